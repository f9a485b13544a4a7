// Stand-in for Anko 0.10.x (org.jetbrains.anko): setTextColorResource / setBackgroundColorResource, the
// call forms of textColorResource and backgroundColorResource.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

fun TextView.setTextColorResource(colorId: Int) = setTextColor(context.resources.getColor(colorId, context.theme))

fun View.setBackgroundColorResource(colorId: Int) = setBackgroundColor(context.resources.getColor(colorId, context.theme))
