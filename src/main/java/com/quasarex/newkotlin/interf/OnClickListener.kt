/*
 * Generic two-action listener whose positive callback carries a type and an item.
 */
package com.quasarex.newkotlin.interf

interface OnClickListener<T1,T2>{
    fun positiveClick(type:T1,item:T2)
    fun negativeClick()
}
