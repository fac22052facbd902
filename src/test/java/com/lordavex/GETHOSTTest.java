package com.lordavex;

import static org.junit.Assert.assertEquals;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class GETHOSTTest {

	@Test
	public void givesSecondLevelDomainOfHostWithoutPathOrLabels() {
		GETHOST udf = new GETHOST();
		assertEquals(new Text("news.baidu.com"), udf.evaluate(new Text("www.news.baidu.com/path(A)(Host address)")));
		assertEquals(new Text("b.sina.com.cn"), udf.evaluate(new Text("a.b.sina.com.cn(PTR)(Domain name pointer)")));
	}

	@Test
	public void hostWithNoKnownTopLevelDomainGivesEmpty() {
		assertEquals(new Text(""), new GETHOST().evaluate(new Text("a.b.example.zz/x")));
	}

}
