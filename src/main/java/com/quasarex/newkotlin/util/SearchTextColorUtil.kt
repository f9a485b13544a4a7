/*
 * Builds styled text from a title, with each case-insensitive match of the keyword wrapped in a
 * coloured font tag. Text between and after matches is HTML-encoded, and the result goes through
 * Html.fromHtml.
 */
package com.quasarex.newkotlin.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object SearchTextColorUtil {
    fun matcherSearchTitle(title: String, keyword: String): Spanned {
        // Pattern.quote makes the keyword match literally, so characters such as . or * are not
        // regex syntax, while (?i) ignores case.
        val regex = "(?i)" + Pattern.quote(keyword)
        val sb = StringBuffer()
        val p: Pattern = Pattern.compile(regex)
        val m = p.matcher(title)
        var last = 0
        while (m.find()) {
            // The title text is HTML-encoded so it is shown as written rather than parsed as markup.
            sb.append(TextUtils.htmlEncode(title.substring(last, m.start())))
            sb.append("<font color=\"#F9B013\">" + TextUtils.htmlEncode(m.group()) + "</font>")
            last = m.end()
        }
        // Adds the text after the last match, which is the whole title when nothing matched.
        sb.append(TextUtils.htmlEncode(title.substring(last)))
        var results: Spanned
        // The two-argument fromHtml exists only from API 24, so older versions use the
        // one-argument form.
        results = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(sb.toString())
        }
        return results
    }
}
