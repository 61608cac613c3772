/*
 * Wraps a view tree built from the item_profile_user_info layout, whose root is a
 * ConstraintLayout. That root is also exposed as clWrapUserInfo, so getRoot and that field return
 * the same object. bind casts the root first, then finds three children by id in order. A missing
 * child throws a NullPointerException that names it.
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

/**
 * clWrapUserInfo and rootView always refer to the same ConstraintLayout.
 */
public final class ItemProfileUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWrapUserInfo;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvUserName;

  private ItemProfileUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWrapUserInfo, @NonNull ImageView ivUserIcon,
      @NonNull ImageView ivVipTag, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clWrapUserInfo = clWrapUserInfo;
    this.ivUserIcon = ivUserIcon;
    this.ivVipTag = ivVipTag;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, which keeps the returned view the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_profile_user_info, parent, false);
    // This branch requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // No lookup is needed here, because the wrapper view is the root itself. A root of another
      // type fails this cast with a ClassCastException before any id is checked.
      ConstraintLayout clWrapUserInfo = (ConstraintLayout) rootView;

      // id is set before each lookup so the error names the right view. For example, if
      // iv_user_icon is found but iv_vip_tag is not, the message names iv_vip_tag.
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clWrapUserInfo, which is the same
      // cast view.
      return new ItemProfileUserInfoBinding((ConstraintLayout) rootView, clWrapUserInfo,
          ivUserIcon, ivVipTag, tvUserName);
    }
    // The resource name shows which of the three children is missing, for example an id resolving
    // to tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
