// Local replacement of ZzHorizontalProgressBar, written from this app's calls.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded horizontal bar filled to progress / max. */
public class ZzHorizontalProgressBar extends View {
    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        // The attributes only reach View here, so this stub always draws fixed colours, unlike the
        // real ZzHorizontalProgressBar, which reads its colours, max and progress from layout
        // attributes.
        super(context, attrs);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight(), height = getHeight() - top - getPaddingBottom();
        float r = height / 2;
        rect.set(left, top, left + width, top + height);
        paint.setColor(0x33FFFFFF);
        canvas.drawRoundRect(rect, r, r, paint);
        float part = max <= 0 ? 0 : Math.max(0f, Math.min(1f, progress / (float) max));
        if (part > 0) {
            rect.right = left + width * part;
            paint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
