/*
 * Binds an already inflated view with a LinearLayout root to its three required children: the
 * container, the message text and the attempt text. bind checks them in that order. It either
 * builds a binding holding all four views or throws a NullPointerException naming the first id
 * that gave a null result.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The no-tests-attempted note of the analysis screen (no_attempt_layout). */
public final class NoAttemptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noAttemptContainer;

  @NonNull
  public final TextView tvNoAttemptMessage;

  @NonNull
  public final TextView tvAttemptTest;

  public NoAttemptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noAttemptContainer, @NonNull TextView tvNoAttemptMessage, @NonNull TextView tvAttemptTest) {
    this.rootView = rootView;
    this.noAttemptContainer = noAttemptContainer;
    this.tvNoAttemptMessage = tvNoAttemptMessage;
    this.tvAttemptTest = tvAttemptTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAttemptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the call and leaves the labeled block on a null result,
    // skipping the constructor. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.noAttemptContainer;
      LinearLayout noAttemptContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (noAttemptContainer == null) {
        break missingId;
      }

      id = R.id.tvNoAttemptMessage;
      TextView tvNoAttemptMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNoAttemptMessage == null) {
        break missingId;
      }

      id = R.id.tvAttemptTest;
      TextView tvAttemptTest = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttemptTest == null) {
        break missingId;
      }

      // Reached only after all three children were non-null. A root whose class is not
      // LinearLayout still fails here with ClassCastException.
      return new NoAttemptBinding((LinearLayout) rootView, noAttemptContainer, tvNoAttemptMessage, tvAttemptTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the view's resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
