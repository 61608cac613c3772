/*
 * Builds one shared Gson lazily on first use, with ByteArrayToBase64Adapter registered for byte
 * arrays, and uses it for toJson and jsonToList.
 */
package com.ok.common.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ok.common.utils.ByteArrayToBase64Adapter

/**
 * The app's one Gson, read as defaultGsonAdapter or getDefaultGsonAdapter().
 */
@get:JvmName("defaultGson")
val defaultGsonAdapter: Gson by lazy {
    GsonBuilder().registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64Adapter()).create()
}

fun getDefaultGsonAdapter(): Gson = defaultGsonAdapter

fun Any.toJson(): String = defaultGsonAdapter.toJson(this)

/**
 * T is reified so the List<T> type is built at runtime and Gson creates elements of T.
 */
inline fun <reified T> String.jsonToList(): List<T> =
    defaultGsonAdapter.fromJson(this, TypeToken.getParameterized(List::class.java, T::class.java).type)
