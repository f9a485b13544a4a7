/*
 * Copies a list into a new ArrayList without its null entries, keeping the rest in order.
 */
package com.quasarex.newkotlin.util

class ListRemoveNullUtils {
    companion object {
        fun <T> removeNull(oldList: List<T?>): List<T> {
            val list: MutableList<T> = ArrayList()
            for (i in oldList.indices) {
                if (oldList[i] != null) {
                    list.add(oldList[i]!!)
                }
            }
            return list
        }
    }
}
