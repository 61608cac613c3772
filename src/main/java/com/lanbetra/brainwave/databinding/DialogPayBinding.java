/*
 * Binds the dialog_pay layout: a title, a price and a buy text, two images and a label for the
 * Google Pay option, and a plain divider View, all under a ConstraintLayout root. inflate builds
 * the tree and hands it to bind. bind resolves the seven children by id in the order the fields
 * are declared, and either returns them together or throws for the first one missing. Callers
 * reach the widgets through the public final fields and the root through getRoot.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivGooglePay;

  @NonNull
  public final ImageView ivGooglePaySelect;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGooglePay;

  @NonNull
  public final TextView tvPrice;

  /**
   * This field is typed only as View, so bind accepts any view class under vv_divider_line, and
   * widget-specific calls on it need a cast.
   */
  @NonNull
  public final View vvDividerLine;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogTitle,
      @NonNull ImageView ivGooglePay, @NonNull ImageView ivGooglePaySelect,
      @NonNull TextView tvBuy, @NonNull TextView tvGooglePay, @NonNull TextView tvPrice,
      @NonNull View vvDividerLine) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.ivGooglePay = ivGooglePay;
    this.ivGooglePaySelect = ivGooglePaySelect;
    this.tvBuy = tvBuy;
    this.tvGooglePay = tvGooglePay;
    this.tvPrice = tvPrice;
    this.vvDividerLine = vvDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as passing a null parent and false: the root is inflated without
    // layout params from any parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attachToRoot is false because with
    // true the inflater would return the parent instead of the dialog_pay root that bind needs.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a layout that lacks both iv_google_pay and tv_price
      // reports only iv_google_pay.
      id = R.id.iv_google_pay;
      ImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.iv_google_pay_select;
      ImageView ivGooglePaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePaySelect == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_google_pay;
      TextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vv_divider_line;
      View vvDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vvDividerLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException and not the missing-view error.
      return new DialogPayBinding((ConstraintLayout) rootView, dialogTitle, ivGooglePay,
          ivGooglePaySelect, tvBuy, tvGooglePay, tvPrice, vvDividerLine);
    }
    // The message names the first missing id, for example "com.lanbetra.brainwave:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
