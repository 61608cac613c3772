/*
 * Runs one purchase for an order passed in the launching intent. It reads the order, payment type,
 * Adjust token and price, then starts payment through payOptions: directly when the order's
 * buyType is 1, otherwise only after the presenter has created the order. The activity listens for
 * both payment results and presenter results. A successful payment is tracked in Adjust, recorded
 * and uploaded, and the upload's outcome ends in ActivityCollector.finishAll. A loading overlay
 * covers the screen until payment starts or something fails.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.mvp.model.OrderModel
import com.lanbetra.brainwave.mvp.presenter.TusPurchasePresenter
import com.lanbetra.brainwave.mvp.view.TusPurchaseView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.ui.dialog.ButtonDialog
import com.lanbetra.brainwave.ui.dialog.OnButtonDialogClickListener
import com.lanbetra.brainwave.utils.ActivityCollector
import com.lanbetra.brainwave.utils.ToastUtils
import com.lanbetra.brainwave.utils.getUserInfo
import com.lanbetra.brainwave.utils.pay.PayPalManager
import com.lanbetra.brainwave.utils.pay.PayResultListener
import com.lanbetra.brainwave.utils.pay.payOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TusPurchaseActivity : BaseMvpActivity<TusPurchaseView, TusPurchasePresenter>(), TusPurchaseView,
    PayResultListener {

    private var buyType: String = "GOOGLE_PAY"
    private var adJustToken: String = "your_adjust_event_token"
    private var price: String = "0.1"
    override fun createPresenter(): TusPurchasePresenter {
        return TusPurchasePresenter()
    }

    override fun initView() {
        super<BaseMvpActivity>.initView()
        // Registered so that finishAll in the result callbacks also closes this screen; it is
        // removed again in onDestroy.
        ActivityCollector.addActivity(this)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_tus_purchase
    }

    override fun setListener() {

    }

    override fun mClick(v: View?) {

    }

    override fun initData() {
        val loading = findViewById<ConstraintLayout>(R.id.cl_loading)
        loading.visibility = View.VISIBLE
        val mOrder = intent.extras?.getParcelable<Order>("ORDER") ?: Order()
        // Unlike the token and price, a missing payment type becomes an empty string rather than
        // keeping the field's initial value.
        buyType = intent.extras?.getString("BUY_TYP") ?: ""
        adJustToken = intent.extras?.getString("AD_JUST_TOKEN") ?: adJustToken
        price = intent.extras?.getString("PRICE") ?: price
        // buyType 1 goes straight to payment with the intent's order. Any other value waits for
        // createOrderSuccess, which pays with the order the presenter returns.
        if (mOrder.buyType == 1) { // 订阅
            payOptions(buyType, this, mOrder, this)
        } else {
            presenter?.createOrder(mOrder)
        }
    }

    override fun onPayStart() {
        val loading = findViewById<ConstraintLayout>(R.id.cl_loading)
        loading.visibility = View.GONE
    }

    override fun onPaySuccess(order: Order) {
        //AdJust事件上报
        try {
            val adjustEvent = AdjustEvent(adJustToken) // 事件ID
            // The price string is parsed here, so a value such as "abc" throws
            // NumberFormatException. The empty catch then skips tracking only, and the order
            // upload below still runs.
            adjustEvent.setRevenue(price.toDouble(), "USD") // revenue, currency
            Adjust.trackEvent(adjustEvent)
        } catch (e: Exception) {
        }

        if (order.buyType == 1) {
            OrderModel().getSubscribeOrder(this)
            presenter?.uploadGoogleSubscribeOrder(order.googleOrderToken, order.googlePayId)
        } else {
            // The local insert runs in a coroutine, so the upload on the next line starts without
            // waiting for it. A missing user is stored as user_id -1.
            GlobalScope.launch {
                order.user_id = getUserInfo()?.user_id ?: -1
                OrderRepository().insert(order)
            }
            presenter?.uploadOrder(order.orderId)
        }
    }

    override fun onPayCancel() {
        finish()
    }

    override fun onPayError() {
        // The toast is posted to the main dispatcher while finish() runs at once, so the message
        // may appear after this screen has started closing.
        GlobalScope.launch(Dispatchers.Main) {
            ToastUtils.showLongToast(this@TusPurchaseActivity, getString(R.string.no_net))
        }
        finish()
    }

    override fun onGoogleServiceError() {
        val loading = findViewById<ConstraintLayout>(R.id.cl_loading)
        loading.visibility = View.GONE
        try {
            val buttonDialog = ButtonDialog(this)
            buttonDialog.setDescribe(getString(R.string.billing_not_supported_message))
            // Both closing with the button and any other dismissal reach onDismiss, so every path
            // out of the dialog finishes the activity.
            buttonDialog.setOnButtonClickListener(object : OnButtonDialogClickListener{
                override fun onSelectButtonClick() {
                    buttonDialog.dismiss()
                }

                override fun onDismiss() {
                    finish()
                }
            })
            buttonDialog.show()
        } catch (e : Exception){}
    }

    override fun createOrderSuccess(order: Order) {
        payOptions(buyType, this, order, this)
    }

    /**
     * Both upload successes end the same way, closing every activity in ActivityCollector rather
     * than just this one.
     */
    override fun uploadOrderSuccess() {
        ActivityCollector.finishAll()
    }

    override fun uploadGoogleSubscribeOrderSuccess() {
        ActivityCollector.finishAll()
    }

    /**
     * Presenter errors hide the overlay and close the whole collected stack instead of offering a
     * retry.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        val loading = findViewById<ConstraintLayout>(R.id.cl_loading)
        loading.visibility = View.GONE

        ActivityCollector.finishAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        PayPalManager.getInstance().onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun onFailure() {
        val loading = findViewById<ConstraintLayout>(R.id.cl_loading)
        loading.visibility = View.GONE
        ActivityCollector.finishAll()
    }

    /**
     * Passes every activity result to PayPalManager, which checks the request code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PayPalManager.getInstance().handleActivityResult(requestCode, resultCode, data)
    }
}
