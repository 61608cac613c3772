/*
 * Gives typed access to the nine child views of the activity_search layout plus its
 * ConstraintLayout root. A layout is either inflated here, with the root added to a parent only on
 * request, or taken from an existing view by bind. bind resolves every id in field order and
 * throws on the first one absent. An instance holds only view references and keeps no other state.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The search screen: input and cancel, hot keywords and the search history (shown as one group).
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final EditText edtSearch;

  /**
   * A ConstraintLayout Group is a View subclass, so it is looked up like the others; changing its
   * visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  /**
   * tflKeyword and tflKeywordHistory share a type, so only their ids tell them apart; mixing up
   * the two ids in bind would not fail at runtime.
   */
  @NonNull
  public final TagFlowLayout tflKeyword;

  @NonNull
  public final TagFlowLayout tflKeywordHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKeywordHistoryTitle;

  @NonNull
  public final TextView tvKeywordTitle;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull EditText edtSearch, @NonNull Group groupSearchHistory,
      @NonNull ImageView ivSearchHistoryDelete, @NonNull TagFlowLayout tflKeyword,
      @NonNull TagFlowLayout tflKeywordHistory, @NonNull TextView tvCancel,
      @NonNull TextView tvKeywordHistoryTitle, @NonNull TextView tvKeywordTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtSearch = edtSearch;
    this.groupSearchHistory = groupSearchHistory;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.tflKeyword = tflKeyword;
    this.tflKeywordHistory = tflKeywordHistory;
    this.tvCancel = tvCancel;
    this.tvKeywordHistoryTitle = tvKeywordHistoryTitle;
    this.tvKeywordTitle = tvKeywordTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added and stays attached to parent.
    return bind(root);
  }

  /**
   * Also serves views set up elsewhere, such as a content view already in place; only descendants
   * of rootView are searched.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets every failed lookup share one throw; a break skips the return.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.group_search_history;
      // If group_search_history exists but is not a Group, the cast on assignment throws
      // ClassCastException rather than a missing-view error.
      Group groupSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      ImageView ivSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.tfl_keyword;
      TagFlowLayout tflKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tflKeyword == null) {
        break missingId;
      }

      // Checked after tfl_keyword, so if both were absent the message would name tfl_keyword.
      id = R.id.tfl_keyword_history;
      TagFlowLayout tflKeywordHistory = ViewBindings.findChildViewById(rootView, id);
      if (tflKeywordHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_keyword_history_title;
      TextView tvKeywordHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_keyword_title;
      TextView tvKeywordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, adView, edtSearch,
          groupSearchHistory, ivSearchHistoryDelete, tflKeyword, tflKeywordHistory, tvCancel,
          tvKeywordHistoryTitle, tvKeywordTitle);
    }
    // id still holds the last value assigned before the break, which is the missing view's;
    // getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException, with the full resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
