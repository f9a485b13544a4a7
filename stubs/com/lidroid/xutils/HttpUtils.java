// Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils: real requests over HttpURLConnection on a
// background thread (a GET that reads the body as text, and a file download), with the
// RequestCallBack calls delivered on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "xutils2-http");
        thread.setDaemon(true);
        return thread;
    });
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)\"?");

    private final int timeout;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** timeout: connect and read timeout, in milliseconds. */
    public HttpUtils(int timeout) {
        this.timeout = timeout;
    }

    /** Sends the request; T is String: the callback gets the response body as text. */
    @SuppressWarnings("unchecked")
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestCallBack<T> callback) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = open(url, method.name());
                long total = connection.getContentLength();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    copy(in, buffer, total, 0, callback);
                }
                String body = buffer.toString(charset(connection));
                succeed(callback, (T) body);
            } catch (Throwable t) {
                fail(callback, t);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Downloads url into the file at target. autoResume: a partly downloaded file is continued
     * with a Range request (a server that ignores the range gets the file written afresh).
     * autoRename: the file is then renamed to the name the server gives in Content-Disposition.
     */
    public void download(final String url, final String target, final boolean autoResume,
                         final boolean autoRename, final RequestCallBack<File> callback) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                File file = new File(target);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                long existing = autoResume && file.isFile() ? file.length() : 0;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                if (existing > 0) {
                    connection.setRequestProperty("Range", "bytes=" + existing + "-");
                }
                int code = connection.getResponseCode();
                if (code == 416 && existing > 0) {
                    // The range starts at the end: the file is already complete.
                    succeed(callback, rename(file, connection, autoRename));
                    return;
                }
                check(connection, code);
                boolean append = existing > 0 && code == HttpURLConnection.HTTP_PARTIAL;
                long length = connection.getContentLength();
                long total = length < 0 ? -1 : length + (append ? existing : 0);
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    copy(in, out, total, append ? existing : 0, callback);
                }
                succeed(callback, rename(file, connection, autoRename));
            } catch (Throwable t) {
                fail(callback, t);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private HttpURLConnection open(String url, String method) throws IOException, HttpException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod(method);
        check(connection, connection.getResponseCode());
        return connection;
    }

    private static void check(HttpURLConnection connection, int code) throws IOException, HttpException {
        if (code < 200 || code >= 300) {
            throw new HttpException("HTTP " + code + " " + connection.getResponseMessage());
        }
    }

    private void copy(InputStream in, OutputStream out, final long total, long done,
                      final RequestCallBack<?> callback) throws IOException {
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
            done += n;
            final long current = done;
            main.post(() -> callback.onLoading(total, current, false));
        }
    }

    private static File rename(File file, HttpURLConnection connection, boolean autoRename) {
        String disposition = connection.getHeaderField("Content-Disposition");
        if (!autoRename || disposition == null) {
            return file;
        }
        Matcher matcher = FILE_NAME.matcher(disposition);
        if (!matcher.find()) {
            return file;
        }
        File renamed = new File(file.getParentFile(), new File(matcher.group(1)).getName());
        return file.renameTo(renamed) ? renamed : file;
    }

    private static String charset(HttpURLConnection connection) {
        String type = connection.getContentType();
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring("charset=".length()).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }

    private <T> void succeed(final RequestCallBack<T> callback, final T result) {
        main.post(() -> callback.onSuccess(new ResponseInfo<T>(result)));
    }

    private void fail(final RequestCallBack<?> callback, Throwable t) {
        final HttpException error = t instanceof HttpException ? (HttpException) t : new HttpException(t);
        main.post(() -> callback.onFailure(error, error.getMessage()));
    }
}
