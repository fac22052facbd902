/*
 * Hive UDF that reduces a URL-like string to a domain of at most two labels before a listed suffix
 * such as com or com.cn. evaluate first narrows the input with checkUrl, which cuts at the first
 * '/' and strips DNS record labels, then runs the host through GETSECONDDOMAIN. The compiled
 * patterns are held per instance.
 */
package com.lordavex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class GETHOST extends  UDF {
	
	private Pattern pattern_base = Pattern.compile(RE_TOP_BASE,Pattern.CASE_INSENSITIVE);
	private Pattern pattern_second = Pattern.compile(RE_TOP_SECOND,Pattern.CASE_INSENSITIVE);

	
	/**
	 * find scans left to right and the first match wins; the negative lookahead stops a suffix
	 * such as com from matching inside a longer label.
	 */
	private static final String RE_TOP_BASE=
    "([\\w-]*\\.?){1}\\.(co\\.cc|cc|my|la|us|uk|tk|com\\.hk\\.cn|com\\.tw|com\\.cn|com|net\\.cn|net|gov\\.cn|gov|org\\.cn|org|tv|edu\\.cn|biz|edu|info|cn|co)(?![\\w-])()*";
	private static final String RE_TOP_SECOND = 
    "([\\w-]*\\.?){2}\\.(co\\.cc|cc|my|la|us|uk|tk|com\\.hk\\.cn|com\\.tw|com\\.cn|com|net\\.cn|net|gov\\.cn|gov|org\\.cn|org|tv|edu\\.cn|biz|edu|info|cn|co)(?![\\w-])()*";
 	public String GETBASEDOMAIN(String url) {
		String result = url;
		try {
			Matcher matcher = pattern_base.matcher(url);
			// When find returns false, group throws IllegalStateException, so a string with no
			// match gives an empty string. A null url also gives an empty string.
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

	
	// host part before the first '/', with DNS record labels stripped; falls back to the input if empty
	public String checkUrl(String url) {
		String host=url.split("/")[0];
		host=host.replace("(PTR)(Domain name pointer)","").trim();
		host=host.replace("(A)(Host address)","").trim();
		// A leading '/' leaves an empty host, so the whole input is used instead.
		if("".equals(host)){
		    host=url;
			return host;
		}else{
		      return host;

		}
	}
	public Text evaluate(Text url) {
		if (url == null) {
			return null;
		}
		String host =checkUrl(url.toString());
		String seconddomain=GETSECONDDOMAIN(host);
        return new Text(seconddomain);

	}
	
	

}
