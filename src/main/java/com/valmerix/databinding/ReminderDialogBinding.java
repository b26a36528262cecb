/*
 * Binds one of two different dialog layouts behind a single type, with variant recording which one
 * was inflated. inflateReminder inflates dialog_study_reminder, requires nine child ids, keeps
 * four of them and builds the LinearLayout form (variant 0). inflateGiftActivation inflates
 * other_user_gift_activation_dg, requires six ids, keeps four and builds the ConstraintLayout form
 * (variant 1). The shared fields hold different kinds of views in each variant, so callers must
 * check variant before relying on a field's concrete type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ReminderDialogBinding implements ViewBinding {

    public final ViewGroup rootView;
    // 0: dialog_study_reminder, 1: other_user_gift_activation_dg
    public final int variant;

    /**
     * Holds a LinearLayout (llTime) in variant 0 and an EditText (etCouponCode) in variant 1,
     * hence the View type.
     */
    public final View thirdView;
    /**
     * firstText is tvDisable in variant 0 and cancelDgTv in variant 1; secondText is tvSet or
     * confirmCpCode in the same order.
     */
    public final TextView firstText;
    /**
     * Holds a TextView (tvSetTime) in variant 0 and an ImageView (imageView12) in variant 1.
     */
    public final View fourthView;
    public final TextView secondText;

    public ReminderDialogBinding(LinearLayout rootView,
                                  LinearLayout llTime,
                                  TextView disable,
                                  TextView set,
                                  TextView setTime) {
        this.variant = 0;
        this.rootView = rootView;
        this.thirdView = llTime;
        this.firstText = disable;
        this.fourthView = setTime;
        // set is the third parameter but goes to secondText, while setTime goes to fourthView, so
        // parameter order differs from field order.
        this.secondText = set;
    }

    /**
     * Takes the root last, unlike the other constructor. The first parameter type, EditText
     * instead of LinearLayout, is what separates the two overloads.
     */
    public ReminderDialogBinding(EditText etCouponCode,
                                  ImageView imageView12,
                                  TextView cancelDgTv,
                                  TextView confirmCpCode,
                                  ConstraintLayout rootView) {
        this.variant = 1;
        this.rootView = rootView;
        this.firstText = cancelDgTv;
        this.secondText = confirmCpCode;
        this.thirdView = etCouponCode;
        this.fourthView = imageView12;
    }

    public static ReminderDialogBinding inflateReminder(LayoutInflater inflater) {
        // With a null parent, the inflater returns the layout's own root view, unattached.
        View root = inflater.inflate(R.layout.dialog_study_reminder, null, false);
        // id is assigned inside each lookup call, so a failed check names the id that was just
        // tried.
        int id;

        LinearLayout llTime = (LinearLayout) g.t(id = R.id.llTime, root);
        if (llTime == null) throw missingView(root, id);

        // tvAmPm, tvDialogTitle, tvHours, tvMessage and tvMinutes must exist but are not stored,
        // so code that needs them has to look them up again from getRoot().
        if (g.t(id = R.id.tvAmPm, root) == null) throw missingView(root, id);
        if (g.t(id = R.id.tvDialogTitle, root) == null) throw missingView(root, id);

        TextView disable = (TextView) g.t(id = R.id.tvDisable, root);
        if (disable == null) throw missingView(root, id);

        if (g.t(id = R.id.tvHours, root) == null) throw missingView(root, id);
        if (g.t(id = R.id.tvMessage, root) == null) throw missingView(root, id);
        if (g.t(id = R.id.tvMinutes, root) == null) throw missingView(root, id);

        TextView set = (TextView) g.t(id = R.id.tvSet, root);
        if (set == null) throw missingView(root, id);

        TextView setTime = (TextView) g.t(id = R.id.tvSetTime, root);
        if (setTime == null) throw missingView(root, id);

        // The cast requires the top element of dialog_study_reminder to be a LinearLayout.
        return new ReminderDialogBinding((LinearLayout) root, llTime, disable, set, setTime);
    }

    public static ReminderDialogBinding inflateGiftActivation(LayoutInflater inflater) {
        // Follows the same order as inflateReminder: inflate with no parent, check each id, then
        // construct, but it builds the variant 1 form.
        View root = inflater.inflate(R.layout.other_user_gift_activation_dg, null, false);
        int id;

        TextView cancelDgTv = (TextView) g.t(id = R.id.cancelDgTv, root);
        if (cancelDgTv == null) throw missingView(root, id);

        TextView confirmCpCode = (TextView) g.t(id = R.id.confirmCpCode, root);
        if (confirmCpCode == null) throw missingView(root, id);

        EditText etCouponCode = (EditText) g.t(id = R.id.etCouponCode, root);
        if (etCouponCode == null) throw missingView(root, id);

        ImageView imageView12 = (ImageView) g.t(id = R.id.imageView12, root);
        if (imageView12 == null) throw missingView(root, id);

        // The root is cast before the last two checks, so a wrong root type fails with
        // ClassCastException even if readySetStdyDesc or readySetStudyTv is also missing.
        ConstraintLayout rootLayout = (ConstraintLayout) root;

        // These two ids are required but not kept in any field.
        if (g.t(id = R.id.readySetStdyDesc, root) == null) throw missingView(root, id);
        if (g.t(id = R.id.readySetStudyTv, root) == null) throw missingView(root, id);

        return new ReminderDialogBinding(etCouponCode, imageView12, cancelDgTv, confirmCpCode, rootLayout);
    }

    @Override
    public final View getRoot() {
        // Both branches return the same object; variant only decides which type it is narrowed to
        // before being returned as a View.
        return variant == 0 ? (LinearLayout) rootView : (ConstraintLayout) rootView;
    }

    /**
     * Returns the exception so callers write throw missingView(...). The message ends with the
     * full package:type/entry name that getResourceName gives for the missing id.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
