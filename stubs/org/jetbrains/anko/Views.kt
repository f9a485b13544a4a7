// Stand-in for Anko 0.10.x (org.jetbrains.anko): find<T>(id) in an Activity, and the view properties
// textColor, textColorResource, imageResource, backgroundResource and backgroundColorResource.
package org.jetbrains.anko

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("write-only")
    set(colorId) = setTextColor(context.resources.getColor(colorId, context.theme))

var ImageView.imageResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("write-only")
    set(v) = setImageResource(v)

var View.backgroundResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("write-only")
    set(v) = setBackgroundResource(v)

var View.backgroundColorResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("write-only")
    set(colorId) = setBackgroundColor(context.resources.getColor(colorId, context.theme))
