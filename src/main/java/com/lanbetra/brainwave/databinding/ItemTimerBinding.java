/*
 * Binds the timer grid cell layout by id: an image view, a RelativeLayout and two text views under
 * a LinearLayout root. inflate builds item_timer and hands the root to bind. bind finds the four
 * views in order or throws for the first one absent. The private constructor runs only after all
 * four lookups succeed, so no field is ever null.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * A cell of the sleep-timer grid: a preset time or the custom entry.
 */
public final class ItemTimerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRegularTime;

  @NonNull
  public final RelativeLayout rlRegularTime;

  @NonNull
  public final TextView tvRegularTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRegularTime,
      @NonNull RelativeLayout rlRegularTime, @NonNull TextView tvRegularTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRegularTime = ivRegularTime;
    this.rlRegularTime = rlRegularTime;
    this.tvRegularTime = tvRegularTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the cell without LayoutParams from its layout_* attributes, and it is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      // Appended to parent before binding; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Example: if iv_regular_time and tv_title are both absent, the block breaks at the first
    // check and the message names iv_regular_time.
    missingId: {
      id = R.id.iv_regular_time;
      ImageView ivRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularTime == null) {
        break missingId;
      }

      id = R.id.rl_regular_time;
      // The generic lookup casts to RelativeLayout, so a view of another class with this id throws
      // ClassCastException instead of being reported as missing.
      RelativeLayout rlRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRegularTime == null) {
        break missingId;
      }

      id = R.id.tv_regular_time;
      TextView tvRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ItemTimerBinding((LinearLayout) rootView, ivRegularTime, rlRegularTime,
          tvRegularTime, tvTitle);
    }
    // Only a break reaches here, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
