package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * A wave band's page: its name and description over a coloured header, and ll_bottom, the
 * bottom sheet with the session list; the play bar at the foot.
 */
public final class ActivityWaveDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ibtnArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LayoutPlaybarBinding play;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvWaveDesc;

  @NonNull
  public final TextView tvWaveName;

  private ActivityWaveDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ibtnArrow,
      @NonNull LinearLayout llBottom, @NonNull LayoutPlaybarBinding play, @NonNull RecyclerView rv,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvWaveDesc,
      @NonNull TextView tvWaveName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ibtnArrow = ibtnArrow;
    this.llBottom = llBottom;
    this.play = play;
    this.rv = rv;
    this.title = title;
    this.tvWaveDesc = tvWaveDesc;
    this.tvWaveName = tvWaveName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wave_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaveDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ibtn_arrow;
      ImageView ibtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibtnArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.play;
      // An included layout: found as a plain View, then bound by its own class.
      View play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }
      LayoutPlaybarBinding binding_play = LayoutPlaybarBinding.bind(play);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      // An included layout: found as a plain View, then bound by its own class.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_wave_desc;
      TextView tvWaveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveDesc == null) {
        break missingId;
      }

      id = R.id.tv_wave_name;
      TextView tvWaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a CoordinatorLayout.
      return new ActivityWaveDetailBinding((CoordinatorLayout) rootView, clContainer, ibtnArrow,
          llBottom, binding_play, rv, binding_title, tvWaveDesc, tvWaveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
