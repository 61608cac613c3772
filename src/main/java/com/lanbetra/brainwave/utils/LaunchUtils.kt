/*
 * Sends the user to screens, web pages and purchase flows from one shared object with no state of
 * its own. Callers pass a context plus a target class, an order spec or a typed string, and the
 * object either builds intents or calls each screen's own launch or start helper. Purchases and
 * intercepted launches check Account.isLogin() first and send the user to LoginActivity instead of
 * going on; tusPurchaseForResult does this only when the product id contains "vip". auto and
 * autoBottom act on a content type string. handlerJsBiz parses JSON from a web page into JsBiz,
 * acts on its type, and logs analytics events around purchases.
 */
package com.lanbetra.brainwave.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.entity.JsBiz
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.common.AlertSubscribeDialogFragment
import com.lanbetra.brainwave.ui.common.SubscribeActivity
import com.lanbetra.brainwave.ui.common.WebViewActivity
import com.lanbetra.brainwave.ui.dialog.HintUserSubscribeDialog
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.ui.main.MainActivity
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import com.lanbetra.brainwave.ui.purchase.TusPurchaseActivity
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.ext.getDefaultGsonAdapter
import com.ok.common.ext.launch
import com.ok.common.utils.EventUtils
import com.ok.common.utils.VLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object LaunchUtils {
    fun alterSubscribeDialog(context: Context) {
        launch(context, HintUserSubscribeDialog::class.java)
    }

    fun guidJustToHome(activity: Activity) {
        // Steps run in a fixed order: the first-run flag is cleared, the goal is uploaded,
        // MainActivity opens with "from", and only then is the event with code 5 sent through
        // EventUtils.
        Config.setFirstRun(false)
        DataService.uploadGoal(activity)
        MainActivity.launch(activity, "from")
        EventUtils.sendEvent(BaseEvent(5))
    }

    fun guideSubscribe(context: Context) {
        SubscribeActivity.launch(context)
    }

    fun login(context: Context) {
        launch(context, LoginActivity::class.java)
    }

    fun productDetail(
        context: Context,
        subCatId: String,
        subCatTitle: String? = null,
        subCatPoster: String? = null
    ) {
        // A null title or poster is still put as an extra, so the key is present with a null value
        // rather than absent.
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra("subCatId", subCatId)
        intent.putExtra("subCatPoster", subCatPoster)
        intent.putExtra("subCatTitle", subCatTitle)
        context.startActivity(intent)
    }

    /**
     * 手机下单，登录才能
     * @param context AppCompatActivity
     * @param order Order
     */
    fun tusPurchase(context: AppCompatActivity, order: Order, payResult: (() -> Unit)? = null) {
        // A logged-out user is sent to login and the purchase is dropped, so payResult is never
        // invoked; the caller must start the purchase again after login.
        if (!Account.isLogin()) {
            launch(context, LoginActivity::class.java)
            return
        }

        // The order is handed over with the fixed channel string "GOOGLE_PAY", and payResult is
        // passed through untouched.
        TusPurchaseActivity.start(context, order, "GOOGLE_PAY", payResult)

    }

    /**
     * Because the defaulted url comes before the required tag, a caller can only fall back to
     * CommonConst.subUrl by passing tag as a named argument.
     */
    fun webSubscribe(context: Context, url: String = CommonConst.subUrl, tag: String) {
        webView(context, url, tag)
    }

    fun webView(context: Context, url: String, tag: String) {
        WebViewActivity.launch(context, url, tag)
    }

    private fun jumpProductDetail(
        context: Context,
        subCatID: String,
        subCatPoster: String?,
        subCatTitle: String?
    ) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra("subCatId", subCatID)
        intent.putExtra("subCatPoster", subCatPoster)
        intent.putExtra("subCatTitle", subCatTitle)
        context.startActivity(intent)
    }

    fun launchInterceptorLogin(
        context: FragmentActivity,
        clazz: Class<*>,
        bundle: Bundle? = null,
        permissions: List<String>? = null
    ) {
        // A logged-in user with a permission list gets the screen only inside the granted
        // callback. An empty denied callback leaves the user on the current screen with no
        // feedback.
        if (Account.isLogin()) {
            if (permissions != null) {
                PermissionUtils.apply(context, object : RequestCallBack {
                    override fun granted() {
                        if (bundle != null) {
                            // Whether the bundle is null decides which launch overload runs, so
                            // extras are attached only when a bundle was given.
                            launch(context, bundle, clazz)
                        } else {
                            launch(context, clazz)
                        }
                    }

                    override fun denied(deniedList: MutableList<String>?) {
                    }
                }, permissions)
            } else {
                if (bundle != null) {
                    launch(context, bundle, clazz)
                } else {
                    launch(context, clazz)
                }
            }
        } else {
            // When logged out, clazz, bundle and permissions are all discarded, so the requested
            // screen does not open after login finishes.
            launch(context, LoginActivity::class.java)
        }
    }

    /** Opens a url_web link outside the app; with no app to open it, the jump is only logged. */
    private fun openUrlWeb(context: Context, data: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
        } catch (e: ActivityNotFoundException) {
            VLog.i("外部链接跳转失败", e)
        }
    }

    /**
     * 自动处理类型和跳转
     */
    fun auto(context: Context, type: String, data: String) {
        // Unknown types fall through silently. The subscription types do nothing here, while
        // autoBottom shows a dialog for "popup_sub_page".
        when (type) {
            "subcat" -> {
                // data is looked up as an English name on the caller's thread. A null product or
                // subcat opens nothing; otherwise the numeric id is turned into a string, so id 12
                // becomes "12".
                val pro =
                    ProductDetailRepository().queryProductDetailByEnglishName(data)
                pro?.subcat?.let {
                    jumpProductDetail(context, "${it.id}", it.version_subcat_img, it.title)
                }
            }
            "url" -> {
                webView(context, data, "")
            }
            "url_in" -> {
                // "url" and "url_in" behave the same: both open the in-app web view with an empty
                // tag.
                webView(context, data, "")
            }

            "url_web" -> {
                openUrlWeb(context, data)
            }
            "popup_sub_page","subscribe","buy_subscribe" -> {
            }
        }

    }

    /**
     * 自动处理类型和跳转
     */
    fun autoBottom(activity: AppCompatActivity, type: String, data: String) {
        when (type) {
            "subcat" -> {
                val pro =
                    ProductDetailRepository().queryProductDetailByEnglishName(data)
                pro?.subcat?.let {
                    jumpProductDetail(
                        activity,
                        "${it.id}",
                        it.version_subcat_img,
                        it.title
                    )
                }
            }
            "url" -> {
                webView(activity, data, "")
            }
            "url_in" -> {
                webView(activity, data, "")
            }

            "url_web" -> {
                openUrlWeb(activity, data)
            }
            "popup_sub_page" -> {
                // An empty onDismiss lambda is passed, so closing the dialog triggers nothing
                // further.
                alterSubscribe(activity.supportFragmentManager){

                }
            }
            "subscribe","buy_subscribe" -> {
            }
        }

    }

    fun alterSubscribe(
        fragmentManager: FragmentManager,
        onDismiss: (() -> Unit)? = null
    ) {

        AlertSubscribeDialogFragment.show(
            fragmentManager, true,onDismiss
        )
    }


    /**
     * google 支付购买
     */
    fun tusPurchase(
        context: AppCompatActivity,
        buyType: Int,
        googlePayId: String,//商品谷歌id
        payResult: (() -> Unit)? = null
    ) {

        // buyType is set before the login check, but the order is simply discarded if the user is
        // logged out.
        val order = Order()
        order.buyType = buyType
        if (!Account.isLogin()) {
            launch(context, LoginActivity::class.java)

            return
        }
        order.googlePayId = googlePayId
        // For example, buyType 4 gets englishName "all", while any other buyType leaves
        // englishName at whatever Order() sets.
        if (order.buyType == 4) {//大师商品
            order.englishName = "all";
        }
        TusPurchaseActivity.start(context, order, "GOOGLE_PAY", payResult)
    }

    fun dismissSubscribe(fragmentManager: FragmentManager) {
        AlertSubscribeDialogFragment.dismiss(fragmentManager)
    }

    fun tusPurchaseForResult(
        activity: AppCompatActivity,
        buyType: Int,
        googlePayId: String,//商品谷歌id
        payResult: (() -> Unit)? = null
    ) {

        val order = Order()
        order.buyType = buyType
        // The match is case-sensitive: "vip_month" requires login, but "VIP_month" or any id
        // without "vip" goes straight to purchase even when logged out.
        if (googlePayId.contains("vip")) {//会员
            if (!Account.isLogin()) {
                launch(activity, LoginActivity::class.java)
                return
            }
        }
        order.googlePayId = googlePayId
        if (order.buyType == 4) {//大师商品
            order.englishName = "all";
        }
        TusPurchaseActivity.start(activity, order, "GOOGLE_PAY", payResult)
    }

    /**
     * 处理网页 js 调用
     */
    fun handlerJsBiz(
        activity: AppCompatActivity,
        string: String,
        eventId: String,
        tag: String?,
    ) {
        // Gson throws on malformed JSON, and nothing here catches it, so a bad payload propagates
        // to the caller.
        val js = getDefaultGsonAdapter().fromJson<JsBiz>(string, JsBiz::class.java)
        val data = js.data
        val type = js.type
        when (type) {
            "openUrlInWebview" -> {
                webView(activity, data, "")
            }
            /** 登录 */
            "login" -> {
                login(activity)
            }
            /**购买 自动续费订阅*/
            "buyAutoSub" -> {
                // The click event is logged only when tag is non-null and non-empty. The deal
                // event inside payResult is logged whatever the tag, then the activity is closed.
                if (tag?.isNotEmpty() == true) {
                    CollectData.onEvent(
                        activity,
                        "${eventId}_购买按钮点击",
                        mapOf("位置" to tag)
                    )
                }
                // "buyAutoSub" maps to buyType 1 and "buyNoAutoSub" maps to buyType 6. Both go
                // through tusPurchaseForResult, so login is required only for ids that contain
                // "vip".
                tusPurchaseForResult(activity, 1, data) {
                    CollectData.onEvent(
                        activity,
                        "${eventId}_成交量",
                        mapOf("订阅类型" to data)
                    )
                    activity.finish()
                }
            }
            "buyNoAutoSub" -> {
                if (tag?.isNotEmpty() == true) {
                    CollectData.onEvent(
                        activity,
                        "${eventId}_购买按钮点击",
                        mapOf("位置" to tag)
                    )
                }
                tusPurchaseForResult(activity, 6, data) {
                    CollectData.onEvent(
                        activity,
                        "${eventId}_成交量",
                        mapOf("订阅类型" to data)
                    )
                    activity.finish()
                }
            }
            /**购买 大师*/
            "buySuperPackage" -> {
                if (tag?.isNotEmpty() == true) {
                    CollectData.onEvent(
                        activity,
                        "${eventId}_购买按钮点击",
                        mapOf("位置" to tag)
                    )
                }
                // Unlike the two subscription cases, this one uses tusPurchase, which requires
                // login for every id.
                tusPurchase(activity, 4, data) {
                    CollectData.onEvent(
                        activity,
                        "${eventId}_成交量",
                        mapOf("订阅类型" to data)
                    )
                    activity.finish()
                }
            }
            /**跳转产品详情*/
            "jumpSubcat" -> {
                // Only the id is passed, so ProductDetailActivity receives null title and poster
                // extras.
                productDetail(activity, data)
            }
            /**  刷新用户信息 */
            "refreshUserInfo" -> {
                // A new LoginViewModel is created on each call rather than taken from the
                // activity's scope.
                LoginViewModel().getUserInfo()
            }
            /**完成 关闭页面 */
            "finish" -> {
                activity.finish()
            }
            /**打开网页 */
            "openUrlInBrowser" -> {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }

            /** 跳转应用商店-好评 */
            "jumpReview" -> {
                // Review requests are asynchronous. A failed request falls back to the store page,
                // and a successful one falls back only when the review flow returns very quickly.
                val manager = ReviewManagerFactory.create(activity)
                val request = manager.requestReviewFlow()
                // The fallback catches any exception, including ActivityNotFoundException when no
                // app matches the intent restricted to the Play Store package, and only logs it.
                val jumpGoogle:()->Unit={
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse(
                                "http://play.google.com/store/apps/details?id=com.lanbetra.brainwave"
                            ) //you have to insert the package name of the app you want to show on Play Store
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                       VLog.i("google商店跳转失败", e)
                    }
                }

                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        // The timestamp is taken right after the flow is launched. For example, a
                        // flow that completes after 40 ms triggers jumpGoogle, while one that
                        // completes after 250 ms does nothing.
                        val currentTimeMillis = System.currentTimeMillis()
                        flow.addOnCompleteListener { task ->

                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown. Thus, no
                            // matter the result, we continue our app flow.

                            //不到100ms就判断为达到评价上限，执行google跳转
                            if(System.currentTimeMillis()-currentTimeMillis<100){
                                jumpGoogle.invoke()
                            }
                        }
                    } else {
                        task.exception
                        // There was some problem, continue regardless of the result.
                        jumpGoogle.invoke()
                    }

                }
                // 在页面生命周期内挂起，不会恢复
                activity.lifecycleScope.launch {
                    suspendCancellableCoroutine<Unit> {
                    }
                }
            }
        }
    }
}
