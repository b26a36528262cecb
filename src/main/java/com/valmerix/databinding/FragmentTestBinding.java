/*
 * Binds the fragment_test layout: a LinearLayout root, filter views and buttons, three lists, a
 * scroll view and several included sections, each wrapped in its own binding object. inflate
 * builds the layout and passes its root to bind. bind checks nineteen ids in a fixed order through
 * g.t, building each nested binding as soon as its root is found. The first null result jumps past
 * the constructor to a NullPointerException naming that id. DynamicTest is the nested binding for
 * one of those sections and checks its single child the same way, but throws directly.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View with no cast, so any view type with this id is accepted; the same holds
   * for notAttemptedFilter.
   */
  @NonNull
  public final View attemptedFilter;

  @NonNull
  public final Button btnAttempted;

  @NonNull
  public final Button btnUnattempted;

  @NonNull
  public final CardView cvPersonalPractice;

  /**
   * Built by DynamicTest.bind from a LinearLayout child, so a failure inside it reports
   * attemptText rather than dynamicTest.
   */
  @NonNull
  public final DynamicTest dynamicTest;

  @NonNull
  public final DifficultyBinding easyMediumHard;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * noDataLayout, nodataView, practiceRevise and title are wrappers built from child views, not
   * the views themselves; use their getRoot() to reach the underlying view.
   */
  @NonNull
  public final MultiLayoutDialogBinding noDataLayout;

  @NonNull
  public final AttemptTestBinding nodataView;

  @NonNull
  public final View notAttemptedFilter;

  @NonNull
  public final InfinityTestBottomSheetBinding practiceRevise;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCourseContents;

  @NonNull
  public final RecyclerView testList;

  @NonNull
  public final TwoTextBinding title;

  @NonNull
  public final TextView tvAttempted;

  @NonNull
  public final TextView tvNotAttempted;

  public FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull View attemptedFilter,
      @NonNull Button btnAttempted, @NonNull Button btnUnattempted,
      @NonNull CardView cvPersonalPractice, @NonNull DynamicTest dynamicTest,
      @NonNull DifficultyBinding easyMediumHard, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout llHeader, @NonNull NestedScrollView mScroll,
      @NonNull MultiLayoutDialogBinding noDataLayout, @NonNull AttemptTestBinding nodataView,
      @NonNull View notAttemptedFilter, @NonNull InfinityTestBottomSheetBinding practiceRevise,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCourseContents,
      @NonNull RecyclerView testList, @NonNull TwoTextBinding title, @NonNull TextView tvAttempted,
      @NonNull TextView tvNotAttempted) {
    this.rootView = rootView;
    this.attemptedFilter = attemptedFilter;
    this.btnAttempted = btnAttempted;
    this.btnUnattempted = btnUnattempted;
    this.cvPersonalPractice = cvPersonalPractice;
    this.dynamicTest = dynamicTest;
    this.easyMediumHard = easyMediumHard;
    this.emptyLayout = emptyLayout;
    this.llHeader = llHeader;
    this.mScroll = mScroll;
    this.noDataLayout = noDataLayout;
    this.nodataView = nodataView;
    this.notAttemptedFilter = notAttemptedFilter;
    this.practiceRevise = practiceRevise;
    this.recyclerView = recyclerView;
    this.rvCourseContents = rvCourseContents;
    this.testList = testList;
    this.title = title;
    this.tvAttempted = tvAttempted;
    this.tvNotAttempted = tvNotAttempted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the result, so after a break id holds the first
    // missing one. For example, if every view up to mScroll is found but noDataLayout gives null,
    // the message names noDataLayout and no later id is tried.
    missingId: {
      id = R.id.attemptedFilter;
      View attemptedFilter = androidx.browser.trusted.g.t(id, rootView);
      if (attemptedFilter == null) {
        break missingId;
      }

      id = R.id.btnAttempted;
      Button btnAttempted = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (btnAttempted == null) {
        break missingId;
      }

      id = R.id.btnUnattempted;
      Button btnUnattempted = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (btnUnattempted == null) {
        break missingId;
      }

      id = R.id.cvPersonalPractice;
      CardView cvPersonalPractice = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPersonalPractice == null) {
        break missingId;
      }

      id = R.id.dynamicTest;
      // Cast to LinearLayout because DynamicTest.bind accepts only that type; a view of another
      // type with this id throws ClassCastException here rather than breaking to the labelled
      // message.
      LinearLayout dynamicTest = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (dynamicTest == null) {
        break missingId;
      }
      // Runs in the middle of the chain, so a missing attemptText throws from inside
      // DynamicTest.bind before easyMediumHard and the later ids are checked.
      DynamicTest dynamicTestBinding = DynamicTest.bind(dynamicTest);

      id = R.id.easyMediumHard;
      View easyMediumHard = androidx.browser.trusted.g.t(id, rootView);
      if (easyMediumHard == null) {
        break missingId;
      }
      // Like the other nested bindings, this is created at once, so it exists even if a later id
      // then turns out to be absent.
      DifficultyBinding easyMediumHardBinding = DifficultyBinding.bind(easyMediumHard);

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = androidx.browser.trusted.g.t(id, rootView);
      if (noDataLayout == null) {
        break missingId;
      }
      MultiLayoutDialogBinding noDataLayoutBinding = MultiLayoutDialogBinding.bind(noDataLayout);

      id = R.id.nodataView;
      View nodataView = androidx.browser.trusted.g.t(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      AttemptTestBinding nodataViewBinding = AttemptTestBinding.bind(nodataView);

      id = R.id.notAttemptedFilter;
      View notAttemptedFilter = androidx.browser.trusted.g.t(id, rootView);
      if (notAttemptedFilter == null) {
        break missingId;
      }

      id = R.id.practiceRevise;
      View practiceRevise = androidx.browser.trusted.g.t(id, rootView);
      if (practiceRevise == null) {
        break missingId;
      }
      InfinityTestBottomSheetBinding practiceReviseBinding = InfinityTestBottomSheetBinding.bind(practiceRevise);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCourseContents;
      RecyclerView rvCourseContents = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCourseContents == null) {
        break missingId;
      }

      id = R.id.testList;
      RecyclerView testList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (testList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = androidx.browser.trusted.g.t(id, rootView);
      if (title == null) {
        break missingId;
      }
      TwoTextBinding titleBinding = TwoTextBinding.bind(title);

      id = R.id.tvAttempted;
      TextView tvAttempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvNotAttempted;
      TextView tvNotAttempted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNotAttempted == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException after all nineteen lookups succeed.
      return new FragmentTestBinding((LinearLayout) rootView, attemptedFilter, btnAttempted,
          btnUnattempted, cvPersonalPractice, dynamicTestBinding, easyMediumHardBinding, emptyLayout,
          llHeader, mScroll, noDataLayoutBinding, nodataViewBinding, notAttemptedFilter,
          practiceReviseBinding, recyclerView, rvCourseContents, testList, titleBinding,
          tvAttempted, tvNotAttempted);
    }
    // Reached only by a break; getResourceName converts the stored id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /** The dynamic test card: a test made from the user's weak questions. */
  public static final class DynamicTest implements ViewBinding {
    /**
     * The card's root as it was passed to bind, stored without another lookup.
     */
    public final LinearLayout rootView;
    public final TextView attemptText;

    public DynamicTest(LinearLayout rootView, TextView attemptText) {
      this.rootView = rootView;
      this.attemptText = attemptText;
    }

    /**
     * Unlike the outer bind, this has no labelled block: with one required child it throws at
     * once, using the same message format built from R.id.attemptText.
     */
    public static DynamicTest bind(LinearLayout root) {
      TextView attemptText = androidx.browser.trusted.g.t(R.id.attemptText, root);
      if (attemptText == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.attemptText));
      }
      return new DynamicTest(root, attemptText);
    }

    /**
     * Returns the LinearLayout that the outer bind passed in, which is the dynamicTest child of
     * the fragment's layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
