/*
 * Binds the custom timer page layout by id: an EditText, a back image and a confirm text under a
 * LinearLayout root. inflate builds layout_custom_timing and passes the root to bind. bind either
 * returns a binding with all three views or throws for the first one missing.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * The custom sleep-timer page: back, minutes input and confirm.
 */
public final class LayoutCustomTimingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; final and set once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  private LayoutCustomTimingBinding(@NonNull LinearLayout rootView, @NonNull EditText edtTime,
      @NonNull ImageView ivBack, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtTime = edtTime;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no LayoutParams come from the root's layout_* attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_timing, parent, false);
    if (attachToParent) {
      // Adds the page as parent's last child; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTimingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // edt_time is checked first, then iv_back, then tv_confirm. If iv_back is absent, the message
    // names iv_back and tv_confirm is not searched.
    missingId: {
      id = R.id.edt_time;
      // The generic lookup casts to EditText; a plain TextView or another class under this id
      // throws ClassCastException here.
      EditText edtTime = ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new LayoutCustomTimingBinding((LinearLayout) rootView, edtTime, ivBack, tvConfirm);
    }
    // Only a break reaches here; id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
