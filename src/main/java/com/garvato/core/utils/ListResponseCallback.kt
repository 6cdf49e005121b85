package com.garvato.core.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Reads a body that is a JSON array of T; a body that isn't one goes to onFail.
 */
abstract class ListResponseCallback<T>(private val clazz: Class<T>) {
    abstract fun onSuccess(result: List<T>)

    abstract fun onFail(error: Throwable)

    fun onResponse(body: String) {
        val result = try {
            Gson().fromJson<List<T>>(body, TypeToken.getParameterized(List::class.java, clazz).type)
                    ?: throw JsonParseException("empty body")
        } catch (e: JsonParseException) {
            onFail(e)
            return
        }
        onSuccess(result)
    }
}
