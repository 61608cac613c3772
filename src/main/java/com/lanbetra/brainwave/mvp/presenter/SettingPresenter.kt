/*
 * Logs the user out through LoginOutModel and sends success, failure or an error code to the
 * attached SettingView. While the request runs, it shows a LoadingDialog. The HttpCallback's
 * showLoadingView and hideLoadingView hooks drive that dialog. Creating, showing and dismissing
 * the dialog are all posted to Dispatchers.Main.
 */
package com.lanbetra.brainwave.mvp.presenter

import android.content.Context

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.mvp.model.LoginOutModel
import com.lanbetra.brainwave.mvp.view.SettingView
import com.lanbetra.brainwave.ui.dialog.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingPresenter : BasePresenter<SettingView>() {

    private val loginOutModel : LoginOutModel by lazy{ LoginOutModel() }
    /**
     * Stays null until the main-thread block in loginOut has built it, and the ?. calls below do
     * nothing while it is null.
     */
    var loadingDialog : LoadingDialog? = null
    fun loginOut(context: Context){

        GlobalScope.launch(Dispatchers.Main){
            loadingDialog = LoadingDialog(context)
        }
        // The base showLoadingView and hideLoadingView still run before the dialog work, so any
        // default behaviour in HttpCallback is kept.
        loginOutModel.loginOut(context,object : HttpCallback<String>(){
            override fun onSuccess(t: String) {
                getView()?.onLoginOutSuccess()
            }

            override fun onFailure() {
                getView()?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                getView()?.onError(code,message)
            }

            override fun showLoadingView() {
                super.showLoadingView()
                // Posting to Dispatchers.Main keeps the dialog's show on the UI thread, whichever
                // thread invokes this callback.
                GlobalScope.launch(Dispatchers.Main){
                    loadingDialog?.show()
                }

            }

            override fun hideLoadingView() {
                super.hideLoadingView()
                GlobalScope.launch(Dispatchers.Main){
                    loadingDialog?.dismiss()
                }

            }
        })


    }

}
