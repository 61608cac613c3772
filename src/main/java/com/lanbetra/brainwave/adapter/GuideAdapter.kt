/*
 * Runs a four-page onboarding pager. Pages 0 to 2 share one layout, filled per position with an
 * icon, a title and a description. The last page uses a second layout that holds a start button
 * and a localized agreement sentence, whose links are rewired into in-app actions. instantiateItem
 * builds each page, attaches it to the container and returns the view itself as the page key,
 * which isViewFromObject compares by identity and destroyItem removes. The weekly subscription
 * stored by setWeekSubscribe decides whether the start button opens the subscription screen or
 * MainActivity; getText picks the sentence from the default locale.
 */
package com.lanbetra.brainwave.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.ui.activity.MainActivity
import com.lanbetra.brainwave.utils.isSubscribe
import com.lanbetra.brainwave.utils.isSuperPackageUser
import com.lanbetra.brainwave.utils.jumpWebView
import com.lanbetra.brainwave.utils.jumpWeekSubscribeActivity

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GuideAdapter : PagerAdapter(){

    //周会员
    private var subscribe: WeekSubscribe? = null

    fun setWeekSubscribe(weekSubscribe: WeekSubscribe) { this.subscribe = weekSubscribe }

    /**
     * Both layouts are inflated on every call, but only the one matching the position is attached.
     * The returned view is the key later handed to isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        var gondola_content: View
        val guide_2 = LayoutInflater.from(container.context).inflate(R.layout.layout_guide_2, container, false)
        val guide = LayoutInflater.from(container.context).inflate(R.layout.layout_guide, container, false)
        // Both fonts are read from the app's assets folder: the bold face goes on the title and
        // the regular face on the description.
        val typeface = Typeface.createFromAsset(context.assets, "Ubuntu-B.ttf")
        val typeface_r = Typeface.createFromAsset(context.assets, "Ubuntu-R.ttf")
        (guide.findViewById<View>(R.id.tv_title) as TextView).typeface = typeface
        (guide.findViewById<View>(R.id.tv_describe) as TextView).typeface = typeface_r
        // The agreement text is placed on the start-page layout on every call, even when that
        // layout is not attached for this position.
        val pDeal = getText()
        val tvDeal = guide_2.findViewById<View>(R.id.tv_agreement) as TextView
        textLinkClick(context, pDeal, tvDeal)
        // Positions 0 to 2 are the info pages. With getCount at 4, only position 3 reaches the
        // else branch and becomes the start page.
        when (position) {
            0 //pager 1
            -> {
                (guide.findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.drawable.guide_1)
                (guide.findViewById<View>(R.id.tv_title) as TextView).text = context.getString(R.string.guide1_title)
                (guide.findViewById<View>(R.id.tv_describe) as TextView).text = context.getString(R.string.guide1_text)
                container.addView(guide)
                gondola_content = guide
            }
            1 //pager 2
            -> {
                (guide.findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.drawable.guide_2)
                (guide.findViewById<View>(R.id.tv_title) as TextView).text = context.getString(R.string.guide2_title)
                (guide.findViewById<View>(R.id.tv_describe) as TextView).text = context.getString(R.string.guide2_text)
                container.addView(guide)
                gondola_content = guide
            }
            2 //pager 3
            -> {
                (guide.findViewById<View>(R.id.iv_icon) as ImageView).setImageResource(R.drawable.guide_3)
                (guide.findViewById<View>(R.id.tv_title) as TextView).text = context.getString(R.string.guide3_title)
                (guide.findViewById<View>(R.id.tv_describe) as TextView).text = context.getString(R.string.guide3_text)
                container.addView(guide)
                gondola_content = guide
            }
            else -> {
                guide_2.findViewById<View>(R.id.tv_start).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        // Runs on the main dispatcher because it starts activities and finishes
                        // the host activity.
                        GlobalScope.launch(Dispatchers.Main) {
                            //进去前判断是否订阅
                            val weekSubscribe = subscribe
                            // For example, status 1 with the user neither subscribed nor a
                            // super-package user opens the subscription screen. Status 0, or
                            // either of those checks being true, falls to MainActivity.
                            val subscribe_ok = if (weekSubscribe != null)
                                weekSubscribe.status != 0 && !isSubscribe() && !isSuperPackageUser() else false
                            if (subscribe_ok) {
                                jumpWeekSubscribeActivity(context, weekSubscribe!!)
                                (context as Activity).finish()
                                // The fade transition is requested right after finish so that the
                                // guide fades out into the next screen.
                                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            } else {
                                val intent = Intent(context, MainActivity::class.java)
                                context.startActivity(intent)
                                (context as Activity).finish()
                                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            }
                        }
                    }
                })
                container.addView(guide_2)
                gondola_content = guide_2
            }
        }
        return gondola_content
    }

    override fun getCount(): Int {
        // Three info pages plus the start page. This count must stay in step with the branches in
        // instantiateItem.
        return 4
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return `object` === view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key produced by instantiateItem is a View.
        container.removeView(`object` as View)
    }


    /**
     * 超链处理
     */
    private fun textLinkClick(context: Context, html: String, tv: TextView) {
        // Html.fromHtml turns each anchor tag into a URLSpan that carries its href.
        val spHtml = Html.fromHtml(html)
        tv.text = spHtml
        //重新设置 TextView 的 MovementMethod 也就是超链接事件相应的对象
        tv.movementMethod = LinkMovementMethod.getInstance()
        val spTv = tv.text
        val style = spTv as Spannable
        //获取URLSpan 中间信息
        val urls = style.getSpans(0, spTv.length, URLSpan::class.java)
        val builder = SpannableStringBuilder(spHtml)
        // Dropping all spans from the copy removes the default URLSpan behaviour, so each link is
        // handled only by the ClickableSpan added in the loop.
        builder.clearSpans()
        for (url in urls) {
            val fin = builder.getSpanFlags(url)
            val click_span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (url.url) {
                        "http://2" -> {//使用条约
                            // MainActivity is started before the web page, and the guide is then
                            // finished, so pressing back from the web page lands on the main
                            // screen.
                            val intent = Intent(context, MainActivity::class.java)
                            context.startActivity(intent)
                            jumpWebView(context, "http://www.vendor.example/PrivacyPolicy/Terms_of_Use.html")
                            (context as Activity).finish()
                            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                        "http://3" -> {//隐私政策
                            val intent = Intent(context, MainActivity::class.java)
                            context.startActivity(intent)
                            jumpWebView(context, "http://www.vendor.example/PrivacyPolicy/index.html")
                            (context as Activity).finish()
                            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                        else -> {
                        }
                    }
                }
            }
            // The offsets come from the original text and still fit, because the builder is a copy
            // of that same text.
            builder.setSpan(click_span, style.getSpanStart(url), style.getSpanEnd(url), fin)
            builder.removeSpan(url)
        }

        // Replaces the text with the copy that carries the click handlers.
        tv.text = builder
    }

    /** 判断用户用什么語言显示 */

    private fun getText(): String {

        // Locale.toString gives values such as "de_DE" or "zh_TW". The checks run in order and the
        // first substring match wins, so "zh_TW" reaches the TW test and gets deal_tw, while
        // "de_DE" gets deal_de.
        val language = Locale.getDefault().toString()

        if (TextUtils.isEmpty(language)) return "en_US"

        return when {
            language.contains("ko") -> deal_ko
            language.contains("ja") || language.contains("jp") -> deal_jp
            language.contains("de") -> deal_de
            language.contains("es") -> deal_es
            language.contains("tw") || language.contains("TW") -> deal_tw
            else -> deal_en
        }
    }

}
