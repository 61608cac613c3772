/*
 * Binds the activity_subscribe_china layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up 41 required descendant views by id and
 * only when every one is found passes them, with the root, to the private constructor. The
 * resulting object keeps each reference in a final field, so callers read views directly instead
 * of searching by id, and getRoot returns the root that bind received. If any required id is
 * absent, no binding is created and bind throws instead.
 */
package com.lanbetra.brainwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbetra.brainwave.R;
import com.lanbetra.brainwave.widget.CropImageView;
import com.ok.common.widget.ShapeButton;

/**
 * The class is final and its constructor is private, so instances come only from the static
 * inflate and bind factories, and every instance has passed bind's full set of lookups.
 */
public final class ActivitySubscribeChinaBinding implements ViewBinding {
    /**
     * Root of the bound tree: the very object bind received, cast to ConstraintLayout. It is kept
     * private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three barriers and the guideline below are ConstraintLayout helpers that position other
     * views without drawing anything. They are still required like every other field, so bind
     * fails if the layout drops one of their ids.
     */
    @NonNull
    public final Barrier barrierText;

    @NonNull
    public final Barrier barrierTitleLeft;

    @NonNull
    public final Barrier barrierTitleRight;

    /**
     * Nested ConstraintLayouts inside the root. Like every public field here they are final and
     * never null, because the constructor is reached only after bind has found each of them.
     */
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout clText;

    @NonNull
    public final FrameLayout fmVideoView;

    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivBtnClose;

    @NonNull
    public final ImageView ivItem1;

    @NonNull
    public final ImageView ivItem2;

    /**
     * Typed as the project's CropImageView, so the view under iv_play_bg must be that class or a
     * subclass of it. Otherwise the typed lookup in bind throws instead of returning.
     */
    @NonNull
    public final CropImageView ivPlayBg;

    @NonNull
    public final ImageView ivText;

    @NonNull
    public final LinearLayout llWrapEnd;

    @NonNull
    public final LinearLayout llWrapTimer;

    /**
     * Typed as ShapeButton from the com.ok.common widget package, not as a platform Button, so it
     * exposes that class's own API.
     */
    @NonNull
    public final ShapeButton sbItem1;

    @NonNull
    public final TextView tvBannerTitle;

    @NonNull
    public final TextView tvBannerTitle2;

    @NonNull
    public final TextView tvFen;

    /**
     * These three fields are declared as LinearLayout despite their tv prefix. Only LinearLayout
     * and View methods are reachable through them, not TextView ones.
     */
    @NonNull
    public final LinearLayout tvHint1;

    @NonNull
    public final LinearLayout tvHint2;

    @NonNull
    public final LinearLayout tvHint3;

    @NonNull
    public final TextView tvHmiao;

    @NonNull
    public final TextView tvItemAverage1;

    @NonNull
    public final TextView tvItemAverage2;

    @NonNull
    public final TextView tvItemAverageUnit1;

    @NonNull
    public final TextView tvItemAverageUnit2;

    @NonNull
    public final TextView tvItemContent1;

    @NonNull
    public final TextView tvItemContent2;

    @NonNull
    public final TextView tvItemPrice1;

    @NonNull
    public final TextView tvItemPrice2;

    @NonNull
    public final TextView tvItemType1;

    @NonNull
    public final TextView tvItemType2;

    @NonNull
    public final TextView tvMiao;

    @NonNull
    public final TextView tvShi;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleContent;

    /**
     * Typed as plain View, so only View methods such as visibility or background are available on
     * these two without a cast.
     */
    @NonNull
    public final View vBg;

    @NonNull
    public final View vBg2;

