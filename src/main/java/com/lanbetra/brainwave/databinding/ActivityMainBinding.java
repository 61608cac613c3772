/*
 * Binds the activity_main layout to typed fields so callers reach its views without repeated id
 * lookups. An instance comes from one of the inflate overloads, which inflate the layout and then
 * call bind, or from calling bind directly on a tree that is already inflated. bind resolves
 * twenty ids in a fixed order, wraps the player view in a LayoutPlaybarBinding, and passes
 * everything to the private constructor. Once built, every field is final and refers to views
 * inside the tree returned by getRoot.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.DragFloatActivityView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private, so callers reach it only through getRoot, and it
   * is typed ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActivityView dragView;

  @NonNull
  public final FrameLayout flAdBannerBottom;

  @NonNull
  public final FrameLayout floatingLay;

  @NonNull
  public final ImageView ivAdBannerBottom;

  @NonNull
  public final ImageView ivAdBannerBottomClose;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTabExplore;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabProfile;

  @NonNull
  public final LinearLayout llTabExplore;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabProfile;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed as LayoutPlaybarBinding rather than View, because bind wraps the view found under id
   * player before storing it.
   */
  @NonNull
  public final LayoutPlaybarBinding player;

  @NonNull
  public final TextView tvTabExplore;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabProfile;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null there. It only stores references and does no lookups of its own.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActivityView dragView, @NonNull FrameLayout flAdBannerBottom,
      @NonNull FrameLayout floatingLay, @NonNull ImageView ivAdBannerBottom,
      @NonNull ImageView ivAdBannerBottomClose, @NonNull ImageView ivFloatClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivTabExplore, @NonNull ImageView ivTabHome,
      @NonNull ImageView ivTabProfile, @NonNull LinearLayout llTabExplore,
      @NonNull LinearLayout llTabHome, @NonNull LinearLayout llTabProfile,
      @NonNull LinearLayout llWrap, @NonNull LottieAnimationView lottieView,
      @NonNull LayoutPlaybarBinding player, @NonNull TextView tvTabExplore,
      @NonNull TextView tvTabHome, @NonNull TextView tvTabProfile, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.flAdBannerBottom = flAdBannerBottom;
    this.floatingLay = floatingLay;
    this.ivAdBannerBottom = ivAdBannerBottom;
    this.ivAdBannerBottomClose = ivAdBannerBottomClose;
    this.ivFloatClose = ivFloatClose;
    this.ivImg = ivImg;
    this.ivTabExplore = ivTabExplore;
    this.ivTabHome = ivTabHome;
    this.ivTabProfile = ivTabProfile;
    this.llTabExplore = llTabExplore;
    this.llTabHome = llTabHome;
    this.llTabProfile = llTabProfile;
    this.llWrap = llWrap;
    this.lottieView = lottieView;
    this.player = player;
    this.tvTabExplore = tvTabExplore;
    this.tvTabHome = tvTabHome;
    this.tvTabProfile = tvTabProfile;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because no parent is given, the root gets no layout
   * params from one, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself afterwards, so parent only
   * supplies layout params unless attachToParent is true. In that case parent must be non-null,
   * because addView is called on it. Returning bind(root) means a layout that lacks any required
   * id fails here, at creation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn with ViewBindings.findChildViewById under rootView and stops at the
   * first one not found. For example, if drag_view through lottie_view are found but player is
   * absent, id still equals R.id.player when the block is left, so the message names that
   * resource. Later ids are not checked, so only one missing view is reported per call. rootView
   * must itself be a ConstraintLayout, or the cast in the return fails.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup rather than after, which is what lets the code after the
    // block name the view that failed.
    missingId: {
      id = R.id.drag_view;
      DragFloatActivityView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_ad_banner_bottom;
      FrameLayout flAdBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdBannerBottom == null) {
        break missingId;
      }

      id = R.id.floating_lay;
      FrameLayout floatingLay = ViewBindings.findChildViewById(rootView, id);
      if (floatingLay == null) {
        break missingId;
      }

      id = R.id.iv_ad_banner_bottom;
      ImageView ivAdBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBannerBottom == null) {
        break missingId;
      }

      id = R.id.iv_ad_banner_bottom_close;
      ImageView ivAdBannerBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBannerBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      ImageView ivFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tab_explore;
      ImageView ivTabExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivTabExplore == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_profile;
      ImageView ivTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTabProfile == null) {
        break missingId;
      }

      id = R.id.ll_tab_explore;
      LinearLayout llTabExplore = ViewBindings.findChildViewById(rootView, id);
      if (llTabExplore == null) {
        break missingId;
      }

      id = R.id.ll_tab_home;
      LinearLayout llTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llTabHome == null) {
        break missingId;
      }

      id = R.id.ll_tab_profile;
      LinearLayout llTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (llTabProfile == null) {
        break missingId;
      }

      id = R.id.ll_wrap;
      LinearLayout llWrap = ViewBindings.findChildViewById(rootView, id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.player;
      View player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining ids are checked,
      // so the wrapping happens even if a later lookup fails.
      LayoutPlaybarBinding binding_player = LayoutPlaybarBinding.bind(player);

      id = R.id.tv_tab_explore;
      TextView tvTabExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabExplore == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_profile;
      TextView tvTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTabProfile == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeeded, so every field receives a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, dragView, flAdBannerBottom,
          floatingLay, ivAdBannerBottom, ivAdBannerBottomClose, ivFloatClose, ivImg, ivTabExplore,
          ivTabHome, ivTabProfile, llTabExplore, llTabHome, llTabProfile, llWrap, lottieView,
          binding_player, tvTabExplore, tvTabHome, tvTabProfile, vp2);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
