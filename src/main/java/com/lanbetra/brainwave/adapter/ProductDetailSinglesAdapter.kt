/*
 * Binds single products to rows that show title, length, brain state, description and prices, with
 * a toggle between two sound variants. Each product's isSelectBn flag picks which price, discount
 * price and English name the row uses. The toggles flip that flag and rebind every row. isBuy
 * decides ownership from the login state, the flags pushed in through the setters, a list of
 * bought names, a zero price and an ad unlock kept in preferences. The buy button then either
 * opens a payment flow or controls playback of that name.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.Product
import com.lanbetra.brainwave.bean.ProductSubCat
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.ui.dialog.BuyAndWatchAdDialog
import com.lanbetra.brainwave.ui.dialog.PayDialog
import com.lanbetra.brainwave.utils.FormatPrice
import com.lanbetra.brainwave.utils.TradPlusAdManager
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.changeSongTypeButtonStyle
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.isUserLogin
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lzx.starrysky.StarrySky

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProductDetailSinglesAdapter(val data: List<Product>) :
    RecyclerView.Adapter<ProductDetailSinglesHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind of that holder, so
     * binds and click handlers can rely on it.
     */
    private lateinit var context: Context
    /**
     * Passed to playback when a single starts; onDestroy clears it.
     */
    private var subCat: ProductSubCat? = null
    /**
     * Names that count as bought; setIsBuySubCat replaces them as a whole, and isBuy matches them
     * against the row's English name.
     */
    private val englishNames = mutableListOf<String>()

    /**
     * Sub-category ownership is kept apart for the standard and the Bn variant, so each variant
     * unlocks on its own.
     */
    private var isBuySubCat: Boolean = false
    private var isBuySubCatBn: Boolean = false

    /**
     * When true, isBuy reports every product as owned while the user is logged in.
     */
    private var isSubscribe: Boolean = false

    fun setSubCat(subCat: ProductSubCat) {
        this.subCat = subCat
    }

    fun setIsBuySubCat(
        isBuySubCat: Boolean,
        isBuySubCatBn: Boolean,
        englishNames: List<String> = mutableListOf()
    ) {
        this.isBuySubCat = isBuySubCat
        this.isBuySubCatBn = isBuySubCatBn
        // Clearing first makes each call replace the earlier names rather than add to them.
        this.englishNames.clear()
        this.englishNames.addAll(englishNames)
        notifyDataSetChanged()
    }

    fun setIsSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailSinglesHolder {
        context = parent.context
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_product_detail_singles, parent, false)
        return ProductDetailSinglesHolder(root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ProductDetailSinglesHolder, position: Int) {
        val product = data[position]

        // Restyled on every bind because holders are reused across products.
        changeSongTypeButtonStyle(product.isSelectBn, holder.tvIsochronicTone, holder.tvBinauralBeats)

        // The variant toggle appears only when the product has a Bn price.
        if (!TextUtils.isEmpty(product.price_bn)) {
            holder.groupSongType.visibility = View.VISIBLE
        } else {
            holder.groupSongType.visibility = View.GONE
        }

        holder.tvTitle.text = product.name
        holder.tvTime.text = product.length
        // INVISIBLE rather than GONE keeps the wave label's space in the layout when there is no
        // brain state.
        if (TextUtils.isEmpty(product.brainstate)) {
            holder.tvWave.visibility = View.INVISIBLE
        } else {
            holder.tvWave.text = product.brainstate
            holder.tvWave.visibility = View.VISIBLE
        }
        holder.tvDescribe.text = product.description
        // A var because a discount replaces it below; its final value is the price that isBuy
        // checks and the pay dialogs receive.
        var price = if (product.isSelectBn) product.price_bn else product.price
        val discountPrice =
            if (product.isSelectBn) product.discountprice_bn else product.discountprice
        val bnEnglishName =
            if (product.isSelectBn) getBnEnglishName(product.englishname) else product.englishname
        // Assigning replaces any earlier paint flags, giving strike-through plus anti-aliasing on
        // every bind.
        holder.tvDiscountPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Always starts with the full price; it becomes the struck-out original when a discount
        // exists.
        holder.tvDiscountPrice.text = price
        if (TextUtils.isEmpty(discountPrice)) {
            holder.tvPrice.text = price
            holder.tvDiscountPrice.visibility = View.GONE
        } else {
            // Example: price 9.99 with discount 4.99 shows 4.99 in tvPrice beside a struck 9.99,
            // and 4.99 becomes the effective price.
            price = discountPrice
            holder.tvPrice.text = discountPrice
            holder.tvDiscountPrice.visibility = View.VISIBLE
        }

        //已购买
        if (isBuy(product, bnEnglishName, price)) {
            // The label follows whether the player reports this name as the current playing track.
            if (StarrySky.with().isCurrMusicIsPlaying(bnEnglishName)) {
                holder.tvBuy.text = context.getString(R.string.video_pause)
            } else {
                holder.tvBuy.text = context.getString(R.string.video_play)
            }
        } else {
            //未购买
            holder.tvBuy.text = context.getString(R.string.buy_it_now)
        }

        // The flag lives on the product in the shared list, so the choice survives rebinding;
        // notifyDataSetChanged redraws every row.
        holder.tvBinauralBeats.setOnClickListener {
            product.isSelectBn = true
            notifyDataSetChanged()
        }

        holder.tvIsochronicTone.setOnClickListener {
            product.isSelectBn = false
            notifyDataSetChanged()
        }

        holder.tvBuy.setOnClickListener {
            // Ownership is checked again at click time, so a purchase or ad unlock recorded after
            // binding takes effect.
            if (!isBuy(product, bnEnglishName, price)) {
                //去购买
                GlobalScope.launch(Dispatchers.Main) {
                    // Logged-out users are sent to the login screen instead of a dialog.
                    if (isUserLogin()) {
                        // Id and name follow the selected variant; for example, the Bn choice of a
                        // product named Focus is offered as Focus(Bi).
                        val payProductId = if (product.isSelectBn) {
                            getBnEnglishName(product.product_identifier)
                        } else {
                            product.product_identifier
                        }
                        var pruductName = product.name
                        if (product.isSelectBn) {
                            //双耳节拍
                            pruductName = "$pruductName(Bi)"
                        }
                        //设置广告场景
                        TradPlusAdManager.get().entryAdScenario(englishName = bnEnglishName)
                        // The ad scenario is set before asking whether an ad is ready. A ready ad
                        // opens the dialog that also offers watching it; otherwise only the pay
                        // dialog opens, with the same arguments.
                        val ready = TradPlusAdManager.get().isReady()
                        if (ready) {
                            //有广告
                            BuyAndWatchAdDialog(
                                context,
                                price,
                                2,
                                bnEnglishName,
                                pruductName,
                                payProductId
                            ).show()
                        } else {
                            //无广告
                            PayDialog(
                                context,
                                price,
                                2,
                                bnEnglishName,
                                pruductName,
                                payProductId
                            ).show()
                        }
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            } else {
                //播放音乐
                if (StarrySky.with().isCurrMusicIsPlayingMusic(bnEnglishName)) {
                    // This name is already the current track, so the click toggles pause and
                    // resume instead of restarting it.
                    if (StarrySky.with().isPlaying()) {
                        StarrySky.with().pauseMusic()
                    } else {
                        StarrySky.with().restoreMusic()
                    }
                } else {
                    // Another track or none is current, so this product starts playing with the
                    // sub-category from setSubCat, or null after onDestroy.
                    PlayUtils.get().startPlaySingle(context, bnEnglishName, product, subCat)
                }
            }
        }
    }


    /**
     * Drops the sub-category reference; plays started afterwards pass null.
     */
    fun onDestroy() {
        if (subCat != null) {
            subCat = null
        }
    }

    /**
     * Any one check is enough, but a logged-out user never owns anything.
     */
    fun isBuy(product: Product, englishName: String, price: String): Boolean {
        if (!isUserLogin()) return false
        // Free means the price, with its unit removed, parses to zero or less; a price that cannot
        // be parsed counts as not free.
        val isFree = try {
            FormatPrice.deleteUnit(price).toDouble() <= 0
        } catch (e: Exception) {
            false
        }

        // A single stored name, so at most one product matches through the ad check.
        val adisBuy = TusSp.getTusSp().getStringValue("SP_AD_ENGLISH_NAME", "")
        val set = HashSet(englishNames)
        // The sub-category flag depends on the variant: Bn rows use isBuySubCatBn, standard rows
        // use isBuySubCat.
        return if (product.isSelectBn) {
            isSubscribe || isBuySubCatBn || set.contains(englishName) || isFree || (adisBuy == englishName)
        } else {
            isSubscribe || isBuySubCat || set.contains(englishName) || isFree || (adisBuy == englishName)
        }
    }
}
