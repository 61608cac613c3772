/*
 * Wraps the item_home_invisible layout, exposing only its LinearLayout root, since bind looks up
 * no children. The inflate overloads follow the same detached-inflate, optional addView, then bind
 * sequence as the other item bindings.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.brainwave.R;

public final class ItemHomeInvisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeInvisibleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    int i=3>>0;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means addView alone attaches the view, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInvisibleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Besides the null check above, the only requirement is that the root be a LinearLayout, or
    // the cast throws a ClassCastException.
    return new ItemHomeInvisibleBinding((LinearLayout) rootView);
  }
}
