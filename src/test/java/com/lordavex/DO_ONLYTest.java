/*
 * Tests DO_ONLY.evaluate on semicolon-separated Text, and that null passes through.
 */
package com.lordavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class DO_ONLYTest {

	@Test
	public void dropsMarkersAndKeepsEachValueOnceInOrder() {
		// X is dropped, as are the later repeats of a and b, leaving a;b;c in first-seen order.
		assertEquals(new Text("a;b;c"), new DO_ONLY().evaluate(new Text("a;X;b;a;c;b")));
	}

	@Test
	public void nullGivesNull() {
		assertNull(new DO_ONLY().evaluate(null));
	}

}
