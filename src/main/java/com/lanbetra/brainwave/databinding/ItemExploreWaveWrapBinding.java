/*
 * Inflates or wraps the item_explore_wave_wrap layout, a ConstraintLayout root holding a
 * HorizontalRecyclerView and a category TextView. The inflate overloads produce the root view and
 * bind resolves both children by ID, so the returned binding always carries non-null references to
 * the list and its label.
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

public final class ItemExploreWaveWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalRecyclerView hrv;

  @NonNull
  public final TextView tvCat;

  private ItemExploreWaveWrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRecyclerView hrv, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.hrv = hrv;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreWaveWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreWaveWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does that step, so a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_explore_wave_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreWaveWrapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    // The hrv lookup runs before tv_cat, so when both are absent the exception names hrv; any miss
    // skips the constructor and lands on the throw.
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

      // The cast requires a ConstraintLayout root and otherwise throws a ClassCastException.
      return new ItemExploreWaveWrapBinding((ConstraintLayout) rootView, hrv, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
