/*
 * Maps the activity_setting layout, whose root is a LinearLayout, onto final fields, including a
 * nested LayoutTitleBinding for the included title bar. inflate builds the view tree without
 * attaching, adds it to the parent only when asked, then hands it to bind. bind resolves eight ids
 * in order and returns a binding or throws for the first one absent.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

/**
 * The settings list: about, rate, feedback, help, account deletion, version and log out.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnLogout;

  /**
   * Holds a binding, not a view; its views are reached through it, and its root is the view found
   * under R.id.title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDestroyAccount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRateAndReview;

  @NonNull
  public final TextView tvSendFeedback;

  /**
   * Private; bind is the only caller, so every argument has already been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnLogout,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAbout, @NonNull TextView tvAppVersion,
      @NonNull TextView tvDestroyAccount, @NonNull TextView tvHelp,
      @NonNull TextView tvRateAndReview, @NonNull TextView tvSendFeedback) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvAppVersion = tvAppVersion;
    this.tvDestroyAccount = tvDestroyAccount;
    this.tvHelp = tvHelp;
    this.tvRateAndReview = tvRateAndReview;
    this.tvSendFeedback = tvSendFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent false, parent may be null and the root comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Field order decides the error: a layout missing both btn_logout and tv_about reports
      // btn_logout.
      id = R.id.btn_logout;
      ShapeButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.title;
      // An included layout: found as a plain View, then bound by its own class.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Anything LayoutTitleBinding.bind throws is not caught here and reaches the caller of this
      // bind.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_destroy_account;
      TextView tvDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyAccount == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so a break always leaves the id of the view just searched
      // for.
      id = R.id.tv_rate_and_review;
      TextView tvRateAndReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAndReview == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback;
      TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, binding_title, tvAbout,
          tvAppVersion, tvDestroyAccount, tvHelp, tvRateAndReview, tvSendFeedback);
    }
    // Here id is the first missing view's id, for example R.id.tv_help when all lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
