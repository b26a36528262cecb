/*
 * Gives the course search screen typed access to its views, two of which are includes wrapped in
 * their own bindings. inflate builds the tree from LayoutIds.fragment_search_course and passes the
 * root to bind. bind hands twenty-five ids in turn to g.t and stops at the first null. As soon as
 * the inAskaI and placholder views pass their checks, bind builds AskAi and LoadingErrorBinding
 * from them, then goes on to the later ids. The constructor only stores what bind gives it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentSearchCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAllDocVid;

  @NonNull
  public final CardView cvViewAllTest;

  @NonNull
  public final RecyclerView gvList;

  /**
   * Holds the AskAi wrapper, not the include's view; that LinearLayout is reached as
   * inAskaI.rootView.
   */
  @NonNull
  public final AskAi inAskaI;

  @NonNull
  public final LinearLayout llAllRecyclers;

  @NonNull
  public final LinearLayout llEnrolledCourses;

  @NonNull
  public final LinearLayout llExams;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchTest;

  /**
   * A scroll view inside the layout, not the root; the root is the LinearLayout in rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbDoc;

  /**
   * The LoadingErrorBinding built from the view under placholder. The raw view has no field of its
   * own.
   */
  @NonNull
  public final LoadingErrorBinding placholder;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final RecyclerView rvSearchContent;

  @NonNull
  public final RecyclerView rvSearchTest;

  @NonNull
  public final RecyclerView rvStudyPackages;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvExploreAllCourses;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvVIewMoreCategories;

  /**
   * Stores every argument without checks. bind is the path that rejects nulls and builds both
   * wrappers first.
   */
  public FragmentSearchCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvViewAllDocVid, @NonNull CardView cvViewAllTest,
      @NonNull RecyclerView gvList, @NonNull AskAi inAskaI,
      @NonNull LinearLayout llAllRecyclers, @NonNull LinearLayout llEnrolledCourses,
      @NonNull LinearLayout llExams, @NonNull LinearLayout llPackages,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llSearchTest,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbDoc,
      @NonNull LoadingErrorBinding placholder, @NonNull RecyclerView rvEnrolledCourses,
      @NonNull RecyclerView rvExam, @NonNull RecyclerView rvSearchContent,
      @NonNull RecyclerView rvSearchTest, @NonNull RecyclerView rvStudyPackages,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvCategoryFilter,
      @NonNull TextView tvCourses, @NonNull TextView tvExploreAllCourses,
      @NonNull TextView tvSeeMore, @NonNull TextView tvViewAll,
      @NonNull TextView tvVIewMoreCategories) {
    this.rootView = rootView;
    this.cvViewAllDocVid = cvViewAllDocVid;
    this.cvViewAllTest = cvViewAllTest;
    this.gvList = gvList;
    this.inAskaI = inAskaI;
    this.llAllRecyclers = llAllRecyclers;
    this.llEnrolledCourses = llEnrolledCourses;
    this.llExams = llExams;
    this.llPackages = llPackages;
    this.llSearchContent = llSearchContent;
    this.llSearchTest = llSearchTest;
    this.nestedScrollView = nestedScrollView;
    this.pbDoc = pbDoc;
    this.placholder = placholder;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvExam = rvExam;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchTest = rvSearchTest;
    this.rvStudyPackages = rvStudyPackages;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvCourses = tvCourses;
    this.tvExploreAllCourses = tvExploreAllCourses;
    this.tvSeeMore = tvSeeMore;
    this.tvViewAll = tvViewAll;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's root rather than the parent. Attaching is done
    // by hand when asked.
    View root = inflater.inflate(LayoutIds.fragment_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCourseBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can name the id that was being checked when the break
    // happened.
    int id;
    // Each null result breaks here and skips the return. For example, if both cvViewAllTest and
    // tvSeeMore are absent, id stays at cvViewAllTest, and no later id, including the two
    // includes, is ever checked.
    missingId: {
      id = R.id.cvViewAllDocVid;
      CardView cvViewAllDocVid = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvViewAllDocVid == null) {
        break missingId;
      }

      id = R.id.cvViewAllTest;
      CardView cvViewAllTest = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvViewAllTest == null) {
        break missingId;
      }

      id = R.id.gvList;
      RecyclerView gvList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.inAskaI;
      // Cast to LinearLayout because AskAi.bind takes that class. A view of another class under
      // inAskaI fails here with ClassCastException.
      LinearLayout inAskaI = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (inAskaI == null) {
        break missingId;
      }
      // AskAi.bind throws its own NullPointerException when tvAskAi is missing. That failure
      // leaves bind by exception, not by break, and its message names tvAskAi.
      AskAi inAskaIBinding = AskAi.bind(inAskaI);

      id = R.id.llAllRecyclers;
      LinearLayout llAllRecyclers = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAllRecyclers == null) {
        break missingId;
      }

      id = R.id.llEnrolledCourses;
      LinearLayout llEnrolledCourses = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.llExams;
      LinearLayout llExams = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llExams == null) {
        break missingId;
      }

      id = R.id.llPackages;
      LinearLayout llPackages = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.llSearchTest;
      LinearLayout llSearchTest = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llSearchTest == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) androidx.browser.trusted.g.t(id,
          rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbDoc;
      ProgressBar pbDoc = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (pbDoc == null) {
        break missingId;
      }

      id = R.id.placholder;
      // Kept as a plain View and handed to LoadingErrorBinding.bind, so this step accepts any view
      // class.
      View placholder = androidx.browser.trusted.g.t(id, rootView);
      if (placholder == null) {
        break missingId;
      }
      // Built as soon as the view passes its check, so this wrapper is made even when a later id
      // turns out missing and bind throws.
      LoadingErrorBinding placholderBinding = LoadingErrorBinding.bind(placholder);

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvExam;
      RecyclerView rvExam = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.rvSearchContent;
      RecyclerView rvSearchContent = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = R.id.rvSearchTest;
      RecyclerView rvSearchTest = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvSearchTest == null) {
        break missingId;
      }

      id = R.id.rvStudyPackages;
      RecyclerView rvStudyPackages = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvStudyPackages == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryFilter;
      TextView tvCategoryFilter = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.tvCourses;
      TextView tvCourses = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tvExploreAllCourses;
      TextView tvExploreAllCourses = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvExploreAllCourses == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvVIewMoreCategories;
      TextView tvVIewMoreCategories = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVIewMoreCategories == null) {
        break missingId;
      }

      // inAskaIBinding and placholderBinding fill the wrapper parameters in place of the raw
      // include views.
      return new FragmentSearchCourseBinding((LinearLayout) rootView, cvViewAllDocVid,
          cvViewAllTest, gvList, inAskaIBinding, llAllRecyclers, llEnrolledCourses, llExams, llPackages,
          llSearchContent, llSearchTest, nestedScrollView, pbDoc, placholderBinding,
          rvEnrolledCourses, rvExam, rvSearchContent, rvSearchTest, rvStudyPackages,
          shimmerFrameLayout, tvCategoryFilter, tvCourses, tvExploreAllCourses, tvSeeMore,
          tvViewAll, tvVIewMoreCategories);
    }
    // The message carries the full resource name, for example one ending in id/rvExam when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /** The "ask AI" entry shown under the search results. */
  public static final class AskAi implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAskAi;

    public AskAi(LinearLayout rootView, TextView tvAskAi) {
      this.rootView = rootView;
      this.tvAskAi = tvAskAi;
    }

    /**
     * Passes the include's root, not the fragment root, to g.t. Since only one id is checked, it
     * throws directly instead of using a labelled block.
     */
    public static AskAi bind(LinearLayout root) {
      TextView tvAskAi = androidx.browser.trusted.g.t(R.id.tvAskAi, root);
      if (tvAskAi == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvAskAi));
      }
      return new AskAi(root, tvAskAi);
    }

    /**
     * Returns the include's LinearLayout, not the fragment root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
