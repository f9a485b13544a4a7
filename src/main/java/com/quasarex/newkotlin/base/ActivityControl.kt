/*
 * Keeps a process-wide list of registered activities and can finish all of them, all except
 * MainActivity, or the first one of a given class; the bulk finish methods finish activities
 * without removing their entries.
 */
package com.quasarex.newkotlin.base

import android.app.Activity
import com.quasarex.ui.activity.MainActivity

/**管理栈，创建各个activity退出用
 */
object ActivityControl {
    /**
     * The list is nullable but starts non-null; add and remove assert it with !!, so setting it to
     * null makes them throw while the finishing methods just skip.
     */
    var activities: MutableList<Activity>? = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities!!.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities!!.remove(activity)
    }

    fun destoryAll() {
        if (activities != null) {
            for (activity in activities!!) {
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }


    fun destoryAllbutHome() {
        if (activities != null) {
            for (activity in activities!!) {
                if (!activity.isFinishing && activity.javaClass != MainActivity::class.java) {
                    activity.finish()
                }
            }
        }
    }

    fun finishTheActivity(cls: Class<out Activity>) {
        if (activities != null) {
            val iterator = activities!!.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.javaClass == cls) {
                    removeActivity(activity)
                    activity.finish()
                    // The activity was removed through the list rather than the iterator, so the
                    // loop has to stop here before next() is called again.
                    break
                }
            }
        }
    }

}
