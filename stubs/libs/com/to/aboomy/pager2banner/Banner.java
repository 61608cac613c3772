// Local replacement of Pager2Banner's Banner (a ViewPager2 with a page indicator), written from this app's calls.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** A RelativeLayout, so an indicator's RelativeLayout rules place it over the pages. */
public class Banner extends RelativeLayout {
    private final ViewPager2 pager;
    private IndicatorView indicator;
    private ViewPager2.OnPageChangeCallback outerListener;
    private final RecyclerView.AdapterDataObserver countWatcher = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showCount();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a bare ViewPager2 is added in this stub, so pages change only when swiped or set
        // and stop at the last one, unlike Pager2Banner's Banner, which can turn pages on a timer
        // and loop back to the first.
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.select(position);
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        ViewGroup.LayoutParams lp = indicatorView.getParams();
        addView(indicatorView, lp != null ? lp : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showCount();
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = pager.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(countWatcher);
        pager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(countWatcher);
        showCount();
        return this;
    }

    /** Index of the page shown. */
    public int getCurrentPager() {
        return pager.getCurrentItem();
    }

    /** The app's own page listener; a second call replaces the first. */
    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        if (outerListener != null) pager.unregisterOnPageChangeCallback(outerListener);
        outerListener = listener;
        if (listener != null) pager.registerOnPageChangeCallback(listener);
        return this;
    }

    private void showCount() {
        if (indicator == null) return;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        indicator.setCount(adapter == null ? 0 : adapter.getItemCount(), pager.getCurrentItem());
    }
}
