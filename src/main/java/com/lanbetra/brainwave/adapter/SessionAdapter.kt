/*
 * Renders one row per WrapHomePage, made of a title and a horizontally scrolling list of that
 * entry's subcategories. onCreateViewHolder stores the Context and gives each row's inner list a
 * horizontal LinearLayoutManager and the shared spacing decoration. onBindViewHolder sets the
 * title, attaches a new SessionSubCatAdapter and makes the title open a category screen. The
 * lateinit context is assigned only in onCreateViewHolder, so binding depends on a holder having
 * been created first.
 */
package com.lanbetra.brainwave.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.WrapHomePage
import com.lanbetra.brainwave.ui.activity.CategoryDetailActivity
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.utils.jumpCategoryAllDetailActivity
import com.lanbetra.brainwave.utils.jumpCategoryDetailActivity

class SessionAdapter constructor(data:List<WrapHomePage>) : RecyclerView.Adapter<SessionHolder>() {


    private lateinit var context:Context
    val data = data;

    /**
     * Built on first access, so it reads the context already stored by onCreateViewHolder; this
     * single instance is added to every row's inner list.
     */
    private val linearLayoutDecoration : CommonItemDecoration by lazy {
        val right = context.dip2px(16f)
        CommonItemDecoration(
            context.dip2px(16f), 0,
            right, 0,
            right, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_session_category,parent,false);
        // Must be assigned before the lazy decoration below is first read, because its initializer
        // dereferences this lateinit context.
        context = parent.context

        val sessionHolder = SessionHolder(itemView)
        sessionHolder.recyclerView
            .layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        sessionHolder.recyclerView.addItemDecoration(linearLayoutDecoration)

        return sessionHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SessionHolder, position: Int) {
        val entity = data[position]
        holder.tvTitle
            .text = entity.homePageData?.name
        holder.tvTitle.setOnClickListener {
            context.startActivity(Intent(context,CategoryDetailActivity::class.java))
        }
        val subCats = entity.subcat
        holder.recyclerView.adapter = SessionSubCatAdapter(subCats, entity.homePageData?.is_index_recommend!!)
        holder.tvTitle.setOnClickListener {
            // Tapping the title opens the all-categories screen when englishname is exactly "All
            // Sessions"; otherwise it opens the first category's detail, and it does nothing if
            // the category list is empty.
            if(entity.homePageData.englishname != "All Sessions"){
                val categorys = entity.category
                if(categorys.size>0){
                    jumpCategoryDetailActivity(context,categorys.get(0).id,entity.homePageData?.name?:"")
                }
            }else{
                jumpCategoryAllDetailActivity(context,entity.homePageData?.name?:"")
            }
        }
    }
}
