/*
 * Binds six TextViews of the fragment_login_home layout, under a ConstraintLayout root, to typed
 * fields. A caller either inflates through an inflate method, which hands the new tree to bind, or
 * calls bind on a tree it already has. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing. If all six are found, it builds the binding,
 * whose fields are then fixed.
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

public final class FragmentLoginHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All six fields are TextViews, since that is the type bind looks each one up with.
     */
    @NonNull
    public final TextView btnEmail;

    @NonNull
    public final TextView btnFacebook;

    @NonNull
    public final TextView btnGoogle;

    @NonNull
    public final TextView tvCreateAccount;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvReading;

    private FragmentLoginHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEmail,
            @NonNull TextView btnFacebook, @NonNull TextView btnGoogle,
            @NonNull TextView tvCreateAccount, @NonNull TextView tvLogin, @NonNull TextView tvReading) {
        this.rootView = rootView;
        this.btnEmail = btnEmail;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.tvCreateAccount = tvCreateAccount;
        this.tvLogin = tvLogin;
        this.tvReading = tvReading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips the return and falls through to the throw, with id
        // still naming the lookup that failed.
        missingId: {
            id = R.id.btn_email;
            TextView btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btn_facebook;
            TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_google;
            TextView btnGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogle == null) {
                break missingId;
            }

            id = R.id.tv_create_account;
            TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateAccount == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_reading;
            TextView tvReading = ViewBindings.findChildViewById(rootView, id);
            if (tvReading == null) {
                break missingId;
            }

            // All six arguments are TextViews, so a swap would compile silently; the root cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentLoginHomeBinding((ConstraintLayout) rootView, btnEmail, btnFacebook,
                    btnGoogle, tvCreateAccount, tvLogin, tvReading);
        }
        // getResourceName turns the id into a name such as com.lanbetra.brainwave:id/tv_login.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if btn_email is found but btn_facebook is not, id stays at R.id.btn_facebook
        // and the remaining four ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
