/*
 * Inflates or wraps the item_home_banner_wrap layout, a ConstraintLayout root holding a Banner, a
 * CardView and a title TextView. Both inflate overloads pass the root to bind, which resolves the
 * three children in a fixed order and either returns a binding with every field set or throws
 * naming the first ID it could not find.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.to.aboomy.pager2banner.Banner;

public final class ItemHomeBannerWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeBannerWrapBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView card, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only addView attaches the view, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_banner_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerWrapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own ID.
    int id;
    // Lookups run banner, card, then tv_title; with card and tv_title both absent the message
    // names card, because the first miss breaks out and the later lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout still
      // throws a ClassCastException here.
      return new ItemHomeBannerWrapBinding((ConstraintLayout) rootView, banner, card, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
