/*
 * Listener whose single method receives the position of the clicked item.
 */
package com.quasarex.newkotlin.interf

interface  OnItemClickListener{
    fun setOnItemClickListener(position:Int)
}
