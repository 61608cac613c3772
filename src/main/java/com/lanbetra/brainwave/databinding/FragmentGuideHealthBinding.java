/*
 * Binds the fragment_guide_health layout. The inflate overloads create the view tree, and bind
 * then locates the continue button, the guideline, the top image, the included title and two text
 * views by id before building the instance. A missing child ends bind with a NullPointerException
 * naming its id, and the root itself doubles as clContent.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.CropImageView;
import com.ok.common.widget.ShapeButton;

public final class FragmentGuideHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnContinue;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it and fails
   * if guide_line is absent.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final CropImageView ivTopBg;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvHealthDesc;

  @NonNull
  public final TextView tvHealthTitle;

  private FragmentGuideHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnContinue, @NonNull ConstraintLayout clContent,
      @NonNull Guideline guideLine, @NonNull CropImageView ivTopBg,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvHealthDesc,
      @NonNull TextView tvHealthTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.guideLine = guideLine;
    this.ivTopBg = ivTopBg;
    this.title = title;
    this.tvHealthDesc = tvHealthDesc;
    this.tvHealthTitle = tvHealthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned root is always the layout root, never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_guide_health, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideHealthBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so the error names only that one id
    // and later views go unchecked.
    missingId: {
      id = R.id.btn_continue;
      ShapeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Cast, not lookup: clContent is the root itself, and this throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      CropImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included title view gets its own binding; exceptions from that bind propagate
      // unchanged.
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      id = R.id.tv_health_desc;
      TextView tvHealthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_health_title;
      TextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the same root object is passed as both
      // rootView and clContent.
      return new FragmentGuideHealthBinding((ConstraintLayout) rootView, btnContinue, clContent,
          guideLine, ivTopBg, title, tvHealthDesc, tvHealthTitle);
    }
    // Converts the id saved before the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
