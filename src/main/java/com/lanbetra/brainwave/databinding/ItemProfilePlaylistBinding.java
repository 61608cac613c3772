/*
 * Wraps a view tree built from the item_profile_playlist layout, whose root is a ConstraintLayout,
 * and exposes five named children as typed fields. Both inflate overloads inflate the layout
 * without attaching it, attach it manually if asked, and pass the root to bind. bind looks up each
 * child by id in declaration order. Its first missing view raises a NullPointerException whose
 * message carries that id's resource name. Only bind reaches the private constructor, so an
 * existing instance always has every field set.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * An instance cannot change after creation, and all its views belong to the one tree returned by
 * getRoot.
 */
public final class ItemProfilePlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tvSessionsNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemProfilePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivJump,
      @NonNull TextView tvSessionsNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.ivJump = ivJump;
    this.tvSessionsNumber = tvSessionsNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // This form is a shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the root's layout params here, because attaching
    // is done separately.
    View root = inflater.inflate(R.layout.item_profile_playlist, parent, false);
    // This branch needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePlaylistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets each lookup exit to a shared error path instead of repeating the
    // throw five times.
    missingId: {
      // Because id is updated just before each lookup, it always names the view being searched
      // for. For example, when only tv_sessions_number is absent, the first three lookups pass and
      // the break reports tv_sessions_number.
      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.tv_sessions_number;
      TextView tvSessionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionsNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root has a
      // different type.
      return new ItemProfilePlaylistBinding((ConstraintLayout) rootView, cvIcon, ivIcon, ivJump,
          tvSessionsNumber, tvTitle);
    }
    // The resource name, in package:id/name form, makes the message show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
