/*
 * Listener with a single callback for a dialog's positive action.
 */
package com.quasarex.newkotlin.interf

interface DialogClickListener {
    fun dialogPositiveClick()
}
