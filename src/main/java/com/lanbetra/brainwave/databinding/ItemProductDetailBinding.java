/*
 * Wraps a view tree built from the item_product_detail layout, whose root is a CardView, and gives
 * callers typed references to its parts. Both inflate overloads end in bind, and callers can also
 * pass an already inflated root to bind directly. bind looks up fifteen child views by resource id
 * in a fixed order and stops at the first one it cannot find. In that case it throws a
 * NullPointerException that names the missing id's resource. Otherwise it builds an instance whose
 * fields and getRoot expose those views, and the instance keeps no other state.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * Instances cannot change after construction, and only bind creates them, so a maintainer can
 * treat every field as present once an instance exists.
 */
public final class ItemProductDetailBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot, which returns it with its
   * CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBuy;

  /**
   * ConstraintLayout Groups set the visibility of all the views they reference, so toggling one of
   * these hides or shows a whole section at once.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupSongType;

  @NonNull
  public final Group groupWave;

  @NonNull
  public final LinearLayout llWrapChoose;

  @NonNull
  public final TextView tvBinauralBeats;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvIsochronicTone;

  @NonNull
  public final TextView tvPackages;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWave;

  @NonNull
  public final View viewBottom;

  /**
   * This constructor is only reached from bind, after every lookup has returned a view, which is
   * why none of the fields is ever null.
   */
  private ItemProductDetailBinding(@NonNull CardView rootView, @NonNull TextView btnBuy,
      @NonNull Group groupBottom, @NonNull Group groupSongType, @NonNull Group groupWave,
      @NonNull LinearLayout llWrapChoose, @NonNull TextView tvBinauralBeats,
      @NonNull TextView tvChoose, @NonNull TextView tvDescribe, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvIsochronicTone, @NonNull TextView tvPackages, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvWave, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.groupBottom = groupBottom;
    this.groupSongType = groupSongType;
    this.groupWave = groupWave;
    this.llWrapChoose = llWrapChoose;
    this.tvBinauralBeats = tvBinauralBeats;
    this.tvChoose = tvChoose;
    this.tvDescribe = tvDescribe;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIsochronicTone = tvIsochronicTone;
    this.tvPackages = tvPackages;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvWave = tvWave;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from a parent, so
    // the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the parent only supplies layout params and the root is
    // added by hand below. Keeping this step separate means bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break jumps past the return to the throw that follows the block, so the exception can only
    // come from a failed lookup.
    missingId: {
      // Order matters for the error message. For example, if btn_buy is found but group_bottom is
      // not, id still holds R.id.group_bottom at the break, and that is the id reported.
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupSongType;
      Group groupSongType = ViewBindings.findChildViewById(rootView, id);
      if (groupSongType == null) {
        break missingId;
      }

      id = R.id.groupWave;
      Group groupWave = ViewBindings.findChildViewById(rootView, id);
      if (groupWave == null) {
        break missingId;
      }

      id = R.id.ll_wrap_choose;
      LinearLayout llWrapChoose = ViewBindings.findChildViewById(rootView, id);
      if (llWrapChoose == null) {
        break missingId;
      }

      id = R.id.tv_binaural_beats;
      TextView tvBinauralBeats = ViewBindings.findChildViewById(rootView, id);
      if (tvBinauralBeats == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_isochronic_tone;
      TextView tvIsochronicTone = ViewBindings.findChildViewById(rootView, id);
      if (tvIsochronicTone == null) {
        break missingId;
      }

      id = R.id.tv_packages;
      TextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wave;
      TextView tvWave = ViewBindings.findChildViewById(rootView, id);
      if (tvWave == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a CardView.
      return new ItemProductDetailBinding((CardView) rootView, btnBuy, groupBottom, groupSongType,
          groupWave, llWrapChoose, tvBinauralBeats, tvChoose, tvDescribe, tvDiscountPrice,
          tvIsochronicTone, tvPackages, tvPrice, tvTime, tvWave, viewBottom);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <app package>:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
