/*
 * Shows the user's purchases screen: the purchase list, the courses included for each category of
 * interest, a "buy together" list of packages for premium users and, for other users, a reward
 * card and a list of enrolled categories. onCreate first reads saved payment-failure and category
 * values from the default SharedPreferences and sets up the header cards, then calls
 * loadPurchases. The success callback of loadPurchases fills the purchase list and the category
 * chips, then chains into loadPurchasedBundles for the first category; tapping a chip reruns it
 * for that chip's index. Package suggestions arrive through NewPurchaseViewModel's LiveData and
 * are colored in a three-color cycle and capped at five rows. Two receivers reload everything when
 * content is bought, and the purchase rows send taps either to a course or to PaymentBaseActivity
 * with category and bundle extras.
 */
package com.valmerix.ui.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Y
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.valmerix.R
import com.valmerix.Course.CouponClickListener
import com.valmerix.Course.EmoneyClickListener
import com.valmerix.Course.ShareValmeRixClickListener
import com.valmerix.Course.ShareWhatsAppClickListener
import com.valmerix.Course.ViewAllClickListener
import com.valmerix.Course.ViewClickHandler
import com.valmerix.activity.CallbackDispatcher
import com.valmerix.activity.PaymentFailedClickListener
import com.valmerix.activity.RetryClickListener
import com.valmerix.adapter.IncludedCoursesListAdapter
import com.valmerix.adapter.CategoryAdapter
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.adapterk.PurchasesAdapter
import com.valmerix.databinding.RewardCouponBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.CategoryModel
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.ItemListResponse
import com.valmerix.model.MyPurchaseBundle
import com.valmerix.model.MyPurchaseNew
import com.valmerix.model.PurchasesData
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewPurchaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class MyPurchasesActivityK : Hilt_MyPurchasesActivityK(), View.OnClickListener {
    /**
     * Courses shown under "included in package"; loadPurchasedBundles clears it on page 1 and
     * appends on later pages.
     */
    val courseList = ArrayList<Course>()
    /**
     * Rows call back into onPurchasedItem for a tap on the item and into onExtendOrRenewClicked
     * for its extend or renew action.
     */
    private val purchasesAdapter =
        PurchasesAdapter(
            ::onPurchasedItem,
            ::onExtendOrRenewClicked
        )
    /**
     * Package suggestions from the view model; each one gets a color from infinityColors before it
     * is added.
     */
    val categoryItemList = ArrayList<CategoryModel>()
    /**
     * Backing list handed to enrolledCategoryAdapter, which is built only for non-premium users.
     */
    val enrolledCategoryItems = arrayListOf<CategoryModel>()
    val viewModel by viewModels<NewPurchaseViewModel>()
    /**
     * The three color resource ids from onCreate, handed out in turn to the suggestion rows.
     */
    private val infinityColors = ArrayList<Int>()
    /**
     * Page sent as "pageNumber" by loadPurchasedBundles; the value 1 also makes that method clear
     * courseList first.
     */
    var pageNumber = 1
    private val linearLayoutManager = LinearLayoutManager(this)
    var currentPosition = 0
    var lastSyncTime = 0L
    /**
     * Last successful purchases response, stored only when it has categories of interest.
     */
    var purchaseData: MyPurchaseNew? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var categoryAdapter: CategoryAdapter? = null
    private var courseAdapter: IncludedCoursesListAdapter? = null
    var purchasedItemAdapter: BuyTogetherAdapter? = null
    var enrolledCategoryAdapter: BuyTogetherAdapter? = null
    /**
     * Rebuilt as an empty list on each purchases success, then filled with that response's
     * categories; the category chips show this list.
     */
    private var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    /**
     * These failed* fields mirror the "failed_*" preference keys read in onCreate, with "" or 0
     * when a key is missing.
     */
    var failedBundleTitle: String? = null
    var failedFinalAmount: String? = null
    var failedCatId: String? = null
    var failedBundleId: Int? = null
    var failedCatName: String? = null
    var failedCourseId: String? = null
    var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    /**
     * catId and catName come from the "catId" and "catName" preferences (default "0") and are sent
     * by onPurchasedItem, not the values of the tapped row.
     */
    var catId: String? = null
    var catName: String? = null

    /**
     * Calls getViewBinding on each access and casts the result, so it holds only after the base
     * class has produced a MyPurchasesBinding.
     */
    val binding: MyPurchasesBinding
        get() = getViewBinding() as MyPurchasesBinding

    /**
     * Reacts to "content_purchased" by reloading the whole screen; the intent's contents are not
     * read.
     */
    private val infinityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPurchases()
        }

    }

    /**
     * Same as infinityReceiver, but for "partner_course_purchased".
     */
    private val partnerCourseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPurchases()
        }

    }

    /**
     * Builds MyPurchasesBinding by hand from activity_my_purchase_new. On any failed lookup it
     * throws NullPointerException that names the view, instead of returning a partial binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_my_purchase_new, null, false)
        // Holds the id of the lookup in progress, so that after an early exit it names the view
        // that failed.
        var id = R.id.btnOk
        // Resolves every view of the layout; stops at the first one that is missing
        run bind@{
            // A view tested with only a null check is required to be present, but it is not passed
            // to MyPurchasesBinding.
            if (androidx.browser.trusted.g.t(id, view) as Button? == null) return@bind
            id = R.id.cvNoPurchase
            val cvNoPurchase = androidx.browser.trusted.g.t(id, view) as CardView? ?: return@bind
            id = R.id.cvRetry
            if (androidx.browser.trusted.g.t(id, view) as CardView? == null) return@bind
            id = R.id.imgBack
            val imgBack = androidx.browser.trusted.g.t(id, view) as ImageView? ?: return@bind
            id = R.id.ivNoPurchase
            val ivNoPurchase = androidx.browser.trusted.g.t(id, view) as ImageView? ?: return@bind
            id = R.id.ivPlaceholder
            val ivPlaceholder = androidx.browser.trusted.g.t(id, view) as ImageView? ?: return@bind
            id = R.id.llBuyTogether
            val llBuyTogether = androidx.browser.trusted.g.t(id, view) as LinearLayout? ?: return@bind
            id = R.id.llIncludedInPackage
            val llIncludedInPackage = androidx.browser.trusted.g.t(id, view) as LinearLayout? ?: return@bind
            id = R.id.llMainLayoutNew
            val llMainLayoutNew = androidx.browser.trusted.g.t(id, view) as ConstraintLayout? ?: return@bind
            // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
            val root = view as NestedScrollView
            id = R.id.llPurchaseMyExam
            val llPurchaseMyExam = androidx.browser.trusted.g.t(id, view) as RelativeLayout? ?: return@bind
            id = R.id.llReward
            val llRewardView = androidx.browser.trusted.g.t(id, view) as View? ?: return@bind
            // The reward card is an included layout, so it is wrapped in its own
            // RewardCouponBinding and later reached through llReward.
            val llReward = RewardCouponBinding.bind(llRewardView)
            id = R.id.llRewardData
            val llRewardData = androidx.browser.trusted.g.t(id, view) as LinearLayout? ?: return@bind
            id = R.id.lrShimmer
            val lrShimmer = androidx.browser.trusted.g.t(id, view) as LinearLayout? ?: return@bind
            id = R.id.parentMainOne
            if (androidx.browser.trusted.g.t(id, view) as ConstraintLayout? == null) return@bind
            id = R.id.paymentStatusTv
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.progress_wheel
            val progressWheel = androidx.browser.trusted.g.t(id, view) as ProgressWheel? ?: return@bind
            id = R.id.progress_wheel_small
            if (androidx.browser.trusted.g.t(id, view) as ProgressWheel? == null) return@bind
            id = R.id.purchaseAmountTv
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.purchaseTitle
            val purchaseTitle = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.purchasedFailed
            val purchasedFailed = androidx.browser.trusted.g.t(id, view) as CardView? ?: return@bind
            id = R.id.recyclerViewNewPurchase
            val recyclerViewNewPurchase = androidx.browser.trusted.g.t(id, view) as RecyclerView? ?: return@bind
            id = R.id.retryNow
            val retryNow = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.rlPlaceholder
            val rlPlaceholder = androidx.browser.trusted.g.t(id, view) as RelativeLayout? ?: return@bind
            id = R.id.rvBuyTogether
            val rvBuyTogether = androidx.browser.trusted.g.t(id, view) as RecyclerView? ?: return@bind
            id = R.id.rvCourseCategories
            val rvCourseCategories = androidx.browser.trusted.g.t(id, view) as RecyclerView? ?: return@bind
            id = R.id.rvIncludedInPackage
            val rvIncludedInPackage = androidx.browser.trusted.g.t(id, view) as RecyclerView? ?: return@bind
            id = R.id.rvMyExam
            val rvMyExam = androidx.browser.trusted.g.t(id, view) as RecyclerView? ?: return@bind
            id = R.id.sepeOne
            val sepeOne = androidx.browser.trusted.g.t(id, view) as View? ?: return@bind
            id = R.id.shareLL
            val shareLL = androidx.browser.trusted.g.t(id, view) as LinearLayout? ?: return@bind
            id = R.id.tvCourseName
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.tvExtend
            val tvExtend = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvMyExam
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.tvMyPurchasesNew
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.tvNoPurchaseTitle
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.tvPlaceholder
            val tvPlaceholder = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvPurchaseStatement
            val tvPurchaseStatement = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvRenewNow
            val tvRenewNow = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvRetry
            if (androidx.browser.trusted.g.t(id, view) as TextView? == null) return@bind
            id = R.id.tvRewards
            val tvRewards = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvSeeMore
            val tvSeeMore = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvShareValmeRix
            val tvShareValmeRix = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvShareHeader
            val tvShareHeader = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvShareWhatsApp
            val tvShareWhatsApp = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvViewallBuyTogether
            val tvViewallBuyTogether = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.tvViewallInclude
            val tvViewallInclude = androidx.browser.trusted.g.t(id, view) as TextView? ?: return@bind
            id = R.id.vSeperator
            val vSeperator = androidx.browser.trusted.g.t(id, view) as View? ?: return@bind
            // Returns from inflateBinding itself from inside the inline run block, so the throw
            // below runs only after a return@bind.
            return MyPurchasesBinding(
                root, cvNoPurchase, imgBack, ivNoPurchase, ivPlaceholder,
                llBuyTogether, llIncludedInPackage, llMainLayoutNew, llPurchaseMyExam, llReward,
                llRewardData, lrShimmer, progressWheel, purchaseTitle, purchasedFailed,
                recyclerViewNewPurchase, retryNow, rlPlaceholder, rvBuyTogether, rvCourseCategories,
                rvIncludedInPackage, rvMyExam, sepeOne, shareLL, tvExtend,
                tvPlaceholder, tvPurchaseStatement, tvRenewNow, tvRewards, tvSeeMore,
                tvShareValmeRix, tvShareHeader, tvShareWhatsApp, tvViewallBuyTogether, tvViewallInclude,
                vSeperator
            )
        }
        // Example: if the ivPlaceholder lookup fails, id still equals R.id.ivPlaceholder, and the
        // message gives that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Hides the main content behind a spinner, then asks for the user's purchased bundles. The
     * callback fills the purchase list and category chips and starts loadPurchasedBundles for the
     * first category. It runs from onCreate and again each time either receiver fires.
     */
    private fun loadPurchases() {
        binding.rlPlaceholder.setVisibility(View.VISIBLE)
        val tvPurchaseTitle = CommonUtil.getLoadingText(this)
        binding.tvPlaceholder.setText(tvPurchaseTitle)
        binding.progressWheel.setVisibility(View.VISIBLE)
        binding.progressWheel.startSpinning()
        binding.llMainLayoutNew.setVisibility(View.GONE)
        val params = CommonParams.Builder()
        // A missing userCacheManager sends a null token, so onCreate creates it before its first
        // call here.
        params.add(userCacheManager?.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(params)
        userCacheManager?.getToken()
        val bundle = Bundle()
        bundle.putString("apiName", "apiCallForMyPurchases")
        bundle.putString("params", commonParams.getMap().toString())
        // firebaseAnalytics is lateinit; it must be assigned before this line runs, or Kotlin
        // throws UninitializedPropertyAccessException.
        firebaseAnalytics.logEvent("MyPurchaseActivityK", bundle)
        try {
            val myLearningClient = RestClient.getApiService()
            // The call is asynchronous; success and failure run later on the callback, and both
            // end by hiding the spinner and showing llMainLayoutNew.
            myLearningClient
                .getPurchaseBundle(commonParams.getMap())
                .enqueue(object :
                    ResponseResolver<MyPurchaseNew?>(
                        this@MyPurchasesActivityK,
                        false,
                        true,
                        "GetMyPurchasedbundles",
                        commonParams.toString()
                    ) {
                    override fun success(purchaseList: MyPurchaseNew?) {
                        categoriesOfInterest = ArrayList()
                        Log.d(
                            "MyPurchasesActivityK",
                            "GetMyPurchasedbundles: ......" + purchaseList?.getCategoriesOfInterest()?.size
                        )
                        binding.progressWheel.stopSpinning()
                        binding.progressWheel.setVisibility(View.GONE)
                        binding.rlPlaceholder.setVisibility(View.GONE)
                        binding.llMainLayoutNew.setVisibility(View.VISIBLE)
                        // A null body, or a null purchases or categories list, throws
                        // NullPointerException in this callback through the !! operators.
                        val purchasesListData = purchaseList!!
                        for (i in purchaseList.getPurchases()!!.indices) {
                            binding.recyclerViewNewPurchase.setLayoutManager(LinearLayoutManager(this@MyPurchasesActivityK))
                            purchasesAdapter.submitList(purchasesListData.getPurchases())
                            binding.recyclerViewNewPurchase.setAdapter(purchasesAdapter)
                        }
                        // An empty purchase list still shows the main layout; only the "no
                        // purchase" card is added on top.
                        if (purchaseList.getPurchases()!!.isEmpty()) {
                            binding.cvNoPurchase.setVisibility(View.VISIBLE)
                        }
                        // Only a response with at least one category loads the included courses,
                        // for index 0, which matches the chip preselected in CategoryAdapter
                        // below.
                        if (purchaseList.getCategoriesOfInterest()!!.size > 0) {
                            categoriesOfInterest!!.addAll(purchaseList.getCategoriesOfInterest()!!)
                            loadPurchasedBundles(0, purchasesListData)
                            pageNumber = 1
                            currentPosition = 0
                            purchaseData = purchasesListData
                            binding.llIncludedInPackage.setVisibility(View.VISIBLE)
                        } else {
                            binding.llIncludedInPackage.setVisibility(View.GONE)
                        }
                        // Chip 0 starts selected; a tap on chip i reloads the included courses for
                        // categoriesOfInterest index i from this same response.
                        categoryAdapter =
                            CategoryAdapter(
                                categoriesOfInterest,
                                0
                            ) { i: Int, _ -> loadPurchasedBundles(i, purchasesListData) }
                        // Nested scrolling is turned off so the horizontal chip row does not
                        // compete with the screen's scroll container.
                        binding.rvCourseCategories.setNestedScrollingEnabled(false)
                        binding.rvCourseCategories.setLayoutManager(
                            LinearLayoutManager(this@MyPurchasesActivityK, LinearLayoutManager.HORIZONTAL, false)
                        )
                        binding.rvCourseCategories.setAdapter(categoryAdapter)
                    }

                    // No error is shown; the spinner is removed and whatever content is already
                    // bound stays visible.
                    override fun failure(apiError: APIError) {
                        binding.llMainLayoutNew.setVisibility(View.VISIBLE)
                        binding.progressWheel.stopSpinning()
                        binding.progressWheel.setVisibility(View.GONE)
                        binding.rlPlaceholder.setVisibility(View.GONE)
                    }
                })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the courses in the i-th category of interest of purchasesListData at the current
     * pageNumber, merges them into courseList and rebinds the included-courses list. i must be a
     * valid index into that response's categories, or the lookup throws IndexOutOfBoundsException.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadPurchasedBundles(i: Int, purchasesListData: MyPurchaseNew) {
        val params = CommonParams.Builder()
        params.add(userCacheManager?.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        // The category id comes from the response passed in, not from categoriesOfInterest, so a
        // chip index must match this response's order.
        params.add(purchasesListData.getCategoriesOfInterest()!![i].getCatId(), "selectedcatId")
        params.add(pageNumber, "pageNumber")
        val commonParams = CommonParams(params)
        userCacheManager?.getToken()
        try {
            val myLearningClient = RestClient.getApiService()
            myLearningClient
                .getMyPurchasesCourses(commonParams.getMap())
                .enqueue(object :
                    ResponseResolver<MyPurchaseBundle?>(
                        this@MyPurchasesActivityK,
                        false,
                        true,
                        "GetMyPurchasedbundles",
                        commonParams.toString()
                    ) {
                    override fun success(bundleData: MyPurchaseBundle?) {
                        val list = bundleData?.getBundleList()
                        // Proceeds only for a non-null, non-empty bundle list; bundleData can't be
                        // null once list is not null.
                        if (list != null && (bundleData == null || bundleData.getBundleList()?.size != 0)) {
                            Log.d(
                                "MyPurchasesActivityK",
                                "success: " + (bundleData?.getBundleList() ?: list).size
                            )
                            // Example: page 1 with 3 courses leaves 3 entries; a later page with 2
                            // more brings courseList to 5.
                            if (pageNumber == 1) {
                                courseList.clear()
                            }
                            bundleData!!.getBundleList()?.forEach { data ->
                                courseList.add(
                                    Course(
                                        data.getCourseId(),
                                        data.getTitle(),
                                        data.getImageUrl()
                                    )
                                )
                            }
                            // The server's hasMore flag alone decides whether the "view all" link
                            // for included courses is shown.
                            if (bundleData.hasMore()) {
                                binding.tvViewallInclude.setVisibility(View.VISIBLE)
                            } else {
                                binding.tvViewallInclude.setVisibility(View.GONE)
                            }
                            // A new adapter over the shared courseList is built on each success,
                            // not only updated.
                            courseAdapter = IncludedCoursesListAdapter(
                                this@MyPurchasesActivityK,
                                Y(this@MyPurchasesActivityK),
                                courseList
                            )
                            binding.llIncludedInPackage.setVisibility(View.VISIBLE)
                            binding.rvIncludedInPackage.setAdapter(courseAdapter)
                            courseAdapter?.notifyDataSetChanged()
                        } else if (courseList.size == 0) {
                            binding.llIncludedInPackage.setVisibility(View.GONE)
                        }
                        binding.tvShareValmeRix.setOnClickListener(
                            ShareValmeRixClickListener(13, this@MyPurchasesActivityK, purchasesListData)
                        )
                        binding.tvShareWhatsApp.setOnClickListener(
                            com.android.wonderslate.appinapp.views.ClickDispatcher(11, this@MyPurchasesActivityK, purchasesListData)
                        )
                        // Moves the child at index 4 of llMainLayoutNew to index 8; after the
                        // removal the later children shift down by one, so 8 counts in the
                        // shortened list.
                        val noPurchaseTitle = binding.llMainLayoutNew.getChildAt(4)
                        binding.llMainLayoutNew.removeViewAt(4)
                        binding.llMainLayoutNew.addView(noPurchaseTitle, 8)
                        binding.tvShareValmeRix.setOnClickListener(
                            com.android.wonderslate.appinapp.views.SwitchingClickListener(18, this@MyPurchasesActivityK, purchasesListData)
                        )
                        binding.tvShareWhatsApp.setOnClickListener(
                            ShareWhatsAppClickListener(11, this@MyPurchasesActivityK, purchasesListData)
                        )
                        // fromHtml renders the bold tag, so the header shows "Tell your friends"
                        // in bold followed by the plain text.
                        binding.tvShareHeader.setText(CommonUtil.fromHtml("<b>Tell your friends</b> -  About your Purchases"))
                    }

                    // Same handling as in loadPurchases: loading views are hidden and no message
                    // is shown.
                    override fun failure(apiError: APIError) {
                        binding.llMainLayoutNew.setVisibility(View.VISIBLE)
                        binding.progressWheel.stopSpinning()
                        binding.progressWheel.setVisibility(View.GONE)
                        binding.rlPlaceholder.setVisibility(View.GONE)
                    }
                })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Only tvExtend and tvRenewNow are wired to this handler; any other id is ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.tvExtend, R.id.tvRenewNow -> {
                if (!CommonUtil.isNetworkAvailable(this)) {
                    com.google.android.play.core.appupdate.d.H(this)
                } else {
                    // Opens the payment screen with an empty extras bundle; no category, bundle or
                    // course id is passed.
                    val b = Bundle()
                    val intent = Intent(this, PaymentBaseActivity::class.java)
                    intent.putExtras(b)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Row tap from purchasesAdapter: a plain course opens directly, anything else goes to payment.
     */
    private fun onPurchasedItem(data: PurchasesData) {
        // A bundle id of "0" is treated as a course even when isCourse() is false.
        if (data.getBundleId() == "0" || data.isCourse()) {
            CourseNavigationUtil.openCourse(this, data.getCourseId().toString())
        } else {
            if (!CommonUtil.isNetworkAvailable(this)) {
                com.google.android.play.core.appupdate.d.H(this)
            } else {
                val b = Bundle()
                b.putString("catId", catId)
                b.putString("catName", catName)
                // The bundle id is a string parsed with toInt, which throws NumberFormatException
                // if it isn't numeric.
                b.putInt("bundleId", data.getBundleId().toInt())
                b.putString("courseId", "0")
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        }
    }

    /**
     * Extend or renew from a row; unlike onPurchasedItem it sends the row's own category values,
     * and only when they are not null.
     */
    private fun onExtendOrRenewClicked(data: PurchasesData) {
        if (!CommonUtil.isNetworkAvailable(
                this
            )
        ) {
            com.google.android.play.core.appupdate.d.H(this)
        } else {
            val b = Bundle()
            if (data.getCatId() != null) b.putString("catId", data.getCatId())
            if (data.getCatName() != null) b.putString("catName", data.getCatName().toString())
            b.putInt("bundleId", data.getBundleId().toInt())
            // A bundle is sent with courseId "0"; a course sends its own course id.
            if (!data.isCourse()) {
                b.putString("courseId", "0")
            } else {
                b.putString("courseId", data.getCourseId().toString())
            }
            val intent = Intent(this, PaymentBaseActivity::class.java)
            intent.putExtras(b)
            startActivity(intent)
        }
    }

    /**
     * The order matters: the binding and preferences come first, then firebaseAnalytics and
     * userCacheManager, which loadPurchases needs, then the lists, click handlers, receivers and
     * the view-model observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareScreen(this)
        // These three entries are the whole color cycle the suggestion observer indexes as 0, 1
        // and 2.
        infinityColors.add(R.color.infinityColor1)
        infinityColors.add(R.color.infinityColor2)
        infinityColors.add(R.color.infinityColor3)

        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.blue_mu_purchase_new)
        // The first access to binding here inflates the layout through the base class, and its
        // root becomes the content view.
        setContentView(binding.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        failedBundleTitle = preferences?.getString("failed_bundle_title", "")
        failedFinalAmount = preferences?.getString("failed_final_amount", "")
        preferences?.getString("failed_currency_symbol", "")
        catId = preferences?.getString("catId", "0")
        Log.d("MyPurchasesActivityK", "onCreate: ,,,$catId")
        catName = preferences?.getString("catName", "0")
        failedCatId = preferences?.getString("failed_catid", "")
        failedBundleId = preferences?.getInt("failed_bundle_id", 0)
        failedCourseId = preferences?.getString("failed_courseid", "")
        failedCatName = preferences?.getString("failed_cat_name", "")
        // The result is a nullable Boolean; the check below counts null the same as true.
        val paymentFailed = preferences?.getBoolean("failed_status", false)

        binding.tvExtend.setOnClickListener(this)
        binding.tvRenewNow.setOnClickListener(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Log.d("MyPurchasesActivityK", "onCreate: .....paymentFailed....$paymentFailed")
        // The failure card needs a failed status together with a non-empty saved title.
        if (paymentFailed != false && failedBundleTitle != null && !failedBundleTitle!!.isEmpty()) {
            Log.d(
                "MyPurchasesActivityK",
                "onCreate: -----$failedFinalAmount----$failedBundleTitle"
            )
            // Collapses a word that is repeated later in the title
            failedBundleTitle = failedBundleTitle?.let {
                // Example: "Gold Plan Gold Pack" gives group 1 "Gold" and group 2 " Plan", so the
                // whole match becomes "Gold Plan", and the words after the repeat are dropped too.
                // Only the last repetition of group 2 survives: "A B C A" becomes "A C". For "Gold
                // Gold" group 2 is empty and the result is "Gold".
                val reges = "\\b(\\w+)(\\s+\\w+)*\\b(\\s+\\1)(\\s+\\w+)*\\b"
                it.trim().replace(reges.toRegex()) { match -> match.groupValues[1] + match.groupValues[2] }
            }

            // The check ignores case; only a "Package" title makes the failure card visible and
            // gets the infinity prefix, while other titles change only the text.
            if (failedBundleTitle?.contains("Package", true) == true) {
                binding.purchasedFailed.setVisibility(View.VISIBLE)
                binding.purchaseTitle.setText(getString(R.string.valmerix_infinity) + " " + failedBundleTitle)
            } else {
                binding.purchaseTitle.setText(failedBundleTitle)
            }
        } else {
            Log.d("MyPurchasesActivityK", "onCreate: //////null")
            binding.purchasedFailed.setVisibility(View.GONE)
        }

        userCacheManager = UserCacheManager(this)
        // Premium users get suggestions from the view model in lifecycleScope; the observer
        // further down handles the result.
        if (userCacheManager?.isPremiumUser() == true) {
            binding.llRewardData.setVisibility(View.GONE)
            lifecycleScope.launch {
                viewModel.fetchNewPurchasePackages()
            }
        } else {
            // The reward card is set up only when userCacheManager reports a non-premium user.
            if (userCacheManager!!.isPremiumUser()) {
                binding.tvRewards.setVisibility(View.GONE)
                binding.llReward.rewardLayout.setVisibility(View.GONE)
            } else {
                binding.tvRewards.setVisibility(View.VISIBLE)
                binding.llReward.rewardLayout.setVisibility(View.VISIBLE)
                binding.llReward.tvCouponCode.text = "VALMERIX200"
                val total = preferences!!.getString("total_emoney", "0")
                // Example: total "150" with currency "₹" shows "₹150" and the money label; a
                // missing, empty or "0" total shows the "earn a" text with the converted amount.
                if (!TextUtils.isEmpty(total) && !total.equals("0", ignoreCase = true)) {
                    val drawable = ContextCompat.getDrawable(
                        this@MyPurchasesActivityK, R.drawable.reward_emoney
                    )
                    binding.llReward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    binding.llReward.tvEmoney.text = preferences!!.getString("total_emoney_currency", "₹") + total
                    binding.llReward.tvEmoneyLabel.text = getString(R.string.your_valmerix_money)
                } else {
                    binding.llReward.tvEmoney.text =
                        getString(R.string.earn_a) + " " + preferences!!.getString("converted_earn_emoney", "")
                }
            }

            binding.llReward.tvEmoney.setOnClickListener(EmoneyClickListener(this, 14))

            binding.llReward.tvCouponCode.setOnClickListener(CouponClickListener(this, 9))
            // For non-premium users the share row, the wishing statement and its separator are
            // hidden.
            binding.shareLL.setVisibility(View.GONE)
            binding.tvPurchaseStatement.setVisibility(View.GONE)
            binding.sepeOne.setVisibility(View.GONE)
        }
        // The first purchases load; the receivers registered below repeat it later.
        loadPurchases()
        binding.rvIncludedInPackage.setLayoutManager(linearLayoutManager)
        binding.rvIncludedInPackage.setNestedScrollingEnabled(false)
        // The boxed flag, starting at true, is held by ViewAllClickListener so its value lasts
        // between clicks.
        val courseListExpandView = Ref.BooleanRef()
        courseListExpandView.element = true
        binding.tvViewallBuyTogether.setOnClickListener(ViewAllClickListener(8, courseListExpandView, this))
        binding.tvViewallInclude.setOnClickListener(ViewClickHandler(11, this))
        binding.retryNow.setOnClickListener(RetryClickListener(this, 13))
        binding.purchasedFailed.setOnClickListener(PaymentFailedClickListener(this, 13))
        // The statement string is stored as HTML, so it goes through fromHtml before display.
        binding.tvPurchaseStatement.setText(CommonUtil.fromHtml(getString(R.string.wishing_statement)))
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter("content_purchased")
        val intentFilter2 = IntentFilter("partner_course_purchased")
        // On API 33 (TIRAMISU) and later the receivers are registered on the context as not
        // exported; earlier versions use LocalBroadcastManager. onDestroy unregisters each
        // receiver the same way it was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, infinityReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(
                this,
                partnerCourseReceiver,
                intentFilter2,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            localBroadcastManager.registerReceiver(infinityReceiver, intentFilter)
            localBroadcastManager.registerReceiver(partnerCourseReceiver, intentFilter2)
        }

        // Only a non-null response with HTTP code 200 is handled; any other response leaves the
        // shimmer showing and the suggestion section as it was.
        viewModel.newPurchasePackageLiveData.observe(this) { response ->

            if (response != null && response.code() == 200) {
                binding.lrShimmer.setVisibility(View.GONE)
                val body = response.body() as ItemListResponse?

                if (body != null) {
                    if (body.data == null || body.data.size == 0) {
                        Log.d("MyPurchasesActivityK", "onNext: .....else////")
                        binding.llBuyTogether.setVisibility(View.GONE)
                    } else {
                        binding.rvBuyTogether.setLayoutManager(LinearLayoutManager(this@MyPurchasesActivityK))
                        var colorIndex = 0
                        for (items in body.data) {
                            // Whether the user holds a subscription that does not include this bundle
                            val bundleId = items.getBundleId()
                            val subscriptions = userCacheManager?.getUserData()?.getSubscriptions()
                            val notInSubscription = subscriptions != null && subscriptions.size > 0 &&
                                subscriptions.any { bundleId != null && !it.getBundleIds().contains(bundleId, false) }
                            Log.d("MyPurchasesActivityK", "onNext: $notInSubscription")
                            // Cycles the index 0, 1, 2, 0…; with five items the colors go
                            // infinityColor1, 2, 3, 1, 2.
                            if (colorIndex > 2) {
                                colorIndex = 0
                            }
                            items.setColor(infinityColors[colorIndex++])
                            categoryItemList.add(items)
                        }
                        Log.d("MyPurchasesActivityK", "onNext: -----" + categoryItemList.size)
                        purchasedItemAdapter = BuyTogetherAdapter(
                            this@MyPurchasesActivityK, categoryItemList,
                            androidx.compose.ui.graphics.colorspace.q(this@MyPurchasesActivityK, 4)
                        )

                        // Example: 7 items show 5 rows plus the "view all" link; 3 items show all
                        // 3 and hide the link.
                        if (categoryItemList.size > 5) {
                            Log.d("MyPurchasesActivityK", "onNext: .....>5.")
                            binding.tvViewallBuyTogether.setVisibility(View.VISIBLE)
                            purchasedItemAdapter?.displayCount = 5
                        } else {
                            Log.d("MyPurchasesActivityK", "onNext: -=-==-=-")
                            binding.tvViewallBuyTogether.setVisibility(View.GONE)
                            purchasedItemAdapter?.displayCount = categoryItemList.size
                        }

                        binding.rvBuyTogether.setAdapter(purchasedItemAdapter)
                        if (categoryItemList.size == 0) {
                            Log.d("MyPurchasesActivityK", "onNext: ....0")
                            binding.llBuyTogether.setVisibility(View.GONE)
                        } else {
                            binding.llBuyTogether.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }

        }
        // Only non-premium users get the enrolled-category list; EnrolledCategoryResolver handles
        // the asynchronous result from the alternate API service.
        if (!userCacheManager!!.isPremiumUser()) {
            enrolledCategoryAdapter = BuyTogetherAdapter(
                this, enrolledCategoryItems, CallbackDispatcher(this, 5)
            )
            binding.rvMyExam.setNestedScrollingEnabled(false)
            binding.rvMyExam.setLayoutManager(LinearLayoutManager(this))
            binding.rvMyExam.setAdapter(enrolledCategoryAdapter)


            val params = CommonParams.Builder()
            params.add(userCacheManager!!.getToken(), "token")
            params.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(params)
            RestClient.getAltApiService().getUserEnrolledCategory(
                commonParams.getMap()
            ).enqueue(EnrolledCategoryResolver(this, commonParams.toString()))
        }


    }

    /**
     * Unregistering must use the same mechanism and API check as registration;
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver it never
     * registered.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(infinityReceiver)
            unregisterReceiver(partnerCourseReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(infinityReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCourseReceiver)
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Drops this activity's observers from the suggestion LiveData when the screen stops.
        viewModel.newPurchasePackageLiveData.removeObservers(this)
        super.onStop()
    }

    /** The screen's binding, as the shared click handlers read it. */
    fun getBinding(): ViewBinding = getViewBinding()

    /** Shares a purchase (platform 1 WhatsApp, 0 any app); see the companion's shareOnPlatform. */
    fun shareOnPlatform(platform: Int, refCode: String?, bundleName: String?, color: String) {
        // The parameter order here is (refCode, bundleName), but the companion expects
        // (bundleName, refCode), so this call swaps them; null values become "".
        shareOnPlatform(this, platform, bundleName ?: "", refCode ?: "", color)
    }

    companion object {
        /** The purchase's share sheet, under the name the purchase rows use. */
        @JvmStatic
        fun openPurchaseDetails(activity: MyPurchasesActivityK, platform: Int, bundleName: String?, refCode: String?, color: String) {
            // Null names and codes become "" before the text is formatted.
            shareOnPlatform(activity, platform, bundleName ?: "", refCode ?: "", color)
        }

        /**
         * Formats the share text from color, bundle name and referral code, then sends it as plain
         * text. Platform 1 goes only to WhatsApp; platform 0 opens a chooser; any other value does
         * nothing.
         */
        @JvmStatic
        fun shareOnPlatform(
            activity: MyPurchasesActivityK,
            platform: Int,
            bundleName: String,
            refCode: String,
            color: String
        ) {
            val text: String = activity.getString(
                R.string.share_link_on_my_purchase, color, bundleName, refCode
            )
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            // fromHtml(...).toString() keeps only the visible text, so HTML in the resource does
            // not reach the target app as raw markup.
            share.putExtra(Intent.EXTRA_TEXT, CommonUtil.fromHtml(text).toString())
            val manager = activity.packageManager
            val b = Bundle()
            b.putString("Screen_Name", "My Purchase Screen")
            when (platform) {
                1 -> {
                    share.setPackage("com.whatsapp")
                    // When no activity resolves the WhatsApp intent, a toast is shown instead of
                    // starting it, so no ActivityNotFoundException is thrown.
                    if (share.resolveActivity(manager) != null) {
                        activity.startActivity(share)
                    } else {
                        Toast.makeText(
                            activity, "WhatsApp application not installed.", Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // The chooser opens only when at least one app can handle ACTION_SEND text;
                // otherwise the generic error toast is shown.
                0 -> if (share.resolveActivity(manager) != null) {
                    activity.startActivity(Intent.createChooser(share, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
