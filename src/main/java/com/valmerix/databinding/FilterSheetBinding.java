/*
 * Stores any one of several layouts in three shared fields. bindActions and bindQuotes wrap an
 * already inflated view, while inflate builds the bottom sheet with no parent; each checks two
 * required children in order and passes a type code of 2, 3 or 4. The long constructor sets code 1
 * and keeps only the root, the seek bar and one label. getRoot picks the root's cast from the
 * code.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

// One binding class serves several layouts; layoutType tells which one the fields belong to.
public final class FilterSheetBinding implements ViewBinding {

  /**
   * 1 from the long constructor, 2 from inflate, 3 from bindActions, 4 from bindQuotes; getRoot
   * casts to ConstraintLayout for 0 and 1 and to LinearLayout for everything else.
   */
  public final int layoutType;

  public final ViewGroup rootView;

  public final View contentView;

  /**
   * Typed as Object, so callers must cast it. It holds the title, submit text, quotes text or
   * label text, depending on layoutType.
   */
  public final Object textView;

  /**
   * The argument order puts contentView before rootView, unlike the field order.
   */
  public FilterSheetBinding(int layoutType, View contentView, ViewGroup rootView, Object textView) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.contentView = contentView;
    this.textView = textView;
  }

  public static FilterSheetBinding bindActions(View view) {
    int id = ViewIds.tvCancel;
    TextView cancelText = (TextView) androidx.browser.trusted.g.t(id, view);
    if (cancelText != null) {
      id = ViewIds.tvSubmit;
      TextView submitText = (TextView) androidx.browser.trusted.g.t(id, view);
      if (submitText != null) {
        // The cancel text goes into contentView and the submit text into textView; the root must
        // be a LinearLayout or the cast throws.
        return new FilterSheetBinding(3, cancelText, (LinearLayout) view, submitText);
      }
    }
    // id still names whichever of the two checks gave null, so the message points at that view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static FilterSheetBinding bindQuotes(View view) {
    int id = ViewIds.shimmerFrameLayout;
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id, view);
    if (shimmerLayout != null) {
      id = ViewIds.tvQuotes;
      TextView quotesText = (TextView) androidx.browser.trusted.g.t(id, view);
      if (quotesText != null) {
        // The shimmer container is kept as contentView and the quotes text as textView.
        return new FilterSheetBinding(4, shimmerLayout, (LinearLayout) view, quotesText);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static FilterSheetBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    View view = inflater.inflate(LayoutIds.layout_filter_bottom_sheet, null, false);
    int id = ViewIds.lvList;
    ListView listView = (ListView) androidx.browser.trusted.g.t(id, view);
    if (listView != null) {
      id = ViewIds.tvTitle;
      TextView titleText = (TextView) androidx.browser.trusted.g.t(id, view);
      if (titleText != null) {
        return new FilterSheetBinding(2, listView, (LinearLayout) view, titleText);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Only seekBar and labelText are stored; the three cards and the other three texts are taken but
   * not kept.
   */
  public FilterSheetBinding(ConstraintLayout rootView, CardView firstCard, CardView secondCard,
      CardView thirdCard, TextView firstText, SeekBar seekBar, TextView secondText, TextView labelText,
      TextView thirdText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.contentView = seekBar;
    this.textView = labelText;
  }
}
