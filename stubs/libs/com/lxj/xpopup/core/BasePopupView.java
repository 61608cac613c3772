// Local replacement of XPopup's BasePopupView (a popup shown in its own dialog window), written from this app's calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Fills a full-screen translucent dialog with the shadow colour and centres its content: the
 * layout of {@link #getInnerLayoutId()} (or a subclass's own view). Taps on the shadow and the
 * back key dismiss it as {@link PopupInfo} allows.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View content;
    private boolean destroyed;
    private final Rect contentRect = new Rect();
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The popup's layout; 0 when a subclass builds its content in {@link #createDefaultContent()}. */
    protected int getInnerLayoutId() {
        return 0;
    }

    protected View createDefaultContent() {
        return null;
    }

    protected int getShadowBgColor() {
        return 0x7F000000;
    }

    /** Runs once, right after the content is created. */
    protected void initPopupContent() {
    }

    /** Runs before each show. */
    protected void beforeShow() {
    }

    /** Runs once the popup is on screen. */
    protected void doAfterShow() {
    }

    /** Creates the content once; views of it can be looked up from then on. */
    protected final void createContent() {
        if (content != null) return;
        int layoutId = getInnerLayoutId();
        content = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, false) : createDefaultContent();
        if (content == null) content = new View(getContext());
        ViewGroup.LayoutParams given = content.getLayoutParams();
        LayoutParams lp = given instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) given)
                : given != null ? new LayoutParams(given) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(content, lp);
        initPopupContent();
    }

    public BasePopupView show() {
        if (destroyed || (dialog != null && dialog.isShowing())) return this;
        createContent();
        beforeShow();
        setBackgroundColor(getShadowBgColor());
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnDismissListener(d -> {
                if (popupInfo.isDestroyOnDismiss) destroy();
            });
            if (popupInfo.hostLifecycle != null) popupInfo.hostLifecycle.addObserver(hostObserver);
        }
        dialog.show();
        post(this::doAfterShow);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Dismisses for good and lets go of the host lifecycle. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        if (popupInfo.hostLifecycle != null) popupInfo.hostLifecycle.removeObserver(hostObserver);
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = popupInfo.maxWidth;
        if (content != null && max > 0 && content.getMeasuredWidth() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        }
    }

    /** The shadow takes every touch; a tap outside the content dismisses when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && content != null) {
            content.getHitRect(contentRect);
            if (!contentRect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
