package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import eightbitlab.com.blurview.BlurView;

/**
 * The full-screen subscribe alert: a blurred backdrop with the offer image, its button and a close
 * button.
 */
public final class ActivityAlertSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView blurview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivBtnClose;

  private ActivityAlertSubscribeBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurview,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull ImageView ivBtnClose) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivBtnClose = ivBtnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_alert_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertSubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.blurview;
      BlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a FrameLayout.
      return new ActivityAlertSubscribeBinding((FrameLayout) rootView, blurview, ivBg, ivBtn,
          ivBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
