/*
 * Builds the activity's ViewModel from the subclass's first generic type argument, scoped to this
 * activity's ViewModelStore. It then adds the ViewModel as a lifecycle observer and routes its ui
 * LiveData to the loading dialog, toasts and handleEvent. onCreate runs these steps in order,
 * before super.onCreate.
 */
package com.ok.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.kongzue.dialogx.dialogs.WaitDialog
import com.ok.common.R
import com.ok.common.ext.toast
import java.lang.reflect.ParameterizedType

abstract class BaseMActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    /**
     * Precondition: the direct subclass must name its ViewModel class as the first type argument,
     * e.g. class X : BaseMActivity<XViewModel>(). Otherwise mViewModel stays unset and onCreate
     * throws on first access.
     */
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

    open fun showLoading(text: String = getString(R.string.loading)) {
        WaitDialog.show(text)
    }

    open fun dismissLoading() {
        WaitDialog.dismiss()
    }

    open fun handleEvent(event: BaseEvent) {

    }

    /**
     * createViewModel must run first because addObserver and registerEvent both read the lateinit
     * mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createViewModel()
        lifecycle.addObserver(mViewModel)
        registerEvent()
        super.onCreate(savedInstanceState)
    }
}
