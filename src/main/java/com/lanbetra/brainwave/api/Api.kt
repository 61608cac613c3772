/*
 * Builds ApiService implementations from the single shared Retrofit instance.
 */
package com.lanbetra.brainwave.api

object Api {
    fun clean(){

    }
    fun get(): ApiService {
        return RetrofitClient.getInstance().create(ApiService::class.java)
    }
}
