/*
 * A FrameLayout that holds one horizontal LinearLayout with one inflated tab view per TabBean.
 * setTabDate copies the list, rebuilds every tab view and selects tab 0. Each tab view keeps its
 * index as its tag; a click compares that index with mCurrentTab and either selects the tab and
 * calls onTabSelect, or calls onTabReselect. updateTabSelection finds child views by index and
 * styles each from the bean at that index, so child order must match list order.
 */
package com.lanbetra.brainwave.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.bean.TabBean;

import java.util.ArrayList;

public class CustomTabLayout extends FrameLayout {
    /** 当前位置 */
    private int mCurrentTab;
    /** 顶级容器 */
    private LinearLayout mTabLinearLayout;
    private Context mContext;
    /** TabBean 集合 */
    private ArrayList<TabBean> mTabBeans = new ArrayList<>();
    /** 监听 */
    private OnTabSelectListener mListener;
    /** 有多少个Tab */
    private int mTabCount;

    /** 构造函数 */
    public CustomTabLayout(Context context) {
        super(context);
        init(context);
    }

    /** 构造函数 */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * May be null; clicks then only change the selection.
     */
    public void setListener(OnTabSelectListener mListener) {
        this.mListener = mListener;
    }

    /** 初始化布局 */
    private void init(Context context) {
        mContext = context;
        // The container is created once here and kept; notifyDataSetChanged only empties and
        // refills it.
        this.addView(mTabLinearLayout = new LinearLayout(context));
    }

    /** 设置Tab的数据，并添加Tab */
    public void setTabDate(ArrayList<TabBean> mTabBeans) {
        if (null == mTabBeans || mTabBeans.size() == 0)
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        // The beans are copied into the view's own list, so later changes to the caller's list
        // don't reach the tabs.
        this.mTabBeans.clear();
        this.mTabBeans.addAll(mTabBeans);
        notifyDataSetChanged();
    }

    /**  改变新的数据集合，当前点击POSITION */
    public void changeTabDate(ArrayList<TabBean> newTabBean,int position) {
        if (null == newTabBean || newTabBean.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabBeans.clear();
        mTabBeans.addAll(newTabBean);
        // Tab views are not rebuilt here, so titles keep their old text and only colors and icons
        // refresh. The new list needs at least mTabCount entries, or get(i) throws. mCurrentTab is
        // set to position, so later clicks compare against the new selection.
        setCurrentTab(position);
    }


    /** 更新UI */
    private void notifyDataSetChanged() {
        if (mTabLinearLayout != null) {
            mTabLinearLayout.removeAllViews();
        }
        // mTabCount is set only here, so changeTabDate keeps the old count.
        mTabCount = mTabBeans.size();
        for (int i = 0; i < mTabCount; i++) {
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_tab, null);
            // The index stored as the tag is read back by the click listener with an unboxing
            // cast.
            tabView.setTag(i);
            addTab(i, tabView);
        }
        // Every new data set resets the selection to the first tab without calling the listener.
        setCurrentTab(0);

    }

    /** 添加Tab */
    private void addTab(int position, View tabView) {
        ((TextView) tabView.findViewById(R.id.tv_tab_title)).setText(mTabBeans.get(position).getTitle());
        ((ImageView) tabView.findViewById(R.id.iv_tab_icon)).setImageResource(mTabBeans.get(position).getUnSelectDefaultIcon());
        tabView.setOnClickListener(v -> {
            int position1 = (int) v.getTag();
            // For example, with tab 0 selected, a click on tab 2 selects it and reports
            // onTabSelect(2); a second click on tab 2 reports onTabReselect(2).
            if (mCurrentTab != position1) {
                setCurrentTab(position1);
                if (mListener != null) {
                    mListener.onTabSelect(position1);
                }
            } else {
                if (mListener != null) {
                    mListener.onTabReselect(position1);
                }
            }
        });
        /** 每一个Tab的布局参数 */
        LinearLayout.LayoutParams lp_tab =new LinearLayout.LayoutParams( 0,LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        // A width of 0 with weight 1 splits the row equally, so four tabs each take a quarter of
        // the width.
        mTabLinearLayout.addView(tabView, position, lp_tab);
    }

    /** 设置当前位置 */
    public void setCurrentTab(int currentTab) {
        // There is no range check; an index below 0 or at least mTabCount matches no tab, so every
        // tab is styled as unselected.
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    /** 更新Tab选中状态 */
    public void updateTabSelection(int currentTab) {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabLinearLayout.getChildAt(i);
            boolean isSelect = i == currentTab;
            // Child i and bean i match because addTab inserts each view at its own list index.
            TabBean tabBean = mTabBeans.get(i);
            TextView tabTextView = tabView.findViewById(R.id.tv_tab_title);
            tabTextView.setTextColor(isSelect ? tabBean.getSelectTextColor() : tabBean.getUnSelectTextColor());
            ImageView localImageView = tabView.findViewById(R.id.iv_tab_icon);
            // The bean holds color resource IDs, which ContextCompat resolves to actual colors.
            tabTextView.setTextColor(isSelect ? ContextCompat.getColor(mContext, tabBean.getSelectTextColor()) : ContextCompat.getColor(mContext, tabBean.getUnSelectTextColor()));
            localImageView.setImageResource(isSelect ? tabBean.getSelectDefaultIcon() : tabBean.getUnSelectDefaultIcon());
        }
    }

    /**
     * Both callbacks fire only from a tab click; setCurrentTab and changeTabDate change the
     * selection without calling them.
     */
    public static interface OnTabSelectListener {
        /**当选择tab被选择时
         * @param  position 返回选中的tab下标*/
        void onTabSelect(int position);

        /**
         * 相应选中的tab被再被选择时
         * @param  position 返回选中的tab下标
         */
        void onTabReselect(int position);
    }


}
