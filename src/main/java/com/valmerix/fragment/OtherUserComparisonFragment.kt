/*
 * Shows how the current user's activity compares with another user's and lists the tests and
 * interest categories the two share. onCreateView checks the layout, builds the binding and view
 * fields, reads the arguments, sets isLoading and starts three independent requests for counts,
 * tests and categories. Each request callback clears isLoading and shows or hides its own card.
 * The count callback fills one row per metric and styles it through highlightComparison, except
 * average rank, which is styled inline with the lower rank winning. Swipe-to-refresh and the
 * try-again button re-run all three loads, and a scroll listener logs one analytics event per card
 * the first time it is seen.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.ColorRes
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.CommonTestsAdapter
import com.valmerix.databinding.FragmentComparisonBinding
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.datamodels.CommonTest
import com.valmerix.datamodels.CountComparison
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.DpUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.util.ArrayList

class OtherUserComparisonFragment : Fragment(), View.OnClickListener {

    /**
     * Built by hand in onCreateView from the views that requireChildView has checked, so it must
     * not be read before onCreateView has run.
     */
    lateinit var binding: FragmentComparisonBinding

    /**
     * One-shot flags that keep each card-view analytics event to a single log per fragment
     * instance. Nothing resets them, so a refresh does not log the events again.
     */
    var hasLoggedTestsView = false
    var hasLoggedCategoriesView = false

    /**
     * The adapter is given the same list object as tests, so loadCommonTests replaces that list's
     * contents in place and then notifies the adapter instead of assigning a new list.
     */
    lateinit var testsAdapter: CommonTestsAdapter
    lateinit var tests: ArrayList<CommonTest>
    /**
     * Set true in onCreateView just before the first loads. loadCommonCounts reads it to decide
     * whether to cover the content with the placeholder and spinner. Every success and failure
     * callback of the three requests sets it back to false, so later reloads from swipe or
     * try-again skip that placeholder step.
     */
    var isLoading = false
    /**
     * Filtered copy of the server's categories that backs the categories list. The item click
     * listener reads it by position, so its order has to match the adapter's rows.
     */
    lateinit var categories: ArrayList<String>

    /**
     * Both list views sit inside the outer scroll view with nested scrolling turned off, so their
     * height is set to fit all rows after every data change.
     */
    lateinit var categoriesListView: ListView
    lateinit var testsListView: ListView

    /**
     * Supplies the token sent with every request and the user data that decides whether the
     * promotional banner is shown.
     */
    lateinit var userCache: UserCacheManager
    lateinit var progressWheel: ProgressWheel
    lateinit var placeholderText: TextView
    lateinit var scrollView: NestedScrollView

    /**
     * Promotional card that is shown to users without a subscription once the tests-attempted row
     * has data, and hidden for subscribers.
     */
    lateinit var infinityBanner: CardView
    lateinit var viewAllText: TextView
    lateinit var adMainText: TextView
    lateinit var adSubText: TextView

    lateinit var placeholderLayout: RelativeLayout
    lateinit var logoImage: ImageView
    lateinit var analytics: FirebaseAnalytics
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var noInternetLayout: LinearLayout

    /**
     * Taken from the "user_id" argument, with an empty string when it is absent. It is sent with
     * the count request and passed on to FollowActivity.
     */
    lateinit var userId: String
    /**
     * Read from the "other_user_name" argument and may stay null. Only its first space-separated
     * word is ever displayed.
     */
    var otherUserName: String? = null

    /**
     * Each card is hidden by its own request callback when the response is empty, unusable or
     * failed, and shown again on the next success.
     */
    lateinit var countCard: CardView
    lateinit var categoriesCard: CardView
    lateinit var testsCard: CardView

    /**
     * Each metric below has three fields: the current user's value, the other user's value and the
     * row that holds both. A row is hidden when either side is null or empty.
     */
    lateinit var userTestAttemptedText: TextView
    lateinit var otherUserTestAttemptedText: TextView
    lateinit var testAttemptedRow: LinearLayout

    lateinit var userDocumentsReadText: TextView
    lateinit var otherUserDocumentsReadText: TextView
    lateinit var documentsReadRow: LinearLayout

    lateinit var userDocumentsRatedText: TextView
    lateinit var otherUserDocumentsRatedText: TextView
    lateinit var documentsRatedRow: LinearLayout

    lateinit var userAverageRankText: TextView
    lateinit var otherUserAverageRankText: TextView
    lateinit var averageRankRow: LinearLayout

    lateinit var userAveragePercentageText: TextView
    lateinit var otherUserAveragePercentageText: TextView
    lateinit var averagePercentageRow: LinearLayout

    lateinit var userAveragePercentileText: TextView
    lateinit var otherUserAveragePercentileText: TextView
    lateinit var averagePercentileRow: LinearLayout

    lateinit var userAverageAccuracyText: TextView
    lateinit var otherUserAverageAccuracyText: TextView
    lateinit var averageAccuracyRow: LinearLayout

    lateinit var userCorrectAnswersText: TextView
    lateinit var otherUserCorrectAnswersText: TextView
    lateinit var correctAnswersRow: LinearLayout

    lateinit var userLevelText: TextView
    lateinit var otherUserLevelText: TextView
    lateinit var levelRow: LinearLayout

    lateinit var userTotalUpvotesText: TextView
    lateinit var otherUserTotalUpvotesText: TextView
    lateinit var totalUpvotesRow: LinearLayout

    lateinit var userTotalAnswersText: TextView
    lateinit var otherUserTotalAnswersText: TextView
    lateinit var totalAnswersRow: LinearLayout

    /**
     * Requests the categories both users share. On success it rebuilds the categories list with
     * blank entries dropped and sizes the list view to its rows; on failure it hides the card.
     */
    fun loadCommonCategories() {
        val builder = CommonParams.Builder()
        // Reads the user id straight from the arguments with the same key and default as userId,
        // so both hold the same value.
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)

        // The call is asynchronous, so the callbacks below run later, possibly after the view has
        // been torn down. The activity, a label and the parameter string are passed to
        // ResponseResolver with it.
        RestClient.getApiService()
            .getCommonCategoriesOfInterest(params.getMap())
            .enqueue(object :
                ResponseResolver<ArrayList<String>>(
                    activity,
                    "Comparison_Common_CategoriesOfInterest",
                    params.toString()
                ) {
                override fun success(categoriesData: ArrayList<String>?) {
                    // Cleared before the attachment check, so the flag resets even when the result
                    // is thrown away.
                    isLoading = false

                    // A detached fragment cannot build the adapter, because requireActivity throws
                    // when there is no host activity, so the result is dropped.
                    if (!isAdded) return

                    // An empty response hides the card and returns before categories is cleared,
                    // so the list keeps whatever it held from an earlier load.
                    if (categoriesData!!.isEmpty()) {
                        categoriesCard.visibility = View.GONE
                        return
                    }

                    // Blank names are dropped while copying, so positions follow the filtered
                    // list. For example, a response of "Physics", "" and "Math" gives two rows,
                    // and position 1 opens a search for "Math".
                    categories.clear()
                    for (category in categoriesData) {
                        if (!TextUtils.isEmpty(category)) {
                            categories.add(category)
                        }
                    }

                    // A new adapter is made on every success over the same categories list, using
                    // the simple one-line item layout.
                    val adapter = ArrayAdapter(
                        requireActivity(),
                        LayoutIds.item_simple_list,
                        categories
                    )
                    // With nested scrolling off the list does not scroll by itself inside the
                    // outer NestedScrollView. Its height is then set to fit every row, which only
                    // works after the adapter is attached so the rows can be measured.
                    categoriesListView.isNestedScrollingEnabled = false
                    categoriesListView.adapter = adapter
                    DpUtil.setListViewHeightBasedOnChildren(categoriesListView)
                    categoriesCard.visibility = View.VISIBLE
                }

                // Failure hides the card and leaves categories untouched.
                override fun failure(error: APIError?) {
                    isLoading = false
                    categoriesCard.visibility = View.GONE
                }
            })
    }

    /**
     * Requests both users' counts and fills every metric row. On failure it shows either the
     * no-internet layout or the server's message in the placeholder.
     */
    fun loadCommonCounts() {
        // Only the first load, with isLoading still true, swaps the content for the placeholder
        // and spinner. Later calls find the flag already cleared by an earlier callback and keep
        // the current screen.
        if (isLoading) {
            binding.mSwipeRefreshLayout.visibility = View.GONE
            placeholderLayout.visibility = View.VISIBLE
            placeholderText.text = CommonUtil.getLoadingMessage(activity)
            progressWheel.spin()
            progressWheel.visibility = View.VISIBLE
        }

        val builder = CommonParams.Builder()
        // Uses the userId field read in onCreateView, while the other two loaders read the same
        // argument again.
        builder.add(userId, "UserId")
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)

        RestClient.getApiService()
            .getCommonCounts(params.getMap())
            .enqueue(object :
                ResponseResolver<CountComparison>(
                    activity,
                    "Comparison_UsersCountComparison",
                    params.toString()
                ) {
                // The loading state is undone before the attachment check, so the spinner stops
                // and the placeholder goes away even when the data is discarded.
                override fun success(userCount: CountComparison?) {
                    isLoading = false
                    binding.mSwipeRefreshLayout.visibility = View.VISIBLE
                    swipeRefreshLayout.isRefreshing = false
                    progressWheel.stopSpinning()
                    progressWheel.visibility = View.GONE
                    placeholderLayout.visibility = View.GONE

                    if (!isAdded) return

                    // Both sides are needed for any row. If the response or either user's counts
                    // are missing, the whole count card is hidden and no row is touched.
                    if (userCount == null || userCount.getMyCount() == null || userCount.getOtherCount() == null) {
                        countCard.visibility = View.GONE
                        return
                    }

                    countCard.visibility = View.VISIBLE
                    val mainUserCount =
                        userCount.getMyCount()!!
                    val otherUserCount =
                        userCount.getOtherCount()!!

                    // Every metric block below follows this pattern: hide the row when either
                    // value is null or empty (TextUtils.isEmpty is true for both), otherwise show
                    // both texts and highlight the better one. The non-null assertions in each
                    // else branch rely on this check.
                    if (TextUtils.isEmpty(mainUserCount.getTestsAttempted()) || TextUtils.isEmpty(
                            otherUserCount.getTestsAttempted()
                        )
                    ) {
                        testAttemptedRow.visibility = View.GONE
                    } else {
                        testAttemptedRow.visibility = View.VISIBLE

                        // Counts as a subscriber only when cached user data exists and reports a
                        // subscription. With no cached data the user is treated as not subscribed.
                        val isPremiumUser =
                            userCache.getUserData() != null && userCache.getUserData()!!.isSubscribed()

                        // The first name is the text before the first space, so "Ana Maria" gives
                        // "Ana". A null name makes the split throw, and the catch turns that into
                        // an empty first name.
                        val firstName = try {
                            otherUserName!!.split(" ")[0]
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        // The banner is only changed inside this branch, so when the
                        // tests-attempted row is hidden the banner keeps the visibility it already
                        // had.
                        if (!isPremiumUser) {
                            logoImage.setImageResource(DrawableIds.ic_compete_with_friend)
                            infinityBanner.visibility = View.VISIBLE
                            adMainText.visibility = View.GONE
                            // Every occurrence of the literal text "Name" in the string resource
                            // is replaced by the first name. With an empty first name the
                            // placeholder is simply removed.
                            adSubText.text = getString(StringIds.complete_with_friends)
                                .replace("Name", firstName)
                            adSubText.visibility = View.VISIBLE
                            binding.infinityBinding.faqsText.text = "with $firstName"
                            // A new listener is attached on every successful load and gets this
                            // fragment.
                            infinityBanner.setOnClickListener(CompeteWithFriendClickListener(
                                this@OtherUserComparisonFragment
                            ))
                        } else {
                            infinityBanner.visibility = View.GONE
                        }
                        userTestAttemptedText.text = mainUserCount.getTestsAttempted()
                        otherUserTestAttemptedText.text = otherUserCount.getTestsAttempted()
                        // Values are parsed as numbers inside highlightComparison, so each
                        // non-empty count must be numeric text such as "12" or "87.5".
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getTestsAttempted()!!, userTestAttemptedText,
                            otherUserCount.getTestsAttempted()!!,
                            otherUserTestAttemptedText, binding.testAttemptedIcon
                        )
                    }

                    // Level uses the same rule as the other rows: the higher number is
                    // highlighted.
                    if (TextUtils.isEmpty(mainUserCount.getLevel()) || TextUtils.isEmpty(
                            otherUserCount.getLevel()
                        )
                    ) {
                        levelRow.visibility = View.GONE
                    } else {
                        levelRow.visibility = View.VISIBLE
                        userLevelText.text = mainUserCount.getLevel()
                        otherUserLevelText.text = otherUserCount.getLevel()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getLevel()!!, userLevelText, otherUserCount.getLevel()!!,
                            otherUserLevelText, binding.levelIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getDocumentsRead()) || TextUtils.isEmpty(
                            otherUserCount.getDocumentsRead()
                        )
                    ) {
                        documentsReadRow.visibility = View.GONE
                    } else {
                        documentsReadRow.visibility = View.VISIBLE
                        userDocumentsReadText.text = mainUserCount.getDocumentsRead()
                        otherUserDocumentsReadText.text = otherUserCount.getDocumentsRead()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getDocumentsRead()!!, userDocumentsReadText,
                            otherUserCount.getDocumentsRead()!!,
                            otherUserDocumentsReadText, binding.documentsReadIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getDocumentsRated()) || TextUtils.isEmpty(
                            otherUserCount.getDocumentsRated()
                        )
                    ) {
                        documentsRatedRow.visibility = View.GONE
                    } else {
                        documentsRatedRow.visibility = View.VISIBLE
                        userDocumentsRatedText.text = mainUserCount.getDocumentsRated()
                        otherUserDocumentsRatedText.text = otherUserCount.getDocumentsRated()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getDocumentsRated()!!, userDocumentsRatedText,
                            otherUserCount.getDocumentsRated()!!,
                            otherUserDocumentsRatedText, binding.documentsRatedIcon
                        )
                    }

                    // Average rank is not passed to highlightComparison, because a smaller rank is
                    // better there and a rank of exactly "0" is treated as having no rank.
                    if (TextUtils.isEmpty(mainUserCount.getAverageRank()) || TextUtils.isEmpty(
                            otherUserCount.getAverageRank()
                        )
                    ) {
                        averageRankRow.visibility = View.GONE
                    } else {
                        averageRankRow.visibility = View.VISIBLE
                        binding.averageRankIcon.visibility = View.VISIBLE
                        userAverageRankText.text = mainUserCount.getAverageRank()
                        otherUserAverageRankText.text = otherUserCount.getAverageRank()

                        // For rank a lower non-zero value is better, so the highlight is inverted
                        if (mainUserCount.getAverageRank()!!.toDouble() > otherUserCount.getAverageRank()!!.toDouble()) {
                            // The current user's rank is the larger number. When the other side is
                            // the text "0" the current user still wins; for example 12 against 0
                            // highlights the current user with the left arrow. Only the exact text
                            // "0" counts here; "0.0" is compared as a number.
                            if (otherUserCount.getAverageRank() == "0") {
                                otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                userAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.almost_black
                                    )
                                )
                                userAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.green
                                    )
                                )
                                binding.averageRankIcon.background =
                                    ContextCompat.getDrawable(
                                        requireActivity(), DrawableIds.ic_toggle_left
                                    )
                            } else {
                                userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.green
                                    )
                                )
                                userAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.almost_black
                                    )
                                )
                                binding.averageRankIcon.background =
                                    ContextCompat.getDrawable(
                                        requireActivity(), DrawableIds.ic_toggle_right
                                    )
                            }
                        } else if (mainUserCount.getAverageRank()!!.toDouble() < otherUserCount.getAverageRank()!!.toDouble()) {
                            // The current user's rank is the smaller number. If it is the text "0"
                            // the other user wins instead; for example 0 against 7 highlights the
                            // other user with the right arrow.
                            if (mainUserCount.getAverageRank() == "0") {
                                userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.green
                                    )
                                )
                                userAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.almost_black
                                    )
                                )
                                binding.averageRankIcon.background =
                                    ContextCompat.getDrawable(
                                        requireActivity(), DrawableIds.ic_toggle_right
                                    )
                            } else {
                                // Both ranks are non-zero and the current user's is smaller, so it
                                // wins: 3 against 7 highlights the current user and shows the left
                                // arrow.
                                otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                userAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.almost_black
                                    )
                                )
                                userAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(), ColorRes.green
                                    )
                                )
                                binding.averageRankIcon.background =
                                    ContextCompat.getDrawable(
                                        requireActivity(), DrawableIds.ic_toggle_left
                                    )
                            }
                        } else if (mainUserCount.getAverageRank()!!.toDouble() == otherUserCount.getAverageRank()!!.toDouble()) {
                            // Equal ranks, e.g. 5 against 5.0, leave both values plain and hide
                            // the arrow. The arrow is made visible again before the comparison.
                            userAverageRankText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(), ColorRes.almost_black
                                )
                            )
                            userAverageRankText.setTypeface(null, Typeface.NORMAL)
                            otherUserAverageRankText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(), ColorRes.almost_black
                                )
                            )
                            otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                            binding.averageRankIcon.visibility = View.INVISIBLE
                        }
                    }

                    // This and every row below go through highlightComparison, where the larger
                    // number wins.
                    if (TextUtils.isEmpty(mainUserCount.getAveragePercentage()) || TextUtils.isEmpty(
                            otherUserCount.getAveragePercentage()
                        )
                    ) {
                        averagePercentageRow.visibility = View.GONE
                    } else {
                        // For example "82.5" against "70" marks the current user's percentage
                        // green and bold and points the arrow left.
                        averagePercentageRow.visibility = View.VISIBLE
                        userAveragePercentageText.text = mainUserCount.getAveragePercentage()
                        otherUserAveragePercentageText.text = otherUserCount.getAveragePercentage()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getAveragePercentage()!!, userAveragePercentageText,
                            otherUserCount.getAveragePercentage()!!, otherUserAveragePercentageText,
                            binding.averagePercentageIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getAveragePercentile()) || TextUtils.isEmpty(
                            otherUserCount.getAveragePercentile()
                        )
                    ) {
                        averagePercentileRow.visibility = View.GONE
                    } else {
                        // Percentile follows the larger-wins rule.
                        averagePercentileRow.visibility = View.VISIBLE
                        userAveragePercentileText.text = mainUserCount.getAveragePercentile()
                        otherUserAveragePercentileText.text = otherUserCount.getAveragePercentile()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getAveragePercentile()!!, userAveragePercentileText,
                            otherUserCount.getAveragePercentile()!!, otherUserAveragePercentileText,
                            binding.averagePercentileIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getAverageAccuracy()) || TextUtils.isEmpty(
                            otherUserCount.getAverageAccuracy()
                        )
                    ) {
                        averageAccuracyRow.visibility = View.GONE
                    } else {
                        // Accuracy follows the larger-wins rule.
                        averageAccuracyRow.visibility = View.VISIBLE
                        userAverageAccuracyText.text = mainUserCount.getAverageAccuracy()
                        otherUserAverageAccuracyText.text = otherUserCount.getAverageAccuracy()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getAverageAccuracy()!!, userAverageAccuracyText,
                            otherUserCount.getAverageAccuracy()!!, otherUserAverageAccuracyText,
                            binding.averageAccuracyIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getCorrectAnswers()) || TextUtils.isEmpty(
                            otherUserCount.getCorrectAnswers()
                        )
                    ) {
                        correctAnswersRow.visibility = View.GONE
                    } else {
                        // Correct answers follow the larger-wins rule.
                        correctAnswersRow.visibility = View.VISIBLE
                        userCorrectAnswersText.text = mainUserCount.getCorrectAnswers()
                        otherUserCorrectAnswersText.text = otherUserCount.getCorrectAnswers()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getCorrectAnswers()!!, userCorrectAnswersText,
                            otherUserCount.getCorrectAnswers()!!, otherUserCorrectAnswersText,
                            binding.correctAnswersIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getTotalUpvotes()) || TextUtils.isEmpty(
                            otherUserCount.getTotalUpvotes()
                        )
                    ) {
                        totalUpvotesRow.visibility = View.GONE
                    } else {
                        // Upvotes follow the larger-wins rule.
                        totalUpvotesRow.visibility = View.VISIBLE
                        userTotalUpvotesText.text = mainUserCount.getTotalUpvotes()
                        otherUserTotalUpvotesText.text = otherUserCount.getTotalUpvotes()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getTotalUpvotes()!!, userTotalUpvotesText,
                            otherUserCount.getTotalUpvotes()!!, otherUserTotalUpvotesText,
                            binding.totalUpvotesIcon
                        )
                    }

                    if (TextUtils.isEmpty(mainUserCount.getTotalAnswers()) || TextUtils.isEmpty(
                            otherUserCount.getTotalAnswers()
                        )
                    ) {
                        totalAnswersRow.visibility = View.GONE
                    } else {
                        // Total answers is the last row. Each row is evaluated on its own, so any
                        // mix of visible and hidden rows can result from one response.
                        totalAnswersRow.visibility = View.VISIBLE
                        userTotalAnswersText.text = mainUserCount.getTotalAnswers()
                        otherUserTotalAnswersText.text = otherUserCount.getTotalAnswers()
                        highlightComparison(
                            this@OtherUserComparisonFragment,
                            mainUserCount.getTotalAnswers()!!, userTotalAnswersText,
                            otherUserCount.getTotalAnswers()!!, otherUserTotalAnswersText,
                            binding.totalAnswersIcon
                        )
                    }
                }

                // On failure the content and the placeholder are both made visible and the swipe
                // indicator is stopped. The count card and rows keep whatever state they already
                // had.
                override fun failure(error: APIError?) {
                    isLoading = false
                    binding.mSwipeRefreshLayout.visibility = View.VISIBLE
                    swipeRefreshLayout.isRefreshing = false
                    placeholderLayout.visibility = View.VISIBLE
                    // A connectivity failure shows the no-internet layout, whose try-again button
                    // reloads everything. Any other error puts the server's message into the
                    // placeholder text and hides that layout.
                    if (error!!.isNoInternet()) {
                        noInternetLayout.visibility = View.VISIBLE
                    } else {
                        placeholderText.text = error.getMessage()
                        noInternetLayout.visibility = View.GONE
                    }
                    progressWheel.stopSpinning()
                    progressWheel.visibility = View.GONE
                }
            })
    }

    /**
     * Requests the tests both users have taken. It fills the shared tests list, caps the rows
     * shown at first and sizes the list view.
     */
    fun loadCommonTests() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)

        RestClient.getApiService()
            .getCommonTests(params.getMap())
            .enqueue(object :
                ResponseResolver<ArrayList<CommonTest>>(
                    activity,
                    "Comparison_GetMyCommonTestWithUser",
                    params.toString()
                ) {
                // Unlike the other two callbacks there is no attachment check here. Only views and
                // the adapter are touched, never requireActivity.
                override fun success(commonTests: ArrayList<CommonTest>?) {
                    isLoading = false
                    // An empty list hides the card and returns before tests is cleared, so the
                    // adapter keeps its earlier rows.
                    if (commonTests!!.isEmpty()) {
                        testsCard.visibility = View.GONE
                        return
                    }

                    testsCard.visibility = View.VISIBLE
                    // At most five rows are shown at first, and the view-all toggle appears only
                    // when there are more. For example, 8 tests show 5 rows with the toggle, and 4
                    // tests show all 4 without it.
                    val visibleCount = if (commonTests.size > 5) {
                        viewAllText.visibility = View.VISIBLE
                        5
                    } else {
                        viewAllText.visibility = View.GONE
                        commonTests.size
                    }
                    // Replaced in place because the adapter holds this same list object.
                    tests.clear()
                    tests.addAll(commonTests)
                    // The cap is set before notifying, so the adapter redraws with the new row
                    // count, and the height is set after that so it fits the rows actually shown.
                    testsAdapter.visibleCount = visibleCount
                    testsAdapter.notifyDataSetChanged()
                    DpUtil.setListViewHeightBasedOnChildren(testsListView)
                }

                // Failure hides the card and keeps the previous tests.
                override fun failure(error: APIError?) {
                    isLoading = false
                    testsCard.visibility = View.GONE
                }
            })
    }

    /**
     * The two cards open the same screen and differ only in api_type: 1 for the followers card and
     * 2 for the following card. Both pass the other user's id and the isFromOthersFollowing flag.
     * The two ids are checked separately, and a click on any other view does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == ViewIds.cvFollowers) {
            analytics.logEvent("OtherProfile_followers_btn_click", null)
            val i_profile = Intent(activity, FollowActivity::class.java)
            val bundle_profile = Bundle()
            bundle_profile.putInt("api_type", 1)
            bundle_profile.putBoolean("isFromOthersFollowing", true)
            bundle_profile.putString("userid", userId)
            i_profile.putExtras(bundle_profile)
            startActivity(i_profile)
        }
        if (view.id == ViewIds.cvFollowing) {
            analytics.logEvent("OtherProfile_following_btn_click", null)
            val i_profile = Intent(activity, FollowActivity::class.java)
            val bundle_profile = Bundle()
            bundle_profile.putInt("api_type", 2)
            bundle_profile.putBoolean("isFromOthersFollowing", true)
            bundle_profile.putString("userid", userId)
            i_profile.putExtras(bundle_profile)
            startActivity(i_profile)
        }
    }

    /**
     * Builds and wires the whole screen, then starts the first loads. The order of steps matters:
     * the layout is checked, then the binding and view fields are set, then the listeners are
     * attached, then isLoading is set and the requests are sent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's own layout parameters are not applied here. The
        // root is later cast to RelativeLayout, which the layout's root must be.
        val view = layoutInflater.inflate(LayoutIds.fragment_comparison, null, false)

        // Every view of the layout must be present, checked in layout order
        requireChildView<View>(view, ViewIds.cvCategories)
        requireChildView<View>(view, ViewIds.cvCount)
        val followersCard = requireChildView<CardView>(view, ViewIds.cvFollowers)
        val followingCard = requireChildView<CardView>(view, ViewIds.cvFollowing)
        requireChildView<View>(view, ViewIds.cvTests)
        // The included banner layout gets its own binding, which the count callback reaches as
        // infinityBinding.
        val infinityBinding = InfinityFaqBinding.bind(requireChildView<View>(view, ViewIds.infinity))
        val averageAccuracyIcon = requireChildView<ImageView>(view, ViewIds.ivAverageAccuracy)
        val averagePercentageIcon = requireChildView<ImageView>(view, ViewIds.ivAveragePercentage)
        val averagePercentileIcon = requireChildView<ImageView>(view, ViewIds.ivAveragePercentile)
        val averageRankIcon = requireChildView<ImageView>(view, ViewIds.ivAverageRank)
        val correctAnswersIcon = requireChildView<ImageView>(view, ViewIds.ivCorrectAnswers)
        val documentsRatedIcon = requireChildView<ImageView>(view, ViewIds.ivDocumentsRated)
        val documentsReadIcon = requireChildView<ImageView>(view, ViewIds.ivDocumentsRead)
        val followingIcon = requireChildView<ImageView>(view, ViewIds.ivImageFollowing)
        val followersIcon = requireChildView<ImageView>(view, ViewIds.ivImageFollwers)
        val testAttemptedIcon = requireChildView<ImageView>(view, ViewIds.ivTestAttempted)
        val totalAnswersIcon = requireChildView<ImageView>(view, ViewIds.ivTotalAnswers)
        val totalUpvotesIcon = requireChildView<ImageView>(view, ViewIds.ivTotalUpvotes)
        val levelIcon = requireChildView<ImageView>(view, ViewIds.ivUserLevel)
        requireChildView<View>(view, ViewIds.llAverageAccuracy)
        requireChildView<View>(view, ViewIds.llAveragePercentage)
        requireChildView<View>(view, ViewIds.llAveragePercentile)
        requireChildView<View>(view, ViewIds.llAverageRank)
        requireChildView<View>(view, ViewIds.llCorrectAnswers)
        requireChildView<View>(view, ViewIds.llDocumentsRated)
        requireChildView<View>(view, ViewIds.llDocumentsRead)
        requireChildView<View>(view, ViewIds.llLevel)
        requireChildView<View>(view, ViewIds.llTestAttempted)
        requireChildView<View>(view, ViewIds.llTotalAnswers)
        requireChildView<View>(view, ViewIds.llTotalUpvotes)
        requireChildView<View>(view, ViewIds.lvCategories)
        requireChildView<View>(view, ViewIds.lvTests)
        requireChildView<View>(view, ViewIds.mScroll)
        // Only the views kept in locals here are passed to the binding. The others are checked for
        // presence and then looked up again by id further down.
        val refreshLayout = requireChildView<SwipeRefreshLayout>(view, ViewIds.mSwipeRefreshLayout)
        val space = requireChildView<View>(view, ViewIds.space)
        requireChildView<View>(view, ViewIds.tvFollowersLabel)
        val followersValue = requireChildView<TextView>(view, ViewIds.tvFollowersValue)
        requireChildView<View>(view, ViewIds.tvFollowingLabel)
        val followingValue = requireChildView<TextView>(view, ViewIds.tvFollowingValue)
        requireChildView<View>(view, ViewIds.tvOtherUserAverageAccuracy)
        requireChildView<View>(view, ViewIds.tvOtherUserAveragePercentage)
        requireChildView<View>(view, ViewIds.tvOtherUserAveragePercentile)
        requireChildView<View>(view, ViewIds.tvOtherUserAverageRank)
        requireChildView<View>(view, ViewIds.tvOtherUserCorrectAnswers)
        requireChildView<View>(view, ViewIds.tvOtherUserDocumentsRated)
        requireChildView<View>(view, ViewIds.tvOtherUserDocumentsRead)
        requireChildView<View>(view, ViewIds.tvOtherUserLevel)
        requireChildView<View>(view, ViewIds.tvOtherUserName1)
        requireChildView<View>(view, ViewIds.tvOtherUserName2)
        requireChildView<View>(view, ViewIds.tvOtherUserTestAttempted)
        requireChildView<View>(view, ViewIds.tvOtherUserTotalAnswers)
        requireChildView<View>(view, ViewIds.tvOtherUserTotalUpvotes)
        requireChildView<View>(view, ViewIds.tvUserAverageAccuracy)
        requireChildView<View>(view, ViewIds.tvUserAveragePercentage)
        requireChildView<View>(view, ViewIds.tvUserAveragePercentile)
        requireChildView<View>(view, ViewIds.tvUserAverageRank)
        requireChildView<View>(view, ViewIds.tvUserCorrectAnswers)
        requireChildView<View>(view, ViewIds.tvUserDocumentsRated)
        requireChildView<View>(view, ViewIds.tvUserDocumentsRead)
        requireChildView<View>(view, ViewIds.tvUserLevel)
        requireChildView<View>(view, ViewIds.tvUserName1)
        requireChildView<View>(view, ViewIds.tvUserName2)
        requireChildView<View>(view, ViewIds.tvUserTestAttempted)
        requireChildView<View>(view, ViewIds.tvUserTotalAnswers)
        requireChildView<View>(view, ViewIds.tvUserTotalUpvotes)
        requireChildView<View>(view, ViewIds.tvViewAll1)

        // This cast fails with a ClassCastException if the layout's root is not a RelativeLayout.
        val mainLayout = view as RelativeLayout
        // Positional arguments: each view has to sit in the slot the binding's constructor expects
        // for it.
        binding = FragmentComparisonBinding(
            mainLayout, followersCard, followingCard, infinityBinding,
            averageAccuracyIcon, averagePercentageIcon, averagePercentileIcon,
            averageRankIcon, correctAnswersIcon, documentsRatedIcon, documentsReadIcon,
            followingIcon, followersIcon, testAttemptedIcon, totalAnswersIcon,
            totalUpvotesIcon, levelIcon, refreshLayout, space, followersValue, followingValue
        )
        // Created before the adapter below is given it, so both refer to the same list for the
        // life of the view.
        tests = ArrayList()
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        userCache = UserCacheManager(getActivity())

        // When "user_id" is absent this is an empty string, which is then sent with every request.
        userId = requireArguments().getString("user_id", "")
        categories = ArrayList()

        logoImage = mainLayout.findViewById(ViewIds.ivLogo)
        placeholderText = mainLayout.findViewById(ViewIds.tvPlaceholder)

        // Each user's name appears in two labels, so both copies are set from the same value.
        val nameSelf1 = mainLayout.findViewById<TextView>(ViewIds.tvUserName1)
        val nameSelf2 = mainLayout.findViewById<TextView>(ViewIds.tvUserName2)
        val nameOther1 = mainLayout.findViewById<TextView>(ViewIds.tvOtherUserName1)
        val nameOther2 = mainLayout.findViewById<TextView>(ViewIds.tvOtherUserName2)

        viewAllText = mainLayout.findViewById(ViewIds.tvViewAll1)

        infinityBanner = mainLayout.findViewById(ViewIds.cvInfinityBanner)
        adMainText = mainLayout.findViewById(ViewIds.tvAdMainText)
        adSubText = mainLayout.findViewById(ViewIds.tvAdSubText)

        userTestAttemptedText = mainLayout.findViewById(ViewIds.tvUserTestAttempted)
        otherUserTestAttemptedText = mainLayout.findViewById(ViewIds.tvOtherUserTestAttempted)
        testAttemptedRow = mainLayout.findViewById(ViewIds.llTestAttempted)

        userDocumentsReadText = mainLayout.findViewById(ViewIds.tvUserDocumentsRead)
        otherUserDocumentsReadText = mainLayout.findViewById(ViewIds.tvOtherUserDocumentsRead)
        documentsReadRow = mainLayout.findViewById(ViewIds.llDocumentsRead)

        userDocumentsRatedText = mainLayout.findViewById(ViewIds.tvUserDocumentsRated)
        otherUserDocumentsRatedText = mainLayout.findViewById(ViewIds.tvOtherUserDocumentsRated)
        documentsRatedRow = mainLayout.findViewById(ViewIds.llDocumentsRated)

        userAverageRankText = mainLayout.findViewById(ViewIds.tvUserAverageRank)
        otherUserAverageRankText = mainLayout.findViewById(ViewIds.tvOtherUserAverageRank)
        averageRankRow = mainLayout.findViewById(ViewIds.llAverageRank)

        userAveragePercentageText = mainLayout.findViewById(ViewIds.tvUserAveragePercentage)
        otherUserAveragePercentageText = mainLayout.findViewById(ViewIds.tvOtherUserAveragePercentage)
        averagePercentageRow = mainLayout.findViewById(ViewIds.llAveragePercentage)

        userAveragePercentileText = mainLayout.findViewById(ViewIds.tvUserAveragePercentile)
        otherUserAveragePercentileText = mainLayout.findViewById(ViewIds.tvOtherUserAveragePercentile)
        averagePercentileRow = mainLayout.findViewById(ViewIds.llAveragePercentile)

        userAverageAccuracyText = mainLayout.findViewById(ViewIds.tvUserAverageAccuracy)
        otherUserAverageAccuracyText = mainLayout.findViewById(ViewIds.tvOtherUserAverageAccuracy)
        averageAccuracyRow = mainLayout.findViewById(ViewIds.llAverageAccuracy)

        userCorrectAnswersText = mainLayout.findViewById(ViewIds.tvUserCorrectAnswers)
        otherUserCorrectAnswersText = mainLayout.findViewById(ViewIds.tvOtherUserCorrectAnswers)
        correctAnswersRow = mainLayout.findViewById(ViewIds.llCorrectAnswers)

        levelRow = mainLayout.findViewById(ViewIds.llLevel)
        userLevelText = mainLayout.findViewById(ViewIds.tvUserLevel)
        otherUserLevelText = mainLayout.findViewById(ViewIds.tvOtherUserLevel)

        totalUpvotesRow = mainLayout.findViewById(ViewIds.llTotalUpvotes)
        userTotalUpvotesText = mainLayout.findViewById(ViewIds.tvUserTotalUpvotes)
        otherUserTotalUpvotesText = mainLayout.findViewById(ViewIds.tvOtherUserTotalUpvotes)

        totalAnswersRow = mainLayout.findViewById(ViewIds.llTotalAnswers)
        userTotalAnswersText = mainLayout.findViewById(ViewIds.tvUserTotalAnswers)
        otherUserTotalAnswersText = mainLayout.findViewById(ViewIds.tvOtherUserTotalAnswers)

        // The current user's name comes from CommonUtil and is shown in full, while the other
        // user's name is cut to its first word.
        val userNameSelf = CommonUtil.getUserName(
            activity
        )
        nameSelf1.text = userNameSelf
        nameSelf2.text = userNameSelf

        // Bundle.getInt returns 0 for a missing key, so absent counts show as "0".
        otherUserName = requireArguments().getString("other_user_name")
        val followers = requireArguments().getInt("followers")
        val following = requireArguments().getInt("following")
        binding.followersCard.setOnClickListener(this)
        binding.followingCard.setOnClickListener(this)
        binding.followersCountText.text = followers.toString()
        binding.followingCountText.text = following.toString()
        // For an empty or absent name the two labels keep the text from the layout. Otherwise they
        // show the first word, so "Ana Maria" shows "Ana".
        if (arguments != null && !TextUtils.isEmpty(otherUserName)) {
            nameOther1.text = otherUserName!!.split(" ")[0]
            nameOther2.text = otherUserName!!.split(" ")[0]
        }

        // List setup: nested scrolling off, the same tests list shared with the adapter, and a
        // starting row count of 0 because tests is still empty here.
        testsListView = mainLayout.findViewById(ViewIds.lvTests)
        testsListView.isNestedScrollingEnabled = false
        val adapter = CommonTestsAdapter()
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 3.456 formats
        // as "3.46" and 2.0 as "2".
        adapter.decimalFormat = DecimalFormat("#.##")
        adapter.context = activity
        adapter.tests = tests
        adapter.visibleCount = tests.size
        testsAdapter = adapter
        testsListView.adapter = testsAdapter

        categoriesListView = mainLayout.findViewById(ViewIds.lvCategories)
        // A click on a category opens SearchResultActivity with that category's text.
        categoriesListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view1, position, id ->
                val c = requireActivity()
                val query = categories[position]
                if (query != null && query.isNotEmpty()) {
                    // The extras come from a call given the key "query" and the clicked category.
                    val b = androidx.privacysandbox.ads.adservices.java.internal.a.f("query", query)
                    val intent = Intent(c, SearchResultActivity::class.java)
                    intent.putExtras(b)
                    c.startActivity(intent)
                    // When this fragment is hosted by SearchResultActivity, the host finishes
                    // after starting the new search, so only the new results screen stays in the
                    // back stack.
                    if (c is SearchResultActivity) {
                        c.finish()
                    }
                }
            }

        // These fields must be set before any load callback can run, because the callbacks below
        // show and hide them.
        categoriesCard = mainLayout.findViewById(ViewIds.cvCategories)
        countCard = mainLayout.findViewById(ViewIds.cvCount)
        testsCard = mainLayout.findViewById(ViewIds.cvTests)
        placeholderLayout = mainLayout.findViewById(ViewIds.rlPlaceholder)
        progressWheel = mainLayout.findViewById(ViewIds.progress_wheel)
        swipeRefreshLayout = mainLayout.findViewById(ViewIds.mSwipeRefreshLayout)
        noInternetLayout = mainLayout.findViewById(ViewIds.llNoInternet)
        scrollView = mainLayout.findViewById(ViewIds.mScroll)

        // A pull reloads all three sections at once. The responses arrive independently, so their
        // order of completion is not fixed.
        swipeRefreshLayout.setOnRefreshListener {
            loadCommonCategories()
            loadCommonTests()
            loadCommonCounts()
        }

        // Runs only on scroll events, so a card that is visible without any scrolling is not
        // logged until the user scrolls.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (!isAdded) return@OnScrollChangeListener

            // The rectangle is only an output buffer: getLocalVisibleRect overwrites it and
            // returns true when any part of the card is on screen.
            val rect = Rect()
            scrollView.getHitRect(rect)

            // Tests
            if (testsCard.getLocalVisibleRect(rect)) {
                if (!hasLoggedTestsView) {
                    hasLoggedTestsView = true
                    analytics.logEvent("OtherProfile_CompareTab_Tests_view", null)
                }
            }

            // Categories
            if (categoriesCard.getLocalVisibleRect(rect)) {
                if (!hasLoggedCategoriesView) {
                    hasLoggedCategoriesView = true
                    analytics.logEvent("OtherProfile_Common_Category_view", null)
                }
            }
        })

        // Must be set before loadCommonCounts runs so that the first load covers the content with
        // the placeholder and spinner.
        isLoading = true
        loadCommonCounts()
        loadCommonTests()
        loadCommonCategories()

        // Toggles the tests list between all rows and a short list, choosing the state by
        // comparing the label with the view-all string. For example, with 8 tests, expanding shows
        // 8 rows and collapsing shows 3, fewer than the 5 shown after a load.
        viewAllText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (viewAllText.text.toString() == getString(StringIds.view_all)) {
                    viewAllText.setText(StringIds.view_less)
                    testsAdapter.visibleCount = tests.size
                    testsAdapter.notifyDataSetChanged()
                    DpUtil.setListViewHeightBasedOnChildren(testsListView)
                } else {
                    viewAllText.setText(StringIds.view_all)
                    testsAdapter.visibleCount = 3
                    testsAdapter.notifyDataSetChanged()
                    DpUtil.setListViewHeightBasedOnChildren(testsListView)
                }
            }
        })
        // Try-again reloads all three sections. isLoading is already false by now, so the
        // placeholder stays until a count request succeeds and hides it.
        mainLayout.findViewById<TextView>(ViewIds.tvTryAgain).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    loadCommonCategories()
                    loadCommonTests()
                    loadCommonCounts()
                }
            })
        return mainLayout
    }

    // Looks up a child the layout must contain and fails the way a generated view binding does
    private fun <T : View> requireChildView(root: View, viewId: Int): T {
        // A null result means the id is not in the layout and leads to the exception below.
        val child: View? = androidx.browser.trusted.g.t(viewId, root)
        // The cast is unchecked because T is erased, so a view of the wrong type is not caught
        // here but fails with a ClassCastException where the result is assigned.
        @Suppress("UNCHECKED_CAST")
        return child as T?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(viewId)
            )
    }

    /**
     * highlightComparison sits here so it can also be called statically from Java.
     */
    companion object {
        /**
         * Styles one metric row where the larger number wins: green and bold for the winner, plain
         * near-black for the other, and the left arrow when the current user leads or the right
         * arrow when the other user leads. Both strings must parse as numbers. The fragment is
         * used only to get colours and drawables and must be attached, since requireActivity
         * throws otherwise.
         */
        @JvmStatic
        fun highlightComparison(
            fragment: OtherUserComparisonFragment,
            mainstr: String,
            mainText: TextView,
            otherstr: String,
            otherText: TextView,
            arrow: ImageView
        ) {
            // Made visible first because an earlier equal result may have hidden it, and the same
            // views are reused on every refresh.
            arrow.visibility = View.VISIBLE
            // For example "82.5" against "70" highlights the current user and shows the left
            // arrow.
            if (mainstr.toDouble() > otherstr.toDouble()) {
                mainText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), ColorRes.green))
                mainText.setTypeface(null, Typeface.BOLD)
                otherText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        ColorRes.almost_black
                    )
                )
                otherText.setTypeface(null, Typeface.NORMAL)
                arrow.background =
                    ContextCompat.getDrawable(
                        fragment.requireActivity(),
                        DrawableIds.ic_toggle_left
                    )
            } else if (mainstr.toDouble() < otherstr.toDouble()) {
                otherText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), ColorRes.green))
                otherText.setTypeface(null, Typeface.BOLD)
                mainText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        ColorRes.almost_black
                    )
                )
                mainText.setTypeface(null, Typeface.NORMAL)
                arrow.background =
                    ContextCompat.getDrawable(
                        fragment.requireActivity(),
                        DrawableIds.ic_toggle_right
                    )
            } else if (mainstr.toDouble() == otherstr.toDouble()) {
                mainText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        ColorRes.almost_black
                    )
                )
                mainText.setTypeface(null, Typeface.NORMAL)
                otherText.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        ColorRes.almost_black
                    )
                )
                otherText.setTypeface(null, Typeface.NORMAL)
                arrow.visibility = View.INVISIBLE
            }
        }
    }
}
