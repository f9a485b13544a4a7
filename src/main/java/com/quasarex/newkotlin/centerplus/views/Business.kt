package com.quasarex.newkotlin.centerplus.views

import com.quasarex.ui.activity.find.AddBusinessInfoActivity

/**
 * Business status labels shown in the status picker, and the venueStatus code sent for each:
 * the legacy AddBusinessInfoActivity.Business table, under the name the venue screens use.
 */
object Business {

    val BUSINESS_STATUE_CN: Array<String> = AddBusinessInfoActivity.Business.BUSINESS_STATUE_CN
    val BUSINESS_STATUE_EN: Array<String> = AddBusinessInfoActivity.Business.BUSINESS_STATUE_EN

    /**
     * Maps a label in either language to its status code; an unknown label gives -1.
     */
    fun statueValue(value: String): Int = AddBusinessInfoActivity.Business.StatueValue(value)
}
