// Local replacement of Pager2Banner's IndicatorView (page dots), written from this app's calls.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * One rounded mark per page: height 2 x radius, width height x ratio; the selected page uses the
 * selected radius and ratio. Sizes are in dp; the gap between marks is one unselected mark's height
 * plus the spacing. One drawing style only: the style number is kept but doesn't change it.
 */
public class IndicatorView extends View {
    private RelativeLayout.LayoutParams params;
    private float ratio = 1f, radius = 3f, selectedRatio = 1f, selectedRadius = 3f, spacing = 0f;
    private int color = 0x88FFFFFF, selectedColor = 0xFFFFFFFF;
    private int count, selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    RelativeLayout.LayoutParams getParams() {
        return params;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        selectedRatio = ratio;
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radius) {
        selectedRadius = radius;
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    /**
     * The style argument is dropped in this stub, so every mark is the same rounded bar, unlike
     * Pager2Banner's IndicatorView, where the style chooses among several mark shapes.
     */
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectedColor = color;
        return this;
    }

    void setCount(int count, int selected) {
        this.count = count;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    void select(int position) {
        selected = position;
        invalidate();
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float gap() {
        return Math.max(0f, px(radius * 2 + spacing));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count; i++) width += markWidth(i) + (i > 0 ? gap() : 0);
        float height = px(Math.max(radius, selectedRadius) * 2);
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float markWidth(int i) {
        return i == selected ? px(selectedRadius * 2 * selectedRatio) : px(radius * 2 * ratio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float centre = getPaddingTop() + px(Math.max(radius, selectedRadius));
        for (int i = 0; i < count; i++) {
            float r = px(i == selected ? selectedRadius : radius);
            rect.set(x, centre - r, x + markWidth(i), centre + r);
            paint.setColor(i == selected ? selectedColor : color);
            canvas.drawRoundRect(rect, r, r, paint);
            x = rect.right + gap();
        }
    }
}
