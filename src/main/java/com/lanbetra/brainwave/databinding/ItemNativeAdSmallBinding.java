/*
 * Binds the small native ad layout by id and holds its views in final fields. inflate builds
 * item_native_ad_small from a LayoutInflater and passes the root to bind. bind can also run alone
 * on a view inflated elsewhere. The private constructor is called only from bind, and only after
 * all five lookups succeed, so an instance exists only when every public field is non-null.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanbetra.brainwave.R;

/**
 * A small native ad row; the root is the NativeAdView that the ad's views are handed to.
 */
public final class ItemNativeAdSmallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose NativeAdView return type lets callers use it
   * without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  private ItemNativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView cta,
      @NonNull ImageView icon, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.cta = cta;
    this.icon = icon;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams, and the
    // view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.item_native_ad_small, parent, false);
    if (attachToParent) {
      // Appended as the last child of parent; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each lookup searches only the descendants of rootView, not rootView itself. The fixed order
    // decides which id is reported: if icon and secondary are both absent, the block breaks at
    // icon and secondary is never looked up.
    missingId: {
      id = R.id.cta;
      // The generic lookup casts to the declared type, so a view with id cta that is not a
      // TextView throws ClassCastException here instead of being reported as missing.
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a NativeAdView.
      return new ItemNativeAdSmallBinding((NativeAdView) rootView, cta, icon, primary, ratingBar,
          secondary);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing rating bar is reported with a name ending in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
