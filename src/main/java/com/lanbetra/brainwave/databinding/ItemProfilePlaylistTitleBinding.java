/*
 * Wraps a view tree built from the item_profile_playlist_title layout, a ConstraintLayout holding
 * two ImageViews and a TextView. Inflating goes through bind, which finds each child by id in
 * order. If any child is missing, bind throws a NullPointerException that names it, and otherwise
 * it returns an instance with all three fields set.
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
 * bind is the only path to an instance, so each field is non-null and fixed once the instance
 * exists.
 */
public final class ItemProfilePlaylistTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnEdit;

  @NonNull
  public final ImageView ivBtnPlus;

  @NonNull
  public final TextView tvPlaylistTitle;

  private ItemProfilePlaylistTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnEdit, @NonNull ImageView ivBtnPlus,
      @NonNull TextView tvPlaylistTitle) {
    this.rootView = rootView;
    this.ivBtnEdit = ivBtnEdit;
    this.ivBtnPlus = ivBtnPlus;
    this.tvPlaylistTitle = tvPlaylistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePlaylistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePlaylistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and that keeps the result the layout's own root.
    View root = inflater.inflate(R.layout.item_profile_playlist_title, parent, false);
    // When attachToParent is true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePlaylistTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Every break lands on the throw after the block, and success returns from inside it.
    missingId: {
      // Lookup order is edit button, plus button, then title. If iv_btn_plus is absent, id holds
      // R.id.iv_btn_plus at the break, and the message names it.
      id = R.id.iv_btn_edit;
      ImageView ivBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEdit == null) {
        break missingId;
      }

      id = R.id.iv_btn_plus;
      ImageView ivBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlus == null) {
        break missingId;
      }

      id = R.id.tv_playlist_title;
      TextView tvPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistTitle == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout fails this cast with a ClassCastException.
      return new ItemProfilePlaylistTitleBinding((ConstraintLayout) rootView, ivBtnEdit, ivBtnPlus,
          tvPlaylistTitle);
    }
    // getResourceName converts the id into its package:id/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
