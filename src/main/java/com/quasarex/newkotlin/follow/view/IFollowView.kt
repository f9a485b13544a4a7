/*
 * Declares a view callback that receives follow data as a string.
 */
package com.quasarex.newkotlin.follow.view

interface IFollowView{

    fun showFollowData(followData:String)








}
