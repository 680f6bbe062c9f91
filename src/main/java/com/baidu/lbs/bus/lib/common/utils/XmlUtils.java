/*
 * Reads an XML file or stream into a map from each <string> element's first attribute value to its
 * text. The path variant opens a FileInputStream, delegates to the stream variant and closes the
 * file even when parsing throws. The stream variant leaves closing to its caller.
 */
package com.baidu.lbs.bus.lib.common.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlUtils {
    public static Map<String, String> parse(String string) throws IOException,
            XmlPullParserException {
        FileInputStream in = new FileInputStream(string);
        try {
            return parse(in);
        } finally {
            in.close();
        }
    }

    public static Map<String, String> parse(InputStream in) throws IOException,
            XmlPullParserException {
        Map<String, String> map = new HashMap<String, String>();
        XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
        // The input is decoded as UTF-8.
        pullParser.setInput(in, "utf-8");
        int eventType = pullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String nodeName = null;
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    nodeName = pullParser.getName();
                    // Only tags named "string" are read, at any depth; for example <string
                    // name="a">x</string> gives a→x.
                    if (nodeName.equals("string")) {
                        // The key is the first attribute by position, whatever its name, so the
                        // key attribute must come first.
                        String key = pullParser.getAttributeValue(0);
                        String content = pullParser.nextText();
                        // Entries with a null key are skipped; with duplicate keys, the later
                        // element wins.
                        if(key != null) {
                            map.put(key, content);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
            }
            eventType = pullParser.next();
        }
        return map;
    }
}
