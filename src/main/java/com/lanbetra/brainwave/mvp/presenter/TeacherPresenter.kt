/*
 * Fetches one teacher's details by id through TeacherModel and routes the outcome to TeacherView.
 * Success hands over the Teacher, while failure and error, with its code and message, are relayed
 * unchanged.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.bean.Teacher
import com.lanbetra.brainwave.mvp.model.TeacherModel
import com.lanbetra.brainwave.mvp.view.TeacherView

class TeacherPresenter : BasePresenter<TeacherView>() {
    private val teacherModel: TeacherModel by lazy {
        TeacherModel()
    }

    fun getTeacherInfo(teacherId: String) {
        // The teacherId is passed through as given, with no empty or format check here.
        teacherModel.getTeacherInfo(teacherId,object : HttpCallback<Teacher> {
            override fun onSuccess(t: Teacher) {
                view?.getTeacher(t)
            }

            override fun onFailure() {
                view?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                view?.onError(code, message)
            }
        })
    }
}
