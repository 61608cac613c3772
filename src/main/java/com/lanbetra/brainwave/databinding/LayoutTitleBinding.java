/*
 * Gives screens typed access to the views of the title-bar layout. inflate builds the layout and
 * hands its root to bind, which looks up eight descendants by id and, when one is absent, throws a
 * NullPointerException naming that id; bind alone serves a tree that was inflated elsewhere. The
 * fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was made from.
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

import com.lanbetra.brainwave.R;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * The title bar included by most screens (as @id/title, or @id/title_bar in activity_login):
 * back and right buttons, centre and side texts, the guide progress bar and a banner ad container.
 */
public final class LayoutTitleBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; every public field below is one of its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ibtnBack;

  @NonNull
  public final ImageView ibtnRight;

  @NonNull
  public final ZzHorizontalProgressBar pvTitle;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView ibtnBack, @NonNull ImageView ibtnRight,
      @NonNull ZzHorizontalProgressBar pvTitle, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.adView = adView;
    this.ibtnBack = ibtnBack;
    this.ibtnRight = ibtnRight;
    this.pvTitle = pvTitle;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left detached, for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating ends in bind, so a freshly inflated layout passes through the same id checks as a
    // view bound later.
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for its id, so rootView itself is never matched, and the
   * cast of the root happens only after all eight views are found.
   */
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labelled block gives every failed lookup one exit through break, so the error path below
    // is written once.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageView ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_right;
      ImageView ibtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRight == null) {
        break missingId;
      }

      id = R.id.pv_title;
      ZzHorizontalProgressBar pvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new LayoutTitleBinding((LinearLayout) rootView, adView, ibtnBack, ibtnRight, pvTitle,
          titleBar, tvTitle, tvTitleLeft, tvTitleRight);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tv_title yields a
    // message ending in id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
