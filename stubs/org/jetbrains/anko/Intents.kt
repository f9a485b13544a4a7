// Stand-in for Anko 0.10.x (org.jetbrains.anko): startActivity<T>(...) and startActivityForResult<T>(...)
// from a Context / Activity, with "key" to value pairs as Intent extras.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)
