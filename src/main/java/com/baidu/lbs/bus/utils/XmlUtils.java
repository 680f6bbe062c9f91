/*
 * Reads an Android-style string-resource XML into a map: each <string> element's first attribute
 * becomes the key and its text becomes the value. The path overload opens the file and delegates
 * to the stream overload, and its finally block closes the stream even when parsing throws.
 */
package com.baidu.lbs.bus.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlUtils {

	public static Map<String, String> parse(String path) throws IOException, XmlPullParserException {
		InputStream is = new FileInputStream(path);
		try {
			return parse(is);
		} finally {
			is.close();
		}
	}
	
	public static Map<String, String> parse(InputStream is) throws IOException, XmlPullParserException {
		Map<String, String> map = new HashMap<String, String>();
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(is, "utf-8");
        int eventType = parser.getEventType();
        String key, value;
        
        while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG:
				String nodeName = parser.getName();
				// Only the first attribute is used, whatever its name. nextText leaves the parser
				// on the matching end tag, and the following next() moves past it. A repeated key
				// overwrites the earlier value.
				if(nodeName.equals("string")){
					key = parser.getAttributeValue(0);
					value = parser.nextText();
					if (key != null)
						map.put(key, value);
				}
				break;

			default:
				break;
			}
			eventType = parser.next();
		}
        return map;
	}

}
