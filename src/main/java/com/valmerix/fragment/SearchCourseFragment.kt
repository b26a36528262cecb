/*
 * Shows search results for a query passed in the fragment arguments: matching courses, related
 * exams, enrolled courses as a fallback, and a lazily loaded section of study packages, documents
 * and tests. onCreateView does its one-time setup only while binding is null: it starts the course
 * search, the exam search and an enrolled-courses fetch, then on every call wires the click and
 * scroll listeners and picks the study-package source. searchCourses drives the course list and
 * its category filter, and retries without a category when a filtered search comes back empty. The
 * exam section appears only after both hasCourseResults and hasRelatedExams are set, whichever
 * response arrives last. searchAll and showSearchAllList are static so that callbacks holding the
 * fragment can fill the search-all section.
 */
package com.valmerix.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.R
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.MyCoursesActivity
import com.valmerix.activity.QuizActivity
import com.valmerix.activity.StudyPackagesActivity
import com.valmerix.activity.SubscriptionIntroActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseListAdapter2
import com.valmerix.adapter.RecommendedCourseAdapter
import com.valmerix.adapter.RelatedExamAdapter
import com.valmerix.adapter.SearchAllAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.adapter.SearchTestAdapter
import com.valmerix.callback.ItemClickListener
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.databinding.BottomSheetCategoryFilterBinding
import com.valmerix.databinding.FragmentSearchCourseBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.RelatedExam
import com.valmerix.datamodels.SearchContent
import com.valmerix.datamodels.StudyPackage
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.DateUtil
import com.valmerix.util.QuizHelper
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer as RxObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as its own click listener for the placeholder views, which onClick tells apart by view id.
 */
class SearchCourseFragment : Fragment(), View.OnClickListener {
    var searchQuery: String? = null
    /**
     * Filled from preferences with a "0" default in the one-time setup, then read again with an
     * empty default further down onCreateView, so the value that holds after setup depends on
     * which read ran last.
     */
    var catId: String? = null
    var catName: String? = null
    var sourceUrl: String? = null
    /**
     * Backs courseAdapter, so it is cleared and refilled in place on each search rather than
     * replaced, and the adapter keeps seeing the same list.
     */
    var courseResults: ArrayList<Course>? = null
    var filteredCourseResults: ArrayList<Course>? = null
    var enrolledCourses: ArrayList<Course>? = null
    var courseAdapter: SearchCourseAdapter? = null
    var enrolledCoursesAdapter: CourseListAdapter2? = null
    /**
     * Category name sent as catName to the course search; an empty string means no filter, and
     * several branches in searchCourses check for exactly that.
     */
    var selectedCategory = ""
    var categoryFilterList: ArrayList<Category>? = null
    /**
     * Only ever appended to by searchCourses, once per response, and never cleared in this class.
     */
    var allCourses: ArrayList<Course>? = null
    lateinit var prefs: SharedPreferences
    /**
     * Typed as Any because showRelatedExams hands the adapter a new examList directly, while the
     * click handler casts each item back to RelatedExam.
     */
    val relatedExams = ArrayList<Any>()
    var relatedExamsAdapter: RelatedExamAdapter? = null
    lateinit var analytics: FirebaseAnalytics
    var userCacheManager: UserCacheManager? = null
    var userProfile: UserData? = null
    var studyPackageList: ArrayList<SearchContent>? = null
    var recommendedCourses: ArrayList<Course>? = null
    var testList: ArrayList<Test>? = null
    var studyPackagesAdapter: SearchContentAdapter? = null
    var recommendedCoursesAdapter: RecommendedCourseAdapter? = null
    var testsAdapter: SearchTestAdapter? = null
    lateinit var discussViewModel: DiscussTabViewModel
    /**
     * Latch for the scroll listener, so the search-all request fires once per fragment until a
     * category fallback calls searchAll again.
     */
    var isScrollLoaded = false
    /**
     * Turned off when the stored catId matches one of the user's categories; it then decides
     * whether showSearchAllList inserts a header item and what flag the SearchAllAdapter gets.
     */
    var showAllItem = true
    var isPending = false
    /**
     * This flag and hasCourseResults together gate llExams: each response sets its own flag and
     * shows the section only if the other is already set.
     */
    var hasRelatedExams = false
    var hasCourseResults = false

