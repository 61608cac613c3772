/*
 * Lists subscription plans and keeps one of them marked as selected. Each bind writes the price,
 * choosing between the plain and the discounted price, shows a promotion label for highlighted
 * plans and colours the row by its selection flag. A tap clears isSelect on every plan, sets it on
 * the tapped one and redraws the whole list. getSubscribeList returns the same list, so callers
 * can read which plan was chosen.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.SubscribeBean

import org.jetbrains.anko.textColor

class SubscribeAdapter(val data: List<SubscribeBean>) : RecyclerView.Adapter<SubscribeHolder>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeHolder {
        context = parent.context
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_subscribe, parent, false)
        return SubscribeHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SubscribeHolder, position: Int) {
        val bean = data[position]
        val price: String
        // With no discount, price_describe is shown with plain paint and the price is prefixed by
        // unit, e.g. unit "$" and price "9.99" give "$9.99".
        if (TextUtils.isEmpty(bean.discount_price)) {
            holder.tvOriginalPrice.paint.flags = 1
            holder.tvOriginalPrice.text = bean.price_describe
            price = bean.unit + bean.price
        } else {
            // Strike through the original price when a discount applies
            holder.tvOriginalPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            holder.tvOriginalPrice.text = bean.price_describe
            price = bean.unit + bean.discount_price
        }
        // Hidden first so a recycled holder does not keep the label of an earlier plan whose color
        // was 1.
        holder.tvRecommend.visibility = View.GONE
        // Applies the unselected colours as a baseline, and the call below then overrides them
        // according to isSelect.
        initView(false, holder)
        if (bean.color == 1) {
            holder.tvRecommend.visibility = View.VISIBLE
            holder.tvRecommend.text = bean.new_promotition
        }
        initView(bean.isSelect, holder)
        holder.tvPrice.text = price
        holder.tvTitle.text = bean.title

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val size = data.size
                for (i in 0 until size) {
                    data[i].isSelect = false
                    data[position].isSelect = true
                }
                // Rebinds every row so the old selection loses its highlight and the new one gains
                // it.
                notifyDataSetChanged()
            }
        })
    }

    /**
     * The original price stays gray in both states, while the title, price and background switch
     * between the theme and gray styles by isSelect.
     */
    fun initView(isSelect: Boolean, holder: SubscribeHolder) {
        holder.tvOriginalPrice.textColor =
                ContextCompat.getColor(context, R.color.app_tv_gray_theme_color)
        if (isSelect) {
            holder.tvTitle.textColor =
                    ContextCompat.getColor(context, R.color.app_tv_theme_color)
            holder.tvPrice.textColor =
                    ContextCompat.getColor(context, R.color.app_tv_theme_color)
            holder.clSubscribeLayout.setBackgroundResource(R.drawable.subscribe_select_bg)
        } else {
            holder.tvTitle.textColor =
                    ContextCompat.getColor(context, R.color.app_tv_gray_theme_color)
            holder.tvPrice.textColor =
                    ContextCompat.getColor(context, R.color.app_tv_gray_theme_color)
            holder.clSubscribeLayout.setBackgroundResource(R.drawable.subscribe_normal_bg)
        }
    }

    fun getSubscribeList(): List<SubscribeBean> {
        return data
    }

}
