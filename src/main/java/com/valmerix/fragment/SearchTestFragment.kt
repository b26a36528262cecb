/*
 * Shows test search results for a query passed in the arguments, with a category filter, a sort
 * menu and a list of enrolled courses offered when nothing matches. onCreateView builds the
 * binding and adapters once and starts the first search, and later calls reuse that same view.
 * searchTests drives shimmer, list and placeholder visibility from an Rx request whose results
 * land in displayedTests, the list the test adapter reads, so every change to it is followed by
 * notifyDataSetChanged. The sort listeners reach back into this fragment's public fields to sort
 * that list and refresh the adapter.
 */
package com.valmerix.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ViewIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.StyleIds
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseListAdapter2
import com.valmerix.adapter.TestListAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FilterByCategoryBinding
import com.valmerix.databinding.FragmentSearchTestBinding
import com.valmerix.databinding.LoadingErrorBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigationUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

@Suppress("NAME_SHADOWING")
class SearchTestFragment : Fragment() {
    /**
     * Collects every batch searchTests receives; nothing in this class clears it.
     */
    lateinit var allTests: ArrayList<Test>
    /**
     * Backing list shared with testAdapter and sorted in place by SortMenuItemClickListener; each
     * change needs notifyDataSetChanged to show.
     */
    lateinit var displayedTests: ArrayList<Test>
    lateinit var testAdapter: TestListAdapter
    lateinit var courseAdapter: CourseListAdapter2
    lateinit var enrolledCourses: ArrayList<Course>
    lateinit var analytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences
    /**
     * query, sourceUrl and categoryFilterList come from the fragment arguments; sourceUrl is sent
     * with every search and quiz start.
     */
    var query: String? = null
    var sourceUrl: String? = null
    var categoryFilterList: ArrayList<Category>? = null
    /**
     * Category sent as catName with each search; read from preferences with "0" as the default,
     * and set to empty when a filtered search finds nothing.
     */
    var catName = ""

