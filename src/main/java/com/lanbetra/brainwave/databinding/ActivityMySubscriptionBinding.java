/*
 * Binds the activity_my_subscription layout to typed fields along an inflate-then-bind path. The
 * inflate overloads inflate the layout and call bind, and bind resolves seven ids in order before
 * calling the private constructor. The view under id title is wrapped in a LayoutTitleBinding, and
 * the root must be a ConstraintLayout for the final cast to succeed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class ActivityMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * A Guideline is a ConstraintLayout helper used for positioning. It is required here just like
   * the visible views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivSubscriptionIcon;

  /**
   * Stored as a LayoutTitleBinding built from the view under id title, not as that view itself.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvSubscribeTitle;

  private ActivityMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline guideLine,
      @NonNull ImageView ivSubscriptionIcon, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvDescribe, @NonNull TextView tvSubscribeTime,
      @NonNull TextView tvSubscribeTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.guideLine = guideLine;
    this.ivSubscriptionIcon = ivSubscriptionIcon;
    this.title = title;
    this.tvDescribe = tvDescribe;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvSubscribeTitle = tvSubscribeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Otherwise parent only lends layout params, since inflate is always told not to attach.
   */
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_header, guide_line, iv_subscription_icon, title, tv_describe, tv_subscribe_time and
   * tv_subscribe_title in that order. If, say, cl_header is present but guide_line is not, id
   * still equals R.id.guide_line when the block is left, and the exception names that id. Later
   * ids are not checked.
   */
  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_subscription_icon;
      ImageView ivSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the three text views are looked up, so a later
      // missing view still leaves this wrapping done.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_time;
      TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_title;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      return new ActivityMySubscriptionBinding((ConstraintLayout) rootView, clHeader, guideLine,
          ivSubscriptionIcon, binding_title, tvDescribe, tvSubscribeTime, tvSubscribeTitle);
    }
    // Converts the failed id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
