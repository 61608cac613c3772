/*
 * Fetches a teacher's details by id from the network service, receives the body as a raw string,
 * parses it into a Teacher with Gson and hands it to the caller's callback, while failures and
 * error codes are forwarded unchanged.
 */
package com.lanbetra.brainwave.mvp.model

import android.text.TextUtils
import com.google.gson.Gson
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.brainwave.bean.Teacher
import com.lanbetra.brainwave.net.NetExpandUtils

class TeacherModel {
    fun getTeacherInfo(teacherId: String, callback: HttpCallback<Teacher>) {
        val observable = NetExpandUtils.getService().getTeacherInfo(teacherId)
        // The response is observed as a String so this wrapper can check and parse it before the
        // typed callback sees anything.
        NetUtils.getInstance().execute(observable, object : HttpCallback<String>() {
            override fun onSuccess(t: String) {
                // An empty body is reported to the caller through onFailure.
                if (!TextUtils.isEmpty(t)) {
                    val teacher: Teacher = Gson().fromJson(t, Teacher::class.java)
                    callback.onSuccess(teacher)
                } else {
                    callback.onFailure()
                }
            }

            override fun onFailure() {
                callback.onFailure()
            }

            override fun onError(error_code: Int, message: String) {
                callback.onError(error_code, message)
            }
        })
    }
}
