/*
 * Builds Intents that open the app's screens and starts them from the given Context, with each
 * screen's inputs packed as extras under fixed string keys. autoLauncherJump turns a JSON string
 * or a name/data pair into one of these jumps, so one string can route to a product detail, an
 * in-app or external web page, or the subscribe screen. Purchase jumps wrap an Order as a
 * Parcelable under "ORDER", with a BUY_TYP string naming the payment route.
 */
package com.lanbetra.brainwave.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.ui.activity.CategoryAllDetailActivity
import com.lanbetra.brainwave.ui.activity.CategoryDetailActivity
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.ui.activity.MainActivity
import com.lanbetra.brainwave.ui.activity.PayPalWebActivity
import com.lanbetra.brainwave.ui.activity.ProductDetailActivity
import com.lanbetra.brainwave.ui.activity.SubscribeActivity
import com.lanbetra.brainwave.ui.activity.TusPurchaseActivity
import com.lanbetra.brainwave.ui.activity.WebActivity
import com.lanbetra.brainwave.ui.activity.WeekSubscribeActivity
import com.lanbetra.brainwave.ui.dialog.HintUserSubscribeDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * 跳转至PayPal支付的webView
 * @param context context
 * @param order 要支付的订单
 * */
fun jumpPayPalWebView(context: Context, order: Order) {
    val intent = Intent(context, PayPalWebActivity::class.java)
    val bundle = Bundle()
    // "ORDER" is the same key that both TusPurchaseActivity jumps use for their Order.
    bundle.putParcelable("ORDER", order)
    intent.putExtras(bundle)
    context.startActivity(intent)
}

fun jumpWeekSubscribeActivity(context: Context, weekSubscribe: WeekSubscribe) {
    val intent = Intent(context, WeekSubscribeActivity::class.java)
    intent.putExtra("WEEK_SUBSCRIBE", weekSubscribe)
    context.startActivity(intent)
}

fun showHintUserSubscribeDialog(context: Context, englishName: String) {
    val intent = Intent(context, HintUserSubscribeDialog::class.java)
    // NEW_TASK lets this start from a non-Activity Context. Android rejects such a start without
    // the flag. The other jumps here do not add it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("AD_ENGLISH_NAME", englishName)
    context.startActivity(intent)
}

fun jumpTusPurchaseActivity(context: Context, googlePayId: String, adJustToken: String, price: String) {
    // A fresh Order is built from the product id alone. An id containing "vip", such as
    // "year_vip", gets buyType 4 and englishName "all". Any other id, such as "month", gets
    // buyType 1.
    val order = Order()
    order.googlePayId = googlePayId
    if (googlePayId.contains("vip")) {
        order.buyType = 4
        order.englishName = "all"
    } else {
        order.buyType = 1
    }
    val intent = Intent(context, TusPurchaseActivity::class.java)
    val bundle = Bundle()
    bundle.putParcelable("ORDER", order)
    // This overload always sets the route to GOOGLE_PAY and passes the caller's token and price
    // strings through unchanged.
    bundle.putString("BUY_TYP", "GOOGLE_PAY")
    bundle.putString("AD_JUST_TOKEN", adJustToken)
    bundle.putString("PRICE", price)
    intent.putExtras(bundle)
    context.startActivity(intent)
}

fun jumpTusPurchaseActivity(context: Context, isGooglePay: Boolean, order: Order) {
    val intent = Intent(context, TusPurchaseActivity::class.java)
    val bundle = Bundle()
    bundle.putParcelable("ORDER", order)
    // isGooglePay picks the BUY_TYP label: true gives "GOOGLE_PAY" and false gives "PAY_PAL".
    if (isGooglePay) {
        bundle.putString("BUY_TYP", "GOOGLE_PAY")
    } else {
        bundle.putString("BUY_TYP", "PAY_PAL")
    }
    // Here the token is a fixed string, not a parameter. PRICE is the order's price turned into
    // text with toString().
    bundle.putString("AD_JUST_TOKEN", "y2cph2")
    bundle.putString("PRICE", order.price.toString())
    intent.putExtras(bundle)
    context.startActivity(intent)
}

/**
 * 跳到 [MainActivity]
 * @param context context
 * @param fragmentIndex 要跳转到的Fragment的角标 [MainActivity]
 * */
fun jumpMainActivity(context: Context, fragmentIndex: Int) {
    val intent = Intent(context, MainActivity::class.java)
    // No range check happens here, so any index, even an out-of-range one, is passed on as is.
    intent.putExtra("INTENT_FRAGMENT_INDEX", fragmentIndex)
    context.startActivity(intent)
}

