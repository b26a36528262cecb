/*
 * Binds a dialog layout whose root is a LinearLayout and which must contain a TextView with id
 * tvAccept. inflate builds the root unattached and hands it to bind, which either returns a filled
 * binding or throws. Both fields are therefore set whenever an instance exists.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class DialogClassLeaderboardFirstOpenIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAccept;

  public DialogClassLeaderboardFirstOpenIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassLeaderboardFirstOpenIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassLeaderboardFirstOpenIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the root is added by hand below, so parent can still supply
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_class_leaderboard_first_open_intro, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassLeaderboardFirstOpenIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the check, so a break out of this block leaves it holding the id whose
    // g.t result was null.
    missingId: {
      id = R.id.tvAccept;
      TextView tvAccept = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAccept == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogClassLeaderboardFirstOpenIntroBinding((LinearLayout) rootView, tvAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
