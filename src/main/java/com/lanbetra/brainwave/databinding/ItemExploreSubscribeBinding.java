/*
 * Wraps the item_explore_subscribe layout, whose root is itself the only ImageView, so rootView
 * and ivBtnSubscribe refer to the same object. Inflation is detached, the view is optionally added
 * to the parent, and the result goes through bind.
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

public final class ItemExploreSubscribeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBtnSubscribe;

  private ItemExploreSubscribeBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivBtnSubscribe) {
    this.rootView = rootView;
    this.ivBtnSubscribe = ivBtnSubscribe;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_explore_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSubscribeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not an ImageView fails here with a
    // ClassCastException.
    ImageView ivBtnSubscribe = (ImageView) rootView;

    return new ItemExploreSubscribeBinding((ImageView) rootView, ivBtnSubscribe);
  }
}
