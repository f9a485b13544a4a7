/*
 * Fragment that only inflates the space_view layout and whose init does nothing, so it shows just
 * that layout's static content.
 */
package com.quasarex.newkotlin.meet

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment

class SpaceFragment : BaseFragment() {

    companion object {
        fun getInstance(title: String): SpaceFragment {
            val fragment = SpaceFragment()
            return fragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.space_view
    }

    override fun init() {

    }

}
