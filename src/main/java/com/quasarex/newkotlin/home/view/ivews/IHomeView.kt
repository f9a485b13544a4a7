/*
 * Callback contract for a home screen: it receives a list of section models, plus raw string
 * payloads for the pop ad, tap-in and vote popups, and each popup has its own failure callback.
 */
package com.quasarex.newkotlin.home.view.ivews

import com.quasarex.newkotlin.home.model.HomeSectionModel
import org.json.JSONException

interface IHomeView{

    /**
     * data
     */
    fun showHomeData(homeSectionData: MutableList<HomeSectionModel>)

    /**
     * pop ad
     */
    @Throws(JSONException::class)
    fun showPopAd(data : String)
    fun showPopAdFail()

    /**
     * pop tap in
     */
    fun showTapInPop(data : String)
    fun showTapInPopFail()

    /**
     * pop vote
     */
    fun showVotePop(data : String)
    fun showVotePopFail()
}
