/*
 * Shares a link, text and image to Facebook through ShareSDK, using the app name as the post
 * title. If the Facebook client is valid, the share is sent directly and a short toast reports
 * completion at once, without waiting for a result. Otherwise a listener is set that shows long
 * toasts for completion, error or cancel, and then the share is sent.
 */
package com.lanbetra.brainwave.utils.share

import android.content.Context
import android.widget.Toast
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *fb分享
 */

class DealShareFacebook : ShareStrategy{
    override fun doShare(context: Context, shareUrl: String, shareTitle: String, shareText: String, imageUrl: String) {
        val sp = Platform.ShareParams()
        sp.title=context.getString(R.string.app_name)
        sp.text=shareText
        sp.imageUrl=imageUrl
        sp.url=shareUrl
        // The Platform is looked up by ShareSDK's Facebook name for every call.
        val plat: Platform = ShareSDK.getPlatform(Facebook.NAME)
        authorize(plat,context,sp)
    }

    private fun authorize(plat: Platform?, context: Context, sp: Platform.ShareParams) {
        if(plat == null) {
            return
        }
        // On this path no listener is set before sharing, so the success toast is shown no matter
        // how the share ends.
        if(plat!!.isClientValid()){
            plat!!.share(sp)
            Toast.makeText(context,context.getString(R.string.share_complete),Toast.LENGTH_SHORT).show()
            return
        }
        plat!!.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                // Each callback launches its toast on Dispatchers.Main, so the toast is shown on
                // the UI thread wherever the callback runs.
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
                }
            }
        })
        plat.SSOSetting(false)
        // The listener is set before share(), so its callbacks receive this share's outcome.
        plat.share(sp)
    }
}
