/*
 * Binds the badges layout, inflated from LayoutIds.badges_activit, to 29 final fields: a
 * LinearLayout root plus 28 child views of four declared kinds. inflate creates the tree without
 * attaching it, attaches it by hand when asked, and passes it to bind. bind passes each child's
 * R.id with the root to g.t in a fixed order, casting where a narrower type is declared. The first
 * null result stops the sequence, and bind throws with that child's resource name, so bind never
 * builds a partly filled binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class BadgesActivityBinding implements ViewBinding {
  /**
   * getRoot returns this same object. bind fills it by casting the view it was given, so the
   * layout's top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nine LinearLayout fields start here; bind fills each from the R.id of the same name and casts
   * it to LinearLayout.
   */
  @NonNull
  public final LinearLayout lr100DocsPrgrsbadge;

  @NonNull
  public final LinearLayout lr100TestsPrgrsbadge;

  @NonNull
  public final LinearLayout lr10DocsPrgrsbadge;

  @NonNull
  public final LinearLayout lr10TestsPrgrsbadge;

  @NonNull
  public final LinearLayout lr3x;

  @NonNull
  public final LinearLayout lr50DocsPrgrsbadge;

  @NonNull
  public final LinearLayout lr50TestsPrgrsbadge;

  @NonNull
  public final LinearLayout lr5x;

  @NonNull
  public final LinearLayout lr7x;

  /**
   * These two fields are RelativeLayouts. A view with one of these ids that is not a
   * RelativeLayout makes bind throw ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final RelativeLayout lrDocadge;

  @NonNull
  public final RelativeLayout lrTestsbadge;

  /**
   * Eight TextView fields follow, in the same order that bind looks them up.
   */
  @NonNull
  public final TextView tvDocCount1;

  @NonNull
  public final TextView tvDocCount2;

  @NonNull
  public final TextView tvTestCount1;

  @NonNull
  public final TextView tvTestCount2;

  @NonNull
  public final TextView tvltsachvmntTitle;

  @NonNull
  public final TextView tx3X;

  @NonNull
  public final TextView tx5X;

  @NonNull
  public final TextView tx7X;

  /**
   * Nine fields are typed as plain View. bind stores them without a cast, so any view class in the
   * layout is accepted for these ids.
   */
  @NonNull
  public final View v100prgrssDoc;

  @NonNull
  public final View v100prgrssTest;

  @NonNull
  public final View v10prgresDoc;

  @NonNull
  public final View v10prgrssTest;

  @NonNull
  public final View v3x;

  @NonNull
  public final View v50prgrssDoc;

  @NonNull
  public final View v50prgrssTest;

  @NonNull
  public final View v5x;

  @NonNull
  public final View v7x;

  /**
   * Takes all 29 views by position. Several neighbouring parameters share a type, so swapping two
   * in a call still compiles and binds the wrong view. No argument is checked, so callers other
   * than bind must supply non-null views themselves.
   */
  public BadgesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lr100DocsPrgrsbadge, @NonNull LinearLayout lr100TestsPrgrsbadge,
      @NonNull LinearLayout lr10DocsPrgrsbadge, @NonNull LinearLayout lr10TestsPrgrsbadge,
      @NonNull LinearLayout lr3x, @NonNull LinearLayout lr50DocsPrgrsbadge,
      @NonNull LinearLayout lr50TestsPrgrsbadge, @NonNull LinearLayout lr5x,
      @NonNull LinearLayout lr7x, @NonNull RelativeLayout lrDocadge,
      @NonNull RelativeLayout lrTestsbadge, @NonNull TextView tvDocCount1,
      @NonNull TextView tvDocCount2, @NonNull TextView tvTestCount1,
      @NonNull TextView tvTestCount2, @NonNull TextView tvltsachvmntTitle, @NonNull TextView tx3X,
      @NonNull TextView tx5X, @NonNull TextView tx7X, @NonNull View v100prgrssDoc,
      @NonNull View v100prgrssTest, @NonNull View v10prgresDoc, @NonNull View v10prgrssTest,
      @NonNull View v3x, @NonNull View v50prgrssDoc, @NonNull View v50prgrssTest,
      @NonNull View v5x, @NonNull View v7x) {
    this.rootView = rootView;
    this.lr100DocsPrgrsbadge = lr100DocsPrgrsbadge;
    this.lr100TestsPrgrsbadge = lr100TestsPrgrsbadge;
    this.lr10DocsPrgrsbadge = lr10DocsPrgrsbadge;
    this.lr10TestsPrgrsbadge = lr10TestsPrgrsbadge;
    this.lr3x = lr3x;
    this.lr50DocsPrgrsbadge = lr50DocsPrgrsbadge;
    this.lr50TestsPrgrsbadge = lr50TestsPrgrsbadge;
    this.lr5x = lr5x;
    this.lr7x = lr7x;
    this.lrDocadge = lrDocadge;
    this.lrTestsbadge = lrTestsbadge;
    this.tvDocCount1 = tvDocCount1;
    this.tvDocCount2 = tvDocCount2;
    this.tvTestCount1 = tvTestCount1;
    this.tvTestCount2 = tvTestCount2;
    this.tvltsachvmntTitle = tvltsachvmntTitle;
    this.tx3X = tx3X;
    this.tx5X = tx5X;
    this.tx7X = tx7X;
    this.v100prgrssDoc = v100prgrssDoc;
    this.v100prgrssTest = v100prgrssTest;
    this.v10prgresDoc = v10prgresDoc;
    this.v10prgrssTest = v10prgrssTest;
    this.v3x = v3x;
    this.v50prgrssDoc = v50prgrssDoc;
    this.v50prgrssTest = v50prgrssTest;
    this.v5x = v5x;
    this.v7x = v7x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static BadgesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params from,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so parent only supplies
    // layout params here and attaching happens next. A null parent is accepted at this step.
    View root = inflater.inflate(LayoutIds.badges_activit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException. Binding runs after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgesActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the step in progress, so after a break it names exactly the first view whose
    // result was null.
    int id;
    // Each step sets id, passes it with rootView to g.t, casts the result and breaks out on null;
    // reaching the return means all 28 results were non-null. Example: if the lrDocadge result is
    // null, the nine LinearLayout steps pass, the tenth breaks with id equal to R.id.lrDocadge,
    // and the exception names that id.
    missingId: {
      id = R.id.lr100DocsPrgrsbadge;
      LinearLayout lr100DocsPrgrsbadge = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr100DocsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr100TestsPrgrsbadge;
      LinearLayout lr100TestsPrgrsbadge = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr100TestsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr10DocsPrgrsbadge;
      LinearLayout lr10DocsPrgrsbadge = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr10DocsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr10TestsPrgrsbadge;
      LinearLayout lr10TestsPrgrsbadge = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr10TestsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr3x;
      LinearLayout lr3x = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr3x == null) {
        break missingId;
      }

      id = R.id.lr50DocsPrgrsbadge;
      LinearLayout lr50DocsPrgrsbadge = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr50DocsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr50TestsPrgrsbadge;
      LinearLayout lr50TestsPrgrsbadge = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr50TestsPrgrsbadge == null) {
        break missingId;
      }

      id = R.id.lr5x;
      LinearLayout lr5x = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr5x == null) {
        break missingId;
      }

      id = R.id.lr7x;
      LinearLayout lr7x = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lr7x == null) {
        break missingId;
      }

      // From here the casts are to RelativeLayout. A result of another class fails at the cast
      // with ClassCastException before the null check runs.
      id = R.id.lrDocadge;
      RelativeLayout lrDocadge = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrDocadge == null) {
        break missingId;
      }

      id = R.id.lrTestsbadge;
      RelativeLayout lrTestsbadge = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrTestsbadge == null) {
        break missingId;
      }

      id = R.id.tvDocCount1;
      TextView tvDocCount1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocCount1 == null) {
        break missingId;
      }

      id = R.id.tvDocCount2;
      TextView tvDocCount2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocCount2 == null) {
        break missingId;
      }

      id = R.id.tvTestCount1;
      TextView tvTestCount1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestCount1 == null) {
        break missingId;
      }

      id = R.id.tvTestCount2;
      TextView tvTestCount2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestCount2 == null) {
        break missingId;
      }

      id = R.id.tvltsachvmntTitle;
      TextView tvltsachvmntTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvltsachvmntTitle == null) {
        break missingId;
      }

      id = R.id.tx3X;
      TextView tx3X = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tx3X == null) {
        break missingId;
      }

      id = R.id.tx5X;
      TextView tx5X = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tx5X == null) {
        break missingId;
      }

      id = R.id.tx7X;
      TextView tx7X = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tx7X == null) {
        break missingId;
      }

      // The remaining nine results are kept as plain View, so no cast can fail for them; only a
      // null result ends the sequence.
      id = R.id.v100prgrssDoc;
      View v100prgrssDoc = androidx.browser.trusted.g.t(id, rootView);
      if (v100prgrssDoc == null) {
        break missingId;
      }

      id = R.id.v100prgrssTest;
      View v100prgrssTest = androidx.browser.trusted.g.t(id, rootView);
      if (v100prgrssTest == null) {
        break missingId;
      }

      id = R.id.v10prgresDoc;
      View v10prgresDoc = androidx.browser.trusted.g.t(id, rootView);
      if (v10prgresDoc == null) {
        break missingId;
      }

      id = R.id.v10prgrssTest;
      View v10prgrssTest = androidx.browser.trusted.g.t(id, rootView);
      if (v10prgrssTest == null) {
        break missingId;
      }

      id = R.id.v3x;
      View v3x = androidx.browser.trusted.g.t(id, rootView);
      if (v3x == null) {
        break missingId;
      }

      id = R.id.v50prgrssDoc;
      View v50prgrssDoc = androidx.browser.trusted.g.t(id, rootView);
      if (v50prgrssDoc == null) {
        break missingId;
      }

      id = R.id.v50prgrssTest;
      View v50prgrssTest = androidx.browser.trusted.g.t(id, rootView);
      if (v50prgrssTest == null) {
        break missingId;
      }

      id = R.id.v5x;
      View v5x = androidx.browser.trusted.g.t(id, rootView);
      if (v5x == null) {
        break missingId;
      }

      id = R.id.v7x;
      View v7x = androidx.browser.trusted.g.t(id, rootView);
      if (v7x == null) {
        break missingId;
      }

      // The root is cast here, after every child step, so a root that is not a LinearLayout is
      // reported only once all children were found.
      return new BadgesActivityBinding((LinearLayout) rootView, lr100DocsPrgrsbadge,
          lr100TestsPrgrsbadge, lr10DocsPrgrsbadge, lr10TestsPrgrsbadge, lr3x, lr50DocsPrgrsbadge,
          lr50TestsPrgrsbadge, lr5x, lr7x, lrDocadge, lrTestsbadge, tvDocCount1, tvDocCount2,
          tvTestCount1, tvTestCount2, tvltsachvmntTitle, tx3X, tx5X, tx7X, v100prgrssDoc,
          v100prgrssTest, v10prgresDoc, v10prgrssTest, v3x, v50prgrssDoc, v50prgrssTest, v5x, v7x);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // If the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as a NullPointerException, and no binding object exists on this path.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
