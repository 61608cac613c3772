/*
 * Routes a share request to the strategy whose key equals the given type; an unknown type sends
 * nothing.
 */
package com.lanbetra.brainwave.utils.share

import android.content.Context

/**
 * Built once on first access, with the FACEBOOK and TWITTER entries in that order.
 */
val shareDealContext by lazy {
    val shareDealContext = mutableListOf<ShareDealContext>()
    shareDealContext.add(ShareDealContext("FACEBOOK", DealShareFacebook()))
    shareDealContext.add(ShareDealContext("TWITTER", DealShareTwitter()))
    shareDealContext
}

fun shareOptions(type:String,context: Context, shareUrl: String, shareTitle: String, shareText: String,
                 imageUrl: String){
    // Every entry is checked, and each match runs its share.
    shareDealContext?.forEach {
        if (it.options(type)){
            it.deal.doShare(context,shareUrl,shareTitle,shareText,imageUrl)
        }
    }
}
