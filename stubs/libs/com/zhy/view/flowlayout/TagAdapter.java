// Local replacement of zhy FlowLayout's TagAdapter, written from this app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Reads the given list as it is at each {@link #notifyDataChanged()}. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The layout showing this adapter rebuilds its tags. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
