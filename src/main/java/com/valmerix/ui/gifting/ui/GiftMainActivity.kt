/*
 * Hosts the three-step gifting flow inside a navigation host and mirrors the current destination
 * in a progress bar and three step icons. createBinding checks the required views and builds
 * GiftMainBinding. onCreate casts binding to that type, sets it as the content view, wires the
 * destination listener, builds request parameters from the user cache and preferences, and asks
 * GiftViewModel for gift data. A failure response shows a toast and closes the activity. Any
 * activity result is passed on to this activity's caller and ends it.
 */
package com.valmerix.ui.gifting.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.browser.trusted.g
import androidx.compose.material3.D
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.GiftMainBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.GiftViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftMainActivity : BasePaymentActivity() {

    lateinit var defaultPreferences: SharedPreferences
    lateinit var userCacheManager: UserCacheManager
    private val viewModel: GiftViewModel by viewModels()
    /**
     * Keeps "0" when the launching intent has no bundleId extra, and is sent as the bundleid
     * parameter.
     */
    var bundleId: String = "0"

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(LayoutIds.activity_gift_main, null, false)
        // Every required child view must exist; the first missing id is reported.
        var missingId = ViewIds.constrnParentIV
        run lookup@{
            if (g.t<ConstraintLayout>(missingId, root) == null) return@lookup
            missingId = ViewIds.fragmentContainerView
            if (g.t<FragmentContainerView>(missingId, root) == null) return@lookup
            missingId = ViewIds.giftToolbar
            val toolbar = g.t<View>(missingId, root) ?: return@lookup
            // The toolbar binding is created but not kept.
            ToolbarBinding.bind(toolbar)
            missingId = ViewIds.linearPgBarStepGift
            if (g.t<ProgressBar>(missingId, root) == null) return@lookup
            missingId = ViewIds.step1Iv
            val step1Iv = g.t<ImageView>(missingId, root) ?: return@lookup
            missingId = ViewIds.step1Tv
            if (g.t<TextView>(missingId, root) == null) return@lookup
            missingId = ViewIds.step2Iv
            val step2Iv = g.t<ImageView>(missingId, root) ?: return@lookup
            missingId = ViewIds.step2Tv
            if (g.t<TextView>(missingId, root) == null) return@lookup
            missingId = ViewIds.step3Iv
            val step3Iv = g.t<ImageView>(missingId, root) ?: return@lookup
            missingId = ViewIds.step3Tv
            if (g.t<TextView>(missingId, root) == null) return@lookup
            // Only the step icons are kept, because the destination listener in onCreate redraws
            // them.
            return GiftMainBinding(root as ConstraintLayout, step1Iv, step2Iv, step3Iv)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result code and data unchanged, whatever the request code, and then
        // closes this activity.
        setResult(resultCode,data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as GiftMainBinding).root)
        CommonUtil.configureActivity(this)
       userCacheManager = UserCacheManager(this)
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        bundleId = intent.getStringExtra("bundleId") ?: bundleId

        defaultPreferences.getString("payment_currency_symbol", "₹")
        // The cast throws unless fragmentContainerView hosts a NavHostFragment. The step indicator
        // marks each step of the flow once it is reached.
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.fragmentContainerView) as NavHostFragment
        // indexOf gives -1 for a destination outside the three, so step becomes 0 and every icon
        // shows as to do. The user-details screen gives index 1, so step is 2: icons 0 and 1 show
        // done and icon 2 shows to do.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            val step = intArrayOf(ViewIds.explainProcessFragments, ViewIds.addUserGiftingDetailsFragments, com.valmerix.R.id.selectPlanFragment).indexOf(destination.id) + 1
            findViewById<ProgressBar>(ViewIds.linearPgBarStepGift).progress = step
            val steps = binding as GiftMainBinding
            listOf(steps.step1Iv, steps.step2Iv, steps.step3Iv).forEachIndexed { i, icon ->
                icon.setImageResource(if (i < step) com.valmerix.R.drawable.pay_step_done else com.valmerix.R.drawable.pay_step_todo)
            }
        }
        // catid and catname become empty strings when those preferences are unset, and course and
        // url are always fixed values.
        val params = CommonParams(CommonParams.Builder().apply {
            D.j(userCacheManager, this, "token", "apiKey", "YOUR_API_KEY")
            add(defaultPreferences.getString("catId", ""),"catid")
            add(defaultPreferences.getString("catName", ""),"catname")
            add( "0","course")
            add(bundleId,"bundleid")
            add( "","url")
        }).map

        // The observer is tied to this activity's lifecycle, so it stops receiving responses once
        // the activity is destroyed.
        viewModel.giftMedicineRequest(params)
        viewModel.giftResponse.observe(this) {
            // Only Failure is acted on, and every other response state is ignored here.
            when (it) {
                is ApiResponse.Failure -> {
                    toast(this, it.message)
                    finish()
                }

                else -> {}
            }

        }


    }

}
