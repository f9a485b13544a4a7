/*
 * Chooses between an English and a Chinese text using the same rule in both methods. setText reads
 * the app's current lang, while saveInfo takes lang as an argument.
 */
package com.quasarex.newkotlin.util

import android.text.TextUtils
import com.quasarex.ui.activity.PublicApplication

class LangUtils {
    companion object {

        fun setText(en: String?, cn: String?) : String? {
            var text = en
            // With lang "1", a non-empty Chinese text wins; otherwise English is kept, and Chinese
            // is used only when English is empty.
            if ("1" == PublicApplication.getInstance().lang) {
                if (!TextUtils.isEmpty(cn)) {
                    text = cn
                }
            } else {
                if (TextUtils.isEmpty(en)) {
                    text = cn
                }
            }

            // Null or empty results become "", so the String? result is never null.
            if (TextUtils.isEmpty(text)) {
                text = ""
            }
            return text
        }

        fun saveInfo(en: String?, cn: String?, lang: String) : String? {
            var text = en
            if ("1" == lang) {
                if (!TextUtils.isEmpty(cn)) {
                    text = cn
                }
            } else {
                if (TextUtils.isEmpty(en)) {
                    text = cn
                }
            }

            if (TextUtils.isEmpty(text)) {
                text = ""
            }
            return text
        }
    }
}
