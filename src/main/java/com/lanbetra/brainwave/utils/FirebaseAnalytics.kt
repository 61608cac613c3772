/*
 * Logs a "select_content" analytics event carrying the given content type and item id, through the
 * instance for the context.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun putAnalyticsSelect(context: Context, contentType: String, itemId: String) {
    val params = Bundle()
    params.putString("content_type", contentType)
    params.putString("item_id", itemId)
    FirebaseAnalytics.getInstance(context).logEvent("select_content", params)
}
