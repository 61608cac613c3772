package com.lanbetra.brainwave

import android.app.Activity
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.ProductViewModel
import com.lzx.starrysky.SongInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** What the playback tests share: each track lasts ten minutes, the catalogue comes from the server as the app loads it. */
object Playback {
    val player get() = PlayUtils.instance.playerControl

    fun catalogue() {
        AppHost.server
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        DBUtils.instance.db.clearAllTables()
        ProductViewModel().getProductList()
        var seen = 0 // the sub-categories are written one after another: wait until the count holds
        AppHost.waitFor { ProductDetailRepository().queryAllProduct().size.let { n -> (n > 0 && n == seen).also { seen = n } } }
    }

    /** A catalogue track as a queue entry, the way the app's lists build one. */
    fun song(englishName: String): SongInfo {
        val product = ProductDetailRepository().queryProductByEnglishName(englishName)!!
        return SongInfo().apply {
            songId = englishName
            songName = product.name
            songUrl = FilePathConst.getMusicPath(englishName)
            headData = hashMapOf("brainstate" to product.brainstate, "length" to product.length)
        }
    }

    /** The classes of the activities [activity] has started so far. */
    fun started(activity: Activity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
}
