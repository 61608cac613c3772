/*
 * Binds the playlist course layout: a RecyclerView, two TextViews and an included title layout
 * that gets its own nested binding. inflate creates the layout and hands the root to bind, which
 * finds each view by id and throws, naming the id, at the first one missing.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class ActivityPlaylistCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a View: the included title layout gets its own binding object,
   * whose fields reach the views inside it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAddRecordings;

  @NonNull
  public final TextView tvEdit;

  private ActivityPlaylistCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvAddRecordings, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAddRecordings = tvAddRecordings;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent only for LayoutParams; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_playlist_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are resolved by the nested bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the title layout, before the lookups
      // for tvAddRecordings and tvEdit run.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_add_recordings;
      TextView tvAddRecordings = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecordings == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ActivityPlaylistCourseBinding((ConstraintLayout) rootView, recyclerView,
          binding_title, tvAddRecordings, tvEdit);
    }
    // Only ids looked up in this method reach this point; ids missing inside the title layout are
    // reported by LayoutTitleBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
