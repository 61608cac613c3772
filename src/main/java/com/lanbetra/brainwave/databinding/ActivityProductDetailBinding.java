/*
 * Binds the views of the activity_product_detail layout to typed final fields, so callers reach
 * them without findViewById or casts. The short inflate delegates to the three-argument one, which
 * inflates the layout, adds it to a parent only on request and passes the root to bind. bind looks
 * up ten required child views by id in a fixed order. It either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.brainwave.R;

/**
 * A product's page: cover and title header, description, and tabs over a ViewPager of the
 * sessions and introduction pages.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root one held in rootView.
   */
  @NonNull
  public final ConstraintLayout clFreeAndAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetAd;

  @NonNull
  public final TextView tvGetFree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance; the references are stored unchecked
   * because bind has already found each one.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreeAndAd, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvGetAd, @NonNull TextView tvGetFree, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clFreeAndAd = clFreeAndAd;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvGetAd = tvGetAd;
    this.tvGetFree = tvGetFree;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers use the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the XML root's layout attributes produce no LayoutParams; a container
   * supplies its own when the view is added later.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // addView(View) keeps the LayoutParams that inflate built from parent, so the layout's own
      // width and height apply.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate;
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each break leaves this block for the throw below; the block ends in a return, so falling off
    // its end never happens.
    missingId: {
      id = R.id.cl_free_and_ad;
      // The type comes from the variable, so a view with this id of another class raises
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout clFreeAndAd = ViewBindings.findChildViewById(rootView, id);
      if (clFreeAndAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_ad;
      TextView tvGetAd = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAd == null) {
        break missingId;
      }

      id = R.id.tv_get_free;
      TextView tvGetFree = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFree == null) {
        break missingId;
      }

      // Lookups follow field order: if tv_desc and view_pager were both absent, the error would
      // name tv_desc, since it is checked first.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, clFreeAndAd, ivBack,
          ivRight, ivTitle, tabLayout, tvDesc, tvGetAd, tvGetFree, tvTitle, viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