    lateinit var binding: FragmentSearchTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Views, adapters and the observer are set up only the first time; when the fragment's
        // view is recreated the same binding root is returned, so arguments are not reread and no
        // new search starts.
        if (!::binding.isInitialized) {
            displayedTests = arrayListOf()
            allTests = arrayListOf()
            arguments?.let {
                query = it.getString("query")
                sourceUrl = it.getString("sourceUrl")
                categoryFilterList = it.getParcelableArrayList("categoryFilterList")
            }
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            analytics = FirebaseAnalytics.getInstance(requireActivity())
            catName = PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getString("catName", "0")!!

            // Bind the layout's views, failing with the id of the first missing one
            val view = inflater.inflate(LayoutIds.fragment_search_test, null, false)
            var id = ViewIds.gvList
            // The lambda reads id only when it throws, so each lookup sets id first and the error
            // names the view that was actually missing.
            val missingView: () -> Nothing = {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            val gvList = view.findViewById<RecyclerView>(id) ?: missingView()
            id = ViewIds.llCategoryFilter
            val llCategoryFilter = view.findViewById<View>(id) ?: missingView()
            CategoryFilterBinding.bind(llCategoryFilter)
            id = ViewIds.llEnrolledCourses
            val llEnrolledCourses = view.findViewById<LinearLayout>(id) ?: missingView()
            id = ViewIds.llFilters
            // Looked up only so that a missing view fails here; the result is not kept, as with
            // tvCoursesJoined and tvSearchTest below.
            view.findViewById<RelativeLayout>(id) ?: missingView()
            // The layout root must be a NestedScrollView or this cast throws.
            val root = view as NestedScrollView
            id = ViewIds.placeholder
            val placeholder = view.findViewById<View>(id) ?: missingView()
            val placeholderBinding = LoadingErrorBinding.bind(placeholder)
            id = ViewIds.rvEnrolledCourses
            val rvEnrolledCourses = view.findViewById<RecyclerView>(id) ?: missingView()
            id = ViewIds.rvSort
            val rvSort = view.findViewById<RelativeLayout>(id) ?: missingView()
            id = ViewIds.shimmerFrameLayout
            val shimmerFrameLayout = view.findViewById<ShimmerFrameLayout>(id) ?: missingView()
            id = ViewIds.tvCategoryFilter
            val tvCategoryFilter = view.findViewById<TextView>(id) ?: missingView()
            id = ViewIds.tvCoursesJoined
            view.findViewById<TextView>(id) ?: missingView()
            id = ViewIds.tvSearchTest
            view.findViewById<TextView>(id) ?: missingView()
            id = ViewIds.tvSort
            val tvSort = view.findViewById<TextView>(id) ?: missingView()
            binding = FragmentSearchTestBinding(
                root, gvList, llEnrolledCourses, placeholderBinding,
                rvEnrolledCourses, rvSort, shimmerFrameLayout, tvCategoryFilter, tvSort
            )

            // With nested scrolling off, the list scrolls together with the NestedScrollView root
            // rather than on its own.
            binding.gvList.isNestedScrollingEnabled = false
            testAdapter = TestListAdapter(activity, displayedTests, object : ItemClickCallback {
                override fun onItemClick(position: Int, view: View?) {
                    // Taps after the fragment is detached are ignored.
                    if (!isAdded) return
                    val test = displayedTests[position]
                    val quizId = test.quizId
                    val courseId = test.courseId
                    ProgressDialogHelper.show(activity)

                    // Without an activity the token is sent as an empty string.
                    val token: String = if (activity != null) UserCacheManager.getInstance(activity).getToken() else ""
                    val builder = CommonParams.Builder().apply {
                        add("YOUR_API_KEY", "apiKey")
                        add(token, "token")
                        add(quizId, "quizId")
                        add("", "quizguid")
                        // Null or empty course ids are sent as "-1".
                        add(if (!TextUtils.isEmpty(courseId)) courseId else "-1", "CourseID")
                        add(sourceUrl, "sourceUrl")
                    }
                    val params = CommonParams(builder)
                    // The request runs asynchronously; QuizStartCallback gets the params text,
                    // quizId and courseId to handle the reply.
                    RestClient.getApiService().startQuiz(params.map)
                        .enqueue(QuizStartCallback(this@SearchTestFragment, activity, params.toString(), quizId, courseId))
                }

            })
            binding.gvList.layoutManager = LinearLayoutManager(activity)
            binding.gvList.adapter = testAdapter
            binding.tvCategoryFilter.text = catName
            binding.tvCategoryFilter.setOnClickListener {
                // Throws if the arguments carried no categoryFilterList.
                val catList = categoryFilterList!!
                // Position of the first category matching the shown filter, or -1
                var index = -1
                val matchString = binding.tvCategoryFilter.text.toString()
                // Example: with catName at its default "0" and no category named "0", index stays
                // -1 when handed to the adapter.
                for ((position, category) in catList.withIndex()) {
                    if (category.name == matchString) {
                        index = position
                        break
                    }
                }
                val filterCategoryBottomSheet = BottomSheetDialog(requireActivity(), StyleIds.AppBottomSheetDialogTheme2)
                val popUp = FilterByCategoryBinding.inflateFilterCategory(layoutInflater)
                filterCategoryBottomSheet.setContentView(popUp.rootView as ConstraintLayout)
                filterCategoryBottomSheet.setCancelable(true)
                filterCategoryBottomSheet.setCanceledOnTouchOutside(true)
                // The sheet opens fully expanded and can be dismissed by back or a tap outside.
                filterCategoryBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val categoryFilterAdapter =
                    CategoryFilterAdapter(
                        categoryFilterList,
                        index,
                        androidx.compose.animation.core.M(6, this, filterCategoryBottomSheet)
                    )
                val fl = CategoryFilterClickListener(this, filterCategoryBottomSheet)
                (popUp.secondView as TextView).setOnClickListener(fl)
                val categoryRecyclerView = popUp.firstView as RecyclerView
                categoryRecyclerView.isNestedScrollingEnabled = false
                categoryRecyclerView.layoutManager = LinearLayoutManager(activity)
                categoryRecyclerView.adapter = categoryFilterAdapter
                filterCategoryBottomSheet.show()
            }

            binding.placeholder.exploreCourse.setOnClickListener {
                val bundle = androidx.compose.ui.modifier.f.b("default_selection", "show_all_courses", false, true)
                bundle.putBoolean("show_category_courses", true)
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                intent.putExtras(bundle)
                // The join screen starts in a new task and the hosting activity is finished, so
                // back does not return to this search.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                activity?.let {
                    it.finish()
                }
            }
            // Retries with the original query from the arguments.
            binding.placeholder.tryAgain.setOnClickListener {
                searchTests(query)
            }

            enrolledCourses = arrayListOf()
            binding.rvEnrolledCourses.isNestedScrollingEnabled = false
            binding.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
            // Enrolled courses fill the list shown only when a search has no results; a tap opens
            // that course by its id.
            courseAdapter =
                CourseListAdapter2(activity, object : ItemClickCallback {
                    override fun onItemClick(position: Int, view: View?) {
                        val course = enrolledCourses[position]
                        CourseNavigationUtil.openCourse(activity, course.courseId)
                    }
                }, enrolledCourses)
            binding.rvEnrolledCourses.adapter = courseAdapter

            // ViewModel scoped to this fragment; the observer follows the fragment lifecycle and is
            // registered only on first setup.
            val model = ViewModelProvider(this)[DiscussTabViewModel::class.java]
            model.fetchCourses("enrolled_courses")
            model.coursesLiveData.observe(this, EnrolledCoursesObserver(this))

            // First search, using the argument query and the stored catName.
            searchTests(query)
        }
        // Set on every onCreateView, replacing the previous listener on the same view.
        binding.rvSort.setOnClickListener(SortMenuClickListener(this))
        return binding.root
    }


    /**
     * Shows the shimmer and hides the list, placeholder and enrolled courses, then requests
     * matching tests on an IO thread and updates the views on the main thread; an empty filtered
     * result makes it call itself once more without the category.
     */
    fun searchTests(keywords: String?) {
        binding.shimmerFrameLayout.visibility = View.VISIBLE
        binding.shimmerFrameLayout.startShimmer()
        binding.gvList.visibility = View.GONE
        binding.placeholder.rootAlias.visibility = View.GONE
        binding.llEnrolledCourses.visibility = View.GONE
        val builder = CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(keywords, "searchText")
            add(UserCacheManager.getInstance(activity).getToken(), "token")
            add(sourceUrl, "sourceUrl")
            add(catName, "catName")
        }
        val params = CommonParams(builder)
        // Each failure is logged as Srch_Test before onErrorResumeNext handles it.
        RestClient.getRxApiService().searchTest(params.map).doOnError {
            analytics.logEvent("Srch_Test", null)
        }
            .onErrorResumeNext(androidx.exifinterface.media.a(10))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<Test>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(tests: ArrayList<Test>) {
                    // Results arriving after the fragment is detached are dropped.
                    if (isAdded) {
                        // allTests keeps every batch, while displayedTests is cleared and refilled
                        // only from a non-empty batch.
                        allTests.addAll(tests)
                        displayedTests.clear()
                        binding.shimmerFrameLayout.stopShimmer()
                        binding.shimmerFrameLayout.visibility = View.GONE
                        if (tests.size == 0) {
                            // Example: catName "Maths" with 0 results shows a toast, clears
                            // catName and searches the same keywords again; if that also returns
                            // 0, catName is now empty and the no-results placeholder appears, so
                            // there is at most one retry. The default "0" counts as non-empty too.
                            if (catName.isNotEmpty()) {
                                val toast = Toast.makeText(requireActivity(), "No Test found for $catName\nShowing all results ", Toast.LENGTH_SHORT)
                                toast.show()
                                catName = ""
                                searchTests(keywords)
                            } else {
                                binding.placeholder.rootAlias.visibility = View.VISIBLE
                                binding.placeholder.loadingLayout.visibility = View.GONE
                                binding.placeholder.noResultLayout.visibility = View.VISIBLE
                                // A null keywords shows up as "null" inside the quotes of the
                                // message.
                                binding.placeholder.placeholderText.text = String.format(
                                    getString(StringIds.no_results_found_for) + " '%s'\n " + getString(StringIds.you_can_try_again),
                                    keywords
                                )
                                // Enrolled courses are offered only in this no-results state.
                                binding.llEnrolledCourses.visibility = View.VISIBLE
                            }
                        } else {
                            binding.gvList.visibility = View.VISIBLE
                            binding.llEnrolledCourses.visibility = View.GONE
                            binding.placeholder.rootAlias.visibility = View.GONE
                            displayedTests.addAll(tests)
                        }
                        // Runs for both branches, so a cleared list is also reflected as empty.
                        testAdapter.notifyDataSetChanged()
                    }
                }

                // Puts the error message into the placeholder text and hides the loading and
                // no-internet views.
                override fun onError(e: Throwable) {
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.visibility = View.GONE
                    binding.placeholder.placeholderText.text = e.message
                    binding.placeholder.loadingLayout.visibility = View.GONE
                    binding.placeholder.noInternet.clearAnimation()
                    binding.placeholder.noInternet.visibility = View.GONE
                }

                // Completion also stops the shimmer, covering a stream that ends without an
                // onNext.
                override fun onComplete() {
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.visibility = View.GONE
                }

            })
    }


    override fun onResume() {
        super.onResume()
    }

}
