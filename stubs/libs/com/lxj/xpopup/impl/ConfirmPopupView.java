// Local replacement of XPopup's ConfirmPopupView, written from this app's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/** Title, message, cancel and confirm; the content exists from construction, before show(). */
public class ConfirmPopupView extends BasePopupView {
    public boolean isHideCancel;
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        createContent();
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    @Override
    protected int getInnerLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId != 0) {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
        }
        if (tvCancel != null) tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        });
        if (tvConfirm != null) tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        });
    }

    @Override
    protected void beforeShow() {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) tvContent.setText(content);
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        }
        if (tvConfirm != null && !TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
    }

    /** The ids are the app's own (bound layouts use them), so they are looked up by name. */
    private TextView find(String idName) {
        // Ids are looked up by name in the app's package. A name the package lacks gives null, so
        // that view is neither filled nor wired, while XPopup's own class uses its library's ids
        // directly.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** The plain layout: a white rounded card, the buttons at its bottom right. */
    @Override
    protected View createDefaultContent() {
        // This stub builds the plain card in code, where XPopup inflates a layout of its own.
        Context c = getContext();
        LinearLayout card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        card.setPadding(pad, pad, pad, dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        card.setBackground(bg);
        card.setLayoutParams(new LayoutParams((int) (XPopupUtils.getAppWidth(c) * 0.8f), LayoutParams.WRAP_CONTENT));

        tvTitle = text(c, 18, 0xFF222222);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setPadding(0, 0, 0, dp(12));
        card.addView(tvTitle);
        tvContent = text(c, 15, 0xFF666666);
        card.addView(tvContent);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        tvCancel = text(c, 15, 0xFF999999);
        tvCancel.setText(android.R.string.cancel);
        tvConfirm = text(c, 15, 0xFF1E88E5);
        tvConfirm.setText(android.R.string.ok);
        for (TextView b : new TextView[]{tvCancel, tvConfirm}) {
            b.setPadding(dp(12), dp(8), dp(12), dp(8));
            buttons.addView(b);
        }
        card.addView(buttons);
        return card;
    }

    private TextView text(Context c, int sp, int color) {
        TextView t = new TextView(c);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        return t;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
