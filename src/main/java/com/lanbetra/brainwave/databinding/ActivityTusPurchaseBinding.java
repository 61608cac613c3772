/*
 * Binds the activity_tus_purchase layout, which needs two descendants: a ConstraintLayout and an
 * AVLoadingIndicatorView from the com.wang.avi library. inflate builds the tree and passes its
 * root to bind. bind looks each id up in turn and constructs the binding only when both exist;
 * otherwise it throws, naming the first missing id. getRoot returns the root that bind received,
 * cast to ConstraintLayout.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityTusPurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    private ActivityTusPurchaseBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clLoading, @NonNull AVLoadingIndicatorView loadingView) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTusPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTusPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tus_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTusPurchaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view, and the
        // message below is built from it. cl_loading is checked first, so it is reported if both
        // views are absent.
        missingId: {
            id = R.id.cl_loading;
            ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.loading_view;
            AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Reached only when both views were found. The root must itself be a ConstraintLayout,
            // or this cast throws.
            return new ActivityTusPurchaseBinding((ConstraintLayout) rootView, clLoading,
                    loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
