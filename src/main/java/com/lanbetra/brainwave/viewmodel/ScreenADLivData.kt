/*
 * Holds one process-wide LiveData of ScreenAd, which links full-screen ad data to every observing
 * screen.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanbetra.brainwave.bean.ScreenAd

/**
 * Description: 设置全屏ad livData，用于关联界面与广告
 */
class ScreenADLivData private constructor() : MutableLiveData<ScreenAd>() {

    private object Holder {
        val holder: ScreenADLivData = ScreenADLivData()
    }

    companion object {
        /**
         * Created on first read, and the private constructor means no other ScreenADLivData can
         * exist.
         */
        val instance: ScreenADLivData by lazy {
            Holder.holder

        }
    }
}
