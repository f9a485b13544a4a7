/*
 * Turns any log arguments into one string. Arrays are flattened recursively with a full-width bar
 * between items, a throwable becomes the stack trace of its innermost cause, and an input stream
 * is read as UTF-8 text.
 */
package core.util.exception;

import android.util.Log;

import core.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogHelper {

	/**
	 * 取得可打印的Debug字符串
	 */
	public static final String getDebugString(Object... datas) {
		if (datas == null) {
			return "[null]";
		}
		StringBuilder sb = new StringBuilder();
		boolean isFirst = true;
		for (Object obj : datas) {
			if (isFirst) {
				isFirst = false;
			} else {
				sb.append("｜");
			}
			// A nested Object[] is expanded in place; for example, ("a", ["b", null]) gives
			// a｜b｜[null].
			if (obj instanceof Object[]) {
				sb.append(getDebugString((Object[]) obj));
			} else {
				sb.append(any2String(obj));
			}
		}
		return sb.toString();
	}

	/**
	 * 取得任意类型对应的字符串
	 */
	public static final String any2String(Object obj) {
		if (obj == null) {
			return "[null]";
		}
		if (obj instanceof Throwable) {
			Throwable t = getCauseException((Throwable) obj);
			StringWriter sw = new StringWriter();
			t.printStackTrace(new PrintWriter(sw));
			return sw.toString();
		} else if (obj instanceof InputStream) {
			// Reads the stream to its end; a read failure is rendered as its own stack trace
			// instead of being thrown.
			try {
				return StreamUtils.readAllBytesAsString((InputStream) obj, "UTF-8");
			} catch (IOException e) {
				return any2String(e);
			}
		}
		return obj.toString();
	}

	/**
	 * 取得最后时刻的异常
	 */
	public static final Throwable getCauseException(Throwable e) {
		if (e == null) {
			return null;
		}
		// Follows getCause() to the last link. A cycle of causes would recurse until the stack
		// overflows, and that error is caught so the exception in hand is returned.
		try {
			Throwable superCause = e.getCause();
			if (superCause == null) {
				return e;
			} else {
				return getCauseException(superCause);
			}
		} catch (StackOverflowError err) {
			Log.e("Bug来了！", "getCause(); 居然再次出现死循环");
			return e;
		}
	}

}
