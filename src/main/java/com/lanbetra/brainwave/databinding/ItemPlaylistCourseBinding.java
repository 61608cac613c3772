/*
 * Binds the session row layout by id and holds its views in final fields. inflate builds
 * item_playlist_course and passes its root to bind, which looks up two image views and three text
 * views below the root. The same bind path serves a view inflated elsewhere. Any missing id ends
 * the lookup with an exception, so a constructed binding always has all five views.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * A session row of the playlist, favourite, download, purchased and recently played lists.
 */
public final class ItemPlaylistCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the binding keeps references to views it does not
   * own beyond the root's lifetime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadDelete;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSessionNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemPlaylistCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadDelete, @NonNull ImageView ivPlayStatus,
      @NonNull TextView tvIndex, @NonNull TextView tvSessionNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloadDelete = ivDownloadDelete;
    this.ivPlayStatus = ivPlayStatus;
    this.tvIndex = tvIndex;
    this.tvSessionNumber = tvSessionNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.item_playlist_course, parent, false);
    if (attachToParent) {
      // Adds the row at the end of parent's children; with attachToParent true and a null parent
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order. Example: if iv_download_delete is found and iv_play_status is
    // not, id is R.id.iv_play_status at the break, and tv_index, tv_session_number and tv_title
    // are skipped.
    missingId: {
      id = R.id.iv_download_delete;
      ImageView ivDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.tv_index;
      // The result is cast to TextView by the generic lookup; a view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_session_number;
      TextView tvSessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ItemPlaylistCourseBinding((ConstraintLayout) rootView, ivDownloadDelete,
          ivPlayStatus, tvIndex, tvSessionNumber, tvTitle);
    }
    // id still holds the last id tried, which is the missing one, so its resource name identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
