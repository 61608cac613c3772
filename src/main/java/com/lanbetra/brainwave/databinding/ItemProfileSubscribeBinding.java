/*
 * Wraps the item_profile_subscribe layout, whose root is itself an ImageView, so there are no
 * children to look up. bind only checks for null and casts the root, and it exposes the same view
 * both as getRoot and as ivBg.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.brainwave.R;

/**
 * rootView and ivBg always refer to the same ImageView object.
 */
public final class ItemProfileSubscribeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBg;

  private ItemProfileSubscribeBinding(@NonNull ImageView rootView, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and attaching is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.item_profile_subscribe, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSubscribeBinding bind(@NonNull View rootView) {
    // The null check makes a null argument fail with a NullPointerException whose message is
    // "rootView", instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not an ImageView, and it is the only
    // lookup that can fail once rootView is non-null.
    ImageView ivBg = (ImageView) rootView;

    return new ItemProfileSubscribeBinding((ImageView) rootView, ivBg);
  }
}
