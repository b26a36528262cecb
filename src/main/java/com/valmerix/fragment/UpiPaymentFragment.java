/*
 * Builds the UPI page in code as a vertical stack: an id field, a help line and a pay line, each
 * padded by 16dp. A tap on the help line goes to MultiActionClickListener kind 7. A tap on the pay
 * line runs pay(), which trims the id and checks it against VPA. An invalid id gets an error on
 * the field; a valid one is posted to the parent fragment manager. binding is null until
 * onCreateView runs, so pay and getBinding need the view to exist.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.activity.MultiActionClickListener;

import java.util.regex.Pattern;

/**
 * UPI payment page: the user's UPI id, a help popup on how to find it, and "Pay", which hands the
 * id to the payment screen that holds this page (fragment result "upi_payment", key "vpa").
 */
public class UpiPaymentFragment extends Fragment {
    /** name@handle, as UPI ids are written. */
    public static final Pattern VPA = Pattern.compile("^[\\w.\\-]{2,256}@[a-zA-Z]{2,64}$");

    /**
     * Set in onCreateView and read by pay().
     */
    public Binding binding;

    /** The page's views. */
    public static final class Binding {
        public final LinearLayout container;
        public final EditText vpaInput;
        public final TextView helpText;
        public final TextView payButton;

        Binding(LinearLayout container, EditText vpaInput, TextView helpText, TextView payButton) {
            this.container = container;
            this.vpaInput = vpaInput;
            this.helpText = helpText;
            this.payButton = payButton;
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at density 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        EditText vpa = new EditText(requireContext());
        vpa.setHint(R.string.upi_hint);
        vpa.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        TextView help = new TextView(requireContext());
        help.setPadding(0, padding, 0, padding);
        help.setText(R.string.upi_help);
        TextView pay = new TextView(requireContext());
        pay.setPadding(0, padding, 0, padding);
        pay.setText(R.string.upi_pay);
        root.addView(vpa);
        root.addView(help);
        root.addView(pay);
        binding = new Binding(root, vpa, help, pay);
        help.setOnClickListener(new MultiActionClickListener(this, 7));
        pay.setOnClickListener(v -> pay());
        return root;
    }

    public final void pay() {
        // Trimming lets " ab.c@okbank " pass as "ab.c@okbank": four letters, digits, dots,
        // underscores or hyphens before the @ (2 to 256 allowed), then a handle of 2 to 64
        // letters. "a@bank" fails because its name part has only one character.
        String vpa = binding.vpaInput.getText().toString().trim();
        if (!VPA.matcher(vpa).matches()) {
            binding.vpaInput.setError(getString(R.string.upi_invalid));
            return;
        }
        Bundle result = new Bundle();
        result.putString("vpa", vpa);
        // Only a listener registered for "upi_payment" on the parent manager receives this. The
        // field is not cleared and the page stays open.
        getParentFragmentManager().setFragmentResult("upi_payment", result);
    }
}
