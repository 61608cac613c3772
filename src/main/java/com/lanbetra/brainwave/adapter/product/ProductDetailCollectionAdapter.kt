/*
 * Shows at most one purchase card for the first sub-category package in the list, and lets the
 * user switch between the isochronic and binaural versions and buy the selected one.
 * setIsSubscribe and setIsBuySubCat store purchase flags and rebind. onBindViewHolder combines
 * those flags with the selected version's prices to show either an already-purchased state or a
 * buy-now state. The toggle clicks change isSelectBn on the item and rebind. The buy click builds
 * an Order and passes it to LaunchUtils.tusPurchase.
 */
package com.lanbetra.brainwave.adapter.product

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ItemProductDetailBinding
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.utils.FormatPrice
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.changeSongTypeButtonStyle
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.ok.common.ext.getColors

@StabilityInferred(parameters = 0)
class ProductDetailCollectionAdapter constructor(
    val activity: AppCompatActivity,
    val data: MutableList<ProductSubCat>
) : RecyclerView.Adapter<ProductDetailCollectionHolder>() {

    /**
     * Set in onCreateViewHolder from the parent view; onBindViewHolder reads strings and colors
     * through it, which works because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context
    /**
     * A subscription hides the card entirely through getItemCount and also counts as a purchase of
     * either version.
     */
    private var isSubscribe: Boolean = false
    private var isBuySubCat: Boolean = false
    private var isBuySubCatBn: Boolean = false
    /**
     * Recomputed on every bind and read later by the buy listener, so a click sees the value from
     * the most recent bind.
     */
    private var isBuy: Boolean = false

    /**
     * Returns 0 when subscribed or when the list is empty; otherwise returns 1 only if the first
     * entry has a non-empty packagename_en, so later entries are never shown.
     */
    override fun getItemCount(): Int {
        if (isSubscribe) {
            return 0
        }
        return if (data.size > 0 && !TextUtils.isEmpty(data[0].packagename_en)) 1 else 0
    }

    override fun onBindViewHolder(
        holder: ProductDetailCollectionHolder,
        position: Int
    ) {
        holder.groupWave.visibility = View.GONE
        // With a count of at most 1, position is 0 here.
        val productSubCat: ProductSubCat = data[position]
        changeSongTypeButtonStyle(
            productSubCat.isSelectBn,
            holder.tvIsochronicTone,
            holder.tvBinauralBeats
        )
        // The version toggle is shown only when hasbn equals 1.
        if (productSubCat.hasbn == 1) {
            /**
             * 支持双耳切换
             */
            holder.groupSongType.visibility = View.VISIBLE
        } else {
            holder.groupSongType.visibility = View.GONE
        }
        // price is a var because a discount replaces it, and the buy listener captures it; for
        // example, with packageprice "$9.99" and discount "$4.99", tvPrice shows $4.99, the
        // struck-through line shows $9.99, and the order uses 4.99.
        var price = if (productSubCat.isSelectBn)
            productSubCat.packageprice_bn else productSubCat.packageprice
        val discountPrice = if (productSubCat.isSelectBn)
            productSubCat.packagediscountprice_bn else productSubCat.packagediscountprice
        // Strikes through the original price so it reads as the pre-discount amount.
        holder.tvDiscountPrice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        holder.tvDiscountPrice.text = price
        holder.tvPrice.text = price
        holder.tvDescribe.text = productSubCat.packagedescription
        // Purchased means subscribed, or already owning the version that is currently selected.
        isBuy = if (productSubCat.isSelectBn) {
            isSubscribe || isBuySubCatBn
        } else {
            isSubscribe || isBuySubCat
        }
        if (isBuy) {
            holder.tvPrice.visibility = View.GONE
            holder.tvDiscountPrice.visibility = View.GONE
            holder.btnBuy.text = context.getString(R.string.already_purchased)
            holder.btnBuy.setTextColor(context.getColors(R.color.fontWhiteSecond))
            holder.btnBuy.setBackgroundResource(R.drawable.shape_buy_unable)
        } else {
            // Without a discount, the struck-through price is hidden and price keeps the full
            // amount.
            if (TextUtils.isEmpty(discountPrice)) {
                holder.tvDiscountPrice.visibility = View.GONE
            } else {
                holder.tvPrice.text = discountPrice
                price = discountPrice
                holder.tvDiscountPrice.visibility = View.VISIBLE
            }
            holder.tvPrice.visibility = View.VISIBLE
            holder.btnBuy.text = context.getString(R.string.buy_now)
            holder.btnBuy.setTextColor(context.getColors(R.color.black))
            holder.btnBuy.setBackgroundResource(R.drawable.shape_buy)
        }
        if (isSubscribe) {
            holder.groupBottom.visibility = View.GONE
        } else {
            holder.groupBottom.visibility = View.VISIBLE
        }
        // Changes the item itself and rebinds so that prices, purchase state and button styles
        // follow the newly selected version.
        holder.tvBinauralBeats.setOnClickListener {
            productSubCat.isSelectBn = true
            notifyDataSetChanged()
        }
        holder.tvIsochronicTone.setOnClickListener {
            productSubCat.isSelectBn = false
            notifyDataSetChanged()
        }
        holder.btnBuy.setOnClickListener {
            // Checked at click time, so a purchased version cannot start a second purchase.
            if (!isBuy) {
                /**
                 * 没有购买对应类型的音乐 , 并且没有购买订阅, 才可以点击购买
                 */
                val googlePayId =
                    if (productSubCat.isSelectBn) getBnEnglishName(productSubCat.cat_identifier) else productSubCat.cat_identifier
                // For the binaural version, both this value and the store ID above go through
                // getBnEnglishName; otherwise the raw fields are used.
                val englishName =
                    if (productSubCat.isSelectBn) getBnEnglishName(productSubCat.englishname) else productSubCat.englishname
                /**
                 * 双耳节拍加(Bi) 字样
                 */
                val describe =
                    if (productSubCat.isSelectBn) productSubCat.name + "(Bi)" else productSubCat.name
                val order = Order()
                order.buyType = 3
                order.describe = describe
                order.englishName = englishName
                order.googlePayId = googlePayId
                order.productId = productSubCat.id.toString()
                // The displayed price string is passed through FormatPrice.deleteUnit and parsed;
                // if either step throws, the order price falls back to 0.1.
                try {
                    val deleteUnit = FormatPrice.deleteUnit(price )
                    order.price = deleteUnit.toDouble()
                } catch (exception: Exception) {
                    order.price = 0.1
                }
                // Starts the purchase flow, using the activity given to this adapter.
                LaunchUtils.tusPurchase(activity, order)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductDetailCollectionHolder {
        context = parent.context
        var binding = ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding = ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductDetailCollectionHolder(binding)
    }

    /**
     * 子计划是否购买
     */
    fun setIsBuySubCat(isBuySubCat: Boolean, isBuySubCatBn: Boolean) {
        // Stores both per-version flags and rebinds so the button state updates.
        this.isBuySubCat = isBuySubCat
        this.isBuySubCatBn = isBuySubCatBn
        notifyDataSetChanged()
    }

    /**
     * Passing true drops the item count to 0 and removes the card.
     */
    fun setIsSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }
}
