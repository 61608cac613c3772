/*
 * Holds typed references to the views of the fragment_guide_focus layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and builds the instance through the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. If any
 * required child is absent, bind throws a NullPointerException that names the first missing id, so
 * a binding that is returned has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class FragmentGuideFocusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as clContent because
   * bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnContinue;

  @NonNull
  public final ShapeButton btnNo;

  @NonNull
  public final ShapeButton btnYes;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and stores it here.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ZzHorizontalProgressBar pv1;

  @NonNull
  public final ZzHorizontalProgressBar pv2;

  @NonNull
  public final ZzHorizontalProgressBar pv3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Binding for the included title layout, built by LayoutTitleBinding.bind from the view whose id
   * is title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvPv1;

  @NonNull
  public final TextView tvPv2;

  @NonNull
  public final TextView tvPv3;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion4;

  /**
   * Private so instances come only from bind, after every view has been found; it only stores its
   * arguments.
   */
  private FragmentGuideFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnContinue, @NonNull ShapeButton btnNo, @NonNull ShapeButton btnYes,
      @NonNull ConstraintLayout clContent, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull Group group4, @NonNull ImageView iv, @NonNull ImageView iv4,
      @NonNull ZzHorizontalProgressBar pv1, @NonNull ZzHorizontalProgressBar pv2,
      @NonNull ZzHorizontalProgressBar pv3, @NonNull RecyclerView rv, @NonNull NestedScrollView sv,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvProgress1,
      @NonNull TextView tvProgress2, @NonNull TextView tvProgress3, @NonNull TextView tvPv1,
      @NonNull TextView tvPv2, @NonNull TextView tvPv3, @NonNull TextView tvQuestion1,
      @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3,
      @NonNull TextView tvQuestion4) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clContent = clContent;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.iv = iv;
    this.iv4 = iv4;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.pv3 = pv3;
    this.rv = rv;
    this.sv = sv;
    this.title = title;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvPv1 = tvPv1;
    this.tvPv2 = tvPv2;
    this.tvPv3 = tvPv3;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which the caller can use as the content view it
    // displays.
    return rootView;
  }

  @NonNull
  public static FragmentGuideFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes from the XML are not
    // turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done below rather than by the inflater, so the returned root is the layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_guide_focus, parent, false);
    // When attachToParent is true the parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGuideFocusBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Setting id before each lookup is what lets it name the missing view at the break. The checks
    // run in this fixed order, so with btn_no and rv both absent the error names btn_no and rv is
    // never looked up.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result takes the type of the variable it is assigned to, so a view of another
      // class under this id fails with ClassCastException instead.
      ShapeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ShapeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ShapeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, before the group lookups run.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.pv_1;
      ZzHorizontalProgressBar pv1 = ViewBindings.findChildViewById(rootView, id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.pv_2;
      ZzHorizontalProgressBar pv2 = ViewBindings.findChildViewById(rootView, id);
      if (pv2 == null) {
        break missingId;
      }

      id = R.id.pv_3;
      ZzHorizontalProgressBar pv3 = ViewBindings.findChildViewById(rootView, id);
      if (pv3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because the included layout is wrapped by its own binding in the
      // next step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Only the null check above is made by this method; any exception from the title binding's
      // own bind propagates unchanged rather than through the missing-id path.
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      id = R.id.tv_progress_1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_pv_1;
      TextView tvPv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPv1 == null) {
        break missingId;
      }

      id = R.id.tv_pv_2;
      TextView tvPv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPv2 == null) {
        break missingId;
      }

      id = R.id.tv_pv_3;
      TextView tvPv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPv3 == null) {
        break missingId;
      }

      id = R.id.tv_question_1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question_2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question_3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_question_4;
      TextView tvQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // clContent.
      return new FragmentGuideFocusBinding((ConstraintLayout) rootView, btnContinue, btnNo, btnYes,
          clContent, group1, group2, group3, group4, iv, iv4, pv1, pv2, pv3, rv, sv, title,
          tvProgress1, tvProgress2, tvProgress3, tvPv1, tvPv2, tvPv3, tvQuestion1, tvQuestion2,
          tvQuestion3, tvQuestion4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
