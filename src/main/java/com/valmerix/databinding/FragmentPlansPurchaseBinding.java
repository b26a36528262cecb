/*
 * Gives the paywall screen typed access to its views by calling findViewById once per field in the
 * private constructor, the only place fields are set. inflate is the only way to get an instance.
 * The included plans card and help section each get a small holder that searches only beneath the
 * include's own root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Views of fragment_plans_purchase: the plans of the paywall, the card form and the help link.
 * The card fields keep the names the payment code reads them by: cardLabelInput is the name on
 * the card, payNowButton the card number, cardNumberInput the expiry and cardImage the CVV.
 */
public final class FragmentPlansPurchaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView nestedScrollView;
    public final TextView tvPlanTitle;
    public final TextView tvLoaderText;
    public final RecyclerView rvCourseFilters;
    public final Plans includePlans;
    public final TextView tvCouponTitle;
    public final TextView tvGiftToSomeone;
    public final LinearLayout cardLayout;
    public final EditText cardLabelInput;
    public final EditText payNowButton;
    public final EditText cardNumberInput;
    public final EditText cardImage;
    public final Support supportLayout;
    public final Button btnProceed;

    /** The plans card: one row per plan is added to plansCard. */
    public static final class Plans {
        public final LinearLayout root;
        public final LinearLayout plansCard;

        /**
         * Casts the include root to LinearLayout and searches for plansCard only beneath it. A
         * null root would make this call throw NullPointerException.
         */
        Plans(View root) {
            this.root = (LinearLayout) root;
            this.plansCard = root.findViewById(R.id.plansCard);
        }
    }

    /** The help link under the plans. */
    public static final class Support {
        public final LinearLayout root;
        public final TextView contactUs;

        /**
         * Like Plans, searches for contactUs only inside the supportLayout include.
         */
        Support(View root) {
            this.root = (LinearLayout) root;
            this.contactUs = root.findViewById(R.id.contactUs);
        }
    }

    /**
     * There is no null check here. findViewById returns null for an id that is not in the tree, so
     * a plain field can end up null, while the two holders throw when their include is absent.
     */
    private FragmentPlansPurchaseBinding(LinearLayout root) {
        this.rootView = root;
        this.nestedScrollView = root.findViewById(R.id.nestedScrollView);
        this.tvPlanTitle = root.findViewById(R.id.tvPlanTitle);
        this.tvLoaderText = root.findViewById(R.id.tvLoaderText);
        this.rvCourseFilters = root.findViewById(R.id.rvCourseFilters);
        this.includePlans = new Plans(root.findViewById(R.id.includePlans));
        this.tvCouponTitle = root.findViewById(R.id.tvCouponTitle);
        this.tvGiftToSomeone = root.findViewById(R.id.tvGiftToSomeone);
        this.cardLayout = root.findViewById(R.id.cardLayout);
        this.cardLabelInput = root.findViewById(R.id.etCardName);
        this.payNowButton = root.findViewById(R.id.etCardNumber);
        this.cardNumberInput = root.findViewById(R.id.etExpiry);
        this.cardImage = root.findViewById(R.id.etCvv);
        this.supportLayout = new Support(root.findViewById(R.id.supportLayout));
        this.btnProceed = root.findViewById(R.id.btnProceed);
    }

    public static FragmentPlansPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view LayoutInflater returns is cast to LinearLayout before any field is read, and
        // every field is then searched from that view.
        return new FragmentPlansPurchaseBinding((LinearLayout) inflater.inflate(R.layout.fragment_plans_purchase, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
