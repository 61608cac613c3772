/*
 * Binds the add-recordings row layout to typed fields: inflate builds the view tree from
 * item_add_recordings and passes its root to bind, which finds the three text views by id under
 * that root. bind returns a binding only when every lookup succeeds and otherwise throws with the
 * resource name of the missing view.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * A session row of the add-recordings list, with its add / added mark.
 */
public final class ItemAddRecordingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final TextView tvSessionNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemAddRecordingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdded,
      @NonNull TextView tvSessionNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAdded = tvAdded;
    this.tvSessionNumber = tvSessionNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ItemAddRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_recordings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRecordingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below.
    missingId: {
      // The lookup order decides which id is reported when several views are missing; here
      // tv_added is checked first.
      id = R.id.tv_added;
      TextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tv_session_number;
      TextView tvSessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ItemAddRecordingsBinding((ConstraintLayout) rootView, tvAdded, tvSessionNumber,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
