/*
 * Holds one process-wide LiveData of AlertAd, so every observer of instance sees the same ad.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanbetra.brainwave.bean.AlertAd

/**
 * Description: AlertViewModel中的ad livData，用于关联界面与广告
 */
class AlertADLivData private constructor() : MutableLiveData<AlertAd>() {

    private object Holder {
        val holder: AlertADLivData = AlertADLivData()
    }

    companion object {
        /**
         * The private constructor and Holder make this the only AlertADLivData, created when first
         * read.
         */
        val instance: AlertADLivData by lazy {
            Holder.holder
        }
    }
}
