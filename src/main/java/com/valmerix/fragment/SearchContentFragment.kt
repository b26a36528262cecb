/*
 * Runs a content search and shows its results in a list that the user can filter by two radio
 * buttons and reorder from a popup menu, with a list of enrolled courses and a category picker in
 * a bottom sheet beside it. onCreateView builds the binding once, reads the launch arguments and
 * starts the first search; performSearch sends the request and hands the reply to
 * SearchResultHandler. The filter and sort handlers all rebuild one shared list, displayedContent,
 * in place from the allContent, docsContent and videosContent lists and then notify
 * contentAdapter, which holds that same list. Enrolled courses come from a DiscussTabViewModel
 * observed on the view's lifecycle. Every handler reads binding, so none may run before
 * onCreateView has built it.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ColorRes
import com.valmerix.LayoutIds
import com.valmerix.MenuRes
import com.valmerix.StyleIds
import com.valmerix.ViewIds
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.ContentListAdapter
import com.valmerix.adapter.CourseListAdapter2
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FilterByCategoryBinding
import com.valmerix.databinding.LoadingErrorBinding
import com.valmerix.databinding.PlaceholderRetryBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import java.util.Collections

/**
 * Registered as the checked-change listener of both filter radio buttons, so onCheckedChanged
 * receives changes from either one and tells them apart by view id.
 */
class SearchContentFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Built once, on the first onCreateView call; later calls reuse it and return the same root
     * view.
     */
    lateinit var binding: PlaceholderRetryBinding
    /**
     * Read from the "query" argument, and reused as-is by the retry button.
     */
    var searchQuery: String? = null
    var sourceUrl: String? = null
    /**
     * The same list instance that contentAdapter displays, so it must be cleared and refilled in
     * place and never reassigned, or the adapter would keep showing a stale list.
     */
    lateinit var displayedContent: ArrayList<Content>
    /**
     * Source lists that the filter and relevance-sort code copy into displayedContent; methods in
     * this class only read them.
     */
    lateinit var allContent: ArrayList<Content>
    lateinit var docsContent: ArrayList<Content>
    lateinit var videosContent: ArrayList<Content>
    /**
     * Replaced by a fresh list on every onCreateView call, and courseAdapter is rebuilt over the
     * new instance.
     */
    lateinit var enrolledCourses: ArrayList<Course>
    /**
     * Null when the arguments lack "categoryFilterList"; the category-filter click handler unwraps
     * it with !!, so opening the sheet without it throws.
     */
    var categoryFilterList: ArrayList<Category>? = null
    lateinit var contentAdapter: ContentListAdapter
    lateinit var courseAdapter: CourseListAdapter2
    lateinit var analytics: FirebaseAnalytics
    /**
     * Shown on tvDownload and sent with each search; the tvDownload click handler compares it
     * against each category's catName.
     */
    var categoryName = ""

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Only the first call inflates the layout, reads arguments and runs a search; when the
        // view is recreated the binding is kept, so no new search starts, but the enrolled-courses
        // setup below runs again.
        if (!this::binding.isInitialized) {
            // Binds every required child view; a missing one ends in the throw below.
            run bindViews@{
                // Inflated with no parent and not attached; the fragment manager attaches the
                // returned root itself.
                val view = layoutInflater.inflate(LayoutIds.fragment_search_content, null, false)
                // i always holds the id of the view checked most recently, so when a check fails
                // the exception message can name that view's resource.
                var i = ViewIds.llCategoryFilter
                val categoryFilterView = androidx.browser.trusted.g.t<View>(i, view)
                if (categoryFilterView != null) {
                    CategoryFilterBinding.bind(categoryFilterView)
                    i = ViewIds.llCheckBox
                    val llCheckBox = androidx.browser.trusted.g.t(i, view) as LinearLayout?
                    if (llCheckBox != null) {
                        i = ViewIds.llCheckBoxAndSortBy
                        // Several views (llCheckBoxAndSortBy, llFilters, tvCoursesJoined,
                        // tvFilter, tvSearchContent) are only checked for presence and are not
                        // kept in the binding.
                        if (androidx.browser.trusted.g.t<View>(i, view) != null) {
                            i = ViewIds.llEnrolledCourses
                            val llEnrolledCourses = androidx.browser.trusted.g.t(i, view) as LinearLayout?
                            if (llEnrolledCourses != null) {
                                i = ViewIds.llFilters
                                if (androidx.browser.trusted.g.t<View>(i, view) != null) {
                                    i = ViewIds.placeholder
                                    val placeholderView = androidx.browser.trusted.g.t<View>(i, view)
                                    if (placeholderView != null) {
                                        val loadingErrorBinding = LoadingErrorBinding.bind(placeholderView)
                                        i = ViewIds.rbDocs
                                        val rbDocs = androidx.browser.trusted.g.t(i, view) as RadioButton?
                                        if (rbDocs != null) {
                                            i = ViewIds.rbVideo
                                            val rbVideo = androidx.browser.trusted.g.t(i, view) as RadioButton?
                                            if (rbVideo != null) {
                                                i = ViewIds.rvEnrolledCourses
                                                val rvEnrolledCourses =
                                                    androidx.browser.trusted.g.t(i, view) as RecyclerView?
                                                if (rvEnrolledCourses != null) {
                                                    i = ViewIds.rvSort
                                                    val rvSort =
                                                        androidx.browser.trusted.g.t(i, view) as RelativeLayout?
                                                    if (rvSort != null) {
                                                        i = ViewIds.rvSubCourses
                                                        val rvSubCourses =
                                                            androidx.browser.trusted.g.t(i, view) as RecyclerView?
                                                        if (rvSubCourses != null) {
                                                            i = ViewIds.shimmerFrameLayout
                                                            val shimmerFrameLayout =
                                                                androidx.browser.trusted.g.t(i, view) as ShimmerFrameLayout?
                                                            if (shimmerFrameLayout != null) {
                                                                i = ViewIds.tvCategoryFilter
                                                                val tvCategoryFilter =
                                                                    androidx.browser.trusted.g.t(i, view) as TextView?
                                                                if (tvCategoryFilter != null) {
                                                                    i = ViewIds.tvCoursesJoined
                                                                    if (androidx.browser.trusted.g.t<View>(i, view) != null) {
                                                                        i = ViewIds.tvFilter
                                                                        if (androidx.browser.trusted.g.t<View>(i, view) != null) {
                                                                            i = ViewIds.tvQuotes
                                                                            val tvQuotes =
                                                                                androidx.browser.trusted.g.t(i, view) as TextView?
                                                                            if (tvQuotes != null) {
                                                                                i = ViewIds.tvSearchContent
                                                                                if (androidx.browser.trusted.g.t<View>(i, view) != null) {
                                                                                    i = ViewIds.tvSort
                                                                                    val tvSort =
                                                                                        androidx.browser.trusted.g.t(i, view) as TextView?
                                                                                    if (tvSort != null) {
                                                                                        // Arguments are passed in a fixed order that must
                                                                                        // match the constructor's parameter order; the root
                                                                                        // is cast to NestedScrollView, so a different root
                                                                                        // type in the layout throws ClassCastException.
                                                                                        this.binding = PlaceholderRetryBinding(
                                                                                            view as NestedScrollView,
                                                                                            llCheckBox,
                                                                                            llEnrolledCourses,
                                                                                            loadingErrorBinding,
                                                                                            rbDocs,
                                                                                            rbVideo,
                                                                                            rvEnrolledCourses,
                                                                                            rvSort,
                                                                                            rvSubCourses,
                                                                                            shimmerFrameLayout,
                                                                                            tvCategoryFilter,
                                                                                            tvQuotes,
                                                                                            tvSort
                                                                                        )
                                                                                        this.displayedContent =
                                                                                            ArrayList()
                                                                                        this.allContent =
                                                                                            ArrayList()
                                                                                        this.docsContent =
                                                                                            ArrayList()
                                                                                        ArrayList<Content>()
                                                                                        this.videosContent =
                                                                                            ArrayList()
                                                                                        // Falls back to "0" when no "catName" preference is
                                                                                        // stored. The value is shown on tvDownload and
                                                                                        // sent as catName with every search.
                                                                                        this.categoryName =
                                                                                            androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity())
                                                                                                .getString(
                                                                                                    "catName",
                                                                                                    "0"
                                                                                                )
                                                                                                .toString()
                                                                                        // The fragment has to be created with arguments:
                                                                                        // analytics is assigned only here, and both the
                                                                                        // filter and sort handlers call it, so without
                                                                                        // arguments their first use throws because the
                                                                                        // lateinit field was never set.
                                                                                        if (arguments != null) {
                                                                                            // getString returns the "" default when the key is
                                                                                            // absent, so sourceUrl and searchQuery are non-null
                                                                                            // whenever arguments exist.
                                                                                            this.sourceUrl =
                                                                                                arguments?.getString(
                                                                                                    "sourceUrl",
                                                                                                    ""
                                                                                                )
                                                                                                    .toString()
                                                                                            this.searchQuery =
                                                                                                arguments?.getString(
                                                                                                    "query",
                                                                                                    ""
                                                                                                )
                                                                                                    .toString()
                                                                                            this.analytics =
                                                                                                FirebaseAnalytics.getInstance(
                                                                                                    requireActivity()
                                                                                                )
                                                                                            this.categoryFilterList =
                                                                                                arguments?.getParcelableArrayList(
                                                                                                    "categoryFilterList"
                                                                                                )
                                                                                        }
                                                                                        // tvDownload shows the stored category name, which
                                                                                        // the click handler below later looks up in
                                                                                        // categoryFilterList.
                                                                                        this.binding.tvDownload.text =
                                                                                            this.categoryName
                                                                                        (binding.cvRetry as LoadingErrorBinding).exploreCourse.setOnClickListener(
                                                                                            object :
                                                                                                View.OnClickListener {
                                                                                                override fun onClick(
                                                                                                    view: View
                                                                                                ) {
                                                                                                    // The extras come from f.b with these values;
                                                                                                    // show_category_courses is then added as true before
                                                                                                    // they go to JoinNewCourseActivity.
                                                                                                    val bundle =
                                                                                                        androidx.compose.ui.modifier.f.b(
                                                                                                            "default_selection",
                                                                                                            "show_all_courses",
                                                                                                            false,
                                                                                                            true
                                                                                                        )
                                                                                                    bundle.putBoolean(
                                                                                                        "show_category_courses",
                                                                                                        true
                                                                                                    )
                                                                                                    val intent =
                                                                                                        Intent(
                                                                                                            activity,
                                                                                                            JoinNewCourseActivity::class.java
                                                                                                        ).putExtras(
                                                                                                            bundle
                                                                                                        )
                                                                                                    // The new activity starts in a new task, and the
                                                                                                    // host activity is then finished, so pressing back
                                                                                                    // does not lead back to this search screen.
                                                                                                    intent.flags =
                                                                                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                                                                                    startActivity(
                                                                                                        intent
                                                                                                    )
                                                                                                    activity?.finish()
                                                                                                }
                                                                                            })
                                                                                        (binding.cvViewDownloads as RadioButton).setOnCheckedChangeListener(
                                                                                            this
                                                                                        )
                                                                                        (binding.ivPlaceholder as RadioButton).setOnCheckedChangeListener(
                                                                                            this
                                                                                        )
                                                                                        (binding.progressWheelSmall as RecyclerView).setNestedScrollingEnabled(
                                                                                            false
                                                                                        )
                                                                                        (binding.progressWheelSmall as RecyclerView).setLayoutManager(
                                                                                            LinearLayoutManager(
                                                                                                activity
                                                                                            )
                                                                                        )
                                                                                        // The adapter gets displayedContent itself and not a
                                                                                        // copy, which is why every filter and sort step
                                                                                        // below only has to mutate the list and call
                                                                                        // notifyDataSetChanged.
                                                                                        this.contentAdapter =
                                                                                            ContentListAdapter(
                                                                                                activity,
                                                                                                displayedContent
                                                                                            )
                                                                                        (binding.progressWheelSmall as RecyclerView).setAdapter(
                                                                                            contentAdapter
                                                                                        )
                                                                                        (binding.cvRetry as LoadingErrorBinding).tryAgain.setOnClickListener(
                                                                                            object :
                                                                                                View.OnClickListener {
                                                                                                // Retry runs the same search again with the query
                                                                                                // that was stored from the arguments.
                                                                                                override fun onClick(
                                                                                                    view: View
                                                                                                ) {
                                                                                                    performSearch(
                                                                                                        searchQuery
                                                                                                    )
                                                                                                }
                                                                                            })
                                                                                        // The first search happens only while the binding is
                                                                                        // being built, so it runs once per fragment instance
                                                                                        // and not once per view.
                                                                                        performSearch(
                                                                                            searchQuery
                                                                                        )
                                                                                        // Leaving the labelled block early skips the throw,
                                                                                        // which only runs when one of the nested null checks
                                                                                        // fails.
                                                                                        return@bindViews
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the checks above fails; i still holds that view's id,
                // so the message names the missing view.
                throw NullPointerException(
                    "Missing required view with ID: " +
                        view.getResources().getResourceName(i)
                )
            }
        }
        // The list, layout manager and adapter for progressWheel are rebuilt on every onCreateView
        // call, so a recreated view never shares adapters with the old one.
        enrolledCourses = ArrayList()
        (binding.progressWheel as RecyclerView).setNestedScrollingEnabled(false)
        (binding.progressWheel as RecyclerView).setHasFixedSize(false)
        (binding.progressWheel as RecyclerView).setLayoutManager(LinearLayoutManager(activity))
        this.courseAdapter =
            CourseListAdapter2(
                activity,
                com.paytm.pgsdk.l(this),
                enrolledCourses
            )
        (binding.progressWheel as RecyclerView).setAdapter(courseAdapter)
        // The ViewModel is scoped to the fragment and outlives view recreation, but fetchCourses
        // is still called again each time the view is built.
        val discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        discussTabViewModel.fetchCourses("enrolled_courses")
        // The observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and observers do not pile up when the view is rebuilt.
        discussTabViewModel.coursesLiveData.observe(
            getViewLifecycleOwner(),
            EnrolledCoursesObserver(this, discussTabViewModel)
        )
        // Opens the category sheet. It first finds the position of the current category so that
        // position can be given to the adapter together with the list.
        binding.tvDownload.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Throws NullPointerException when no categoryFilterList argument was
                    // supplied.
                    val categories = this@SearchContentFragment.categoryFilterList!!
                    val matchString = binding.tvDownload.text.toString()
                    val iterator = categories.iterator()
                    var i = 0
                    // Linear search for the first category whose catName equals tvDownload's text.
                    // For categories [A, B, C] and the text "B", the loop stops at i = 1; when
                    // nothing matches, it runs out and sets i = -1.
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1
                            break
                        }
                        if ((iterator.next() as Category).getCatName() == matchString) {
                            break
                        }
                        i++
                    }
                    // Each tap creates a new dialog and binding; nothing is reused from an earlier
                    // tap.
                    val bottomSheetDialog =
                        BottomSheetDialog(
                            requireActivity(),
                            StyleIds.AppBottomSheetDialogTheme2
                        )
                    val sheetBinding =
                        FilterByCategoryBinding.inflateFilterCategory(
                            this@SearchContentFragment.getLayoutInflater()
                        )
                    bottomSheetDialog.setContentView(sheetBinding.rootView as ConstraintLayout)
                    // The sheet can be closed with back or by tapping outside it.
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    val behavior = bottomSheetDialog.getBehavior()
                    behavior.setState(3)
                    val categoryFilterList = this@SearchContentFragment.categoryFilterList
                    // The adapter's item callback is built by M from the value 5, this fragment
                    // and the dialog.
                    val categoryFilterAdapter =
                        CategoryFilterAdapter(
                            categoryFilterList,
                            i,
                            androidx.compose.animation.core.M(
                                5,
                                this@SearchContentFragment,
                                bottomSheetDialog
                            )
                        )
                    val textView = sheetBinding.secondView as TextView
                    // secondView gets a DialogDismissClickListener that holds this fragment and
                    // the dialog.
                    textView.setOnClickListener(
                        DialogDismissClickListener(
                            this@SearchContentFragment,
                            bottomSheetDialog
                        )
                    )
                    (binding.cvViewDownloads as RadioButton).setChecked(false)
                    (binding.ivPlaceholder as RadioButton).setChecked(false)
                    // Nested scrolling is turned off here too, so the sheet's list scrolls as part
                    // of the dialog content.
                    val recyclerView = sheetBinding.firstView as RecyclerView
                    recyclerView.setNestedScrollingEnabled(false)
                    recyclerView.setLayoutManager(LinearLayoutManager(activity))
                    recyclerView.setAdapter(categoryFilterAdapter)
                    bottomSheetDialog.show()
                }
            })
        // Tapping binding.root opens the sort popup.
        binding.root.setOnClickListener(SortButtonClickListener(this))
        // The value returned is the NestedScrollView that was cast when the binding was built.
        return this.binding.rootView
    }

    /**
     * Needs binding; it is only called after onCreateView has set it. It resets the screen to its
     * loading state: the shimmer shows and the results list, retry view and btnOk are hidden until
     * a reply arrives.
     */
    fun performSearch(query: String?) {
        (binding.testResultCalcylated as ShimmerFrameLayout).startShimmer()
        // A new quote from CommonUtil is shown on each call, so every retry displays another one.
        binding.tvPlaceholder.text = CommonUtil.getQuote(activity)
        (binding.btnOk as LinearLayout).visibility = View.GONE
        (binding.cvRetry as LoadingErrorBinding).rootAlias.visibility = View.GONE
        (binding.testResultCalcylated as ShimmerFrameLayout).visibility = View.VISIBLE
        (binding.progressWheelSmall as RecyclerView).visibility = View.GONE
        // Builder.add takes the value first and the key second; query and sourceUrl may be null
        // when the fragment had no arguments.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager.getInstance(activity).getToken(), "token")
        builder.add(query, "query")
        builder.add(sourceUrl, "sourceUrl")
        // Produced by a.c from the builder, the "catName" key and categoryName; the result
        // supplies the map that the request sends.
        val params = android.support.v4.media.a.c(builder, "catName", categoryName, builder)
        // SearchErrorHandler sees errors before onErrorResumeNext replaces them with the stream
        // that a(9) returns. The request runs on the io scheduler and SearchResultHandler receives
        // results on the main thread, together with the query they belong to.
        RestClient.getApiService().searchContent(params.getMap()).doOnError(SearchErrorHandler(this))
            .onErrorResumeNext(androidx.exifinterface.media.a(9))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SearchResultHandler(this, query))
    }

    /**
     * Rebuilds displayedContent for the button that changed. Checking one filter unchecks the
     * other, which can call this method again for that other button before the adapter is notified
     * at the end.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Returns early once the fragment is detached, since requireActivity below would otherwise
        // throw.
        if (!isAdded || activity == null) {
            return
        }
        // This branch styles cvViewDownloads and unchecks ivPlaceholder: checked gets style 1 and
        // colorPrimary, unchecked gets style 0 and gray_dark.
        if (compoundButton.id == ViewIds.rbDocs) {
            analytics.logEvent("SearchScr_docvideo_filter_doc_click", null)
            if (isChecked) {
                // Because the list was just cleared, containsAll is true only when docsContent is
                // empty, so the add is skipped only in the case where it would add nothing.
                displayedContent.clear()
                if (!displayedContent.containsAll(docsContent)) {
                    displayedContent.addAll(docsContent)
                }
                (binding.ivPlaceholder as RadioButton).setChecked(false)
                (binding.cvViewDownloads as RadioButton).setTypeface(null, 1)
                (binding.cvViewDownloads as RadioButton).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        ColorRes.colorPrimary
                    )
                )
            } else {
                (binding.cvViewDownloads as RadioButton).setTypeface(null, 0)
                (binding.cvViewDownloads as RadioButton).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        ColorRes.gray_dark
                    )
                )
                // Unchecking removes the docs entries. If the other filter is also off, the whole
                // result set comes back; for example, with allContent of 10 items and 4 docs, the
                // list ends at 10 items rather than 6.
                if (displayedContent.containsAll(docsContent)) {
                    displayedContent.removeAll(docsContent)
                }
                if (!(binding.ivPlaceholder as RadioButton).isChecked) {
                    displayedContent.clear()
                    displayedContent.addAll(allContent)
                }
            }
        }
        // Mirrors the rbDocs branch, with ivPlaceholder styled here and cvViewDownloads unchecked.
        if (compoundButton.id == ViewIds.rbVideo) {
            analytics.logEvent("SearchScr_docvideo_filter_video_click", null)
            if (isChecked) {
                displayedContent.clear()
                if (!displayedContent.containsAll(videosContent)) {
                    displayedContent.addAll(videosContent)
                }
                // If cvViewDownloads is still checked, docs are added next to the videos; the
                // setChecked(false) that follows can then call this method again for that button.
                if ((binding.cvViewDownloads as RadioButton).isChecked && !displayedContent.containsAll(
                        docsContent
                    )
                ) {
                    displayedContent.addAll(docsContent)
                }
                (binding.cvViewDownloads as RadioButton).setChecked(false)
                (binding.ivPlaceholder as RadioButton).setTypeface(null, 1)
                (binding.ivPlaceholder as RadioButton).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        ColorRes.colorPrimary
                    )
                )
            } else {
                (binding.ivPlaceholder as RadioButton).setTypeface(null, 0)
                (binding.ivPlaceholder as RadioButton).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        ColorRes.gray_dark
                    )
                )
                if (displayedContent.containsAll(videosContent)) {
                    displayedContent.removeAll(videosContent)
                }
                // When neither filter is checked, the list goes back to allContent in its stored
                // order, which also drops any earlier sort.
                if (!(binding.cvViewDownloads as RadioButton).isChecked) {
                    displayedContent.clear()
                    displayedContent.addAll(allContent)
                }
            }
        }
        // Runs once after either branch has finished; the nested calls made by setChecked have
        // each notified already by then.
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * A nested, non-inner class, so it reaches the fragment only through the reference passed to
     * its constructor.
     */
    class SortButtonClickListener(private val fragment: SearchContentFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Returns early when the fragment is detached, because requireActivity would throw.
            if (fragment.activity == null) {
                return
            }
            // The popup is anchored to tvTryAgain and takes 1 and 0 as its gravity and style
            // attribute, with MyPopupMenu as its style resource.
            val popupMenu = androidx.appcompat.widget.PopupMenu(
                fragment.requireActivity(),
                fragment.binding.tvTryAgain,
                1,
                0,
                StyleIds.MyPopupMenu
            )
            popupMenu.menuInflater.inflate(
                MenuRes.menu_sortby_search_content,
                popupMenu.menu
            )
            // The item listener is given this click listener so it can get back to the fragment.
            popupMenu.setOnMenuItemClickListener(SortMenuItemClickListener(this))
            popupMenu.show()
        }

        /**
         * Handles two menu ids: most viewed reorders the current list, and relevance rebuilds the
         * list from the source lists.
         */
        class SortMenuItemClickListener(private val clickListener: SortButtonClickListener) :
            androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // item is unwrapped with !!, so a null item throws.
                if (item!!.itemId == ViewIds.action_most_viewed) {
                    clickListener.fragment.analytics.logEvent(
                        "searchScr_content_sort_viewed",
                        null
                    )
                    // The sort is skipped for an empty list, but the adapter is still notified.
                    if (clickListener.fragment.displayedContent.size != 0) {
                        // The list is sorted by TestMostAttemptedComparator(0) and then reversed,
                        // so the final order is the comparator's order flipped: items it would
                        // place a, b, c end up as c, b, a. Only the current filtered list is
                        // reordered.
                        Collections.sort(
                            clickListener.fragment.displayedContent,
                            TestMostAttemptedComparator(0)
                        )
                        Collections.reverse(
                            clickListener.fragment.displayedContent
                        )
                    }
                    clickListener.fragment.contentAdapter.notifyDataSetChanged()
                    return true
                } else if (item.itemId == ViewIds.action_relevance) {
                    clickListener.fragment.analytics.logEvent(
                        "searchScr_content_sort_relevance",
                        null
                    )
                    // Relevance has no comparator: the list is refilled from the source lists in
                    // the order they already hold, based on which filters are checked.
                    clickListener.fragment.displayedContent.clear()
                    val videoChecked =
                        (clickListener.fragment.binding.ivPlaceholder as RadioButton).isChecked
                    val docsChecked =
                        (clickListener.fragment.binding.cvViewDownloads as RadioButton).isChecked
                    // With neither filter checked, the list becomes all results again.
                    if (!videoChecked && !docsChecked) {
                        clickListener.fragment.displayedContent.addAll(
                            clickListener.fragment.allContent
                        )
                    } else if (videoChecked && !clickListener.fragment.displayedContent.containsAll(
                            clickListener.fragment.videosContent
                        ) && !docsChecked
                    ) {
                        clickListener.fragment.displayedContent.addAll(
                            clickListener.fragment.videosContent
                        )
                    } else if (docsChecked && !clickListener.fragment.displayedContent.containsAll(
                            clickListener.fragment.docsContent
                        ) && !videoChecked
                    ) {
                        clickListener.fragment.displayedContent.addAll(
                            clickListener.fragment.docsContent
                        )
                    } else if (docsChecked && videoChecked) {
                        if (!clickListener.fragment.displayedContent.containsAll(
                                clickListener.fragment.docsContent
                            )
                        ) {
                            clickListener.fragment.displayedContent.addAll(
                                clickListener.fragment.docsContent
                            )
                        }
                        if (clickListener.fragment.displayedContent.containsAll(
                                clickListener.fragment.videosContent
                            )
                        ) {
                            clickListener.fragment.displayedContent.addAll(
                                clickListener.fragment.videosContent
                            )
                        }
                    }
                    if (!videoChecked && !docsChecked) {
                        clickListener.fragment.displayedContent.clear()
                        clickListener.fragment.displayedContent.addAll(
                            clickListener.fragment.allContent
                        )
                    }
                    // The adapter is notified after every relevance rebuild, including one that
                    // ends with an empty list.
                    clickListener.fragment.contentAdapter.notifyDataSetChanged()
                    return true
                }
                return onMenuItemClick(item)
            }

        }
    }


}
