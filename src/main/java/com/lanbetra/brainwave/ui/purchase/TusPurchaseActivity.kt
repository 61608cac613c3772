/*
 * Runs one purchase: it reads an Order and a payment method from the launching Intent, then either
 * pays at once (buyType 1 or 6) or has the view model create a server order first and pays when
 * createPayOrderSuccess emits. Payment outcomes come back through the PayResultListener callbacks.
 * On success the order is recorded and onPayResultSend emits, so the callback passed to start
 * runs. The screen then closes after an upload, after queueing bind work, or after a login prompt.
 * A loading overlay shows from initView until onPayStart or a service error, and isLoading blocks
 * back presses while post-payment work runs.
 */
package com.lanbetra.brainwave.ui.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.databinding.ActivityTusPurchaseBinding
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.service.BindOrderToUserWork
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.pay.PayResultListener
import com.lanbetra.brainwave.utils.pay.payOptions
import com.lanbetra.brainwave.viewmodel.OrderViewModel
import com.lanbetra.brainwave.viewmodel.TusPurchaseViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import com.ok.common.ext.toast
import com.ok.common.utils.EventUtils
import com.ok.common.utils.VLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TusPurchaseActivity: BaseVMActivity<TusPurchaseViewModel,ActivityTusPurchaseBinding>() , PayResultListener{

    override val layoutId = R.layout.activity_tus_purchase


    /**
     * Overwritten in initData; a missing extra gives an empty string rather than this default.
     */
    private var buyMethod: String = "GOOGLE_PAY"

    override fun initData() {
        // A missing extra falls back to a default Order.
        val order = intent.extras?.getParcelable<Order>("ORDER")?: Order()
        buyMethod = intent.extras?.getString("buyMethod")?:""
        VLog.i("准备购买${order.englishName}")


        // Types 1 and 6 skip server order creation and pay directly with the order from the
        // Intent.
        if(order.buyType == 1 || order.buyType == 6){
            lifecycleScope.launch {
                VLog.i("购买的是订阅类，不生成订单")
                payOptions(
                    buyMethod,
                    this@TusPurchaseActivity,
                    order,
                    this@TusPurchaseActivity
                )
            }

        }
        else{
            mViewModel.createPayOrder(order)
        }

    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fullScreen(true)
        immersionBar.navigationBarColor(R.color.bgDark)
        immersionBar.init()
    }


    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launch {
            launch {
                // Each order the view model creates starts a payment using the buyMethod read in
                // initData.
                mViewModel.createPayOrderSuccess.collect {
                    VLog.i("准备发起支付")
                    payOptions(
                        buyMethod,
                        this@TusPurchaseActivity,
                        it,
                        this@TusPurchaseActivity
                    )

                }
            }

            launch {
                // Both upload flows close the screen once the view model reports success.
                mViewModel.uploadOrderSuccess.collect {

                    finish()
                }
            }

            launch {
                mViewModel.uploadGoogleSubscribeOrderSuccess.collect {
                    finish()
                }
            }
            launch {

            }


        }

    }




    override fun initView(savedInstanceState: Bundle?) {
        binding.clLoading.visibility = View.VISIBLE
    }

    override fun mClick(v: View?) {

    }



    override fun onGoogleServiceError(code: Int) {
        // Posts the view change and toast to the main thread, whichever thread calls back.
        runOnUiThread {
            binding.clLoading.visibility = View.GONE
            toast(getString(R.string.billing_not_supported_message))
        }

    }

    override fun onPayCancel() {
        finish()
    }

    override fun onPayError(code: Int) {
        runOnUiThread {finish()
            toast("pay error code: $code")
        }

    }

    override fun onPaySuccess(order: Order) {
        // Stops back navigation, through onBackPressed, while the result is recorded.
        isLoading = true
        VLog.i("支付成功")

        // For type 1 the subscribe order is refreshed, listeners are notified and the caller's
        // callback is released inside the coroutine. The Google token upload starts alongside it,
        // and its success finishes the screen.
        if(order.buyType == 1){
            showLoading()
            lifecycleScope.launch {
                val orderVM = OrderViewModel()
                orderVM.getSubscribeOrder()
                EventUtils.sendEvent(BaseEvent(6))
                onPayResultSend.emit(true)

                isLoading = false
            }

            mViewModel.uploadGoogleSubscribeOrder(order.googleOrderToken,order.googlePayId)
        }
        else{
            lifecycleScope.launch {
                // Type 6 orders are stored with user_id 0; every other type is stored under the
                // logged-in user.
                if(order.buyType == 6){
                    order.user_id = 0
                }else{
                    order.user_id = Account.userId
                }
                OrderRepository().insert(order)
                EventUtils.sendEvent(BaseEvent(6))
                onPayResultSend.emit(true)
                // Type 6 orders stay local as not consumed. APPEND_OR_REPLACE adds each bind
                // request to the one "bindOrderToUser" chain, or replaces that chain if it failed
                // or was cancelled. Without a login, the screen finishes when the login prompt's
                // callback runs.
                if(order.buyType == 6){
                    //不用上传order，直接存本地
                    EnvLIb.orderProxy.addNotConsumeOrder(order)
                    if(Account.isLogin()){
                        VLog.i("支付成功，发起绑定任务${order.toString()}")
                        val orderWorkReq = OneTimeWorkRequestBuilder<BindOrderToUserWork>()
                            .setInputData(workDataOf("googleOrderToken" to order.googleOrderToken))
                            .build()
                        WorkManager.getInstance(applicationContext)
                            .beginUniqueWork("bindOrderToUser", ExistingWorkPolicy.APPEND_OR_REPLACE, orderWorkReq)
                            .enqueue()
                        finish()

                    }
                    else{
                        EnvLIb.showHintLoginPop(this@TusPurchaseActivity,lifecycle){
                            finish()
                        }
                    }


                }
                else {
                    // Other types upload by orderId; uploadOrderSuccess then closes the screen.
                    mViewModel.uploadOrder(order.orderId)
                }
            }
        }


    }

    companion object {
        /**
         * Debounces start: with an accepted call at 5000 ms, a call at 5600 ms returns (600 <
         * 1000) and one at 6100 ms proceeds.
         */
        private var startTime = 0L
        /**
         * Has no replay, so an emit reaches only collectors already subscribed; start subscribes
         * before launching the screen.
         */
        internal var onPayResultSend : MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()


        /**
         * @param payResult 支付成功后回调
         */
        fun start(activity: AppCompatActivity,
                  order: Order, buyMethod: String, payResult: (() -> Unit)? = null
        ) {
            val now = System.currentTimeMillis()
            if(now - startTime < 1000){
                return
            }
            startTime = now
            val intent = Intent(activity, TusPurchaseActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("ORDER", order)
            bundle.putString("buyMethod", buyMethod)
            intent.putExtras(bundle)

            // Collects on the caller's lifecycleScope. cancel() ends this coroutine after the
            // first value, so payResult runs at most once per start.
            activity.lifecycleScope.launch {
                onPayResultSend.collect {
                    VLog.i("支付成功，触发")
                    payResult?.invoke()
                    cancel()
                }
            }
            activity.startActivity(intent)

        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onPayStart() {
        runOnUiThread {
            binding.clLoading.visibility = View.GONE
        }
    }
    var isLoading = false
    /**
     * Ignores back presses while isLoading is set.
     */
    override fun onBackPressed() {
        if(isLoading){
            return
        }
        super.onBackPressed()
    }
}
