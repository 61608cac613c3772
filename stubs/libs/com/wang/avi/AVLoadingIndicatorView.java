// Local replacement of AVLoadingIndicatorView, written from this app's calls (only shown and hidden).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Three dots in a row; the app only shows and hides it. */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w / 7f, h / 2f);
        paint.setColor(0xFFFFFFFF);
        for (int i = 0; i < 3; i++) canvas.drawCircle(w / 2 + (i - 1) * r * 2.5f, h / 2, r, paint);
    }
}
