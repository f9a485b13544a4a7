/*
 * Apache HttpClient response handler that turns any status of 300 or above into an error and
 * passes the entity of every other response to a subclass's handle method. For a failing status it
 * reads the body as text, logs the code and body, and throws HttpResponseException carrying both.
 * This means a 3xx redirect that reaches it is treated as a failure too. Subclasses only implement
 * handle, as JSONResponseHandler does.
 */
package com.quasarex.core.http;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractResponseHandler<T> implements ResponseHandler<T> {

	public static final int HTTP_UNSUCCESS_CODE = 300;

	private static final Logger log = LoggerFactory
			.getLogger(AbstractResponseHandler.class);

	@Override
	public T handleResponse(HttpResponse response) throws IOException {
		final StatusLine statusLine = response.getStatusLine();
		final HttpEntity entity = response.getEntity();
		// The status is checked before handle runs, so subclasses only ever see entities of
		// responses below 300.
		if (statusLine.getStatusCode() >= HTTP_UNSUCCESS_CODE) {
			// Reading the body consumes the entity, which lets the pooled connection be reused
			// after the throw.
			String body = EntityUtils.toString(entity);
			log.error("http exception.code:{},msg:{}",
					statusLine.getStatusCode(),body);
			throw new HttpResponseException(statusLine.getStatusCode(), body);
		}
		return handle(entity);
	}

	public abstract T handle(HttpEntity entity) throws IOException;

}
