/*
 * Binds the playlist edit layout: a delete ShapeButton, a RecyclerView and an included title
 * layout held as a nested LayoutTitleBinding. inflate creates the layout and passes the root to
 * bind, which finds each view by id in field order and throws, naming the id, at the first one
 * missing.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

public final class ActivityPlaylistEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeButton from the common widget package rather than a platform Button, so callers use
   * that type's own methods.
   */
  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBinding title;

  private ActivityPlaylistEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDelete, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent only for LayoutParams; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_playlist_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the title last means every other view has already been found before the nested
      // bind can throw for views inside the title layout.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The cast needs the layout's top element to be a ConstraintLayout; a different root type
      // fails with ClassCastException, not the missing-view error.
      return new ActivityPlaylistEditBinding((ConstraintLayout) rootView, btnDelete, recyclerView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
