/*
 * Adds one callback, getTeacher, that delivers a Teacher object to the view.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.bean.Teacher

interface TeacherView : IView {

    fun getTeacher(teacher: Teacher)
}
