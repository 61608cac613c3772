/*
 * Sets up the ViewModel and its ui events the same way as the binding-free base, for activities
 * that also get a ViewBinding through BaseActivity<VB>. The showLoading, dismissLoading and
 * handleEvent calls go to members this class inherits.
 */
package com.ok.common.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ok.common.ext.toast
import java.lang.reflect.ParameterizedType

/**
 * 抽象类，用作其他MVVM Activity的基类
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VB>() {
    lateinit var mViewModel: VM

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // The first type argument of the subclass declaration is the ViewModel class
            val clazz = type.actualTypeArguments[0] as Class<VM>
            mViewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory
            ).get(clazz)
        }
    }

    private fun registerEvent() {
        mViewModel.ui.showDialog.observe(this) {
            showLoading(it)
        }
        mViewModel.ui.dismissDialog.observe(this) {
            dismissLoading()
        }
        mViewModel.ui.toast.observe(this) {
            toast(this, it)
        }
        mViewModel.ui.msgEvent.observe(this) {
            handleEvent(it)
        }
    }

    /**
     * Observers are tied to this activity, so LiveData delivers ui events only while it is started
     * and removes them when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createViewModel()
        lifecycle.addObserver(mViewModel)
        registerEvent()
        super.onCreate(savedInstanceState)
    }
}
