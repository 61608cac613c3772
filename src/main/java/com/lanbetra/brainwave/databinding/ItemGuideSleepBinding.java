/*
 * Inflates or wraps the item_guide_sleep layout, a ConstraintLayout root with one TextView child.
 * The root is exposed twice, as rootView and as clContent, and bind only has to search for the
 * text view.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class ItemGuideSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvContent;

  private ItemGuideSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached and parent supplies only layout params; addView attaches the view
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideSleepBinding bind(@NonNull View rootView) {
    // clContent is the root cast to ConstraintLayout, so it is the same object as rootView, and a
    // root of another type throws a ClassCastException here.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // With a single lookup no labeled block is needed; a missing tv_content throws at once with
    // its resource name.
    int id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemGuideSleepBinding((ConstraintLayout) rootView, clContent, tvContent);
  }
}
