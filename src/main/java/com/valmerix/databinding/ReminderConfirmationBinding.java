/*
 * Shares one holder class between a reminder confirmation sheet, an invite-code dialog and further
 * layouts, told apart by variant. Each factory inflates its layout with no parent, checks required
 * IDs in order and stores the views it keeps in fields named after the invite dialog. The
 * four-argument constructor sets variant 3, and getRoot casts rootView back to the root type each
 * variant implies.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ReminderConfirmationBinding implements ViewBinding {
  // Selects which layout this shared binding wraps.
  public final int variant;
  public final ViewGroup rootView;
  /**
   * Typed View because it receives an EditText, an ImageView or a RoundedImageView depending on
   * the variant.
   */
  public final View etApplyInviteCode;
  public final TextView tvCancel;
  public final View tvSubmit;

  public ReminderConfirmationBinding(ViewGroup rootView, View etApplyInviteCode,
      TextView tvCancel, TextView tvSubmit, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.etApplyInviteCode = etApplyInviteCode;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Variant 0: ivLetter is stored in etApplyInviteCode, tvReminderMessage in tvCancel and
   * tvStudyReminder in tvSubmit. id tracks the last ID checked, so the exception names the first
   * missing view.
   */
  public static ReminderConfirmationBinding inflateReminderConfirmation(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.bottomsheet_reminder_confirmation, null, false);
    int id = ViewIds.ivLetter;
    ImageView ivLetter = (ImageView) g.t(id, root);
    if (ivLetter != null) {
      id = ViewIds.tvReminderMessage;
      TextView tvReminderMessage = (TextView) g.t(id, root);
      if (tvReminderMessage != null) {
        id = ViewIds.tvStudyReminder;
        TextView tvStudyReminder = (TextView) g.t(id, root);
        if (tvStudyReminder != null) {
          return new ReminderConfirmationBinding((ConstraintLayout) root, ivLetter,
              tvReminderMessage, tvStudyReminder, 0);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Variant 1 over a LinearLayout root; tvDialogTitle must be present but is not kept, and a
   * different root type fails its cast.
   */
  public static ReminderConfirmationBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.dialog_apply_invite, null, false);
    int id = ViewIds.etApplyInviteCode;
    EditText etApplyInviteCode = (EditText) g.t(id, root);
    if (etApplyInviteCode != null) {
      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) g.t(id, root);
      if (tvCancel != null) {
        id = ViewIds.tvDialogTitle;
        if ((TextView) g.t(id, root) != null) {
          id = ViewIds.tvSubmit;
          TextView tvSubmit = (TextView) g.t(id, root);
          if (tvSubmit != null) {
            return new ReminderConfirmationBinding((LinearLayout) root, etApplyInviteCode,
                tvCancel, tvSubmit, 1);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    // Variant 2 and the CardView default are reachable only through the first constructor with a
    // matching variant.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Here tvSubmit holds a LinearLayout, which is why that field is typed View.
   */
  public ReminderConfirmationBinding(LinearLayout rootView, RoundedImageView etApplyInviteCode,
      LinearLayout tvSubmit, TextView tvCancel) {
    this.variant = 3;
    this.rootView = rootView;
    this.etApplyInviteCode = etApplyInviteCode;
    this.tvSubmit = tvSubmit;
    this.tvCancel = tvCancel;
  }
}
