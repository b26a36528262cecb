/*
 * Inflates activity_payment_other_option and keeps direct references to its views, so callers
 * reach them without their own lookups. inflate builds the tree, the private constructor searches
 * it once, and the nested card form resolves its fields only inside the cardLayout subtree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Views of activity_payment_other_option: the amount, the payment methods and the card form. */
public final class ActivityPaymentOtherOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvPayableAmount;
    public final LinearLayout paymentContainer;
    public final CardLayout cardLayout;

    /** The card form: name, number, expiry (MM/YY) and CVV, and "Pay now". */
    public static final class CardLayout {
        public final LinearLayout root;
        public final EditText etCardName;
        public final EditText etCardNumber;
        public final EditText etExpiry;
        public final EditText etCvv;
        public final Button btnPayNow;

        /**
         * Searches only inside the given card view, so these ids need to exist under cardLayout
         * rather than anywhere on the screen; the view must be a LinearLayout or the cast throws.
         */
        CardLayout(View root) {
            this.root = (LinearLayout) root;
            this.etCardName = root.findViewById(R.id.etCardName);
            this.etCardNumber = root.findViewById(R.id.etCardNumber);
            this.etExpiry = root.findViewById(R.id.etExpiry);
            this.etCvv = root.findViewById(R.id.etCvv);
            this.btnPayNow = root.findViewById(R.id.btnPayNow);
        }
    }

    private ActivityPaymentOtherOptionBinding(LinearLayout root) {
        this.rootView = root;
        this.tvPayableAmount = root.findViewById(R.id.tvPayableAmount);
        this.paymentContainer = root.findViewById(R.id.paymentContainer);
        this.cardLayout = new CardLayout(root.findViewById(R.id.cardLayout));
    }

    /**
     * Inflates with no parent and no attachment, so the returned view is the layout's own root,
     * and that root must be a LinearLayout for the cast to succeed.
     */
    public static ActivityPaymentOtherOptionBinding inflate(LayoutInflater inflater) {
        return new ActivityPaymentOtherOptionBinding((LinearLayout) inflater.inflate(R.layout.activity_payment_other_option, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
