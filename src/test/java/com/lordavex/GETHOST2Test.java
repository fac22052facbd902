/*
 * Tests GETHOST2.evaluate(host, type): type 1 gives the base domain, type 2 gives one more label,
 * any other type gives an error text, and a null argument gives null.
 */
package com.lordavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class GETHOST2Test {

	@Test
	public void urlTypeSelectsBaseOrSecondLevelDomain() {
		GETHOST2 udf = new GETHOST2();
		// Type 1 keeps three labels for a .com.cn host but two for a .com host; type 2 keeps one
		// label more than type 1.
		assertEquals(new Text("sina.com.cn"), udf.evaluate(new Text("a.b.sina.com.cn"), new Text("1")));
		assertEquals(new Text("b.sina.com.cn"), udf.evaluate(new Text("a.b.sina.com.cn"), new Text("2")));
		assertEquals(new Text("my-site.com"), udf.evaluate(new Text("www.my-site.com"), new Text("1")));
	}

	@Test
	public void nullArgumentGivesNull() {
		GETHOST2 udf = new GETHOST2();
		assertNull(udf.evaluate(null, new Text("1")));
		assertNull(udf.evaluate(new Text("a.b.sina.com.cn"), null));
	}

	@Test
	public void otherUrlTypeGivesError() {
		assertEquals(new Text("url_type_error."), new GETHOST2().evaluate(new Text("a.b.sina.com.cn"), new Text("3")));
	}

}
