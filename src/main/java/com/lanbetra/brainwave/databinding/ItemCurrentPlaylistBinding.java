package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

/**
 * A row of the current play queue; cl_current_playlist shows which row is playing.
 */
public final class ItemCurrentPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentPlaylist;

  @NonNull
  public final ImageView ivPlaylistPlayPlaying;

  @NonNull
  public final TextView tvMusicName;

  private ItemCurrentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentPlaylist, @NonNull ImageView ivPlaylistPlayPlaying,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.clCurrentPlaylist = clCurrentPlaylist;
    this.ivPlaylistPlayPlaying = ivPlaylistPlayPlaying;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done here, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.item_current_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPlaylistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The root carries this id itself, so it is taken without a lookup.
      ConstraintLayout clCurrentPlaylist = (ConstraintLayout) rootView;

      id = R.id.iv_playlist_play_playing;
      ImageView ivPlaylistPlayPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistPlayPlaying == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ItemCurrentPlaylistBinding((ConstraintLayout) rootView, clCurrentPlaylist,
          ivPlaylistPlayPlaying, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
