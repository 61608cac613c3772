/*
 * Gives typed fields for the views of the player detail layout, so callers reach them without
 * looking them up by id. inflate builds the layout from its resource and hands the root to bind.
 * bind looks up 33 views by id, in field order, and constructs the binding only if every one is
 * present; otherwise it throws, naming the first id it could not find. The constructor is private,
 * so every instance comes through bind, and its fields never change after that. getRoot exposes
 * the top-level ConstraintLayout that the other views sit under.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.CircleProgress;
import com.lanbetra.brainwave.widget.CropImageView;
import com.lanbetra.brainwave.widget.DragFloatActivityView;
import com.wang.avi.AVLoadingIndicatorView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityPlayerDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named from its layout id in camelCase (ad_view becomes adView) and is set
   * once by the constructor; it is non-null because bind only constructs after every lookup has
   * succeeded.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AVLoadingIndicatorView avLoadingView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final CircleProgress cpFreeTime;

  @NonNull
  public final DragFloatActivityView dragView;

  @NonNull
  public final FrameLayout freeTimeLay;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but it carries an id and is
   * found by the same lookup as the others, as is the Guideline below.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCreatePlaylist;

  @NonNull
  public final ImageView ivDownloadCompleted;

  /**
   * Typed as LottieAnimationView despite the iv prefix, so callers get its animation methods
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView ivDownloadTop;

  @NonNull
  public final ImageView ivFreeClose;

  @NonNull
  public final CropImageView ivPlayBg;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPlayerList;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPre;

  /**
   * An AppCompatCheckBox rather than an ImageView, so this view also holds a checked state.
   */
  @NonNull
  public final AppCompatCheckBox ivRepeatMode;

  @NonNull
  public final ImageView ivTimer;

  /**
   * pvPercent and sbDownloadBottom share the ZzHorizontalProgressBar type and are told apart only
   * by their ids.
   */
  @NonNull
  public final ZzHorizontalProgressBar pvPercent;

  @NonNull
  public final ZzHorizontalProgressBar sbDownloadBottom;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubcatName;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWaveName;

  /**
   * Called only from bind, with the views in the same order as its lookups; a swapped argument of
   * the same type would compile and bind the wrong view.
   */
  private ActivityPlayerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull AVLoadingIndicatorView avLoadingView,
      @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clTimer,
      @NonNull CircleProgress cpFreeTime, @NonNull DragFloatActivityView dragView,
      @NonNull FrameLayout freeTimeLay, @NonNull Group groupDownload, @NonNull Guideline guideLine,
      @NonNull ImageView ivClose, @NonNull ImageView ivCollection,
      @NonNull ImageView ivCreatePlaylist, @NonNull ImageView ivDownloadCompleted,
      @NonNull LottieAnimationView ivDownloadTop, @NonNull ImageView ivFreeClose,
      @NonNull CropImageView ivPlayBg, @NonNull ImageView ivPlayer, @NonNull ImageView ivPlayerList,
      @NonNull ImageView ivPlayerNext, @NonNull ImageView ivPlayerPre,
      @NonNull AppCompatCheckBox ivRepeatMode, @NonNull ImageView ivTimer,
      @NonNull ZzHorizontalProgressBar pvPercent, @NonNull ZzHorizontalProgressBar sbDownloadBottom,
      @NonNull TextView tvCurrentPosition, @NonNull TextView tvDesc, @NonNull TextView tvDuration,
      @NonNull TextView tvFreeTime, @NonNull TextView tvFreeTitle, @NonNull TextView tvName,
      @NonNull TextView tvSubcatName, @NonNull TextView tvTimer, @NonNull TextView tvWaveName) {
    this.rootView = rootView;
    this.adView = adView;
    this.avLoadingView = avLoadingView;
    this.clDownload = clDownload;
    this.clTimer = clTimer;
    this.cpFreeTime = cpFreeTime;
    this.dragView = dragView;
    this.freeTimeLay = freeTimeLay;
    this.groupDownload = groupDownload;
    this.guideLine = guideLine;
    this.ivClose = ivClose;
    this.ivCollection = ivCollection;
    this.ivCreatePlaylist = ivCreatePlaylist;
    this.ivDownloadCompleted = ivDownloadCompleted;
    this.ivDownloadTop = ivDownloadTop;
    this.ivFreeClose = ivFreeClose;
    this.ivPlayBg = ivPlayBg;
    this.ivPlayer = ivPlayer;
    this.ivPlayerList = ivPlayerList;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPre = ivPlayerPre;
    this.ivRepeatMode = ivRepeatMode;
    this.ivTimer = ivTimer;
    this.pvPercent = pvPercent;
    this.sbDownloadBottom = sbDownloadBottom;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTitle = tvFreeTitle;
    this.tvName = tvName;
    this.tvSubcatName = tvSubcatName;
    this.tvTimer = tvTimer;
    this.tvWaveName = tvWaveName;
  }

  /**
   * Returns the ConstraintLayout that bind cast, which is the view a host shows or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent is passed only so the root's layout attributes become
    // LayoutParams that suit it. Attaching here instead would make inflate return the parent
    // rather than the layout root.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind, so a
    // layout lacking an expected id throws here.
    return bind(root);
  }

  /**
   * Takes a view already inflated from the player detail layout; no binding is returned unless all
   * 33 required views are found beneath it.
   */
  @NonNull
  public static ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each break jumps to the code after this block, which reports the missing id; the block never
    // completes normally because it ends in a return.
    missingId: {
      // id is set before each lookup, so at a break it holds the id that was just searched for.
      id = R.id.ad_view;
      // The lookup's generic result is cast to the declared type at this assignment, so a view
      // that has this id but a different class throws ClassCastException rather than the
      // missing-view error.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.av_loading_view;
      AVLoadingIndicatorView avLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingView == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.cl_timer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.cp_free_time;
      CircleProgress cpFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (cpFreeTime == null) {
        break missingId;
      }

      id = R.id.drag_view;
      DragFloatActivityView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.free_time_lay;
      FrameLayout freeTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeLay == null) {
        break missingId;
      }

      id = R.id.group_download;
      Group groupDownload = ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_create_playlist;
      ImageView ivCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.iv_download_completed;
      ImageView ivDownloadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadCompleted == null) {
        break missingId;
      }

      id = R.id.iv_download_top;
      LottieAnimationView ivDownloadTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadTop == null) {
        break missingId;
      }

      id = R.id.iv_free_close;
      ImageView ivFreeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeClose == null) {
        break missingId;
      }

      id = R.id.iv_play_bg;
      CropImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_player_list;
      ImageView ivPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerList == null) {
        break missingId;
      }

      id = R.id.iv_player_next;
      ImageView ivPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_player_pre;
      ImageView ivPlayerPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerPre == null) {
        break missingId;
      }

      id = R.id.iv_repeat_mode;
      AppCompatCheckBox ivRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatMode == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.pv_percent;
      ZzHorizontalProgressBar pvPercent = ViewBindings.findChildViewById(rootView, id);
      if (pvPercent == null) {
        break missingId;
      }

      id = R.id.sb_download_bottom;
      ZzHorizontalProgressBar sbDownloadBottom = ViewBindings.findChildViewById(rootView, id);
      if (sbDownloadBottom == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subcat_name;
      TextView tvSubcatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcatName == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_wave_name;
      TextView tvWaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveName == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout; every
      // other argument has already been checked for null above.
      return new ActivityPlayerDetailBinding((ConstraintLayout) rootView, adView, avLoadingView,
          clDownload, clTimer, cpFreeTime, dragView, freeTimeLay, groupDownload, guideLine, ivClose,
          ivCollection, ivCreatePlaylist, ivDownloadCompleted, ivDownloadTop, ivFreeClose, ivPlayBg,
          ivPlayer, ivPlayerList, ivPlayerNext, ivPlayerPre, ivRepeatMode, ivTimer, pvPercent,
          sbDownloadBottom, tvCurrentPosition, tvDesc, tvDuration, tvFreeTime, tvFreeTitle, tvName,
          tvSubcatName, tvTimer, tvWaveName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_name is reported with a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
