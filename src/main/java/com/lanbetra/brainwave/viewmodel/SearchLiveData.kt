/*
 * Holds one shared LiveData of KeywordDetail lists. The private constructor and lazily read Holder
 * keep instance as the only SearchLiveData.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanbetra.brainwave.entity.resp.KeywordDetail

class SearchLiveData private constructor() : MutableLiveData<List<KeywordDetail>>() {

    private object Holder {
        val holder: SearchLiveData = SearchLiveData()
    }

    companion object {
        val instance: SearchLiveData by lazy {
            Holder.holder
        }
    }
}
