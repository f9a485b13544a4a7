/*
 * View contract that receives content of type T for display.
 */
package com.quasarex.newkotlin.base

interface IBaseView<T> {
    fun showDataView(content: T)
}
