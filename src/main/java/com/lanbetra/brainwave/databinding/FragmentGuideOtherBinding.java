/*
 * Binds the fragment_guide_other layout, exposing the continue button, two CardView items, a
 * ConstraintLayout Group, the included title and two text views. Both inflate overloads build the
 * tree and defer to bind. bind resolves each child by id in declaration order and constructs the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

public final class FragmentGuideOtherBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and also stored as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnContinue;

  @NonNull
  public final CardView cardItem1;

  @NonNull
  public final CardView cardItem2;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the widgets it references;
   * bind requires it under the id group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvOtherDesc;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Only bind calls this, once every argument has been found non-null.
   */
  private FragmentGuideOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnContinue, @NonNull CardView cardItem1, @NonNull CardView cardItem2,
      @NonNull ConstraintLayout clContent, @NonNull Group group, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvOtherDesc, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardItem1 = cardItem1;
    this.cardItem2 = cardItem2;
    this.clContent = clContent;
    this.group = group;
    this.title = title;
    this.tvOtherDesc = tvOtherDesc;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not used at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-based layout params, while the
    // inflater still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_guide_other, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOtherBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_continue;
      ShapeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // card_item1 and card_item2 are checked separately; with both absent the error names
      // card_item1 because it is checked first.
      id = R.id.card_item1;
      CardView cardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem1 == null) {
        break missingId;
      }

      id = R.id.card_item2;
      CardView cardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem2 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included title view is wrapped by its own binding, whose errors propagate unchanged.
      LayoutTitleBinding title = LayoutTitleBinding.bind(titleView);

      id = R.id.tv_other_desc;
      TextView tvOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDesc == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView and clContent receive the same root
      // object.
      return new FragmentGuideOtherBinding((ConstraintLayout) rootView, btnContinue, cardItem1,
          cardItem2, clContent, group, title, tvOtherDesc, tvOtherTitle);
    }
    // The id last assigned before the break is the missing one, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
