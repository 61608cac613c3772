/*
 * Binds the activity_new_ui_hint layout to typed fields for its ten required views: two images and
 * eight text views. The inflate overloads inflate the layout and pass it to bind. bind resolves
 * all ten ids in order and stops at the first missing one; otherwise it calls the private
 * constructor with the root cast to ConstraintLayout.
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

import com.lanbetra.brainwave.R;

public final class ActivityNewUiHintBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView tvGoIt;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, so no argument arrives
   * null.
   */
  private ActivityNewUiHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull TextView tvGoIt, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.tvGoIt = tvGoIt;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and the caller places it.
   */
  @NonNull
  public static ActivityNewUiHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed whenever attachToParent is true, because addView is called on it. inflate is
   * always told not to attach, so the add happens here and only once.
   */
  @NonNull
  public static ActivityNewUiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_ui_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks icon_1, icon_2 and tv_go_it, then the tv_title ids in the listed order. If icon_1 and
   * icon_2 exist but tv_go_it does not, id still equals R.id.tv_go_it when the block is left and
   * the message names it. The title lookups never run in that case.
   */
  @NonNull
  public static ActivityNewUiHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.tv_go_it;
      TextView tvGoIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoIt == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title_8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view. A root that is not a ConstraintLayout fails
      // on the cast here instead.
      return new ActivityNewUiHintBinding((ConstraintLayout) rootView, icon1, icon2, tvGoIt,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle7, tvTitle8);
    }
    // Looks up the full resource name of the failed id so the message is readable, then throws, so
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
