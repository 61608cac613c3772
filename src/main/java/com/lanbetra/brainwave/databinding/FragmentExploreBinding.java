/*
 * Binds the fragment_explore layout: a FrameLayout, a RecyclerView, a nested search layout and a
 * second FrameLayout under a ConstraintLayout root. bind resolves each child by id. For the search
 * child, it does not keep the view; it wraps it in an ItemExploreSearchBinding, so callers reach
 * the search widgets through that nested binding. inflate builds the tree and then goes through
 * the same bind path.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout floatAd;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field holds the binding built from the view with id search, not the view itself.
   */
  @NonNull
  public final ItemExploreSearchBinding search;

  @NonNull
  public final FrameLayout title;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout floatAd, @NonNull RecyclerView rv,
      @NonNull ItemExploreSearchBinding search, @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.floatAd = floatAd;
    this.rv = rv;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater is not asked to attach, because it
    // would then return the parent rather than the fragment's root.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.float_ad;
      FrameLayout floatAd = ViewBindings.findChildViewById(rootView, id);
      if (floatAd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      // The view is fetched as a plain View because only its presence is checked here; what it
      // must contain is left to ItemExploreSearchBinding.bind.
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The nested bind runs before title is looked up, so any exception it throws surfaces before
      // a missing title could be reported.
      ItemExploreSearchBinding searchBinding = ItemExploreSearchBinding.bind(search);

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve, so a root of another class fails
      // with ClassCastException.
      return new FragmentExploreBinding((ConstraintLayout) rootView, floatAd, rv, searchBinding,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
