/*
 * Declares the callback a view implements to receive a UserRelativeModel for display.
 */
package com.quasarex.newkotlin.follow.view.iview

import com.quasarex.newkotlin.follow.model.UserRelativeModel

interface IUserRelativeView {
    fun showFollowRelativeData(userRelativeModel: UserRelativeModel)
}
