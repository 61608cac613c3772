/*
 * Binds twelve views of the fragment_login layout, under a ConstraintLayout root, to typed fields.
 * The inflate methods create the tree from the layout and hand it to bind, and bind also accepts a
 * tree inflated elsewhere. bind checks the twelve ids in a fixed order and throws a
 * NullPointerException naming the first absent one; otherwise it passes them all to the private
 * constructor. After that the final fields are a fixed set of references into that one tree.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.XEditText;
import com.ok.common.widget.ShapeButton;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a TextView, as btnGoogle is, while btnLogin is a ShapeButton; each field's type is
     * the one bind uses when looking the view up.
     */
    @NonNull
    public final TextView btnFacebook;

    @NonNull
    public final TextView btnGoogle;

    @NonNull
    public final ShapeButton btnLogin;

    @NonNull
    public final XEditText etEmail;

    @NonNull
    public final XEditText etPwd;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llPwd;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvOr;

    @NonNull
    public final TextView tvSignUp;

    /**
     * Plain View references: any widget carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewLineEnd;

    @NonNull
    public final View viewLineStart;

    /**
     * Reached only from bind, after each of the twelve lookups has found a view.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFacebook,
            @NonNull TextView btnGoogle, @NonNull ShapeButton btnLogin, @NonNull XEditText etEmail,
            @NonNull XEditText etPwd, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPwd,
            @NonNull TextView tvForgetPwd, @NonNull TextView tvOr, @NonNull TextView tvSignUp,
            @NonNull View viewLineEnd, @NonNull View viewLineStart) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPwd = etPwd;
        this.llEmail = llEmail;
        this.llPwd = llPwd;
        this.tvForgetPwd = tvForgetPwd;
        this.tvOr = tvOr;
        this.tvSignUp = tvSignUp;
        this.viewLineEnd = viewLineEnd;
        this.viewLineStart = viewLineStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the root is added
        // only through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // If attachToParent is true but parent is null, addView throws a NullPointerException
        // before bind ever runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this labeled block with id naming the absent view, and
        // the only normal exit is the return inside it.
        missingId: {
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

            id = R.id.btn_login;
            ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_email;
            // The generic lookup result is cast to XEditText on assignment, so a view with this id
            // of another class throws ClassCastException here rather than the missing-view
            // exception.
            XEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            XEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_pwd;
            LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
            if (llPwd == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_or;
            TextView tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.view_line_end;
            View viewLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewLineEnd == null) {
                break missingId;
            }

            id = R.id.view_line_start;
            View viewLineStart = ViewBindings.findChildViewById(rootView, id);
            if (viewLineStart == null) {
                break missingId;
            }

            // The arguments follow the constructor order; several are TextViews, so a swapped pair
            // would compile and bind the wrong views.
            return new FragmentLoginBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle,
                    btnLogin, etEmail, etPwd, llEmail, llPwd, tvForgetPwd, tvOr, tvSignUp,
                    viewLineEnd, viewLineStart);
        }
        // Resolves the failing id to its full resource name, such as
        // com.lanbetra.brainwave:id/et_pwd, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if every view up to tv_or is present and tv_sign_up is absent, id holds
        // R.id.tv_sign_up, and view_line_end and view_line_start are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
