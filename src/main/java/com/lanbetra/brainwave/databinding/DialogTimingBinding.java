/*
 * Binds the dialog_timing layout: a close image, a RecyclerView, a CheckBox, two text views and
 * the ConstraintLayout root. bind looks each child up by id in turn. It either builds the binding
 * or throws, naming the first absent id. Both inflate paths end in bind. No adapter or listener is
 * set here, so the RecyclerView and CheckBox come back as they were inflated.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class DialogTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox tvIsExitApp;

  @NonNull
  public final TextView tvTimingStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogTimingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull CheckBox tvIsExitApp,
      @NonNull TextView tvTimingStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvIsExitApp = tvIsExitApp;
    this.tvTimingStatus = tvTimingStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching through the inflater would make it return
    // the parent, so the root is attached by hand instead.
    View root = inflater.inflate(R.layout.dialog_timing, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_is_exit_app;
      // The type is checked only when this value is assigned, so a view under tv_is_exit_app that
      // is not a CheckBox throws ClassCastException here and does not reach the missing-view
      // error.
      CheckBox tvIsExitApp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsExitApp == null) {
        break missingId;
      }

      id = R.id.tv_timing_status;
      TextView tvTimingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all five lookups succeed, so a root of the
      // wrong class fails with ClassCastException.
      return new DialogTimingBinding((ConstraintLayout) rootView, ivClose, recyclerView, tvIsExitApp,
          tvTimingStatus, tvTitle);
    }
    // Only the id of the first failed lookup gets here; any views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
