/*
 * Callbacks for download progress, success with a file name, failure, pause and cancel.
 */
package com.quasarex.newkotlin.downloadfile

interface DownloadFileListener {
    fun onProgress(progress: Int)
    fun onSuccess(fileName:String)
    fun onFailed()
    fun onPaused()
    fun onCanceled()
}
