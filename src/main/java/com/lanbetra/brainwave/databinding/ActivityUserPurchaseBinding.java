/*
 * Binds the activity_user_purchase layout. inflate builds the tree and hands its root to bind,
 * which resolves an included title view and two TextViews by id. The title view is wrapped in its
 * own LayoutTitleBinding through that class's bind, so its contents are reached through the nested
 * binding rather than through fields here. Any missing id stops binding and throws with that id's
 * resource name.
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

public final class ActivityUserPurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a view. It is created by LayoutTitleBinding.bind from the view found
     * under R.id.title.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvMySubscription;

    @NonNull
    public final TextView tvPurchase;

    private ActivityUserPurchaseBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LayoutTitleBinding title, @NonNull TextView tvMySubscription,
                                        @NonNull TextView tvPurchase) {
        this.rootView = rootView;
        this.title = title;
        this.tvMySubscription = tvMySubscription;
        this.tvPurchase = tvPurchase;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout's root and not parent.
        // A null parent is valid only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_user_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserPurchaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.title;
            // Looked up as plain View, because its only use is as the argument to
            // LayoutTitleBinding.bind on the next line.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups. If tv_my_subscription or
            // tv_purchase then turns out missing, this binding is discarded and the id of the
            // missing view is reported.
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            id = R.id.tv_my_subscription;
            TextView tvMySubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvMySubscription == null) {
                break missingId;
            }

            id = R.id.tv_purchase;
            TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchase == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root is cast to ConstraintLayout,
            // so a root of another type throws here.
            return new ActivityUserPurchaseBinding((ConstraintLayout) rootView, binding_title,
                    tvMySubscription, tvPurchase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
