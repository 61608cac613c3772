/*
 * Common share call that each platform strategy implements for shareOptions to dispatch.
 */
package com.lanbetra.brainwave.utils.share

import android.content.Context

interface ShareStrategy {
    fun doShare(context: Context, shareUrl: String, shareTitle: String, shareText: String, imageUrl: String)
}
