/*
 * Binds the fragment_forgot_pwd layout: two ShapeButtons, four XEditText fields and four
 * LinearLayouts under a ConstraintLayout root. bind looks up all ten children by id in a fixed
 * order: buttons, then text fields, then layouts. It returns them only if every lookup succeeds.
 * The first null ends the search, and its id is reported in a NullPointerException. Both inflate
 * overloads build the tree and pass its root to bind, so the same checks apply whichever entry
 * point is used. The binding holds nothing but final references to the views it found.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.XEditText;
import com.ok.common.widget.ShapeButton;

public final class FragmentForgotPwdBinding implements ViewBinding {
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

  private FragmentForgotPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSend, @NonNull ShapeButton btnSubmit, @NonNull XEditText etEmail,
      @NonNull XEditText etPwd, @NonNull XEditText etRepeatPwd, @NonNull XEditText etVerifyCode,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llRepeatPwd, @NonNull LinearLayout llVerifyCode) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach: the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params for the root; attachToRoot stays false so
    // the call returns this layout's root, which bind must receive, and not the parent.
    View root = inflater.inflate(R.layout.fragment_forgot_pwd, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order matters only for the error: with both btn_send and ll_pwd absent, the break
      // fires at btn_send, and ll_pwd is never searched.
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
      // XEditText is enforced only when this value is assigned; a view of another class under
      // et_email throws ClassCastException instead of the missing-view error.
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

      // This is the last lookup, so passing it means all ten views were found.
      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException. The ten views are passed in the same order as the constructor's
      // parameters.
      return new FragmentForgotPwdBinding((ConstraintLayout) rootView, btnSend, btnSubmit, etEmail,
          etPwd, etRepeatPwd, etVerifyCode, llEmail, llPwd, llRepeatPwd, llVerifyCode);
    }
    // This gives a readable name such as "com.lanbetra.brainwave:id/et_email" instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
