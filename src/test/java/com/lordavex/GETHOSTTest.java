/*
 * Tests GETHOST.evaluate, which pulls a domain out of URL-like Text; an unknown ending gives empty
 * Text and null gives null.
 */
package com.lordavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class GETHOSTTest {

	@Test
	public void givesSecondLevelDomainOfHost() {
		// For these .com hosts, three labels survive: www is dropped from a four-label host but
		// kept in a three-label one.
		assertEquals(new Text("news.baidu.com"), new GETHOST().evaluate(new Text("www.news.baidu.com/path(A)(Host address)")));
		assertEquals(new Text("www.my-site.com"), new GETHOST().evaluate(new Text("www.my-site.com/index.html")));
	}

	@Test
	public void nullGivesNull() {
		assertNull(new GETHOST().evaluate(null));
	}

	@Test
	public void pathIsDroppedAndHostWithNoKnownTopLevelDomainGivesEmpty() {
		// Only the text before the first slash counts, so the .zz host gives empty Text.
		assertEquals(new Text(""), new GETHOST().evaluate(new Text("example.zz/www.sina.com")));
	}

	@Test
	public void hostOfOnlyLabelsFallsBackToWholeUrl() {
		GETHOST udf = new GETHOST();
		// With no dotted host before the slash, the domain is taken from the text after it.
		assertEquals(new Text("news.baidu.com"), udf.evaluate(new Text("(PTR)(Domain name pointer)/www.news.baidu.com")));
		assertEquals(new Text("news.baidu.com"), udf.evaluate(new Text("(A)(Host address)/www.news.baidu.com")));
	}

}
