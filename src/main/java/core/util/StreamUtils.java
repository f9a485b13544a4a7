/*
 * Byte-stream helpers for reading a whole InputStream into memory and closing streams while
 * ignoring close errors. readAllBytes copies ordinary streams in 1 KB chunks, and reads a
 * ByteArrayInputStream with one sized read. It can close the source afterwards, whether it
 * succeeds or throws.
 */
package core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流工具方法
 */
public final class StreamUtils {

    /**
     * Ignores any Exception from close, including runtime ones. The close method further down
     * ignores only IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        }
        catch (Exception ex) {
        }
    }

    /**
     * Closes the stream when done.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        return readAllBytes(stream, true);
    }

    /**
     * 读取流内所有数据
     * @param stream 输入流
     * @param isCloseOnFinish 结束后是否关闭流
     * @return
     */
    public static byte[] readAllBytes(InputStream stream, boolean isCloseOnFinish) throws IOException {
        // ByteArrayInputStream and its subclasses take the fast path below. Every other stream is
        // copied until read returns -1.
        if (!(stream instanceof ByteArrayInputStream)) {
            ByteArrayOutputStream dataOutStream = null;
            byte[] buf = null;
            try {
                dataOutStream = new ByteArrayOutputStream(1024);

                buf = new byte[1024];
                int len = 0;
                while ((len = stream.read(buf, 0, buf.length)) != -1) {
                    dataOutStream.write(buf, 0, len);
                }

                return dataOutStream.toByteArray();
            }
            finally {
                // Runs on success and on error, so the source is closed when asked even if a read
                // throws.
                close(dataOutStream);
                if (isCloseOnFinish) {
                    close(stream);
                }
            }
        }

        try {
            // The stream is closed here too when isCloseOnFinish is set, even if the fast read
            // throws.
            return readAllBytesFromByteArrayStream(stream);
        }
        finally {
            if (isCloseOnFinish) {
                close(stream);
            }
        }
    }

    /**
     * Always closes the stream. An unknown charset name makes the String constructor throw
     * UnsupportedEncodingException, which is an IOException.
     */
    public static String readAllBytesAsString(InputStream stream, String charset) throws IOException {
        final byte[] bytes = readAllBytes(stream);
        return new String(bytes, charset);
    }

    public static final void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }

    /**
     * fast reading stream for ByteArrayInputStream.
     *
     */
    private static byte[] readAllBytesFromByteArrayStream(InputStream stream) throws IOException {
        // For a ByteArrayInputStream, available() is exactly the number of unread bytes, so one
        // read of that size takes the rest; an already-read stream yields an empty array.
        final int size = stream.available();
        byte[] data = new byte[size];
        stream.read(data, 0, size);
        return data;
    }

}
