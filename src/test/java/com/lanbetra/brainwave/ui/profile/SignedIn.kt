package com.lanbetra.brainwave.ui.profile

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.splash.SplashActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import com.lzx.starrysky.StarrySky
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.UUID

/**
 * The app started from its splash (which syncs the catalogue into Room) with a new user signed up
 * and logged in; the media player accepts every source. Returns the splash screen.
 */
fun startSignedIn(): Activity {
    AppHost.server
    DBUtils.getInstance().db.clearAllTables()
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    // Each test is a new start of the app's process, but the sandbox keeps Account and PlayUtils:
    // forget the last test's user and give PlayUtils the player this start installed.
    Account.logout()
    PlayUtils::class.java.getDeclaredField("playerControl\$delegate").apply { isAccessible = true }
        .set(PlayUtils.instance, lazyOf(StarrySky.with()))
    PlayUtils::class.java.getDeclaredMethod("addPlayerEventListener").apply { isAccessible = true }.invoke(PlayUtils.instance)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    LoginViewModel().register("${UUID.randomUUID()}@example.com", "secret1", "Ann")
    AppHost.waitFor { Account.userInfo != null && ProductDetailRepository().queryProductByEnglishName("AlphaStudy") != null }
    return splash
}

/** Plays a catalogue session as the product screen does (PlayUtils.startPlaySingle). */
fun playSession(from: Activity, englishName: String) {
    val repository = ProductDetailRepository()
    val product = repository.queryProductByEnglishName(englishName)!!
    PlayUtils.instance.startPlaySingle(from, englishName, product, repository.queryProductDetailByCatId(product.cat_id!!)?.subcat)
}

/** The first row of [list], once laid out. */
fun firstRow(list: RecyclerView): View {
    AppHost.waitFor { list.findViewHolderForAdapterPosition(0) != null }
    return list.findViewHolderForAdapterPosition(0)!!.itemView
}
