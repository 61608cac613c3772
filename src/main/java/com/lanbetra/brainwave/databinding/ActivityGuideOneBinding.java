/*
 * Binds the four views of the activity_guide_one layout to typed fields. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and either returns a binding
 * holding them or throws, naming the first id it could not find. The fields are final and set once
 * by the private constructor, so a binding comes only from inflate or bind.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

/**
 * The first onboarding page: title, loved-by line, terms links and the start button.
 */
public final class ActivityGuideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library ShapeButton; if a view of another class carries this id, assigning the
   * generic lookup result throws ClassCastException.
   */
  @NonNull
  public final ShapeButton btnStart;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvLovedUsers;

  @NonNull
  public final TextView tvReading;

  private ActivityGuideOneBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnStart,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvLovedUsers, @NonNull TextView tvReading) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvGuideTitle = tvGuideTitle;
    this.tvLovedUsers = tvLovedUsers;
    this.tvReading = tvReading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several are missing:
      // btn_start is checked first and tv_reading last.
      id = R.id.btn_start;
      ShapeButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_loved_users;
      TextView tvLovedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvLovedUsers == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityGuideOneBinding((ConstraintLayout) rootView, btnStart, tvGuideTitle,
          tvLovedUsers, tvReading);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
