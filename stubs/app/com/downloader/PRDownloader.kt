/*
 * Stand-in for PRDownloader (com.downloader), which no registry here serves: only the members that
 * the app calls. It really downloads, through OkHttp on a background thread, writes
 * dirPath/fileName and calls the listener on the main thread.
 */
package com.downloader

import android.os.Handler
import android.os.Looper

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File
import java.io.IOException

object PRDownloader {
    private val client = OkHttpClient()

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String): DownloadRequestBuilder =
        DownloadRequestBuilder { listener -> start(url, File(dirPath, fileName), listener) }

    private fun start(url: String, file: File, listener: OnDownloadListener) {
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    file.parentFile?.mkdirs()
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                mainHandler.post { listener.onDownloadComplete() }
            } catch (e: Exception) {
                file.delete()
                mainHandler.post { listener.onError(Error()) }
            }
        }.start()
    }
}

class DownloadRequestBuilder internal constructor(private val request: (OnDownloadListener) -> Unit) {
    fun build(): DownloadRequest = DownloadRequest(request)
}

class DownloadRequest internal constructor(private val request: (OnDownloadListener) -> Unit) {
    fun start(listener: OnDownloadListener) = request(listener)
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error)
}

class Error
