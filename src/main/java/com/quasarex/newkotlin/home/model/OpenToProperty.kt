/*
 * Groups an integer openTo value with a list of ProfileDinerBean.OpenToProperty.OpenToListBean
 * entries.
 */
package com.quasarex.newkotlin.home.model

import com.quasarex.ui.activity.account.model.ProfileDinerBean

data class OpenToProperty(
    val openTo: Int,
    val openToList: List<ProfileDinerBean.OpenToProperty.OpenToListBean>
)
