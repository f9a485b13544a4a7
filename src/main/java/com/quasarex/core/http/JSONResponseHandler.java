package com.quasarex.core.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

public class JSONResponseHandler<T> extends AbstractResponseHandler<T> {

	@SuppressWarnings("unchecked")
	@Override
	public T handle(HttpEntity entity) throws IOException {
		// Reads the whole body as a string and parses it with fastjson, with no extra parser
		// features, into the type argument a subclass gives, e.g. new JSONResponseHandler<Foo>() {}.
		return JSON.parseObject(EntityUtils.toString(entity),
				((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0], new Feature[0]);
	}
}
