/*
 * Binds the privacy dialog layout by id: four text views under a LinearLayout root. inflate builds
 * layout_privacy and passes the root to bind. bind looks up the cancel and confirm buttons, the
 * hint and the content text in that order. It returns a binding only when all four are found, and
 * otherwise throws naming the first missing id.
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

/**
 * The privacy consent dialog: its linked hint text, cancel and confirm.
 */
public final class LayoutPrivacyBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the view a dialog would be given as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvClickHint;

  @NonNull
  public final TextView tvPrivacyContent;

  private LayoutPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvClickHint,
      @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvClickHint = tvClickHint;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_* attributes, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.layout_privacy, parent, false);
    if (attachToParent) {
      // Attached after inflation, so the returned binding's root is the dialog view rather than
      // parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Example: if btn_confirm and tv_privacy_content are both absent, the block breaks at
    // btn_confirm and the message names only that id.
    missingId: {
      id = R.id.btn_cancel;
      // The generic lookup casts to TextView, so a view with this id of an unrelated class throws
      // ClassCastException instead of taking the missing-view path.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_click_hint;
      TextView tvClickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new LayoutPrivacyBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvClickHint,
          tvPrivacyContent);
    }
    // id still holds the last id tried, the one whose lookup returned null, and the thrown
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
