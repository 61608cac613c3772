/*
 * Inflates or wraps the item_home_module layout, a ConstraintLayout root holding a
 * HorizontalRecyclerView, a category TextView and a more TextView. Both inflate paths end in bind,
 * which resolves the three children once in a fixed order, so a returned binding always has all
 * fields set, and a layout lacking any of them fails with a NullPointerException naming it.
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
import com.ok.common.widget.recyclerview.HorizontalRecyclerView;

public final class ItemHomeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalRecyclerView hrv;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvMore;

  private ItemHomeModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRecyclerView hrv, @NonNull TextView tvCat, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.hrv = hrv;
    this.tvCat = tvCat;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and addView does
    // the attaching; a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    // Order is hrv, tv_cat, tv_more; the first lookup that returns null breaks to the throw, so
    // with only tv_more absent the message names tv_more, while with tv_cat and tv_more both
    // absent it names tv_cat.
    missingId: {
      id = R.id.hrv;
      HorizontalRecyclerView hrv = ViewBindings.findChildViewById(rootView, id);
      if (hrv == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new ItemHomeModuleBinding((ConstraintLayout) rootView, hrv, tvCat, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
