/*
 * Declares the callback a view implements to receive follow data as a string.
 */
package com.quasarex.newkotlin.follow.view.iview

interface IFollowView{
    fun showFollowData(followData:String)
}
