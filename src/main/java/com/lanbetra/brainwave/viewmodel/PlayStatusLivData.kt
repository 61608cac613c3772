/*
 * Keeps a single app-wide Boolean LiveData for the play/pause state. The private constructor and
 * Holder mean instance is the only one.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Description: 设置livedata 用于播放暂停状态监听
 */
class PlayStatusLivData private constructor() : MutableLiveData<Boolean>() {

    private object Holder {
        val holder: PlayStatusLivData = PlayStatusLivData()
    }

    companion object {
        val instance: PlayStatusLivData by lazy {
            Holder.holder
        }
    }
}
