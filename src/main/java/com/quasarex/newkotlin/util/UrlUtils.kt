package com.quasarex.newkotlin.util

import java.net.URLEncoder

class UrlUtils {
    companion object {

        /**
         * 从URL里面取出指定参数键名的值
         */
        fun getValueByName(url: String, name: String): String {
            // With no '?', indexOf returns -1, so the whole URL is read as the query.
            val queryString = url.substring(url.indexOf("?", 0, false) + 1)
            val urlParms = queryString.split("&")
            for (s in urlParms) {
                // The first pair whose key is name wins; "" is returned when none matches.
                if (s.startsWith(name + "=")) {
                    return s.substring(name.length + 1)
                }
            }
            return ""
        }

        /**
         * A search's "&name=<text>" part with its text URL-encoded; "" when there is no text.
         */
        fun encodeNameParam(name: String): String {
            val text = name.removePrefix("&name=")
            return if (text.isEmpty()) "" else "&name=" + URLEncoder.encode(text, "UTF-8")
        }
    }
}
