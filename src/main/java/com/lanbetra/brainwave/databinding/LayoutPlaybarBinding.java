/*
 * Binds the mini player layout by id: a FrameLayout root with six child views, including a
 * ZzHorizontalProgressBar from an external library. inflate builds layout_playbar and hands the
 * root to bind. bind is also what serves an included copy. bind finds the six views in a fixed
 * order and builds the binding only if all are present and the root is a FrameLayout, throwing
 * otherwise.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * The mini player included as @id/player or @id/play. cl_playbar is a child of the root, so
 * the include id, which replaces the root's id, does not hide it.
 */
public final class LayoutPlaybarBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout; with the layout included, it is the view that
   * carries the include's id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPlaybar;

  @NonNull
  public final ImageView ivBgPlayer;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ZzHorizontalProgressBar pvPlaybar;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TextView tvProductName;

  private LayoutPlaybarBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPlaybar,
      @NonNull ImageView ivBgPlayer, @NonNull ImageView ivBtnPlay,
      @NonNull ZzHorizontalProgressBar pvPlaybar, @NonNull TextView tvPlayDuration,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clPlaybar = clPlaybar;
    this.ivBgPlayer = ivBgPlayer;
    this.ivBtnPlay = ivBtnPlay;
    this.pvPlaybar = pvPlaybar;
    this.tvPlayDuration = tvPlayDuration;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes give no LayoutParams and the player
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.layout_playbar, parent, false);
    if (attachToParent) {
      // The player is added at the end of parent's children; with attachToParent true and a null
      // parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups skip rootView itself and search its descendants, which is why an id on the root
    // would never be found here. Example: with cl_playbar present and iv_bg_player missing, id is
    // R.id.iv_bg_player at the break and the other four are skipped.
    missingId: {
      id = R.id.cl_playbar;
      // Looked up first, so if the include does not contain it the message names cl_playbar
      // whatever else is missing.
      ConstraintLayout clPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (clPlaybar == null) {
        break missingId;
      }

      id = R.id.iv_bg_player;
      ImageView ivBgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPlayer == null) {
        break missingId;
      }

      id = R.id.iv_btn_play;
      ImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.pv_playbar;
      // The lookup casts to ZzHorizontalProgressBar, so a view of another progress bar class under
      // this id throws ClassCastException rather than being reported missing.
      ZzHorizontalProgressBar pvPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (pvPlaybar == null) {
        break missingId;
      }

      id = R.id.tv_play_duration;
      TextView tvPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDuration == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a FrameLayout.
      return new LayoutPlaybarBinding((FrameLayout) rootView, clPlaybar, ivBgPlayer, ivBtnPlay,
          pvPlaybar, tvPlayDuration, tvProductName);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
