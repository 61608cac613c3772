/*
 * Binds the fragment_home layout's image, list and included title to typed fields. The inflate
 * methods build the view tree and pass it to bind. bind looks up the three views by id and stops
 * at the first missing one with a NullPointerException naming it; otherwise it builds the binding
 * around the root, cast to ConstraintLayout.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final RecyclerView rv;

    /**
     * Wraps the title view through LayoutTitleBinding.bind rather than holding the raw view.
     */
    @NonNull
    public final LayoutTitleBinding title;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg,
            @NonNull RecyclerView rv, @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.ivTopBg = ivTopBg;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens on the next lines and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            // The root cast throws ClassCastException if rootView is not a ConstraintLayout, and
            // it runs only once all three lookups have passed.
            return new FragmentHomeBinding((ConstraintLayout) rootView, ivTopBg, rv, binding_title);
        }
        // Example: with iv_top_bg and rv present but no title view, id is left at R.id.title and
        // the message ends with com.lanbetra.brainwave:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
