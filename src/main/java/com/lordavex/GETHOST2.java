/*
 * Hive UDF that pulls a domain out of a string by regex. A type argument chooses between one label
 * or up to two labels before a listed suffix such as com or com.cn. evaluate dispatches to
 * GETBASEDOMAIN or GETSECONDDOMAIN, and both return an empty string when nothing matches.
 */
package com.lordavex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class GETHOST2 extends  UDF {
	
	private Pattern pattern_base = Pattern.compile(RE_TOP_BASE,Pattern.CASE_INSENSITIVE);
	private Pattern pattern_second = Pattern.compile(RE_TOP_SECOND,Pattern.CASE_INSENSITIVE);

	
	private static final String RE_TOP_BASE=
    "([\\w-]*\\.?){1}\\.(co\\.cc|cc|my|la|us|uk|tk|com\\.hk\\.cn|com\\.tw|com\\.cn|com|net\\.cn|net|gov\\.cn|gov|org\\.cn|org|tv|edu\\.cn|biz|edu|info|cn|co)(?![\\w-])()*";
	private static final String RE_TOP_SECOND = 
    "([\\w-]*\\.?){2}\\.(co\\.cc|cc|my|la|us|uk|tk|com\\.hk\\.cn|com\\.tw|com\\.cn|com|net\\.cn|net|gov\\.cn|gov|org\\.cn|org|tv|edu\\.cn|biz|edu|info|cn|co)(?![\\w-])()*";
 	public String GETBASEDOMAIN(String url) {
		String result = url;
		try {
			Matcher matcher = pattern_base.matcher(url);
			matcher.find();
			result = matcher.group();
		} catch (Exception e) {
			result = "";
		}
		return result;
	}

	public String GETSECONDDOMAIN(String url) {
		String result = url;
		try {
			Matcher matcher = pattern_second.matcher(url);
			matcher.find();
			result = matcher.group();
		} catch (Exception e) {
			result = "";
		}
		return result;
	}

	// url_type "1" selects the base domain, "2" the second-level domain
	public Text evaluate(Text url,Text url_type) {
		if (url == null || url_type == null) {
			return null;
		}
		String host = url.toString();
		String host_type=url_type.toString();
		String domain;
		if("1".equals(host_type)){
			domain=GETBASEDOMAIN(host);
		}else if("2".equals(host_type)){
			domain=GETSECONDDOMAIN(host);
		}else{
			// Any other type, including empty, returns this literal instead of a domain, so it can
			// be told apart from the empty no-match result.
			domain="url_type_error.";
		}
        return new Text(domain);
	}

}
