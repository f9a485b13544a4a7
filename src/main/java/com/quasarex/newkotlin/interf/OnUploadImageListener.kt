package com.quasarex.newkotlin.interf

/**
 * The implementer chooses the image source: fromCamera or fromAlbum.
 */
interface OnUploadImageListener {

    /**
     * from camera
     */
    fun fromCamera()

    /**
     * from album
     */
    fun fromAlbum()
}
