/*
 * Listener with a single callback for when opening a permission succeeds.
 */
package com.quasarex.newkotlin.interf

interface OnLocationListener{
    fun onOpenPermissionSuccess();
}
