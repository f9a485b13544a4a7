package com.quasarex.ui.web;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;

/**
 * 解析版本更新信息的XML（version、title、updatedesc、url ...），每个元素名对应其文本
 */
public class ParseXmlService {

	public HashMap<String, String> parseXml(InputStream inStream) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(inStream, "UTF-8");
		int eventType = parser.getEventType();
		String name = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				name = parser.getName();
			} else if (eventType == XmlPullParser.TEXT && name != null) {
				hashMap.put(name, parser.getText().trim());
			} else if (eventType == XmlPullParser.END_TAG) {
				name = null;
			}
			eventType = parser.next();
		}
		inStream.close();
		return hashMap;
	}
}
