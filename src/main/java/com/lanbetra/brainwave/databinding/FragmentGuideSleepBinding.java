/*
 * Binds the views of the fragment_guide_sleep layout to typed fields, so callers reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which then call bind, or hands an already inflated root straight to bind. bind
 * finds each required view by id in a fixed order. If one is absent, it stops at that view and
 * throws a NullPointerException naming its id; otherwise it passes every view to the private
 * constructor. The resulting object holds only final references, set once, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.ok.common.widget.ShapeButton;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class FragmentGuideSleepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton btnNo;

    @NonNull
    public final ShapeButton btnNo1;

    @NonNull
    public final ShapeButton btnYes;

    @NonNull
    public final ShapeButton btnYes1;

    /**
     * This is the same object as the root: bind fills it by casting rootView rather than by an id
     * lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final Group group;

    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv1;

    /**
     * pv1 to pv4 share one type, as do tvPv1 to tvPv4 and tvProgress1 to tvProgress4, so the type
     * system cannot tell them apart; the id each was found by is their only link to a place in the
     * layout.
     */
    @NonNull
    public final ZzHorizontalProgressBar pv1;

    @NonNull
    public final ZzHorizontalProgressBar pv2;

    @NonNull
    public final ZzHorizontalProgressBar pv3;

    @NonNull
    public final ZzHorizontalProgressBar pv4;

    @NonNull
    public final RecyclerView rv;

    /**
     * Holds the binding returned by LayoutTitleBinding.bind for the title view, not the raw view,
     * so the title's own views are reached through this object.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvProgress1;

    @NonNull
    public final TextView tvProgress2;

    @NonNull
    public final TextView tvProgress3;

    @NonNull
    public final TextView tvProgress4;

    @NonNull
    public final TextView tvPv1;

    @NonNull
    public final TextView tvPv2;

    @NonNull
    public final TextView tvPv3;

    @NonNull
    public final TextView tvPv4;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final VideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked each looked-up view
     * against null.
     */
    private FragmentGuideSleepBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnNo,
            @NonNull ShapeButton btnNo1, @NonNull ShapeButton btnYes, @NonNull ShapeButton btnYes1,
            @NonNull ConstraintLayout clContent, @NonNull Group group, @NonNull Group group1,
            @NonNull Group group2, @NonNull Group group3, @NonNull ImageView iv, @NonNull ImageView iv1,
            @NonNull ZzHorizontalProgressBar pv1, @NonNull ZzHorizontalProgressBar pv2,
            @NonNull ZzHorizontalProgressBar pv3, @NonNull ZzHorizontalProgressBar pv4,
            @NonNull RecyclerView rv, @NonNull LayoutTitleBinding title, @NonNull TextView tvProgress1,
            @NonNull TextView tvProgress2, @NonNull TextView tvProgress3, @NonNull TextView tvProgress4,
            @NonNull TextView tvPv1, @NonNull TextView tvPv2, @NonNull TextView tvPv3,
            @NonNull TextView tvPv4, @NonNull TextView tvQuestion, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnNo1 = btnNo1;
        this.btnYes = btnYes;
        this.btnYes1 = btnYes1;
        this.clContent = clContent;
        this.group = group;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.iv = iv;
        this.iv1 = iv1;
        this.pv1 = pv1;
        this.pv2 = pv2;
        this.pv3 = pv3;
        this.pv4 = pv4;
        this.rv = rv;
        this.title = title;
        this.tvProgress1 = tvProgress1;
        this.tvProgress2 = tvProgress2;
        this.tvProgress3 = tvProgress3;
        this.tvProgress4 = tvProgress4;
        this.tvPv1 = tvPv1;
        this.tvPv2 = tvPv2;
        this.tvPv3 = tvPv3;
        this.tvPv4 = tvPv4;
        this.tvQuestion = tvQuestion;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, the top of the layout tree; clContent refers to
        // this same object.
        return rootView;
    }

    @NonNull
    public static FragmentGuideSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while
        // attachToRoot stays false so that attaching happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_guide_sleep, parent, false);
        // If attachToParent is true, parent must be non-null; with a null parent the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentGuideSleepBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // This is a labeled block: each failed lookup breaks out of it to the throw below, leaving
        // id set to the absent view, and only the return inside leaves the method normally.
        missingId: {
            // Lookups run in this order and only the first missing view is reported; if both
            // btn_no and rv are absent, the message names btn_no.
            id = R.id.btn_no;
            ShapeButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_no_1;
            ShapeButton btnNo1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNo1 == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            ShapeButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.btn_yes_1;
            ShapeButton btnYes1 = ViewBindings.findChildViewById(rootView, id);
            if (btnYes1 == null) {
                break missingId;
            }

            // This cast runs after the four button lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here; the cast at the return repeats it
            // on the same object.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group1;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.group3;
            Group group3 = ViewBindings.findChildViewById(rootView, id);
            if (group3 == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.pv_1;
            ZzHorizontalProgressBar pv1 = ViewBindings.findChildViewById(rootView, id);
            if (pv1 == null) {
                break missingId;
            }

            id = R.id.pv_2;
            ZzHorizontalProgressBar pv2 = ViewBindings.findChildViewById(rootView, id);
            if (pv2 == null) {
                break missingId;
            }

            id = R.id.pv_3;
            ZzHorizontalProgressBar pv3 = ViewBindings.findChildViewById(rootView, id);
            if (pv3 == null) {
                break missingId;
            }

            id = R.id.pv_4;
            ZzHorizontalProgressBar pv4 = ViewBindings.findChildViewById(rootView, id);
            if (pv4 == null) {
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
            // The title is found as a plain View and passed to LayoutTitleBinding.bind, and the
            // returned binding is what the title field keeps.
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            id = R.id.tv_progress_1;
            TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress1 == null) {
                break missingId;
            }

            id = R.id.tv_progress_2;
            TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress2 == null) {
                break missingId;
            }

            id = R.id.tv_progress_3;
            TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress3 == null) {
                break missingId;
            }

            id = R.id.tv_progress_4;
            TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress4 == null) {
                break missingId;
            }

            id = R.id.tv_pv_1;
            TextView tvPv1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPv1 == null) {
                break missingId;
            }

            id = R.id.tv_pv_2;
            TextView tvPv2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPv2 == null) {
                break missingId;
            }

            id = R.id.tv_pv_3;
            TextView tvPv3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPv3 == null) {
                break missingId;
            }

            id = R.id.tv_pv_4;
            TextView tvPv4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPv4 == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The arguments must follow the
            // constructor's parameter order, since many neighbours share a type and a swapped pair
            // would still compile.
            return new FragmentGuideSleepBinding((ConstraintLayout) rootView, btnNo, btnNo1, btnYes,
                    btnYes1, clContent, group, group1, group2, group3, iv, iv1, pv1, pv2, pv3, pv4,
                    rv, binding_title, tvProgress1, tvProgress2, tvProgress3, tvProgress4, tvPv1,
                    tvPv2, tvPv3, tvPv4, tvQuestion, videoView);
        }
        // Turns the failing id into its full name, such as com.lanbetra.brainwave:id/btn_no, so
        // the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if every view before tv_question exists but tv_question does not, the block is
        // left with id set to R.id.tv_question, and the message reads Missing required view with
        // ID: com.lanbetra.brainwave:id/tv_question.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
