/*
 * Wraps a view tree built from the item_profile_function layout, a ConstraintLayout that holds
 * four TextViews. Callers inflate it through either inflate overload, or wrap an existing root
 * with bind. bind checks for each TextView in turn, and its first failure throws a
 * NullPointerException that names the missing id. The fields are assigned once and never change.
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

/**
 * The four TextViews are public and final, and bind guarantees that each one is non-null before an
 * instance exists.
 */
public final class ItemProfileFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRecentlyPlayed;

  private ItemProfileFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDownload, @NonNull TextView tvFavorites, @NonNull TextView tvPurchase,
      @NonNull TextView tvRecentlyPlayed) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvFavorites = tvFavorites;
    this.tvPurchase = tvPurchase;
    this.tvRecentlyPlayed = tvRecentlyPlayed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root's layout params are not
    // set from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root returned is the layout's own root, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_profile_function, parent, false);
    // attachToParent set to true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFunctionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any break leaves the block and reaches the throw, and the return inside the block is the
    // only way to succeed.
    missingId: {
      // Lookups run in the order download, favorites, purchase, recently played. If both favorites
      // and purchase are missing, only tv_favorites is reported, because the first failure stops
      // the search.
      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_recently_played;
      TextView tvRecentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyPlayed == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws a ClassCastException.
      return new ItemProfileFunctionBinding((ConstraintLayout) rootView, tvDownload, tvFavorites,
          tvPurchase, tvRecentlyPlayed);
    }
    // The numeric id is turned into its resource name so the message names the view, for example
    // an id resolving to tv_purchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
