/*
 * Inflates or wraps the item_explore_wave layout, a LinearLayout root holding a wave ImageView and
 * a name TextView. Each inflate path hands the detached or manually attached root to bind, which
 * resolves both children once and builds the binding, or throws naming the first ID it cannot
 * find.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class ItemExploreWaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final TextView tvName;

  private ItemExploreWaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWave,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivWave = ivWave;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it, so with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_explore_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreWaveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    // Lookups run iv_wave then tv_name; the first null breaks to the throw, which uses
    // getResourceName to turn the int ID into its package:type/entry name for the message.
    missingId: {
      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException even after both
      // children were found.
      return new ItemExploreWaveBinding((LinearLayout) rootView, ivWave, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
