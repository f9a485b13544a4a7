/*
 * Starts a plain-text ACTION_SEND intent from the given activity, with the title as subject and
 * the title followed by the content as text.
 */
package com.quasarex.newkotlin.util

import android.app.Activity
import android.content.Intent

class ShareUtils {


    companion object {
         fun share(activity: Activity, contentTitle: String, content: String) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, contentTitle)
            // No separator is added, so "Hi" and "there" give "Hithere".
            intent.putExtra(Intent.EXTRA_TEXT, contentTitle + content)
            activity.startActivity(intent)
        }
    }


}
