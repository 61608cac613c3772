// Local replacement of XPopup's builder, written from this app's calls.
package com.lxj.xpopup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** The popup is dismissed and destroyed when this lifecycle is destroyed. */
        public Builder customHostLifecycle(Lifecycle lifecycle) {
            info.hostLifecycle = lifecycle;
            return this;
        }

        /** A click on confirm or cancel also dismisses the popup. */
        public Builder autoDismiss(boolean auto) {
            info.autoDismiss = auto;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        /** Width cap in px of the popup's content. */
        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        /**
         * @param bindLayoutId a layout of the app's to use instead of the plain one; its TextViews
         *                     with the ids tv_title, tv_content, tv_cancel and tv_confirm are filled
         *                     and wired.
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
            popup.setTitleContent(title, content);
            popup.setCancelText(cancelText);
            popup.setConfirmText(confirmText);
            popup.setListener(confirmListener, cancelListener);
            popup.isHideCancel = isHideCancel;
            popup.popupInfo = info;
            return popup;
        }
    }
}
