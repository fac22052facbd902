/*
 * Hive UDF that turns a semicolon-separated list into a deduplicated one: "X;" markers are removed
 * first, then repeated values are dropped while first-seen order is kept.
 */
package com.lordavex;

import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class DO_ONLY extends UDF {

	public Text evaluate(Text s) {

		if (s == null) {
			return null;
		}
		// drop "X;" markers, then keep each ';'-separated value once, in first-seen order
		String[] str = s.toString().replace("X;",  "").split("\\;");
		String result = "";
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < str.length; i++) {
			// Example: "a;X;b;a" becomes "a;b".
			if (!list.contains(str[i])) {
				list.add(str[i]);
				if (result.length() > 0) {
					result += ";" + str[i];
				} else {
					result = str[i];
				}
			}

		}
		return new Text(result);

	}

}
