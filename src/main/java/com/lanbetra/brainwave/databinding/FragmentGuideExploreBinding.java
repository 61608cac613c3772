/*
 * Turns the inflated guide and explore layout into one object whose final fields hold its buttons,
 * visibility groups, progress bars, texts, animation view, list and an included title bar. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by ID in a
 * fixed order and stops at the first one missing, reporting it by resource name. The included
 * title bar is wrapped in its own LayoutTitleBinding, so its children are reached through title
 * rather than directly. clContent is never looked up: it is the root view itself, so clContent and
 * getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * All fields are final and filled once by the private constructor, and there are no setters, so
 * one binding describes one inflated view tree for its whole life.
 */
public final class FragmentGuideExploreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnContinue;

  @NonNull
  public final ShapeButton btnContinue4;

  @NonNull
  public final ShapeButton btnContinue6;

  @NonNull
  public final ShapeButton btnNo;

  @NonNull
  public final ShapeButton btnYes;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child, so
   * changing a property through one changes it through the other.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references, so
   * hiding one group hides several views at once; the layout decides which views each of the six
   * groups covers.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ZzHorizontalProgressBar pv1;

  @NonNull
  public final ZzHorizontalProgressBar pv2;

  @NonNull
  public final ZzHorizontalProgressBar pv3;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds a nested binding, not a View: bind wraps the view found at R.id.title in
   * LayoutTitleBinding, and the included views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvExploreSubtitle;

  @NonNull
  public final TextView tvExploreTitle;

  @NonNull
  public final TextView tvExploreTitle4;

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
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion5;

  @NonNull
  public final TextView tvQuestion6;

  /**
   * Private so that every instance comes from bind; the argument order must match the call in
   * bind, because many parameters share a type and swapping two of them would still compile while
   * binding the wrong views.
   */
  private FragmentGuideExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnContinue, @NonNull ShapeButton btnContinue4,
      @NonNull ShapeButton btnContinue6, @NonNull ShapeButton btnNo, @NonNull ShapeButton btnYes,
      @NonNull ConstraintLayout clContent, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull Group group4, @NonNull Group group5, @NonNull Group group6,
      @NonNull ImageView iv, @NonNull ImageView ivBottomBg, @NonNull LottieAnimationView lottieView,
      @NonNull ZzHorizontalProgressBar pv1, @NonNull ZzHorizontalProgressBar pv2,
      @NonNull ZzHorizontalProgressBar pv3, @NonNull RecyclerView rv, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvExploreSubtitle, @NonNull TextView tvExploreTitle,
      @NonNull TextView tvExploreTitle4, @NonNull TextView tvProgress1,
      @NonNull TextView tvProgress2, @NonNull TextView tvProgress3, @NonNull TextView tvPv1,
      @NonNull TextView tvPv2, @NonNull TextView tvPv3, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestion3, @NonNull TextView tvQuestion5,
      @NonNull TextView tvQuestion6) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinue4 = btnContinue4;
    this.btnContinue6 = btnContinue6;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clContent = clContent;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.iv = iv;
    this.ivBottomBg = ivBottomBg;
    this.lottieView = lottieView;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.pv3 = pv3;
    this.rv = rv;
    this.title = title;
    this.tvExploreSubtitle = tvExploreSubtitle;
    this.tvExploreTitle = tvExploreTitle;
    this.tvExploreTitle4 = tvExploreTitle4;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvPv1 = tvPv1;
    this.tvPv2 = tvPv2;
    this.tvPv3 = tvPv3;
    this.tvQuestion = tvQuestion;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion5 = tvQuestion5;
    this.tvQuestion6 = tvQuestion6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; pass a parent
    // through the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root still gets layout params from parent, and adding it is done
    // by hand below; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_guide_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Using bind here means a freshly inflated layout that lacks any required ID fails the same
    // way as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentGuideExploreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that failed; for
      // example, if btn_no is missing, id stays at R.id.btn_no and the three buttons already found
      // are dropped.
      id = R.id.btn_continue;
      ShapeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_4;
      ShapeButton btnContinue4 = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue4 == null) {
        break missingId;
      }

      id = R.id.btn_continue_6;
      ShapeButton btnContinue6 = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue6 == null) {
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

      // The root itself is used as clContent, with no lookup and no null check, so this step can
      // never cause a break; the cast throws ClassCastException if the root is some other view
      // type.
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

      id = R.id.group5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group6;
      Group group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.title;
      // Found as a plain View because it is the root of an included layout; the null check has to
      // come before the nested bind below, which needs a real view.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so its work happens before
      // the remaining text views are checked.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_explore_subtitle;
      TextView tvExploreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_explore_title;
      TextView tvExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreTitle == null) {
        break missingId;
      }

      id = R.id.tv_explore_title_4;
      TextView tvExploreTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreTitle4 == null) {
        break missingId;
      }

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

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_question_5;
      TextView tvQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion5 == null) {
        break missingId;
      }

      id = R.id.tv_question_6;
      TextView tvQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion6 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed; rootView is passed twice, once as the root and
      // once as clContent, so both fields refer to the same view.
      return new FragmentGuideExploreBinding((ConstraintLayout) rootView, btnContinue, btnContinue4,
          btnContinue6, btnNo, btnYes, clContent, group1, group2, group3, group4, group5, group6,
          iv, ivBottomBg, lottieView, pv1, pv2, pv3, rv, binding_title, tvExploreSubtitle,
          tvExploreTitle, tvExploreTitle4, tvProgress1, tvProgress2, tvProgress3, tvPv1, tvPv2,
          tvPv3, tvQuestion, tvQuestion3, tvQuestion5, tvQuestion6);
    }
    // The last value given to id is the first view that was missing, so the message names exactly
    // one ID even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: nothing found so far is kept, and the caller gets this exception
    // instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