    /**
     * The platform VideoView under video_view. fmVideoView above is a separate FrameLayout field
     * with its own id.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Called only from bind, after all 41 lookups returned non-null. It just stores each
     * reference. Adding or removing a view therefore means changing the field, this parameter list
     * and the call in bind together.
     */
    private ActivitySubscribeChinaBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierText,
                                          @NonNull Barrier barrierTitleLeft, @NonNull Barrier barrierTitleRight, @NonNull ConstraintLayout cl1,
                                          @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clText, @NonNull FrameLayout fmVideoView,
                                          @NonNull Guideline guideLine1, @NonNull ImageView ivBtn, @NonNull ImageView ivBtnClose,
                                          @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull CropImageView ivPlayBg,
                                          @NonNull ImageView ivText, @NonNull LinearLayout llWrapEnd, @NonNull LinearLayout llWrapTimer,
                                          @NonNull ShapeButton sbItem1, @NonNull TextView tvBannerTitle, @NonNull TextView tvBannerTitle2,
                                          @NonNull TextView tvFen, @NonNull LinearLayout tvHint1, @NonNull LinearLayout tvHint2,
                                          @NonNull LinearLayout tvHint3, @NonNull TextView tvHmiao, @NonNull TextView tvItemAverage1,
                                          @NonNull TextView tvItemAverage2, @NonNull TextView tvItemAverageUnit1,
                                          @NonNull TextView tvItemAverageUnit2, @NonNull TextView tvItemContent1,
                                          @NonNull TextView tvItemContent2, @NonNull TextView tvItemPrice1, @NonNull TextView tvItemPrice2,
                                          @NonNull TextView tvItemType1, @NonNull TextView tvItemType2, @NonNull TextView tvMiao,
                                          @NonNull TextView tvShi, @NonNull TextView tvTitle, @NonNull TextView tvTitleContent, @NonNull View vBg,
                                          @NonNull View vBg2, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.barrierText = barrierText;
        this.barrierTitleLeft = barrierTitleLeft;
        this.barrierTitleRight = barrierTitleRight;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.clText = clText;
        this.fmVideoView = fmVideoView;
        this.guideLine1 = guideLine1;
        this.ivBtn = ivBtn;
        this.ivBtnClose = ivBtnClose;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivPlayBg = ivPlayBg;
        this.ivText = ivText;
        this.llWrapEnd = llWrapEnd;
        this.llWrapTimer = llWrapTimer;
        this.sbItem1 = sbItem1;
        this.tvBannerTitle = tvBannerTitle;
        this.tvBannerTitle2 = tvBannerTitle2;
        this.tvFen = tvFen;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvHmiao = tvHmiao;
        this.tvItemAverage1 = tvItemAverage1;
        this.tvItemAverage2 = tvItemAverage2;
        this.tvItemAverageUnit1 = tvItemAverageUnit1;
        this.tvItemAverageUnit2 = tvItemAverageUnit2;
        this.tvItemContent1 = tvItemContent1;
        this.tvItemContent2 = tvItemContent2;
        this.tvItemPrice1 = tvItemPrice1;
        this.tvItemPrice2 = tvItemPrice2;
        this.tvItemType1 = tvItemType1;
        this.tvItemType2 = tvItemType2;
        this.tvMiao = tvMiao;
        this.tvShi = tvShi;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
        this.vBg = vBg;
        this.vBg2 = vBg2;
        this.videoView = videoView;
    }

    /**
     * Returns the same instance that bind received, which is also the tree inflate produced. Every
     * field points into this tree, so it is this root that must be shown for those views to
     * appear.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater discards the
     * root's layout params from the layout file, and the caller must place the returned root
     * itself.
     */
    @NonNull
    public static ActivitySubscribeChinaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplying parent lets the root's layout params be built for that parent's type even when
     * attachToParent is false.
     */
    @NonNull
    public static ActivitySubscribeChinaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. With true, LayoutInflater would
        // return parent instead of the inflated root, and bind needs the layout's own root, which
        // it casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_subscribe_china, parent, false);
        // parent is dereferenced only in this branch. A null parent is therefore accepted only
        // when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been added to parent. If an id is missing, bind throws
        // with the root already attached.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not just one from inflate. The root itself must be
     * a ConstraintLayout, because the constructor call casts it, and it must contain all 41 ids or
     * bind throws.
     */
    @NonNull
    public static ActivitySubscribeChinaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before looking it up and breaks out of this block on the first
        // null. After the block, id therefore holds exactly the id that was missing. The block
        // never ends normally, because its last statement returns.
        missingId: {
            // findChildViewById searches below rootView. Its generic result is cast to the
            // declared type on assignment, so a view of another class under this id throws a
            // ClassCastException rather than breaking out.
            id = R.id.barrier_text;
            Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
            if (barrierText == null) {
                break missingId;
            }

            id = R.id.barrier_title_left;
            Barrier barrierTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (barrierTitleLeft == null) {
                break missingId;
            }

            id = R.id.barrier_title_right;
            Barrier barrierTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (barrierTitleRight == null) {
                break missingId;
            }

            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_2;
            ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_text;
            ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
            if (clText == null) {
                break missingId;
            }

            id = R.id.fm_video_view;
            FrameLayout fmVideoView = ViewBindings.findChildViewById(rootView, id);
            if (fmVideoView == null) {
                break missingId;
            }

            // A Guideline is looked up like any view. If the layout drops it, binding fails even
            // though nothing on screen draws it.
            id = R.id.guide_line1;
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_btn_close;
            ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClose == null) {
                break missingId;
            }

            id = R.id.iv_item_1;
            ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem1 == null) {
                break missingId;
            }

            id = R.id.iv_item_2;
            ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
            if (ivItem2 == null) {
                break missingId;
            }

            // Same typed lookup as the others: if iv_play_bg exists but is not a CropImageView,
            // the error is a cast failure, not the missing-id message below.
            id = R.id.iv_play_bg;
            CropImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayBg == null) {
                break missingId;
            }

            id = R.id.iv_text;
            ImageView ivText = ViewBindings.findChildViewById(rootView, id);
            if (ivText == null) {
                break missingId;
            }

            id = R.id.ll_wrap_end;
            LinearLayout llWrapEnd = ViewBindings.findChildViewById(rootView, id);
            if (llWrapEnd == null) {
                break missingId;
            }

            id = R.id.ll_wrap_timer;
            LinearLayout llWrapTimer = ViewBindings.findChildViewById(rootView, id);
            if (llWrapTimer == null) {
                break missingId;
            }

            // The lookup order is the declaration order of the fields. When several ids are
            // missing, it decides which one is reported.
            id = R.id.sb_item_1;
            ShapeButton sbItem1 = ViewBindings.findChildViewById(rootView, id);
            if (sbItem1 == null) {
                break missingId;
            }

            id = R.id.tv_banner_title;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }

            id = R.id.tv_banner_title_2;
            TextView tvBannerTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_fen;
            TextView tvFen = ViewBindings.findChildViewById(rootView, id);
            if (tvFen == null) {
                break missingId;
            }

            // tv_hint_1 through tv_hint_3 must be LinearLayouts, or subclasses of it, in the
            // layout, to match the declared field types.
            id = R.id.tv_hint_1;
            LinearLayout tvHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint_2;
            LinearLayout tvHint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_hint_3;
            LinearLayout tvHint3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint3 == null) {
                break missingId;
            }

            id = R.id.tv_hmiao;
            TextView tvHmiao = ViewBindings.findChildViewById(rootView, id);
            if (tvHmiao == null) {
                break missingId;
            }

            id = R.id.tv_item_average1;
            TextView tvItemAverage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAverage1 == null) {
                break missingId;
            }

            id = R.id.tv_item_average2;
            TextView tvItemAverage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAverage2 == null) {
                break missingId;
            }

            id = R.id.tv_item_average_unit1;
            TextView tvItemAverageUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAverageUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_item_average_unit2;
            TextView tvItemAverageUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAverageUnit2 == null) {
                break missingId;
            }

            id = R.id.tv_item_content_1;
            TextView tvItemContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent1 == null) {
                break missingId;
            }

            id = R.id.tv_item_content_2;
            TextView tvItemContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent2 == null) {
                break missingId;
            }

            id = R.id.tv_item_price_1;
            TextView tvItemPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_item_price_2;
            TextView tvItemPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_item_type1;
            TextView tvItemType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType1 == null) {
                break missingId;
            }

            id = R.id.tv_item_type2;
            TextView tvItemType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType2 == null) {
                break missingId;
            }

            id = R.id.tv_miao;
            TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
            if (tvMiao == null) {
                break missingId;
            }

            id = R.id.tv_shi;
            TextView tvShi = ViewBindings.findChildViewById(rootView, id);
            if (tvShi == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_content;
            TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleContent == null) {
                break missingId;
            }

            // v_bg and v_bg2 are accepted as any kind of View, so these two lookups can fail only
            // by being absent, never by type.
            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_bg2;
            View vBg2 = ViewBindings.findChildViewById(rootView, id);
            if (vBg2 == null) {
                break missingId;
            }

            // The last required lookup. Only after it succeeds is the binding built, so no partly
            // filled instance ever exists.
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. Many
            // arguments share a type, such as TextView, so a swap would still compile but would
            // bind the wrong views to the fields.
            return new ActivitySubscribeChinaBinding((ConstraintLayout) rootView, barrierText,
                    barrierTitleLeft, barrierTitleRight, cl1, cl2, clText, fmVideoView, guideLine1,
                    ivBtn, ivBtnClose, ivItem1, ivItem2, ivPlayBg, ivText, llWrapEnd, llWrapTimer,
                    sbItem1, tvBannerTitle, tvBannerTitle2, tvFen, tvHint1, tvHint2, tvHint3,
                    tvHmiao, tvItemAverage1, tvItemAverage2, tvItemAverageUnit1, tvItemAverageUnit2,
                    tvItemContent1, tvItemContent2, tvItemPrice1, tvItemPrice2, tvItemType1,
                    tvItemType2, tvMiao, tvShi, tvTitle, tvTitleContent, vBg, vBg2, videoView);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, if
        // tv_title were absent, the message would end in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported. Lookups after it are never
        // attempted, so fixing one id can reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
