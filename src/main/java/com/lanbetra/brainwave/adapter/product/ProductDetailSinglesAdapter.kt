/*
 * Binds a list of single tracks to product-detail rows, each with a price, an optional
 * struck-through original price, a switch between isochronic and binaural versions, and one button
 * that either buys or plays. Purchase state comes from flags pushed in by setIsSubscribe and
 * setIsBuySubCat. isBuy combines those flags with the row's price to choose the button's role,
 * both at bind time and again on click. Switching the version changes the Product itself and
 * rebinds every row, so the choice is stored in the data, not in the holder.
 */
package com.lanbetra.brainwave.adapter.product

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.databinding.ItemProductDetailBinding
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.utils.FormatPrice
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.changeSongTypeButtonStyle
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lzx.starrysky.StarrySky
import com.ok.common.utils.VLog
import kotlinx.coroutines.launch

class ProductDetailSinglesAdapter(
    val activity: AppCompatActivity,
    val data: MutableList<Product>
) : RecyclerView.Adapter<ProductDetailSinglesHolder>() {

    /**
     * Passed to the player when an owned track starts; it is null until setSubCat is called and
     * again after onDestroy.
     */
    private var subCat: ProductSubCat? = null
    /**
     * Taken from the parent in onCreateViewHolder; binding relies on it, which works because
     * RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context

    private var isBuySubCat = false
    private var isBuySubCatBn = false
    /**
     * Names of tracks owned one by one; filled only by setIsBuySubCat, which copies the caller's
     * list.
     */
    private val englishNames: MutableList<String> = mutableListOf()
    private var isSubscribe = false

    /**
     * True when the user is subscribed, the price is free, or the track is owned through the
     * sub-category bought for the selected version or through englishNames. An unparsable price
     * counts as not free, but the free-today name still makes it free, unlike the check in
     * onBindViewHolder.
     */
    private fun isBuy(product: Product, englishName: String, price: String): Boolean {
        var isFree = try {
            FormatPrice.deleteUnit(price).toDouble() <= 0.0
        } catch (e: Exception) {
            false
        }

        if (englishName == EnvLIb.freeTodayEnglishName) {
            isFree = true
        }

        if (isSubscribe) {
            return true
        } else if (isFree) {
            return true
        } else {
            // isFree is false here, so each branch reduces to "sub-category bought for this
            // version, or name listed".
            val set = HashSet(englishNames)
            return if (product.isSelectBn) {
                !(!isBuySubCatBn && !set.contains(englishName) && !isFree)
            } else {
                !(!isBuySubCat && !set.contains(englishName) && !isFree)
            }
        }
    }

    /**
     * Maps the identifier and tags the description with "(Bi)" for the binaural version before
     * handing the order to LaunchUtils.tusPurchase.
     */
    fun toBuy(product: Product, englishName: String, price: String) {
        var productId = product.product_identifier
        if (product.isSelectBn) {
            productId = getBnEnglishName(productId)
        }
        var describe = product.name
        if (product.isSelectBn) {
            describe += "(Bi)"
        }
        val order = Order()
        order.buyType = 2
        order.describe = describe
        order.englishName = englishName
        order.googlePayId = productId
        order.productId = product.id.toString()
        try {
            order.price = FormatPrice.deleteUnit(price).toDouble()
        } catch (e: Exception) {
            // An unparsable price still produces an order, priced at 0.1.
            order.price = 0.1
        }
        LaunchUtils.tusPurchase(activity, order)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ProductDetailSinglesHolder, position: Int) {
        val product = data[position]

        changeSongTypeButtonStyle(
            product.isSelectBn,
            holder.tvIsochronicTone,
            holder.tvBinauralBeats
        )

        if (!TextUtils.isEmpty(product.price_bn)) {
            holder.groupSongType.visibility = View.VISIBLE
        } else {
            holder.groupSongType.visibility = View.GONE
        }

        holder.tvTitle.text = product.name
        holder.tvTime.text = product.length

        if (TextUtils.isEmpty(product.brainstate)) {
            holder.tvWave.visibility = View.INVISIBLE
        } else {
            holder.tvWave.text = product.brainstate
            holder.tvWave.visibility = View.VISIBLE
        }

        holder.tvDescribe.text = product.description

        // The binaural fields are used when isSelectBn is set, otherwise the plain ones; the name
        // is mapped the same way, so play state and ownership follow the selected version.
        var price = if (product.isSelectBn) product.price_bn else product.price
        val discountPrice = if (product.isSelectBn) product.discountprice_bn else product.discountprice
        val nameString = if (product.isSelectBn) getBnEnglishName(product.englishname) else product.englishname
        holder.tvPrice.text = price
        holder.tvDiscountPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // With a discount, the struck-through view shows the regular price and price becomes the
        // discount, which the free check, isBuy and the order then use; e.g. price 9.99 with
        // discount 4.99 shows 9.99 struck, displays 4.99, and orders at 4.99.
        if (TextUtils.isEmpty(discountPrice)) {
            holder.tvDiscountPrice.visibility = View.GONE
        } else {
            holder.tvDiscountPrice.text = price
            price = discountPrice
            holder.tvDiscountPrice.visibility = View.VISIBLE
            holder.tvPrice.text = price
        }

        // An unparsable price is never shown as free, even for today's free item
        val isFree = try {
            val zeroPrice = FormatPrice.deleteUnit(price).toDouble() <= 0.0
            try {
                if (nameString == EnvLIb.freeTodayEnglishName) true else zeroPrice
            } catch (e: Exception) {
                zeroPrice
            }
        } catch (e: Exception) {
            false
        }

        // Bought, subscribed or free: the button plays instead of buying
        val buy = isBuy(product, nameString, price)
        if (buy) {
            // The label shows pause only when this name is the track currently playing.
            if (StarrySky.with().isCurrMusicIsPlaying(nameString)) {
                holder.btnBuy.text = context.getString(R.string.video_pause)
            } else {
                holder.btnBuy.text = context.getString(R.string.video_play)
            }
            if (isFree) {
                holder.tvPrice.text = context.getString(R.string.price_free)
                holder.tvPrice.isVisible = true
            } else {
                holder.tvPrice.isVisible = false
                holder.tvDiscountPrice.isVisible = false
            }
        } else {
            holder.btnBuy.text = context.getString(R.string.buy_it_now)
            holder.tvPrice.isVisible = true
        }

        if (isFree) {
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.subscription_ordinary_end_bg_color))
        } else {
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.yellow))
        }
        // Listeners are reset on each bind so they capture this row's product; a switch changes
        // the Product and rebinds all rows.
        holder.tvBinauralBeats.setOnClickListener {
            product.isSelectBn = true
            notifyDataSetChanged()
        }

        holder.tvIsochronicTone.setOnClickListener {
            product.isSelectBn = false
            notifyDataSetChanged()
        }

        val finalNameString = nameString
        val finalPrice = price
        holder.btnBuy.setOnClickListener {
            // Ownership is checked again on click, so flags changed since the bind are honoured.
            if (!isBuy(product, finalNameString, finalPrice)) {
                // When a reward ad is available it is offered first; cancelling that offer goes on
                // to the purchase.
                if (AdLib.rewardAdManager.hasRewardAd()) {
                    showRewardPop(activity, finalNameString) {
                        toBuy(product, finalNameString, finalPrice)
                    }
                } else {
                    toBuy(product, finalNameString, finalPrice)
                }
            } else {
                // For the same track, the button toggles pause and resume; for another track, it
                // starts that track with the current subCat, which may be null.
                if (StarrySky.with().isCurrMusicIsPlayingMusic(finalNameString)) {
                    if (StarrySky.with().isPlaying()) {
                        StarrySky.with().pauseMusic()
                    } else {
                        StarrySky.with().restoreMusic()
                    }
                } else {
                    PlayUtils.getInstance().startPlaySingle(context, finalNameString, product, subCat)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailSinglesHolder {
        context = parent.context
        val binding = ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductDetailSinglesHolder(binding)
    }

    fun onDestroy() {
        // Later play clicks pass null as the sub-category.
        if (subCat != null) {
            subCat = null
        }
    }

    /**
     * Replaces rather than merges the owned names; the default empty list clears them. All rows
     * rebind afterwards.
     */
    fun setIsBuySubCat(isBuySubCat: Boolean, isBuySubCatBn: Boolean, englishNames: MutableList<String> = mutableListOf()) {
        this.isBuySubCat = isBuySubCat
        this.isBuySubCatBn = isBuySubCatBn
        this.englishNames.clear()
        this.englishNames.addAll(englishNames)
        notifyDataSetChanged()
    }

    fun setIsSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }

    /**
     * No rebind is needed, because subCat is read only when playback starts.
     */
    fun setSubCat(subCat: ProductSubCat) {
        this.subCat = subCat
    }

    /**
     * Back presses and outside taps are disabled, so the dialog closes only through its buttons or
     * the close icon. The close icon dismisses without calling onCancel, so nothing is bought.
     */
    fun showRewardPop(activity: AppCompatActivity, englishName: String, onCancel: () -> Unit) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .customHostLifecycle(activity.lifecycle)
            .autoDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth((XPopupUtils.getAppWidth(activity) * 0.7).toInt())
            .asConfirm(
                "",
                activity.getString(R.string.dialog_free_content),
                activity.getString(R.string.dialog_free_cancel),
                activity.getString(R.string.dialog_free_confirm),
                {
                    VLog.i("点击了确定")
                    // Runs in the activity's lifecycleScope, so it is cancelled with the activity;
                    // the name is recorded with the ad manager after show returns.
                    activity.lifecycleScope.launch {
                        AdLib.rewardAdManager.show(activity)
                        AdLib.rewardAdManager.addFreeEnglishName(englishName)
                    }
                },
                {
                    VLog.i("点击了取消")
                    onCancel()
                },
                false,
                R.layout.dialog_free_pop
            )
            .apply {
                findViewById<View>(R.id.iv_close).setOnClickListener {
                    dismiss()
                }
                show()
            }
    }

}
