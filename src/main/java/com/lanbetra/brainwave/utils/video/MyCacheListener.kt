/*
 * Provides a single, lazily created CacheListener for the video cache; its progress callback does
 * nothing with updates.
 */
package com.lanbetra.brainwave.utils.video

import com.danikula.videocache.CacheListener
import java.io.File

class MyCacheListener private constructor() : CacheListener {
    companion object {
        /**
         * The lazy delegate reads Holder only on first access, so Holder creates the one instance
         * then.
         */
        val instance: MyCacheListener by lazy { Holder.manager }
    }

    private object Holder {
        val manager = MyCacheListener()
    }

    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {

    }
}
