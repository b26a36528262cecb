/*
 * Shows the documents of a user's enrolled courses inside RecommendedDocActivity, letting the user
 * pick a category of interest, then a course, then page through that course's chapters.
 * onCreateView filters courses from the host activity's enrolled-courses JSON through
 * filterCourses, and it calls the enrolled-courses endpoint when the filter leaves nothing. A
 * course click checks enrollment. An enrolled course resets the paging state and calls
 * fetchAllDocs, while any other course opens showLockedPopup, which fills in its price text
 * through fetchSubscriptionDetails. The fields lastChapterId, chapters, hasMore and isLoading are
 * shared by fetchAllDocs and the chapter list's scroll listener to drive paging. toggleNoData
 * switches between the lists and the empty-state view.
 */
package com.valmerix.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.R
import com.valmerix.adapter.CategoryAdapter
import com.valmerix.adapter.CourseBannerAdapter
import com.valmerix.adapter.CourseListAdapter4
import com.valmerix.databinding.DialogLockedCourseBottomBinding
import com.valmerix.databinding.FragmentAllDocsBinding
import com.valmerix.databinding.NoDataLayoutBinding
import com.valmerix.datamodels.Chapter2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseEnrollment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllDocsOfCourses : Fragment(), View.OnClickListener {
    var appContext: Context? = null
    var fragmentActivity: FragmentActivity? = null
    var categoryId: String = ""
    var categoryName: String = ""
    /**
     * Holds the category picked in the chip row (or the first category of interest), and this
     * value goes to showPlans and to the local enrollment check. categoryId, by contrast, is
     * overwritten with the clicked course's first category.
     */
    var selectedCategoryId: String? = ""
    var bottomSheet: BottomSheetDialog? = null
    lateinit var binding: FragmentAllDocsBinding
    var filteredCourses = ArrayList<Course>()
    /**
     * Paging cursor sent as lastchapterid. "0" means the first page, and fetchAllDocs advances it
     * to the id of the last chapter received.
     */
    var lastChapterId = "0"
    /**
     * Collects the chapters of every page loaded so far for the current course. It is cleared only
     * when an enrolled course is clicked.
     */
    var chapters: ArrayList<Chapter2> = ArrayList()
    /**
     * Set from the isLoadMore flag of the last page response, and the scroll listener stops
     * requesting pages once it is false.
     */
    var hasMore = true
    /**
     * Guards the scroll listener against starting a second page request while one is still in
     * flight.
     */
    var isLoading = false
    lateinit var courseAdapter: CourseListAdapter4
    var chapterAdapter: CourseBannerAdapter? = null
    /**
     * Enrollment result for the current category or course, recomputed on every chip or course
     * click and handed to the chapter adapter when it is first built.
     */
    var isEnrolled = false
    /**
     * pageIndex, pageSize and totalCount feed the scroll listener's paging condition. totalCount
     * comes from each page response.
     */
    var pageIndex = 0
    var pageSize = 0
    var scrollY = 0
    var totalCount = 0
    var courseName = ""
    var courseId: String? = null
    var categoryTitle: String? = null
    var categoryImageUrl: String? = null
    /**
     * Called from the scroller's scroll listener with a non-null assertion, so it must be set
     * before the user scrolls.
     */
    var listener: OnStateChangeListener? = null
    var enrolledCourses: List<CourseEnrollment>? = null
    var userCache: UserCacheManager? = null
    lateinit var prefs : SharedPreferences
    lateinit var layoutManager: LinearLayoutManager
    lateinit var analytics: FirebaseAnalytics

    /**
     * Reacts to the "content_purchased" broadcast registered in showLockedPopup by hiding the
     * blurred overlay and dismissing the locked sheet. It first makes the sheet cancelable,
     * because showLockedPopup made it non-cancelable.
     */
    val contentPurchasedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding.ivBlurred?.visibility = View.GONE
            if (bottomSheet != null && !requireActivity().isFinishing) {
                bottomSheet?.setCancelable(true)
                bottomSheet?.dismiss()
            }
        }
    }

    /**
     * Receives true when the nested scroller moves up and false when it moves down.
     */
    interface OnStateChangeListener {
        fun onStateChanged(state: Boolean)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(contentPurchasedReceiver)
    }

    companion object {
        /**
         * Returns a new list, so the caller's list is never modified. For "all" (in any case) it
         * is a plain copy of the input. Otherwise it keeps only courses with at least one doc or
         * video that have a top-level category or a subcategory whose id string equals filterCat,
         * with one entry per course id.
         */
        @JvmStatic
        fun filterCourses(filterCat: String, enrolledCourses: List<Course>): ArrayList<Course> {
            // Convert original list to filtered list
            var filteredCoursesList: ArrayList<Course> = ArrayList(enrolledCourses)
            // The "all" shortcut skips the doc/video count rule too, so courses with no content
            // are kept in that case.
            if (!filterCat.equals("all", ignoreCase = true)) {
                // Filter by category
                val categoryCourses = ArrayList<Course>()
                for (c in filteredCoursesList) {
                    if (c.getCategories() != null && c.getCategories()?.isNotEmpty() == true) {
                        // A course with zero docs and zero videos is dropped even when its
                        // category matches.
                        if (c.getDocCount() > 0 || c.getVideoCount() > 0) {
                            for (category in c.getCategories()!!) {
                                // A top-level match adds the course and breaks out of the category
                                // loop, ending the checks for this course.
                                if (category.getId().toString() == filterCat) {
                                    categoryCourses.add(c)
                                    break
                                } else if (category.getSubCategories() != null && category.getSubCategories()?.isNotEmpty() == true) {
                                    // The break in this loop leaves only the subcategory loop, so
                                    // the next category is still checked. A course with
                                    // subcategory 5 under two categories, filtered on "5", is
                                    // therefore added twice, which is why the duplicate pass below
                                    // is needed.
                                    for (subCategory in category.getSubCategories()!!) {
                                        if (subCategory.getId().toString() == filterCat) {
                                            categoryCourses.add(c)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Use updated filteredCoursesList based on filterCat
                filteredCoursesList = categoryCourses
                val gson = Gson()
                gson.toJson(filteredCoursesList)

                // Remove duplicates
                val seenIds: MutableSet<Any?> = mutableSetOf()
                // Keeps the first course seen for each id and keeps the original order. Example:
                // ids [7, 9, 7] become [7, 9].
                val filteredCoursesListNew = ArrayList<Course>()
                for (course in filteredCoursesList) {
                    // Check if the course ID is already in the set of seen IDs
                    if (seenIds.add(course.getId())) {
                        filteredCoursesListNew.add(course)
                    }
                }
                // Refills categoryCourses in place with the de-duplicated courses, and that list
                // is what the method returns.
                filteredCoursesList.clear()
                filteredCoursesList.addAll(filteredCoursesListNew)
            }
            return filteredCoursesList
        }
    }

    /**
     * Stores the context and host activity, which later code dereferences with !!, so those paths
     * need the fragment to be attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
        fragmentActivity = activity
    }


    /**
     * The two header cards switch the host RecommendedDocActivity's pager to page 1 or page 2. The
     * cast assumes that host, and v must not be null.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.cvViewedVideoDocs) {
            analytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null)
            if (activity != null) {
                (requireActivity() as RecommendedDocActivity).binding.viewPager.currentItem = 1
            }
        }
        if (v.id == R.id.cvSavedVideoDocs) {
            analytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null)
            if (activity != null) {
                (requireActivity() as RecommendedDocActivity).binding.viewPager.currentItem = 2
            }
        }
    }

    /**
     * Builds the binding by hand, loads preferences and the categories of interest, and sets up
     * the course list, the chip row and both scroll listeners. When the local filter is empty, it
     * also loads courses from the server.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, and the views found below are passed into the
        // FragmentAllDocsBinding constructor.
        val view = layoutInflater.inflate(R.layout.allcourse_doc_vid_fragment, null, false)
        val cvAddExam = view.findViewById<CardView>(R.id.cvAddExam)
        val ivAddExam = view.findViewById<ImageView>(R.id.ivAddExam)
        val ivBlurred = view.findViewById<ImageView>(R.id.ivBlurred)
        val llParent = view.findViewById<LinearLayout>(R.id.llParent)
        val llRecommendedContent = view.findViewById<RelativeLayout>(R.id.llRecommendedContent)
        val nodataView = view.findViewById<View>(R.id.nodataView)
        val nsvScroller = view.findViewById<NestedScrollView>(R.id.nsvScroller)
        val progressBArr = view.findViewById<ProgressBar>(R.id.progressBArr)
        val rvContent = view.findViewById<RecyclerView>(R.id.rvContent)
        val rvCourseCategories = view.findViewById<RecyclerView>(R.id.rvCourseCategories)
        val rvRecommendedContent = view.findViewById<RecyclerView>(R.id.rvRecommendedContent)
        val shimmerLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
        val tvAddExam = view.findViewById<TextView>(R.id.tvAddExam)
        val tvAddExamTitle = view.findViewById<TextView>(R.id.tvAddExamTitle)
        val tvQuotes = view.findViewById<TextView>(R.id.tvQuotes)
        val view2 = view.findViewById<View>(R.id.view2)

        // Every view is required. The when block reports only the first missing id, in the order
        // listed, through its resource name.
        if (cvAddExam == null || ivAddExam == null || ivBlurred == null || llParent == null || llRecommendedContent == null || nodataView == null || nsvScroller == null || progressBArr == null || rvContent == null || rvCourseCategories == null || rvRecommendedContent == null || shimmerLayout == null || tvAddExam == null || tvAddExamTitle == null || tvQuotes == null || view2 == null) {
            // Report the first view that could not be found
            val missingViewId = when {
                cvAddExam == null -> R.id.cvAddExam
                ivAddExam == null -> R.id.ivAddExam
                ivBlurred == null -> R.id.ivBlurred
                llParent == null -> R.id.llParent
                llRecommendedContent == null -> R.id.llRecommendedContent
                nodataView == null -> R.id.nodataView
                nsvScroller == null -> R.id.nsvScroller
                progressBArr == null -> R.id.progressBArr
                rvContent == null -> R.id.rvContent
                rvCourseCategories == null -> R.id.rvCourseCategories
                rvRecommendedContent == null -> R.id.rvRecommendedContent
                shimmerLayout == null -> R.id.shimmerLayout
                tvAddExam == null -> R.id.tvAddExam
                tvAddExamTitle == null -> R.id.tvAddExamTitle
                tvQuotes == null -> R.id.tvQuotes
                else -> R.id.view2
            }
            val missingId = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            // The root is cast to RelativeLayout, so the layout's root must be that type.
            binding = FragmentAllDocsBinding(
                view as RelativeLayout,
                cvAddExam,
                ivAddExam,
                ivBlurred,
                NoDataLayoutBinding.bind(nodataView),
                nsvScroller,
                progressBArr,
                rvContent,
                rvCourseCategories,
                rvRecommendedContent,
                shimmerLayout,
                tvAddExam,
                tvAddExamTitle,
                tvQuotes,
                view2
            )
            analytics = FirebaseAnalytics.getInstance(appContext!!)
            userCache = UserCacheManager(appContext!!)
            enrolledCourses = userCache!!.getUserData()?.getEnrolledCategories()
            chapters = ArrayList()
            binding.tvQuotes?.setText(CommonUtil.getQuote(appContext!!));
            val gson: Gson = Gson()
            // Preferences give the starting category id and name. They are replaced below when the
            // activity has at least one category of interest.
            prefs = PreferenceManager.getDefaultSharedPreferences(fragmentActivity!!)
            categoryId = prefs.getString("catId", "")!!
            selectedCategoryId = prefs.getString("catId", "")
            categoryName = prefs.getString("catName", "")!!
            // enrolledC comes from the host activity's JSON string and is later used with !!, so
            // JSON that yields null stops the later filter calls.
            val enrolledC: List<Course>? = gson.fromJson(
                (fragmentActivity as RecommendedDocActivity).enrolledCoursesJson,
                object : TypeToken<List<Course>>() {}.type
            )

            // The first category of interest becomes the default, which sets the ids, the name,
            // the package title and the image when one exists.
            if ((fragmentActivity as RecommendedDocActivity).categoriesOfInterest.size > 0) {
                categoryId = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[0].getId().toString()
                selectedCategoryId = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[0].getId().toString()
                categoryName = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[0].getName()
                binding.tvAddExamTitle.setText((fragmentActivity as RecommendedDocActivity).categoriesOfInterest[0].getName() + " package")

                categoryImageUrl = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[0].getImage()
                if (categoryImageUrl != null)
                    Picasso.get().load(categoryImageUrl).into(binding.ivAddExam)
            }
            // The horizontal chip row is shown only when there are two or more categories. With a
            // single category it stays in the layout's default state.
            if ((fragmentActivity as RecommendedDocActivity).categoriesOfInterest.size > 1) {

                // A chip click re-filters the local enrolled courses by that category and replaces
                // the adapter's list and display count. It then recomputes isEnrolled and updates
                // the header image and title.
                val catAdapter = CategoryAdapter((fragmentActivity as RecommendedDocActivity).categoriesOfInterest,0
                ) { position, v ->
                    selectedCategoryId = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[position].getId().toString()
                    categoryName = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[position].getName()
                    val filteredList = filterCourses((fragmentActivity as RecommendedDocActivity).categoriesOfInterest[position].getId().toString(),enrolledC!!)
                    filteredCourses = filteredList
                    courseAdapter.courses = filteredCourses
                    courseAdapter.displayCount = filteredCourses.size
                    courseAdapter.notifyDataSetChanged()

                    // checking locally enrolled
                    var cond = false
                    try {
                        // Enrollment is checked by comparing each enrollment's category id with
                        // selectedCategoryId, ignoring case. Missing user data, a logged-out user
                        // or any exception leaves cond false.
                        if (userCache!!.getUserData() != null && userCache!!.isLoggedIn()) {
                            enrolledCourses = userCache!!.getUserData()!!.getEnrolledCategories()
                            for (i in 0 until enrolledCourses!!.size) {
                                if (enrolledCourses!![i].getCategoryId().toString()
                                        .equals(selectedCategoryId, ignoreCase = true)
                                ) {
                                    cond = true
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                    isEnrolled = cond
                    categoryImageUrl = (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[position].getImage()
                    // The image is loaded only when categoryImageUrl is set and not empty.
                    // Spaces are replaced with "+" before the image is loaded.
                    if (!categoryImageUrl.isNullOrEmpty()){
                        Picasso.get().load(categoryImageUrl?.replace(" ", "+"))
                            .into(binding.ivAddExam)
                    }
                    binding.tvAddExamTitle.setText((fragmentActivity as RecommendedDocActivity).categoriesOfInterest[position].getName() + " package")

                }
                binding.rvCourseCategories.visibility= View.VISIBLE
                binding.rvCourseCategories.setNestedScrollingEnabled(false)
                binding.rvCourseCategories.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                binding.rvCourseCategories.adapter = catAdapter
                // With a chip row, the starting enrollment is checked against the first category
                // of interest. Otherwise it is checked against categoryId, which came from
                // preferences or that same first category.
                isEnrolled = CommonUtil.isCategoryEnrolled(userCache,  (fragmentActivity as RecommendedDocActivity).categoriesOfInterest[0].getId().toString())

                
            } else {
                isEnrolled = CommonUtil.isCategoryEnrolled(userCache, categoryId)
            }

            // View Plans passes the chip-selected category, not the category of the last clicked
            // course.
            binding.tvAddExam.setOnClickListener{
                analytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null)
                (fragmentActivity as RecommendedDocActivity).showPlans(categoryName,selectedCategoryId)
            }

            // The first list shown is the local enrolled courses filtered by the starting
            // categoryId.
            filteredCourses = filterCourses(categoryId,enrolledC!!) as ArrayList<Course>
            val linearLayoutManager1 =
                LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false)
            binding.rvRecommendedContent.layoutManager = linearLayoutManager1
            layoutManager =
                LinearLayoutManager(
                    fragmentActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            // The click handler below is attached to the local course list.
            courseAdapter = CourseListAdapter4(
                fragmentActivity,
                filteredCourses,
                appContext!!.resources.getString(R.string.select_a_course_to_view_Docs_red),
                CourseListClickListener(fun(position: Int) {
                    // Any exception here leaves cond false and leads to the locked popup. This
                    // includes a course with no categories.
                    var cond = false
                    try {
                        courseId = filteredCourses[position].getId()
                        // The course's first category decides enrollment, so categoryId now
                        // follows the clicked course rather than the chip.
                        categoryId = filteredCourses[position].getCategories()!![0].getId().toString()
                        categoryName = filteredCourses[position].getCategories()!![0].getSubCategories().toString()
                        courseName = filteredCourses[position].getTitle()
                        categoryTitle = filteredCourses[position].getTitle()

                        // Compares against the enrollments read in onCreateView or refreshed by
                        // the last chip click.
                        for (i in enrolledCourses!!.indices) {
                            if (enrolledCourses!![i].getCategoryId().toString().equals(categoryId, ignoreCase = true)) {
                                cond = true
                                break
                            }
                        }
                        analytics.logEvent("LearnScr_headerDocVid_course_click", null)
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                    isEnrolled = cond
                    // A course outside the user's enrolled categories opens the locked bottom
                    // sheet and does not load documents.
                    if (!isEnrolled) {
                        showLockedPopup(0, courseId!!)
                    } else {
                        // Resets the paging state so that fetchAllDocs starts at the first page
                        // and treats the response as a new course.
                        pageIndex = 1
                        totalCount = 0
                        lastChapterId = "0"
                        chapters.clear()
                        categoryTitle = courseName
                        (binding.shimmerLayout as ShimmerFrameLayout).startShimmer()
                        (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.VISIBLE
                        // Clears every selection flag before marking the clicked row, so at most
                        // one row is selected.
                        for (x in filteredCourses.size - 1 downTo 0) {
                            if (filteredCourses[x].isSelected())
                                filteredCourses[x].setSelected(false)
                        }
                        courseAdapter.notifyDataSetChanged()
                        filteredCourses[position].setSelected(true)
                        linearLayoutManager1.scrollToPosition(position)
                        courseAdapter.notifyDataSetChanged()
                        // Uses the course id unchanged, while the server-list handler below uses
                        // only the part before the first underscore.
                        fetchAllDocs(courseId!!)
                    }
                })
            )
            binding.rvContent.layoutManager = layoutManager
            binding.rvContent.setHasFixedSize(false)
            binding.rvRecommendedContent.adapter = courseAdapter

            // With local courses available, the shimmer is stopped at once. When more than seven
            // courses exist, the eighth row (index 7) starts out selected.
            if (filteredCourses.size > 0) {
                courseAdapter.displayCount = filteredCourses.size
                if (filteredCourses.size > 7) filteredCourses[7].setSelected(true)
                courseAdapter.notifyDataSetChanged()

                (binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
                (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
            } else {
                (binding.shimmerLayout as ShimmerFrameLayout).startShimmer()
                // No local course matched, so the enrolled courses are requested from the server
                // with progress data included.
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(userCache!!.getUserId(), "UserId")
                builder.add(1, "ShowCourseProgress")
                builder.add(userCache!!.getToken(), "token")
                val params : CommonParams = CommonParams(builder)
                RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(object :
                    Callback<CourseDictionary> {
                    override fun onResponse(
                        call: Call<CourseDictionary>,
                        response: Response<CourseDictionary>
                    ) {
                        // The server list is used only when the body and its categories of
                        // interest are present. In any other case the shimmer keeps running.
                        if (response.body() != null && response.body()?.getCategoriesOfInterest() != null) {
                            // The server courses are filtered by the same categoryId, and a new
                            // adapter replaces the earlier one.
                            filteredCourses = filterCourses(categoryId,response.body()?.getCourses()!!) as ArrayList<Course>
                            binding.rvRecommendedContent.layoutManager = LinearLayoutManager(
                                fragmentActivity,
                                RecyclerView.VERTICAL, false
                            )
                            layoutManager =
                                LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false)
                            courseAdapter = CourseListAdapter4(
                                fragmentActivity,
                                filteredCourses,
                                "Select a course to view Docs: ",
                                CourseListClickListener(fun(position: Int) {
                                    var cond = false
                                    try {
                                        // Keeps only the text before the first underscore of the
                                        // course id. Example: "123_4" gives courseId "123".
                                        val parts = filteredCourses[position].getId()?.split("_")
                                        courseId =
                                            parts!![0]
                                        categoryId =
                                            filteredCourses[position].getCategories()!![0].getId().toString()
                                        categoryName =
                                            filteredCourses[position].getCategories()!![0].getSubCategories().toString()
                                        // Same enrollment rule as the local list. Here, though, a
                                        // course that is not enrolled is simply ignored, with no
                                        // popup.
                                        for (i in enrolledCourses!!.indices) {
                                            if (enrolledCourses!![i].getCategoryId().toString()
                                                    .equals(categoryId, true)
                                            ) {
                                                cond = true
                                                break
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.message
                                    }
                                    isEnrolled = cond
                                    if (isEnrolled) {
                                        (binding.shimmerLayout as ShimmerFrameLayout).startShimmer()
                                        (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.VISIBLE
                                        lastChapterId = "0"
                                        chapters.clear()
                                        for (x in filteredCourses.size - 1 downTo 0) {
                                            if (filteredCourses[x].isSelected()) filteredCourses[x].setSelected(false)
                                        }
                                        courseAdapter.notifyDataSetChanged()
                                        filteredCourses[position].setSelected(true)
                                        linearLayoutManager1.scrollToPosition(position)
                                        courseAdapter.notifyDataSetChanged()
                                        categoryTitle = filteredCourses[position].getTitle()
                                        fetchAllDocs(courseId!!)
                                    }
                                })
                            )
                            binding.rvRecommendedContent.adapter = courseAdapter
                        }}

                    // A failed enrolled-courses request shows the empty state.
                    override fun onFailure(call: Call<CourseDictionary>, t: Throwable) {
                        toggleNoData(true)
                    }
                })

            }

            // Loads the next chapter page when the user scrolls to the end of the chapter list.
            // Example: 10 items, 4 visible, first visible at 6 gives 4 + 6 = 10, which is at least
            // 10, so a request is considered.
            binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val visibleItemCount = layoutManager!!.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                        // isLoading is set when a page is requested and cleared when fetchAllDocs
                        // delivers or completes, so a second request cannot start while one is in
                        // flight. hasMore comes from the last response.
                        if (!hasMore || isLoading) return
                        // The request goes ahead when pageIndex is 0 or when pageIndex times
                        // pageSize is still below totalCount. With pageSize at 0, the second
                        // clause holds whenever totalCount is positive.
                        if (pageIndex == 0 || pageIndex * pageSize < totalCount) {
                            isLoading = true
                            binding.progressBArr.visibility = View.VISIBLE
                            fetchAllDocs(courseId!!)
                        }
                    }
                }
            })

            // Keeps the previous scroll offset between callbacks, and this local array shadows the
            // scrollY field, which the listener never touches.
            var scrollY = intArrayOf(0)
            // The lambda's third argument is the new vertical offset. A smaller value means
            // scrolling up, which reports true, and a larger value reports false.
            binding.nsvScroller.setOnScrollChangeListener { _, _, v, _, _ ->
                if (v < scrollY[0]) listener!!.onStateChanged(true)
                else if (v > scrollY[0]) listener!!.onStateChanged(false)
                scrollY[0] = v
            }
            binding.cvAddExam.setOnClickListener { _ -> }

            return view
        }
    }

    /**
     * Requests one page of the course's chapters, using lastChapterId as the cursor, and appends
     * the page to chapters. It runs on the IO scheduler and delivers results on the main thread.
     */
    fun fetchAllDocs(id:String) {
        // Shows the chapter list and hides the empty state before the request starts.
        toggleNoData(false)
        val params = CommonParams.Builder()
        params.add("YOUR_API_KEY", "apiKey")
        params.add(userCache!!.getToken(), "token")
        params.add(id, "courseId")
        params.add(lastChapterId, "lastchapterid")
        val commonParams = CommonParams(params)
        val call = RestClient.getRxApiService().getCourseAllDoc(commonParams.getMap())
        // An upstream error is logged and then replaced with an empty stream, so the observer
        // receives onComplete instead of onError. That still clears isLoading and shows the empty
        // state when no chapters exist.
        call.doOnError {
            analytics.logEvent("Er_alldocs",null)
        }.onErrorResumeNext { Observable.empty() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                // Reached only if the error-to-empty replacement does not cover the failure. The
                // empty state is shown only when nothing has loaded yet, so earlier pages stay
                // visible.
                override fun onError(e: Throwable) {
                    (binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
                    (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
                    if (chapters.size == 0) toggleNoData(true)
                }

                // Runs after every page and also after a swallowed error, which ends the loading
                // state and hides both progress indicators.
                override fun onComplete() {
                    isLoading = false
                    binding.progressBArr.visibility = View.GONE
                    if (chapters.size == 0) toggleNoData(true)
                    (binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
                    (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
                }

                // Each emitted value is cast to CommonResponse, so any other type throws here.
                override fun onNext(value: Any) {
                    val result = value as CommonResponse
                    isLoading = false
                    binding.progressBArr.visibility = View.GONE
                    // Pages are appended. totalCount and hasMore are taken from the latest page
                    // only.
                    chapters.addAll(result.chapterList)
                    totalCount = result.getTotalCount()
                    hasMore = result.isLoadMore

                    // Only the first page of a course (cursor still "0") hides the shimmer and
                    // swaps the course list for the chapter list. The cursor is advanced only at
                    // the end of this method.
                    if (lastChapterId.equals("0", ignoreCase = true)) {
                        (binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
                        (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
                        binding.rvContent.visibility = View.VISIBLE
                        (binding.rvRecommendedContent as RecyclerView).visibility = View.GONE
                    }
                    // The adapter is built once and only notified after that. The totalCount,
                    // courseId, categoryTitle and isEnrolled values passed to its constructor are
                    // those current at the first load, since this method passes them nowhere else.
                    if (chapterAdapter != null) {
                        chapterAdapter!!.notifyDataSetChanged()
                    }
                    else{
                        // The adapter is built only while the fragment has an activity. Otherwise
                        // rvContent receives a null adapter and a later page will try again.
                        if (activity != null) chapterAdapter =
                            CourseBannerAdapter(
                                analytics,true,fragmentActivity, chapters, totalCount,
                                courseId, categoryTitle,
                                isEnrolled,false
                            )
                        binding.rvContent.adapter = chapterAdapter
                    }
                    // The last received chapter's id becomes the cursor for the next request. If
                    // no chapters exist, the cursor is left unchanged.
                    if (chapters.isNotEmpty()) lastChapterId = chapters.last().id
                }
            })
    }

    /**
     * Shows a non-cancelable bottom sheet for a course the user is not enrolled in, and listens
     * for the "content_purchased" broadcast so that a purchase closes the sheet.
     */
    @SuppressLint("SetTextI18n")
    fun showLockedPopup(position: Int,courseId: String) {
        analytics.logEvent("DocVid_hdr_popup_locked_view", null)
        // The receiver is registered with the activity and is not exported, so only broadcasts
        // from this app reach it.
        ContextCompat.registerReceiver(
            requireActivity(), contentPurchasedReceiver,
            IntentFilter("content_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val binding2: DialogLockedCourseBottomBinding =
            DialogLockedCourseBottomBinding.inflate(LayoutInflater.from(fragmentActivity))

        bottomSheet = BottomSheetDialog(fragmentActivity!!, R.style.AppBottomSheetDialogTheme3)
        bottomSheet!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet!!.behavior.peekHeight = 3000
        binding2.cvClose?.setOnClickListener {
            analytics.logEvent("DocVid_hdr_popup_closeBtn_click", null)
            if (bottomSheet != null && !fragmentActivity!!.isFinishing) {
                bottomSheet!!.dismiss()
            }
        }
        // The unlock background drawable is set only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val drawable: Drawable? = ContextCompat.getDrawable(
                requireActivity(), R.drawable.ic_bg_unlock
            )
            binding2.layoutUnlock.setBackground(drawable)
        }

        // Logs the first whitespace-separated word of the button text as the coupon, then requests
        // the subscription details again.
        binding2.btnActivateCoupon.setOnClickListener {
            analytics.logEvent("DocVid_hdr_popup_plans_click", null)
            val discount = binding2.btnActivateCoupon.text.toString().trim().split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            analytics.logEvent("popup_plans_click", bundleOf("coupon to use" to discount[0]))
            fetchSubscriptionDetails(true, binding2, requireActivity(), bottomSheet!!)
        }

        // Closes the sheet and opens the host's plans screen for the chip-selected category.
        binding2.tvViewPlans.setOnClickListener {
            analytics.logEvent("DocVid_hdr_popup_viewPlan_click", null)
            if (bottomSheet != null && !fragmentActivity!!.isFinishing) {
                bottomSheet!!.dismiss()
            }
            (fragmentActivity as RecommendedDocActivity).showPlans(categoryName,selectedCategoryId)
        }

        // Starts the price request, whose callback fills the plan views of binding2
        // asynchronously.
        fetchSubscriptionDetails(true, binding2, requireActivity(), bottomSheet!!)
        if (bottomSheet != null && !requireActivity().isFinishing) {
            bottomSheet!!.dismiss()
        }

        // Tapping outside the sheet cannot close it, so the close button, View Plans, the back key
        // and the purchase broadcast are the ways it gets dismissed.
        bottomSheet!!.setCancelable(false)
        bottomSheet!!.setContentView(binding2.getRoot())
        if (bottomSheet!!.window != null) {
            bottomSheet!!.window!!.attributes.gravity = Gravity.BOTTOM
            bottomSheet!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The back key dismisses the sheet by hand, because the sheet is not cancelable. Returning
        // false leaves the event unconsumed.
        bottomSheet!!.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (bottomSheet != null && !fragmentActivity!!.isFinishing) {
                    bottomSheet!!.dismiss()
                    analytics.logEvent("DocVid_hdr_popup_deviceBack_click", null)
                }
            }
            false
        }
        // Logs on every dismissal, including those from the close button, View Plans and the
        // purchase receiver.
        bottomSheet!!.setOnDismissListener { dialog: DialogInterface? -> analytics.logEvent("DocVid_hdr_popup_autoDismiss", null) }

    }

    /**
     * Asks the server for plans for the current course and fills the locked sheet's price, coupon
     * and plan text from the first plan only. isWeb adds the invite code and selects the
     * discounted-price layout.
     */
    fun fetchSubscriptionDetails(
        isWeb: Boolean,
        binding: DialogLockedCourseBottomBinding,
        requireActivity: FragmentActivity,
        bottomSheet: BottomSheetDialog
    ) {
        val params = CommonParams.Builder()
        // courseId, categoryTitle and courseName are the values set by the last course click.
        params.add(userCache?.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        params.add(courseId, "catid")
        params.add(categoryTitle, "catname")
        params.add(courseName, "course")
        params.add("", "bundleId")
        params.add(if (isWeb) "PROMO200" else "", "invitecode")
        // The currency stored in preferences is used, with "INR" when none is saved.
        params.add(prefs.getString("payment_currency_type", "INR"), "selectedcurrency")

        val df = DecimalFormat("#.##")
        val call = RestClient.getApiService().getSubscriptionDetailsv3(CommonParams(params).getMap())
        call.enqueue(object : Callback<CoursePlansResponse> {
            override fun onResponse(
                call: Call<CoursePlansResponse>,
                response: Response<CoursePlansResponse>
            ) {
                // Only an HTTP 200 with a body updates the sheet. Any other response, and any
                // failure, leaves the layout as inflated.
                if (response.code() == 200 && response.body() != null) {
                    val response = response.body()
                    // The formatted price has any ".00" removed, so "499.00" is shown as "499".
                    val singlePrice =
                        response!!.getPlans()!![0].getPlanInfo()!!.price?.let { CommonUtil.getCurrencyFormat(requireActivity, it) }
                            ?.replace(".00", "")
                    // The course count is the totalcore value of the first item of the first
                    // detail, converted to Int. Any null along the way gives null.
                    val courseCount =
                        response.getPlans()!![0].getPlanInfo()!!.getmDetails()?.get(0)?.items?.get(0)?.totalcore?.toInt()
                    // Sums the hours of every item in every detail of the first plan. Example:
                    // details with item hours [10, 20] and [5] give 35. A null items list or hours
                    // value throws because of !!.
                    var totalStudyHours = 0
                    var i = 0
                    while (i < response.getPlans()!![0].getPlanInfo()!!.getmDetails()!!.size) {
                        var j = 0
                        while (j < response.getPlans()!![0].getPlanInfo()!!.getmDetails()!![i].items?.size!!) {
                            totalStudyHours += response.getPlans()!![0].getPlanInfo()?.getmDetails()!![i].items?.get(j)!!.hours!!
                            j++
                        }
                        i++
                    }
                    if (isWeb) {
                        response.getPlans()!![0].getPlanInfo()!!.isBoolean = true
                        // The discount layout is chosen only when a discounted price exists and
                        // differs from the list price.
                        if (response.getPlans()!![0].getPlanInfo()?.discountedPrice != null && response.getPlans()!![0].getPlanInfo()!!.price != response.getPlans()!![0].getPlanInfo()?.discountedPrice) {
                            binding.btnActivateCoupon.text = "Activate Coupon PROMO200\nto get " + response.getPlans()!![0].getPlanInfo()!!.getmDetails()!![0].discount + "% off"
                            val singlePriceWithoutCoupon =
                                response.getPlans()!![0].getPlanInfo()?.price?.let { CommonUtil.getCurrencyFormat( requireActivity,it) }
                                    ?.replace(".00", "")
                            val differenceInPrice =
                                response.getPlans()!![0].getPlanInfo()!!.price!!.toDouble() - response.getPlans()!![0].getPlanInfo()?.discountedPrice!!
                                    .toDouble()
                            val finalPrice =
                                response.getPlans()!![0].getPlanInfo()!!.price!!.toDouble() - differenceInPrice
                            val finalPriceInString =
                                df.format(finalPrice) + response.getPlans()!![0].getPlanInfo()?.currencyName
                            binding.tvOriginalPrice.visibility = View.VISIBLE
                            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.tvOriginalPrice.text =
                                response.getPlans()!![0].getPlanInfo()?.discountedPrice?.let {
                                    CommonUtil.getCurrencyFormat(
                                        requireActivity, it)
                                }?.replace(".00", "")

                            val demo: String? = response.getPlans()!![0].getPlanInfo()?.discountedPrice
                                ?.let { CommonUtil.getCurrencyFormat(
                                    requireActivity, it)
                                }?.replace(".00", "")
                            // The monthly figure is the discounted price divided by 12 and passed
                            // to roundOff. Example: 1200 gives 100 before rounding.
                            val actualAmount = CommonUtil.roundOff(response.getPlans()!![0].getPlanInfo()?.discountedPrice!!.toDouble() / 12)
                            binding.tvMonthlyPrice.text = "only $actualAmount$/month"
                            binding.tvMonthlyPrice.visibility = View.VISIBLE
                        } else {
                            binding.btnActivateCoupon.text = "Activate Coupon PROMO200\nto get " + response.getPlans()!![0].getPlanInfo()?.getmDetails()!![0].discount + "% off"
                            binding.tvOriginalPrice.visibility = View.GONE
                            response.getPlans()!![0].getPlanInfo()?.price?.let {
                                CommonUtil.getCurrencyFormat(
                                    requireActivity, it)
                            }?.replace(".00", "")
                            // Without a distinct discount, the monthly figure is the list price
                            // divided by 12 and passed to roundOff.
                            val actualAmount =
                                CommonUtil.roundOff((response.getPlans()!![0].getPlanInfo()?.price?.toDouble()?.div(12))!!)
                            binding.tvMonthlyPrice.text = "only $actualAmount$/month"
                            binding.tvMonthlyPrice.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // When isWeb is false, no struck price is shown and the monthly line is
                        // replaced by a fixed coupon message.
                        binding.tvOriginalPrice.visibility = View.GONE
                        binding.tvMonthlyPrice.text = "use coupon PROMO200 for additional 15% off"
                    }
                    // Fills the summary line, for example "12+ courses, 35+ hours", along with the
                    // price, and shows the plan details block.
                    if (response.getPlans() != null && response.getPlans()!!.size > 0) {
                        binding.tvPlanInfo.text = "$courseCount+ courses, $totalStudyHours+ hours"
                        binding.tvPrice.text = " $singlePrice"
                        binding.layoutPlanDetails.visibility = View.VISIBLE
                        binding.tvTrustedBy.text = "Trusted by lakhs of students"
                        response.getPlans()!![0].getPlanInfo()?.isBoolean = true
                        binding.btnActivateCoupon.isAllCaps = false
                        // Tapping the plan details dismisses the sheet and finishes the host
                        // activity.
                        binding.layoutPlanDetails.setOnClickListener {
                            if (bottomSheet != null && !fragmentActivity!!.isFinishing()) {
                                bottomSheet.dismiss()
                            }
                            fragmentActivity!!.finish()
                        }
                    }
                }
            }

            // A failed request leaves the sheet showing its inflated defaults.
            override fun onFailure(call: Call<CoursePlansResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Passing true shows the empty state and hides the shimmer and both lists. Passing false only
     * shows the chapter list and hides the empty state, and leaves the shimmer and the course list
     * unchanged.
     */
    fun toggleNoData(visibility: Boolean) {
        if (visibility) {
            (binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
            (binding.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
            binding.rvRecommendedContent.visibility = View.GONE
            binding.rvContent.visibility = View.GONE
            binding.nodataView.root.visibility = View.VISIBLE
            // The folder icon is always set, while the text is set only while a context is stored,
            // so a detached fragment keeps the layout's default text.
            binding.nodataView.ivNoData.setImageResource(com.valmerix.R.drawable.ic_folder)
            if (appContext != null) binding.nodataView.tvNoData.setText(
                appContext!!.getString(
                    com.valmerix.R.string.no_documents_found
                )
            )
            binding.nodataView.noDataAction.visibility = View.GONE
        } else {
            binding.rvContent.visibility = View.VISIBLE
            binding.nodataView.root.visibility = View.GONE
        }
    }

    /**
     * Makes the root view focusable and focused so that its key listener receives the back key,
     * which then closes the whole host activity.
     */
    override fun onResume() {
        super.onResume()
        if (view == null) return
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Only the key-up of back is handled and consumed. Key-down and all other keys return
        // false and pass through.
        view?.setOnKeyListener(View.OnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    requireActivity().finish()
                    return@OnKeyListener true
                }
            }
            false
        })
    }
}
