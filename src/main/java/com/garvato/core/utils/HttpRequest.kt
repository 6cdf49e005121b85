package com.garvato.core.utils

import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * GETs the URL off the main thread; a 2xx body goes to the callback, anything else to onFail.
 */
object HttpRequest {
    fun sendRequest(url: String, callback: ListResponseCallback<*>) {
        Schedulers.io().scheduleDirect {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode / 100 != 2) throw IOException("HTTP ${connection.responseCode} from $url")
                    callback.onResponse(connection.inputStream.bufferedReader().use { it.readText() })
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                callback.onFail(e)
            }
        }
    }
}
