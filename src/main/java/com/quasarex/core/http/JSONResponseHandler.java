package com.quasarex.core.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

public class JSONResponseHandler<T> extends AbstractResponseHandler<T> {

	@SuppressWarnings("unchecked")
	@Override
	public T handle(HttpEntity entity) throws IOException {
		// Reads the whole body as a string and parses it with fastjson, with no extra parser
		// features.
		return JSON.parseObject(EntityUtils.toString(entity),
				new TypeReference<T>() {
				}, new Feature[0]);
	}
}