    /**
     * Kept across view recreations; the null check in onCreateView uses it to run the heavy setup
     * once per fragment instance.
     */
    var binding: FragmentSearchCourseBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Everything inside this block runs only on the first onCreateView, so later view
        // recreations reuse the same views, adapters and pending requests.
        if (binding == null) {
            // Inflated with a null parent and attachToParent false; the container passed to
            // onCreateView is not used.
            val view: View = layoutInflater.inflate(R.layout.fragment_search_course, null, false)
            binding = FragmentSearchCourseBinding.bind(view)
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            catId = prefs.getString("catId", "0")
            catName = prefs.getString("catName", "0")
            courseResults = ArrayList()
            filteredCourseResults = ArrayList()
            studyPackageList = ArrayList()
            recommendedCourses = ArrayList()
            testList = ArrayList()
            if (activity != null)
                analytics = FirebaseAnalytics.getInstance(activity!!)
            allCourses = ArrayList()

            arguments?.let {
                searchQuery = it.getString("query", "")
                sourceUrl = it.getString("sourceUrl", "")
                categoryFilterList = it.getParcelableArrayList("categoryFilterList")
            }

            isScrollLoaded = false
            // The category filter starts as the stored category name, so the first search is
            // already narrowed to it; with no stored name this becomes "0".
            selectedCategory = catName!!
            binding!!.tvCategoryFilter.text = selectedCategory

            courseAdapter = SearchCourseAdapter(
                activity, courseResults
            )
            binding!!.gvList.isNestedScrollingEnabled = false
            binding!!.gvList.setHasFixedSize(false)
            binding!!.gvList.layoutManager = LinearLayoutManager(activity)
            binding!!.gvList.adapter = courseAdapter

            enrolledCourses = ArrayList()
            binding!!.placholder.tryAgain.setOnClickListener(this)

            binding!!.rvEnrolledCourses.isNestedScrollingEnabled = false
            binding!!.rvEnrolledCourses.setHasFixedSize(false)
            binding!!.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
            enrolledCoursesAdapter = CourseListAdapter2(activity, object : ItemClickListener {
                override fun onItemClick(pos: Int, v: View) {
                    // pos indexes enrolledCourses, the same list given to the adapter, so
                    // positions line up.
                    val course = enrolledCourses!![pos]
                    analytics.logEvent("SearchScr_courseTab_course", null)
                    // The chosen course's id, title and image are stored before navigation; each
                    // key is written with its own edit/apply.
                    prefs.edit().putString("practiceReviseCourseId", course.getId().toString())
                        .apply()
                    prefs.edit().putString("practiceReviseCourseName", course.getTitle()).apply()
                    prefs.edit().putString("practiceReviseCourseImage", course.getImage()).apply()
                    CourseNavigator.openCourse(
                        activity,
                        course.getId()
                    )
                }
            }, enrolledCourses)
            binding!!.rvEnrolledCourses.adapter = enrolledCoursesAdapter

            // Scoped to this fragment, so this is the same DiscussTabViewModel instance that is
            // fetched again later as discussViewModel.
            val mViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
            mViewModel.fetchData("enrolled_courses")
            mViewModel.coursesLiveData.observe(
                viewLifecycleOwner,
                object : Observer<Any?> {
                    // The live data may carry a CourseDictionary or a raw list; both shapes are
                    // unwrapped to one course list before the check.
                    override fun onChanged(value: Any?) {
                        val courseList = (if (value is CourseDictionary) value.getCourses() else value) as ArrayList<Course>?
                        if (courseList != null && courseList.size != 0) {
                            enrolledCourses!!.clear()
                            enrolledCourses!!.addAll(courseList)
                            enrolledCoursesAdapter!!.notifyDataSetChanged()
                            // The observer removes itself after the first non-empty list, so later
                            // emissions do not overwrite the enrolled courses; empty or null
                            // emissions keep it attached.
                            mViewModel.coursesLiveData.removeObserver(this)
                        }
                    }
                })

            // The link to all courses of the category is hidden when either the stored id or name
            // is empty or "0", the default used when preferences hold nothing.
            if (TextUtils.isEmpty(catId) || catId.equals(
                    "0",
                    ignoreCase = true
                ) || TextUtils.isEmpty(catName) || catName.equals("0", ignoreCase = true)
            ) {
                binding!!.tvExploreAllCourses.visibility = GONE
            } else {
                binding!!.tvExploreAllCourses.visibility =
                    VISIBLE
                // Builds a label such as the view_all_courses_of text followed by a space and the
                // category name.
                binding!!.tvExploreAllCourses.text = String.format(getString(R.string.view_all_courses_of) + " %s", catName)
                binding!!.tvExploreAllCourses.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val bundle = Bundle()
                        analytics.logEvent("SearchScr_courseTab_top_viewAll", null)
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        startActivity(
                            Intent(
                                activity,
                                CategoryCourseActivity::class.java
                            ).putExtras(bundle)
                        )
                    }
                })
            }
            // Starts the first course search with the stored category as filter.
            searchCourses(searchQuery)

            binding!!.tvCategoryFilter.setOnClickListener {
                // Finds where the current label sits in categoryFilterList so the sheet can mark
                // it; indexOfFirst gives -1 when no name matches, for example while the label
                // reads "All".
                val matchString = binding!!.tvCategoryFilter.text.toString()
                val index = categoryFilterList!!.indexOfFirst { it.getName() == matchString }
                val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                val dialogBinding = BottomSheetCategoryFilterBinding.inflate(layoutInflater)
                dialog.setContentView(dialogBinding.clMain)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // Opens the sheet fully expanded rather than peeking.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val adapter = CategoryFilterAdapter(categoryFilterList!!, index, object : ItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        view: View
                    ) {
                        // Picking a category replaces the filter and reruns the course search; a
                        // null name falls back to "" and so clears the filter.
                        selectedCategory = categoryFilterList!![position].getName() ?: ""
                        binding!!.tvCategoryFilter.text = selectedCategory
                        searchCourses(searchQuery)
                        dialog.cancel()
                    }
                })

                dialogBinding.tvClose.setOnClickListener {
                    dialog.dismiss()
                }

                dialogBinding.rvCategories.isNestedScrollingEnabled = true
                dialogBinding.rvCategories.layoutManager = LinearLayoutManager(activity)
                dialogBinding.rvCategories.adapter = adapter
                dialog.show()
            }

            relatedExamsAdapter = RelatedExamAdapter(
                requireActivity(), relatedExams, object : ItemClickListener {
                    override fun onItemClick(i: Int, view: View) {
                        if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                            // Nothing below runs without a network connection; the handler returns
                            // right after this call.
                            com.google.android.play.core.appupdate.d.H(requireActivity())
                            return
                        }
                        // The three values are read from the RelatedExam and sent under the keys
                        // named in the builder calls below.
                        val catId = (relatedExams[i] as RelatedExam).getCatName()
                        val courseId = (relatedExams[i] as RelatedExam).getCourse()
                        val categoryName = (relatedExams[i] as RelatedExam).getCatId()

                        // The progress dialog opened here is left open when this handler returns;
                        // the request's result goes to SubscriptionDetailsCallback, which gets the
                        // fragment, the activity, the parameter string and the course id.
                        CustomProgressDialog.show(activity, "Loading")

                        val paramsCheck = CommonParams.Builder()
                        paramsCheck.add(
                            UserCacheManager.getInstance(activity).getToken(),
                            "token"
                        )
                        paramsCheck.add("YOUR_API_KEY", "apiKey")
                        paramsCheck.add(catId, "catname")
                        paramsCheck.add("", "bundleid")
                        // A null course id is sent as an empty string.
                        paramsCheck.add(courseId ?: "", "course")
                        paramsCheck.add(categoryName, "catid")

                        val courseCheck = CommonParams(paramsCheck)
                        RestClient.getApi().getSubscriptionDetails(courseCheck.getMap())
                            .enqueue(
                                SubscriptionDetailsCallback(
                                    this@SearchCourseFragment,
                                    activity,
                                    courseCheck.toString(),
                                    courseId
                                )
                            )
                    }
                })
            binding!!.rvExam.isNestedScrollingEnabled = false
            binding!!.rvExam.layoutManager = LinearLayoutManager(requireContext())
            binding!!.rvExam.adapter = relatedExamsAdapter

            binding!!.tvVIewMoreCategories.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                analytics.logEvent("SearchScr_relatedExams_exlpore", null)
            }

            // The exam search runs in parallel with the course search; its results come back
            // through ExamSearchCallback.
            getExamSearchData(searchQuery!!, requireActivity())
        }

        // Wired on every onCreateView because it sits outside the setup block; it drops the
        // category filter, shows "All" and restores catId and catName from preferences with "0"
        // defaults.
        binding!!.tvViewAll.setOnClickListener {
            selectedCategory = ""
            binding!!.tvCategoryFilter.text = "All"
            catId = prefs.getString("catId", "0")
            catName = prefs.getString("catName", "0")

            searchCourses(searchQuery)
        }

        // Each scroll checks whether llAllRecyclers has any part inside the scroll view's hit
        // rect; the isScrollLoaded guard keeps this to one search-all request.
        binding!!.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            if (!isScrollLoaded) {
                val scrollBounds = Rect()
                val scrollView = binding!!.nestedScrollView
                val searchAllView = binding!!.llAllRecyclers
                scrollView.getHitRect(scrollBounds)
                // Load the search-all results once their section scrolls into view
                if (searchAllView.getLocalVisibleRect(scrollBounds)) {
                    isScrollLoaded = true
                    // The search-all request is narrowed by catName, not by the currently selected
                    // filter category.
                    searchAll(this, searchQuery, catName)
                }
            }
        }

        // Returns the same ViewModel already created above for the enrolled courses, because both
        // use this fragment as owner.
        discussViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]

        binding!!.llSearchContent.visibility = VISIBLE
        binding!!.llSearchTest.visibility = VISIBLE
        userCacheManager = UserCacheManager(activity)
        userProfile = userCacheManager!!.getUserData()

        // Re-reads the stored category with an empty default; these values feed the showAllItem
        // check below and the scroll-triggered searchAll.
        catId = prefs.getString("catId", "")
        catName = prefs.getString("catName", "")
        val selectedExams = ArrayList<Any>()
        // For example, a stored catId of "12" and a user category with id 12 turn showAllItem off;
        // no match, or no stored id, leaves it on.
        if (userProfile!!.getCategories() != null && userProfile!!.getCategories().size != 0) {
            for (i in 0 until userProfile!!.getCategories().size) {
                if (!catId.isNullOrEmpty() && catId!!.toInt() == userProfile!!.getCategories()[i].getId()) {
                    showAllItem = false
                    break
                }
            }
        }

        binding!!.inAskaI.tvAskAi.setOnClickListener {
            // Inside the lambda, catId in the comparison is the fragment's field, because a local
            // is not in scope within its own initializer; the extra is the matching category's id,
            // or null when none matches.
            val catId = userProfile?.getCategories()?.find { it.getId().toString() == catId }?.getId()
            val intent = Intent(activity, MyCoursesActivity::class.java)
            intent.putExtra("catId", catId)
            startActivity(intent)
        }

        binding!!.cvViewAllDocVid.setOnClickListener {
            val intent = Intent(activity, StudyPackagesActivity::class.java)
            startActivity(intent)
        }
        binding!!.cvViewAllTest.setOnClickListener {
            QuizHelper.openTestList(requireActivity())
        }

        binding!!.rvStudyPackages.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvStudyPackages.isNestedScrollingEnabled = true
        // The condition reduces to a stored study_package_api_hit value that DateUtil.isOutdated
        // does not report as outdated; only then are the study packages taken from the ViewModel,
        // otherwise they are fetched over the network.
        if (!TextUtils.isEmpty(prefs.getString("study_package_api_hit", ""))
            && (TextUtils.isEmpty(prefs.getString("study_package_api_hit", ""))
                    || !DateUtil.isOutdated(prefs.getString("study_package_api_hit", "")))
        ) {
            discussViewModel.fetchData("StudyPackages")
            discussViewModel.studyPackagesLiveData.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    // The cast assumes the live data carries an ArrayList. showSearchAllList may
                    // insert a header at index 0 of a copy of this list.
                    showSearchAllList(this, ArrayList(response as ArrayList<Any>))
                }
            }
        } else {
            // The network path passes its result to StudyPackagesCallback along with this
            // fragment, the activity and the parameter string.
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(
                if (activity != null) UserCacheManager.getInstance(activity)
                    .getToken() else "", "token"
            )
            val params = CommonParams(builder)
            RestClient.getSearchApi().getStudyPackages(params.getMap())
                .enqueue(StudyPackagesCallback(this, requireActivity(), params.toString()))
        }

        // studyPackageList starts empty and is handed to the adapter as is, so the adapter only
        // shows what is later added to that same list.
        studyPackagesAdapter = SearchContentAdapter(
            activity, studyPackageList!!,
            object : ItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // Opens the subscription intro for the tapped item with its category id,
                    // category and package id, and an empty subId.
                    startActivity(
                        Intent(requireActivity(), SubscriptionIntroActivity::class.java).putExtra("catId", studyPackageList!![position].getCatId()).putExtra("category", studyPackageList!![position].getCategory()).putExtra("packageId", studyPackageList!![position].getPackageId()).putExtra("subId", "")
                    )
                }
            })
        binding!!.rvSearchContent.adapter = studyPackagesAdapter

        testsAdapter = SearchTestAdapter(activity, testList!!, object : ItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                val bundle = Bundle()
                val intent = Intent(activity, QuizActivity::class.java)
                // The tapped test's URL is passed to QuizActivity under "url".
                bundle.putString("url", testList!![position].getUrl())
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        binding!!.rvSearchTest.adapter = testsAdapter

        // This adapter is created here but not attached to any RecyclerView in this class.
        recommendedCoursesAdapter = RecommendedCourseAdapter(
            activity,
            recommendedCourses!!,
            object : ItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // Stores the same three practiceRevise keys as the enrolled-course click
                    // before opening the course.
                    prefs.edit().putString(
                        "practiceReviseCourseId",
                        recommendedCourses!![position].getId().toString()
                    ).apply()
                    prefs.edit()
                        .putString(
                            "practiceReviseCourseName",
                            recommendedCourses!![position].getTitle()
                        ).apply()
                    prefs.edit().putString(
                        "practiceReviseCourseImage",
                        recommendedCourses!![position].getImage()
                    ).apply()
                    CourseNavigator.openCourse(activity, recommendedCourses!![position].getId())
                }
            })

        // binding is set by the time this runs, either from this call's setup block or from an
        // earlier one.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every search first hides all result areas and shows the shimmer; onNext, onError and
     * onComplete then reveal the right areas.
     */
    fun searchCourses(query: String?) {
        binding!!.shimmerFrameLayout.startShimmer()
        binding!!.shimmerFrameLayout.visibility = VISIBLE
        binding!!.placholder.rootAlias.visibility = GONE
        binding!!.llEnrolledCourses.visibility = GONE
        binding!!.tvCourses.visibility = GONE
        binding!!.gvList.visibility = GONE
        binding!!.tvViewAll.visibility = GONE
        binding!!.llExams.visibility = GONE

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "query")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(
            UserCacheManager.getInstance(activity).getToken(), "token"
        )
        // An empty selectedCategory sends an empty catName, which is the unfiltered search.
        builder.add(selectedCategory, "catName")
        val params = CommonParams(builder)
        RestClient.getSearchApi().searchCourse(params.getMap()).doOnError {
            // Logs an analytics event for any failed search; the error then still reaches onError
            // below.
            analytics.logEvent("Er_atmptTest", null)
        }.onErrorResumeNext { throwable -> Observable.error(throwable) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ArrayList<Course>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(courses: ArrayList<Course>) {
                    // Results that arrive after the fragment is detached are dropped.
                    if (isAdded) {
                        allCourses!!.addAll(courses)
                        courseResults!!.clear()
                        filteredCourseResults!!.clear()

                        // A non-empty result hides the placeholder and the enrolled-courses
                        // fallback and fills both result lists.
                        if (courses.size != 0) {
                            binding!!.tvCourses.visibility = VISIBLE
                            binding!!.gvList.visibility = VISIBLE
                            hasCourseResults = true
                            filteredCourseResults!!.addAll(courses)
                            courseResults!!.addAll(courses)
                            courseAdapter!!.notifyDataSetChanged()
                            // View all is offered only for a filtered search with fewer than 10
                            // results; for example, 6 courses under a chosen category show it,
                            // while 10 or more, or an unfiltered search, hide it.
                            if (courseResults!!.size < 10 && selectedCategory.isNotEmpty()) {
                                binding!!.tvViewAll.visibility = VISIBLE
                            } else {
                                binding!!.tvViewAll.visibility = GONE
                            }
                            binding!!.placholder.rootAlias.visibility = GONE
                            binding!!.llEnrolledCourses.visibility = GONE
                        } else {
                            // An empty unfiltered search is final: it shows the no-results
                            // placeholder with the query and falls back to the enrolled courses.
                            if (selectedCategory.isEmpty()) {
                                courseAdapter!!.notifyDataSetChanged()
                                binding!!.placholder.rootAlias.visibility = VISIBLE
                                binding!!.placholder.loadingLayout.visibility = GONE
                                binding!!.placholder.noResultLayout.visibility = VISIBLE
                                binding!!.placholder.placeholderText.text =
                                    String.format(
                                        (getString(R.string.no_results_found_for) + " '%s'\n " + getString(
                                            R.string.you_can_try_again
                                        )),
                                        query
                                    )
                                binding!!.llEnrolledCourses.visibility = VISIBLE
                            } else {
                                // An empty filtered search warns the user, clears the filter,
                                // resets the labels from preferences and searches again without a
                                // category; that second call has an empty selectedCategory, so it
                                // ends in the branch above instead of looping.
                                Toast.makeText(
                                    requireActivity(),
                                    "No courses found for $selectedCategory\nShowing all results ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                selectedCategory = ""
                                binding!!.tvCategoryFilter.text = "All"
                                catId = prefs.getString("catId", "0")
                                catName = prefs.getString("catName", "0")
                                binding!!.tvExploreAllCourses.text =
                                    String.format(
                                        getString(R.string.view_all_courses_of) + " %s",
                                        catName
                                    )
                                searchCourses(query)
                                // The search-all section is refreshed without a category only if
                                // it was already loaded; otherwise the scroll listener loads it
                                // later.
                                if (isScrollLoaded) {
                                    searchAll(this@SearchCourseFragment, query, "")
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    binding!!.shimmerFrameLayout.stopShimmer()
                    binding!!.shimmerFrameLayout.visibility = GONE
                    binding!!.placholder.rootAlias.visibility = VISIBLE
                    binding!!.placholder.loadingLayout.visibility = GONE
                    binding!!.placholder.noResultLayout.visibility = VISIBLE
                    // The placeholder shows the error's message, which may be null.
                    binding!!.placholder.placeholderText.text = e.message

                }

                override fun onComplete() {
                    binding!!.shimmerFrameLayout.stopShimmer()
                    binding!!.shimmerFrameLayout.visibility = GONE
                    // Shows exams only if the exam response came first; otherwise showRelatedExams
                    // reveals them after seeing hasCourseResults.
                    if (hasRelatedExams) {
                        binding!!.llExams.visibility = VISIBLE
                    }
                }
            })
    }

    /**
     * The requireActivity parameter shadows the Fragment method of the same name and is passed on
     * to the callback.
     */
    private fun getExamSearchData(query: String, requireActivity: FragmentActivity) {
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager.getInstance(activity).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // Strips leading and trailing characters with codes up to the space character before
        // sending the query as searchtext.
        builder.add(query.trim { it <= ' ' }, "searchtext")
        builder.add("", "countryCode")
        val params = CommonParams(builder)
        RestClient.getApi().getExamSearch(params.getMap())
            .enqueue(ExamSearchCallback(this, requireActivity, params.toString()))
    }

    /**
     * Called with the exam search result; null or empty hides the section, otherwise the adapter
     * gets the list and a collapsed or full view count.
     */
    fun showRelatedExams(relatedExams: ArrayList<RelatedExam>?) {
        if (relatedExams != null && relatedExams.size != 0) {
            hasRelatedExams = true
            if (hasCourseResults) {
                binding!!.llExams.visibility = VISIBLE
            }
            relatedExamsAdapter!!.examList = relatedExams
            // Up to 5 exams are all shown with no toggle; with more, only 4 are shown and the
            // toggle appears, so a list of 7 starts at 4 rows.
            if (relatedExams.size <= 5) {
                binding!!.tvSeeMore.visibility = GONE
                relatedExamsAdapter!!.visibleCount = relatedExams.size
            } else {
                relatedExamsAdapter!!.visibleCount = 4
                binding!!.tvSeeMore.visibility = VISIBLE
            }

            // The toggle's state is read from its own text: when it says view_less2 the list
            // collapses back to 4 and the text turns to view_more, otherwise all exams are shown
            // and the text turns to view_less2.
            binding!!.tvSeeMore.setOnClickListener {
                if (binding!!.tvSeeMore.text.toString().equals((getString(R.string.view_less2)), ignoreCase = true)) {
                    if (relatedExams.size <= 5) {
                        binding!!.tvSeeMore.visibility = GONE
                        relatedExamsAdapter!!.visibleCount = relatedExams.size
                    } else {
                        relatedExamsAdapter!!.visibleCount = 4
                        binding!!.tvSeeMore.visibility = VISIBLE
                    }
                    relatedExamsAdapter!!.notifyDataSetChanged()
                    binding!!.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_down_blue, 0
                    )
                    binding!!.tvSeeMore.text = getString(R.string.view_more)
                } else {
                    relatedExamsAdapter!!.visibleCount = relatedExams.size
                    binding!!.tvSeeMore.text = getString(R.string.view_less2)
                    binding!!.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_up_blue, 0
                    )
                    relatedExamsAdapter!!.notifyDataSetChanged()
                }
            }
            // Marks the adapter as holding real data before the final refresh.
            relatedExamsAdapter!!.isDataLoaded = true
            relatedExamsAdapter!!.notifyDataSetChanged()
        } else {
            binding!!.llExams.visibility = GONE
        }
    }

    /**
     * Both ids are checked independently; a view matching neither does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvTryAgain) {
            searchCourses(
                searchQuery
            )
        }
        if (view.id == R.id.tvExploreCourse) {
            val bundle = Bundle()
            bundle.putBoolean("default_selection", false)
            bundle.putBoolean("show_all_courses", true)

            bundle.putBoolean("show_category_courses", true)
            val intent = (Intent(
                activity, JoinNewCourseActivity::class.java
            ))

            intent.putExtras(bundle)
            // Starts the course picker in a new task and then finishes the hosting activity, so
            // going back does not return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            if (activity != null) activity!!.finish()
        }
    }

    companion object {
        @JvmStatic
        fun searchAll(fragment: SearchCourseFragment, query: String?, selectedCategory: String?) {
            fragment.binding!!.llSearchContent.visibility = GONE
            fragment.binding!!.llSearchTest.visibility = GONE
            fragment.binding!!.pbDoc.visibility = VISIBLE
            // Block touches while the search-all results are loading
            if (fragment.activity != null) {
                // The window stops taking touches while the request runs; nothing in this method
                // clears the flag.
                fragment.activity!!.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }

            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(query, "query")
            builder.add(UserCacheManager.getInstance(fragment.activity).getToken(), "token")
            builder.add(fragment.sourceUrl, "sourceUrl")
            builder.add(selectedCategory, "catName")
            val params = CommonParams(builder)
            RestClient.getSearchApi().searchAllV1(params.getMap()).doOnError {
            }.onErrorResumeNext { throwable -> Observable.error(throwable) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchAllObserver(fragment, selectedCategory, query))
        }

        @JvmStatic
        fun showSearchAllList(fragment: SearchCourseFragment, list: ArrayList<Any>) {
            if (list.size != 0) {
                // With showAllItem on, a header item built by the StudyPackage setters goes first,
                // and the adapter gets false as its last argument.
                if (fragment.showAllItem) {
                    val header = StudyPackage()
                    header.setHeaderTitle()
                    header.setHeaderImage()
                    header.setHeaderType()
                    list.add(0, header)
                }
                fragment.binding!!.llPackages.visibility = VISIBLE
                fragment.binding!!.rvStudyPackages.adapter =
                    SearchAllAdapter("SearchAll", fragment.activity, list, !fragment.showAllItem)
            } else {
                // An empty list still shows the row when showAllItem is on, as a header-only
                // adapter; otherwise the whole row is hidden.
                if (fragment.showAllItem) {
                    val header = StudyPackage()
                    header.setHeaderTitle()
                    header.setHeaderImage()
                    header.setHeaderType()
                    list.add(0, header)
                    fragment.binding!!.llPackages.visibility = VISIBLE
                    val adapter =
                        SearchAllAdapter("SearchAll", fragment.activity, list, !fragment.showAllItem)
                    fragment.binding!!.rvStudyPackages.adapter = adapter
                    // Set after the adapter is attached to the RecyclerView.
                    adapter.isHeaderOnly = true
                } else {
                    fragment.binding!!.llPackages.visibility = GONE
                }
            }
        }
    }
}
