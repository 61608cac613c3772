/*
 * Shows a bottom sheet where the user picks Google Pay or PayPal and then buys. Construction
 * copies the product fields into order, parses the price and asks PayModel in the background for a
 * PayPal discount, which on success lowers order.price and labels the PayPal option. The buy
 * button passes isSelectGooglePay and order to jumpTusPurchaseActivity and closes the dialog.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.mvp.model.PayModel
import com.lanbetra.brainwave.ui.activity.TusPurchaseActivity
import com.lanbetra.brainwave.utils.FormatPrice
import com.lanbetra.brainwave.utils.jumpTusPurchaseActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PayDialog(
  context: Context,
  price: String,
  buyType: Int,
  englishName: String,
  describe: String,
  googlePayId: String
) :
  Dialog(context, R.style.BottomShowDialog), View.OnClickListener {
  /**
   * This starts false, the same value a PayPal tap sets. No select icon changes until the user
   * taps a method.
   */
  private var isSelectGooglePay = false
  val order: Order = Order()


  init {
    order.buyType = buyType
    order.describe = describe
    order.englishName = englishName
    order.googlePayId = googlePayId
    initView(price)
  }


  private fun initView(price: String) {
    setContentView(R.layout.dialog_pay)
    // The PayPal label starts with an empty discount argument, and initPayPalDiscount fills it in
    // only if the discount request succeeds.
    findViewById<TextView>(R.id.tv_paypal_pay).text =
      context.getString(R.string.paypal_pay, "")
    findViewById<TextView>(R.id.tv_price).text = context.getString(R.string.price, price)
    initPayPalDiscount(price)
    setListener()
  }

  private fun initPayPalDiscount(price: String) {
    try {
      // If the price text cannot be parsed after deleteUnit, order.price falls back to 0.1.
      order.price = FormatPrice.deleteUnit(price).toDouble()
    } catch (e: Exception) {
      order.price = 0.1
    }
    GlobalScope.launch {
      PayModel().payPalDiscount(
        object : HttpCallback<Double>() {
          override fun onSuccess(t: Double) {
            // The value t is a fraction of the price. With 20.0 and t = 0.15, order.price becomes
            // 17.0 and the label reads ( 15%OFF ). The percentage is truncated, so t = 0.155 still
            // shows 15%.
            order.price = order.price * (1 - t)
            findViewById<TextView>(R.id.tv_paypal_pay).text =
              context.getString(R.string.paypal_pay, "( " + (t * 100).toInt() + "%OFF )")
          }

          // Failures and errors leave both order.price and the label unchanged.
          override fun onFailure() {}
          override fun onError(code: Int, message: String) {}
        })
    }
  }

  private fun setListener() {
    findViewById<TextView>(R.id.dialog_title).setOnClickListener(this)
    findViewById<ImageView>(R.id.iv_google_pay_select).setOnClickListener(this)
    findViewById<ImageView>(R.id.iv_google_pay).setOnClickListener(this)
    findViewById<TextView>(R.id.tv_google_pay).setOnClickListener(this)
    findViewById<ImageView>(R.id.iv_paypay_select).setOnClickListener(this)
    findViewById<ImageView>(R.id.iv_paypal_pay).setOnClickListener(this)
    findViewById<TextView>(R.id.tv_paypal_pay).setOnClickListener(this)
    findViewById<TextView>(R.id.tv_buy).setOnClickListener(this)
  }

  /**
   * After each call, exactly one of the two select icons shows the selected image.
   */
  private fun setPaySelectStatus(isSelectGoogle: Boolean) {
    if (isSelectGoogle) {
      findViewById<ImageView>(R.id.iv_google_pay_select)
        .setImageResource(R.drawable.icon_pay_select)
      findViewById<ImageView>(R.id.iv_paypay_select).setImageResource(R.drawable.icon_pay_normal)
    } else {
      findViewById<ImageView>(R.id.iv_google_pay_select)
        .setImageResource(R.drawable.icon_pay_normal)
      findViewById<ImageView>(R.id.iv_paypay_select).setImageResource(R.drawable.icon_pay_select)
    }
  }

  override fun show() {
    super.show()
    val lp = window?.attributes
//    设置对话框宽度
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    // Setting the height of the dialog
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.setGravity(Gravity.BOTTOM)
    window?.attributes = lp
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_google_pay_select, R.id.iv_google_pay, R.id.tv_google_pay -> {
        isSelectGooglePay = true
        setPaySelectStatus(true)
      }
      R.id.iv_paypay_select, R.id.iv_paypal_pay, R.id.tv_paypal_pay -> {
        isSelectGooglePay = false
        setPaySelectStatus(false)
      }
      R.id.dialog_title -> dismiss()
      R.id.tv_buy -> {
        // A price at or below zero is raised to 0.1 before the order is handed on.
        if (order.price <= 0) order.price = 0.1
        val intent = Intent(context, TusPurchaseActivity::class.java)
        jumpTusPurchaseActivity(context, isSelectGooglePay, order)
        dismiss()
      }
    }
  }
}
