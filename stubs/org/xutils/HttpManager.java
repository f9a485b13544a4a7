// Stand-in for xUtils 3's HTTP manager (what org.xutils.x.http() returns): a real request over
// HttpURLConnection on a background thread, a form-encoded POST of the body parameters, with the
// callbacks delivered on the main thread.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "xutils-http");
        thread.setDaemon(true);
        return thread;
    });

    HttpManager() {
    }

    /**
     * Sends params as a POST. On the main thread: onSuccess(body) for a 2xx answer, else
     * onError(exception, false) (and onError(exception, true) if onSuccess throws), or
     * onCancelled once cancel() was called; onFinished always comes last.
     */
    public <T> Callback.Cancelable post(final RequestParams params, final Callback.CommonCallback<T> callback) {
        final Task task = new Task();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String body = null;
            Throwable error = null;
            try {
                body = postForm(params);
            } catch (Throwable t) {
                error = t;
            }
            final String result = body;
            final Throwable failure = error;
            main.post(() -> deliver(task, callback, result, failure));
        });
        return task;
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Task task, Callback.CommonCallback<T> callback, String result, Throwable failure) {
        try {
            if (task.isCancelled()) {
                callback.onCancelled(new Callback.CancelledException("cancelled"));
            } else if (failure != null) {
                callback.onError(failure, false);
            } else {
                try {
                    callback.onSuccess((T) result);
                } catch (Throwable t) {
                    callback.onError(t, true);
                }
            }
        } finally {
            callback.onFinished();
        }
    }

    private static String postForm(RequestParams params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.getBodyParams().entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        byte[] bytes = form.toString().getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
        try {
            connection.setConnectTimeout(params.getConnectTimeout());
            connection.setReadTimeout(params.getReadTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage() + ": " + params.getUri());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static final class Task implements Callback.Cancelable {
        private volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
