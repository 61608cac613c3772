/*
 * Keeps one process-wide MutableLiveData of FreeProductData: the private constructor and lazily
 * loaded Holder make every caller of instance share it.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanbetra.brainwave.bean.FreeProductData

class TodayFreeLiveData private constructor() : MutableLiveData<FreeProductData>(){
    companion object {
        val instance: TodayFreeLiveData by lazy {
            Holder.holder
        }
    }

    private object Holder{
        val holder = TodayFreeLiveData()
    }
}
