/*
 * Holds typed references to the views of the activity_subscribe layout, so callers need no
 * repeated findViewById calls or casts. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by ID in a fixed order and either returns a
 * fully filled instance or throws on the first ID it cannot find. Every field is final and set
 * once in the private constructor, and getRoot hands the top-level ConstraintLayout to the caller.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.CropImageView;
import com.ok.common.widget.ShapeButton;

/**
 * Implements ViewBinding so that code handling bindings in general can call getRoot without
 * knowing this concrete layout.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root into this type, so the layout's
   * top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views used for positioning; they draw
   * nothing themselves but are real views with IDs, which is why bind can find them like any other
   * child.
   */
  @NonNull
  public final Barrier barrierText;

  @NonNull
  public final Barrier barrierTitleLeft;

  @NonNull
  public final Barrier barrierTitleRight;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final FrameLayout fmVideoView;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  /**
   * Typed as CropImageView, so the view with ID iv_play_bg must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CropImageView ivPlayBg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout llWrapEnd;

  @NonNull
  public final LinearLayout llWrapTimer;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final ShapeButton sbItem1;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerTitle2;

  @NonNull
  public final TextView tvFen;

  /**
   * tvHint1, tvHint2 and tvHint3 are LinearLayout containers despite their prefix, so TextView
   * methods such as setText cannot be called on them directly.
   */
  @NonNull
  public final LinearLayout tvHint1;

  @NonNull
  public final LinearLayout tvHint2;

  @NonNull
  public final LinearLayout tvHint3;

  @NonNull
  public final TextView tvHmiao;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final VideoView videoView;

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierText, @NonNull Barrier barrierTitleLeft,
      @NonNull Barrier barrierTitleRight, @NonNull ConstraintLayout clText,
      @NonNull FrameLayout fmVideoView, @NonNull Guideline guideLine1, @NonNull ImageView ivBtn,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivItem1, @NonNull ImageView ivItem2,
      @NonNull CropImageView ivPlayBg, @NonNull ImageView ivStart, @NonNull ImageView ivText,
      @NonNull LinearLayout llWrapEnd, @NonNull LinearLayout llWrapTimer,
      @NonNull RelativeLayout rlItem1, @NonNull RelativeLayout rlItem2,
      @NonNull ShapeButton sbItem1, @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerTitle2,
      @NonNull TextView tvFen, @NonNull LinearLayout tvHint1, @NonNull LinearLayout tvHint2,
      @NonNull LinearLayout tvHint3, @NonNull TextView tvHmiao, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvMiao, @NonNull TextView tvShi,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleContent, @NonNull VideoView videoView) {
    // Plain assignments in declaration order; adding a view means adding a field, a parameter, an
    // assignment here and a lookup in bind, all kept in step.
    this.rootView = rootView;
    this.barrierText = barrierText;
    this.barrierTitleLeft = barrierTitleLeft;
    this.barrierTitleRight = barrierTitleRight;
    this.clText = clText;
    this.fmVideoView = fmVideoView;
    this.guideLine1 = guideLine1;
    this.ivBtn = ivBtn;
    this.ivBtnClose = ivBtnClose;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivPlayBg = ivPlayBg;
    this.ivStart = ivStart;
    this.ivText = ivText;
    this.llWrapEnd = llWrapEnd;
    this.llWrapTimer = llWrapTimer;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.sbItem1 = sbItem1;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerTitle2 = tvBannerTitle2;
    this.tvFen = tvFen;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHmiao = tvHmiao;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvMiao = tvMiao;
    this.tvShi = tvShi;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.videoView = videoView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller is responsible for placing the
   * returned root in a window or container.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root
    // element's layout_width and layout_height are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used directly for addView.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachment is wanted: with true, LayoutInflater would return
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the inflater build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    // A missing view surfaces as an exception thrown out of inflate, possibly after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, not rootView itself, and rootView
   * must also be a ConstraintLayout for the cast before the return.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.barrier_text;
      Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      id = R.id.barrier_title_left;
      Barrier barrierTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleLeft == null) {
        break missingId;
      }

      id = R.id.barrier_title_right;
      Barrier barrierTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleRight == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.fm_video_view;
      FrameLayout fmVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fmVideoView == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      // Assigning id before the lookup, not after, is what makes the break report the right view:
      // for a missing iv_btn, id equals R.id.iv_btn at the break, not the value of an earlier
      // lookup.
      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_item_1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item_2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_play_bg;
      CropImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ll_wrap_end;
      LinearLayout llWrapEnd = ViewBindings.findChildViewById(rootView, id);
      if (llWrapEnd == null) {
        break missingId;
      }

      id = R.id.ll_wrap_timer;
      LinearLayout llWrapTimer = ViewBindings.findChildViewById(rootView, id);
      if (llWrapTimer == null) {
        break missingId;
      }

      id = R.id.rl_item_1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item_2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      // findChildViewById is generic and unchecked, so the cast to ShapeButton happens at this
      // assignment; a view with ID sb_item_1 of another class throws ClassCastException here
      // rather than yielding null.
      id = R.id.sb_item_1;
      ShapeButton sbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (sbItem1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title_2;
      TextView tvBannerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      LinearLayout tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      LinearLayout tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      LinearLayout tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hmiao;
      TextView tvHmiao = ViewBindings.findChildViewById(rootView, id);
      if (tvHmiao == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_miao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means every required ID was found under
      // rootView.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other class throws ClassCastException here, after all 32
      // lookups have succeeded.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, barrierText,
          barrierTitleLeft, barrierTitleRight, clText, fmVideoView, guideLine1, ivBtn, ivBtnClose,
          ivItem1, ivItem2, ivPlayBg, ivStart, ivText, llWrapEnd, llWrapTimer, rlItem1, rlItem2,
          sbItem1, tvBannerTitle, tvBannerTitle2, tvFen, tvHint1, tvHint2, tvHint3, tvHmiao,
          tvItem1, tvItem2, tvMiao, tvShi, tvTitle, tvTitleContent, videoView);
    }
    // getResourceName gives the full name, such as com.lanbetra.brainwave:id/tv_fen, so the
    // message shows which ID was absent. Only the first missing view is reported; if several are
    // gone, each run shows the next one in field order.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no checked exception; a layout that lacks a required
    // ID fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
