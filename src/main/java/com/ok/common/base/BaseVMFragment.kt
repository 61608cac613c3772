package com.ok.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ok.common.ext.toast
import java.lang.reflect.ParameterizedType

/**
 * @ClassName     BaseVMFragment
 * @Description   BaseViewModle+viewBinding
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var mViewModel: VM

    open fun provideViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Falls back to BaseViewModel when the type argument is not a plain class
            val clazz =
                type.actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java
            // The ViewModel is scoped to the owner from provideViewModelStoreOwner, so the same
            // instance is returned when the view is recreated.
            mViewModel = ViewModelProvider(provideViewModelStoreOwner()).get(clazz) as VM
        }
    }

    private fun registerEvent() {
        // Observers are tied to the view lifecycle, so they are dropped with the view and added
        // again on the next onViewCreated without piling up.
        mViewModel.ui.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        mViewModel.ui.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        mViewModel.ui.toast.observe(viewLifecycleOwner) {
            toast(this, it)
        }
        mViewModel.ui.msgEvent.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        createViewModel()
        // This runs on every view creation; LifecycleRegistry ignores an observer that is already
        // added.
        lifecycle.addObserver(mViewModel)
        registerEvent()
        super.onViewCreated(view, savedInstanceState)
    }
}
