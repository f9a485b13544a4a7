// Stand-in for Anko 0.10.x (org.jetbrains.anko.support.v4): startActivity<T>(...) and
// startActivityForResult<T>(...) from a support Fragment; the result comes back to the Fragment.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.support.v4.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)
