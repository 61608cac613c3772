/*
 * Shares a link, text and image to Twitter through ShareSDK, with the app name as the title. A
 * valid client gets a direct share followed by an immediate short "complete" toast. Any other
 * client first gets a listener whose callbacks post long toasts for complete, error or cancel, and
 * then the share is sent.
 */
package com.lanbetra.brainwave.utils.share

import android.content.Context
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *
twitter 分享
 */
class DealShareTwitter : ShareStrategy{
    override fun doShare(context: Context, shareUrl: String, shareTitle: String, shareText: String, imageUrl: String) {
        val sp = Platform.ShareParams()
        sp.title=context.getString(R.string.app_name)
        sp.text=shareText
        sp.imageUrl=imageUrl
        sp.url=shareUrl
        // The Platform is fetched by ShareSDK's Twitter name on every call.
        val plat: Platform = ShareSDK.getPlatform(Twitter.NAME)
        authorize(plat,context,sp)
    }

    private fun authorize(plat: Platform?, context: Context, sp: Platform.ShareParams) {
        if(plat == null) {
            return
        }
        // This branch sets no listener and reports completion as soon as share() is called, not
        // after it finishes.
        if(plat!!.isClientValid()){
            plat!!.share(sp)
            Toast.makeText(context,context.getString(R.string.share_complete),Toast.LENGTH_SHORT).show()
            return
        }
        plat!!.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                // Toasts are launched on Dispatchers.Main so they appear on the UI thread whatever
                // thread the callback runs on.
                GlobalScope.launch (Dispatchers.Main){
                    ToastUtils.showLongToast(context,context.getString(R.string.share_complete))
                }
            }
            override fun onError(platform: Platform?, i: Int, t: Throwable?) {
                GlobalScope.launch (Dispatchers.Main){
                    ToastUtils.showLongToast(context,context.getString(R.string.share_error))
                }
            }
            override fun onCancel(platform: Platform?, i: Int) {
                GlobalScope.launch (Dispatchers.Main){
                    ToastUtils.showLongToast(context,context.getString(R.string.share_cancel))
                }            }
        })
        plat.SSOSetting(false)
        // The share is sent only after the listener is registered, so its outcome reaches the
        // toasts.
        plat.share(sp)
    }
}
