/*
 * Turns the inflated forgot-password layout into one object whose final fields hold its buttons,
 * input fields, row containers and title text, so callers reach each view without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind; bind can also be
 * called directly on a root that is already inflated. bind looks up each required child by ID and
 * returns a fully filled holder, or throws and names the first ID it could not find. The root is
 * cast to ConstraintLayout, so the layout's top view must be of that type.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.XEditText;
import com.ok.common.widget.ShapeButton;

/**
 * Every field is final and set once in the private constructor, so the views held never change
 * after bind returns.
 */
public final class FragmentForgotPwdChinaBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so a caller can place the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSend;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final XEditText etRepeatPwd;

  @NonNull
  public final XEditText etVerifyCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llRepeatPwd;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentForgotPwdChinaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSend, @NonNull ShapeButton btnSubmit, @NonNull XEditText etEmail,
      @NonNull XEditText etPwd, @NonNull XEditText etRepeatPwd, @NonNull XEditText etVerifyCode,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llRepeatPwd, @NonNull LinearLayout llVerifyCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etRepeatPwd = etRepeatPwd;
    this.etVerifyCode = etVerifyCode;
    this.llEmail = llEmail;
    this.llPwd = llPwd;
    this.llRepeatPwd = llRepeatPwd;
    this.llVerifyCode = llVerifyCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwdChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwdChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the root still gets layout params built from
    // that parent, and attaching happens below only on request; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_forgot_pwd_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through the same lookup path, so a layout that lacks a required ID fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwdChinaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; for
      // example, if et_email is absent, id equals R.id.et_email and the two buttons already found
      // are dropped.
      id = R.id.btn_send;
      ShapeButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      XEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repeat_pwd;
      XEditText etRepeatPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      XEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_repeat_pwd;
      LinearLayout llRepeatPwd = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatPwd == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentForgotPwdChinaBinding((ConstraintLayout) rootView, btnSend, btnSubmit,
          etEmail, etPwd, etRepeatPwd, etVerifyCode, llEmail, llPwd, llRepeatPwd, llVerifyCode,
          tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name string, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view ends the call with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
