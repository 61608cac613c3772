/*
 * Pairs one TeacherInfo value with a list of subcat strings.
 */
package com.lanbetra.brainwave.bean

data class Teacher(
    val subcat: List<String>,
    val teacher: TeacherInfo
)
