/*
 * Shows a single purchase card for a product package: it switches between two tone variants, shows
 * the price for the selected one, and starts a purchase. The item count is 1 only when the first
 * entry has an English package name, so only data[0] is ever bound. setIsBuySubCat and
 * setIsSubscribe push in ownership flags and trigger a rebind, and the tone buttons change the
 * bean's isSelectBn and rebind as well. A buy click sends logged-out users to login and otherwise
 * opens a pay dialog with identifiers for the selected variant unless the item counts as owned.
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
import com.lanbetra.brainwave.bean.ProductSubCat
import com.lanbetra.brainwave.ui.activity.LoginActivity
import com.lanbetra.brainwave.ui.dialog.PayDialog
import com.lanbetra.brainwave.utils.changeSongTypeButtonStyle
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.isUserLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.textColorResource

class ProductDetailCollectionAdapter(val data: List<ProductSubCat>) :
        RecyclerView.Adapter<ProductDetailCollectionHolder>() {
    private lateinit var context: Context
    private var isSubscribe: Boolean = false
    private var isBuySubCat: Boolean = false
    private var isBuySubCatBn: Boolean = false
    /**
     * Recomputed on each bind and read later by the buy click handler, so it reflects the most
     * recent bind.
     */
    private var isBuy: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailCollectionHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_product_detail_collection, parent, false)
        return ProductDetailCollectionHolder(itemView)
    }

    fun setIsBuySubCat(isBuySubCat: Boolean, isBuySubCatBn: Boolean) {
        this.isBuySubCat = isBuySubCat
        this.isBuySubCatBn = isBuySubCatBn
        notifyDataSetChanged()
    }

    fun setIsSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }

    /**
     * Example: data is non-empty but packagename_en is empty, so there are zero rows and nothing
     * is bound.
     */
    override fun getItemCount(): Int = if (data.isNotEmpty() && !TextUtils.isEmpty(data[0].packagename_en)) 1 else 0
    override fun onBindViewHolder(holder: ProductDetailCollectionHolder, position: Int) {
        val subCat = data[position]
        changeSongTypeButtonStyle(subCat.isSelectBn, holder.tvIsochronicTone, holder.tvBinauralBeats)
        if (subCat.hasbn == 1) {
            holder.groupSongType.visibility = View.VISIBLE
        } else {
            holder.groupSongType.visibility = View.GONE
        }
        // Picks the price pair of the selected tone variant.
        var price = if (subCat.isSelectBn) subCat.packageprice_bn else subCat.packageprice
        var discountPrice = if (subCat.isSelectBn) subCat.packagediscountprice_bn else subCat.packagediscountprice
        // Strike-through marks the original price when a discount is shown next to it.
        holder.tvDiscountPrice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        holder.tvDiscountPrice.text = price
        // Without a discount only the full price shows. With one, for example price 9.99 and
        // discount 4.99, tvPrice shows 4.99, the struck-through 9.99 stays visible, and price
        // becomes 4.99 so the pay dialog charges that amount.
        if (TextUtils.isEmpty(discountPrice)) {
            holder.tvPrice.text = price
            holder.tvDiscountPrice.visibility = View.GONE
        } else {
            holder.tvPrice.text = discountPrice
            holder.tvDiscountPrice.visibility = View.VISIBLE
            price = discountPrice
        }

        holder.tvPrice.text = price
        holder.tvDescribe.text = subCat.packagedescription
        // Owned when logged in and either subscribed or holding the selected tone type
        isBuy = if (subCat.isSelectBn) isUserLogin() && (isSubscribe || isBuySubCatBn) else isUserLogin() && (isSubscribe || isBuySubCat)
        if (isBuy) {
            holder.tvBuy.text = context.getString(R.string.already_purchased)
            holder.tvBuy.setBackgroundResource(R.drawable.product_detail_button_normal_bg)
            holder.tvBuy.textColorResource = R.color.button_normal_tv_gray_color
        } else {
            holder.tvBuy.text = context.getString(R.string.buy_now)
            holder.tvBuy.setBackgroundResource(R.drawable.product_detail_button_select_bg)
            holder.tvBuy.textColorResource = R.color.button_tv_select_color
        }
        // Changing the variant mutates the bean itself, so the choice survives rebinds; the full
        // refresh recomputes price and ownership.
        holder.tvBinauralBeats.setOnClickListener {
            subCat.isSelectBn = true
            notifyDataSetChanged()
        }
        holder.tvIsochronicTone.setOnClickListener {
            subCat.isSelectBn = false
            notifyDataSetChanged()
        }

        holder.tvBuy.setOnClickListener {
            // Login is checked again at click time, because the state may have changed since the
            // row was bound.
            GlobalScope.launch(Dispatchers.Main) {
                if (isUserLogin()) {
                    if (!isBuy) {
                        // The binaural variant passes both identifiers through getBnEnglishName
                        // and adds a "(Bi)" suffix to the shown name, while the isochronic variant
                        // uses the raw values.
                        val cat_identifier = if (subCat.isSelectBn) getBnEnglishName(subCat.cat_identifier) else subCat.cat_identifier
                        val course_english_name = if (subCat.isSelectBn) getBnEnglishName(subCat.englishname) else subCat.englishname
                        val subCatName = when {
                            subCat.isSelectBn -> "${subCat.name}(Bi)"
                            else -> subCat.name
                        }
                        // price is the captured value from this bind, which is the discount price
                        // when one exists.
                        PayDialog(context, price, 3, course_english_name, subCatName, cat_identifier).show()
                    }
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    context.startActivity(intent)
                }
            }

        }
    }
}
