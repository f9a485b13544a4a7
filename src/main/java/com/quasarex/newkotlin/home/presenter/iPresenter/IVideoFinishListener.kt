/*
 * Callback reporting that the video at a given position started or finished playing.
 */
package com.quasarex.newkotlin.home.presenter.iPresenter

interface IVideoFinishListener {

    fun videoFinishPosition(position : Int)
    fun videoPlay(position : Int)

}
