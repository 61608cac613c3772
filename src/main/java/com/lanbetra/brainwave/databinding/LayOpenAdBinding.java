/*
 * Binds the app-open native ad layout by id: eight child views under a NativeAdView root. inflate
 * builds lay_open_ad and passes its root to bind. bind looks up the body, call-to-action, icon,
 * media, headline-style texts, rating bar and tv_jump in a fixed order. The binding is built only
 * when all eight are found and the root casts to NativeAdView; otherwise an exception ends the
 * call.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanbetra.brainwave.R;

/**
 * The app-open native ad page; the root is the NativeAdView that the ad's views are handed to.
 */
public final class LayOpenAdBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NativeAdView, so callers reach it without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView tvJump;

  private LayOpenAdBinding(@NonNull NativeAdView rootView, @NonNull TextView body,
      @NonNull TextView cta, @NonNull ImageView icon, @NonNull MediaView mediaView,
      @NonNull TextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root's layout_* attributes yield no LayoutParams
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOpenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.lay_open_ad, parent, false);
    if (attachToParent) {
      // Attached after inflation so bind receives the ad root itself; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOpenAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Eight lookups run in field order and each searches only below rootView. Example: with body,
    // cta and icon found but media_view missing, id is R.id.media_view at the break and the last
    // four are not searched.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      // The lookup casts to MediaView, so a view of another class with this id throws
      // ClassCastException rather than taking the missing-view path.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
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

      id = R.id.tv_jump;
      // Checked last, so it is reported only when the seven earlier views are all present.
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a NativeAdView.
      return new LayOpenAdBinding((NativeAdView) rootView, body, cta, icon, mediaView, primary,
          ratingBar, secondary, tvJump);
    }
    // getResourceName expands the id that failed into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
