package com.quasarex.newkotlin.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

object SearchTextColorUtil {
    fun matcherSearchTitle(title: String, keyword: String): Spanned {
        // Pattern.quote makes the keyword match as literal text, and (?i) ignores case.
        val regex = "(?i)" + Pattern.quote(keyword)
        val sb = StringBuffer()
        val p: Pattern = Pattern.compile(regex)
        val m = p.matcher(title)
        while (m.find()) {
            // quoteReplacement stops a $ or \ in the matched text from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement("<font color=\"#F9B013\">" + m.group() + "</font>"))
        }
        m.appendTail(sb)
        var results: Spanned
        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the one-argument form.
        results = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(sb.toString())
        }
        return results
    }
}
