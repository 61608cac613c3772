/*
 * Routes loading-dialog and toast requests from the IViewModel methods into single-consumption
 * LiveData events held by UIChange, which the view layer observes and acts on. launch runs work in
 * viewModelScope, so its jobs are cancelled when the ViewModel is cleared.
 */
package com.ok.common.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ok.common.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 基础VM的封装:SLE处理事件分发与消费
 */
open class BaseViewModel : ViewModel(), IViewModel, DefaultLifecycleObserver {

    // 创建一个 ViewModel 域的协程
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch { block() }

    val ui: UIChange by lazy { UIChange() }

    inner class UIChange {

        val showDialog by lazy { SingleLiveEvent<String>() }

        val dismissDialog by lazy { SingleLiveEvent<Void?>() }

        val toast by lazy { SingleLiveEvent<String>() }

        val msgEvent by lazy { SingleLiveEvent<BaseEvent>() }
    }

    /**
     * 显示加载框
     */
    override fun showLoading(text: String) {
        // postValue may be called off the main thread; several posts before dispatch deliver only
        // the last text.
        ui.showDialog.postValue(text)
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoading() {
        ui.dismissDialog.call()
    }

    /**
     * toast消息
     */
    override fun toast(text: String) {
        ui.toast.postValue(text)
    }
}
