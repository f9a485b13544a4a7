package com.quasarex.newkotlin.centerplus.views

/**
 * Business status labels shown in the status picker, and the venueStatus code sent for each.
 * The two label arrays are parallel: index i names the same status in both languages, e.g.
 * index 1 is "停止营业" / "Permanently closed", code 3. Same table as the legacy
 * ui.activity.find.AddBusinessInfoActivity.Business.
 */
object Business {

    val BUSINESS_STATUE_CN = arrayOf("已开业", "停止营业", "重新营业", "暂停营业", "试营业", "已搬迁", "新地址", "即将营业", "新开业")
    val BUSINESS_STATUE_EN = arrayOf("Open", "Permanently closed", "Reopened", "Temporarily closed", "Trial business", "Has relocated", "New location", "Coming soon", "New business")

    /**
     * Maps a label in either language to its status code; an unknown label gives -1.
     */
    fun statueValue(value: String): Int {
        return when (value) {
            "已开业", "Open" -> 1
            "停止营业", "Permanently closed" -> 3
            "重新营业", "Reopened" -> 5
            "暂停营业", "Temporarily closed" -> 6
            "试营业", "Trial business" -> 7
            "已搬迁", "Has relocated" -> 8
            "新地址", "New location" -> 9
            "即将营业", "Coming soon" -> 10
            "新开业", "New business" -> 21
            else -> -1
        }
    }
}
