/*
 * Wraps the sign-up layout's views in typed, final fields so callers can reach them without their
 * own lookups. Either inflate overload inflates R.layout.fragment_register and hands the root to
 * bind. bind then looks up each id in a fixed order below the root and passes every view found to
 * the private constructor. The first id it cannot find ends the lookup with a
 * NullPointerException, so a returned binding never holds a null view.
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
 * The sign-up form: name, email and password fields, the continue button and the links.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each lookup's result is cast to its field's type, so an element of another class under
   * btn_continue fails with a ClassCastException inside bind.
   */
  @NonNull
  public final ShapeButton btnContinue;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final XEditText etFirstName;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnContinue, @NonNull XEditText etEmail, @NonNull XEditText etFirstName,
      @NonNull XEditText etPwd, @NonNull LinearLayout llEmail, @NonNull LinearLayout llFirstName,
      @NonNull LinearLayout llPwd, @NonNull TextView tvContent, @NonNull TextView tvLogin,
      @NonNull TextView tvReading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPwd = etPwd;
    this.llEmail = llEmail;
    this.llFirstName = llFirstName;
    this.llPwd = llPwd;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvReading = tvReading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // The view is attached only after inflating, so bind sees the same root whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break jumps past the return to the throw after this block, so the return is the only
    // normal way out.
    missingId: {
      // Lookups run from btn_continue to tv_title in this order, so only the first gap is
      // reported: if both et_email and tv_title are absent, the message names et_email.
      id = R.id.btn_continue;
      ShapeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_email;
      XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      XEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      XEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnContinue, etEmail,
          etFirstName, etPwd, llEmail, llFirstName, llPwd, tvContent, tvLogin, tvReading, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