/**
 * 跳到[SubscribeActivity]
 * @param context context
 */
fun jumpSubscribe(context: Context) {
    context.startActivity(Intent(context, SubscribeActivity::class.java))
}

fun jumpProductDetail(context: Context, subCatId: String, subCatTitle: String? = null, subCatPoster: String? = null) {
    val intent = Intent(context, ProductDetailActivity::class.java)
    // Title and poster default to null and are still put, so when they are omitted the extras
    // exist with null values. The subcat branch of autoLauncherJump relies on this when it passes
    // only the id.
    intent.putExtra("subCatId", subCatId)
    intent.putExtra("subCatPoster", subCatPoster)
    intent.putExtra("subCatTitle", subCatTitle)
    context.startActivity(intent)
}

fun jumpCategoryAllDetailActivity(context: Context, categoryName: String) {
    val intent = Intent(context, CategoryAllDetailActivity::class.java)
    intent.putExtra("CATEGORY_NAME", categoryName)
    context.startActivity(intent)
}

fun jumpCategoryDetailActivity(context: Context, categoryId: Int, categoryName: String, isSubCatList: Boolean = false) {
    // A negative id ends the call without opening anything. For example, -1 opens nothing while 0
    // opens the screen.
    if (categoryId < 0) {
        return
    }
    val intent = Intent(context, CategoryDetailActivity::class.java)
    intent.putExtra("CATEGORY_ID", categoryId)
    intent.putExtra("CATEGORY_NAME", categoryName)
    intent.putExtra("IS_SUB_CAT_LIST", isSubCatList)
    context.startActivity(intent)
}

/**
 * 跳转到[WebActivity]
 * @param context context
 * @param url 要展示的网页地址
 * */
fun jumpWebView(context: Context, url: String) {
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("INTENT_URL", url)
    context.startActivity(intent)
}

/**
 * 跳到 [LoginActivity]
 * @param context context
 */
fun jumpLoginActivity(context: Context) {
    context.startActivity(Intent(context, LoginActivity::class.java))
}

fun autoLauncherJump(context: Context, json: String) {
    try {
        // optString yields "" for a missing key, so JSON without "name" falls into the empty else
        // branch and nothing opens. Malformed JSON throws JSONException, which is printed and
        // swallowed.
        val jsonObject = JSONObject(json)
        val name = jsonObject.optString("name")
        val data = jsonObject.optString("data")
        autoLauncherJump(context, name, data)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

/**
 * {"name":"subcat", "data":"Golden Relaxation II Nidra 4D"}	跳转到某个 subcat 的详情页  data 为 subcat 的 englishName
 *  {"name":"subscribe", "data":""}	统一使用 页面作为跳转，不做参数传值
 *  {"name":"url_in", "data":"<网页地址>"}	跳转到自己的网页，会传递 data 内的值
 *  {"name":"url_web", "data":"https://www.youtube.com/"}	大部份跳转到外部浏览器，使用 data 值
 * @param context context
 * @param type  跳转的类型 subcat, subscribe, buy_subscribe, url, url_in, url_web
 * @param data data 广告要传的值
 */
fun autoLauncherJump(context: Context, type: String, data: String) {
    // Matching is exact and case-sensitive. "url" and "url_in" both open WebActivity with data.
    // "subscribe" and "buy_subscribe" both open SubscribeActivity and ignore data. Any other name
    // does nothing.
    when (type) {
        "subcat" -> {//跳转到某个 subcat 的详情页  data 为 subcat 的 englishName
            // The subcat is looked up by englishName. When nothing is found, the let block is
            // skipped and no screen opens. Only the numeric subcat id is forwarded, so the title
            // and poster stay null.
            val productDetail = ProductDetailRepository().queryProductDetailByEnglishName(data)
            productDetail?.let {
                jumpProductDetail(context, it.subcat.id.toString())
            }
        }
        "url_in" -> {//跳转到自己的网页，会传递 data 内的值
            jumpWebView(context, data)
        }
        "url_web" -> {

            // Hands the URI to whatever app handles it. With no handler, startActivity throws
            // ActivityNotFoundException, which is caught here and nothing opens.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        "buy_subscribe", "subscribe" -> {//跳转到会员页
            jumpSubscribe(context)
        }
        "url" -> {
            jumpWebView(context, data)
        }
        else -> {

        }
    }
}
