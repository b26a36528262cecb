/*
 * Routes clicks from many screens through one View.OnClickListener. The index set at construction
 * picks a branch in onClick, which casts host and extra to the types that branch expects and acts
 * on them. Host is usually the screen or adapter that owns the clicked view, and extra carries the
 * branch's companion object, often the BottomSheetDialog to close. An index paired with the wrong
 * host or extra type fails with ClassCastException when the view is clicked, not at construction.
 * The two-argument constructor always takes the notification-permission path.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.valmerix.Strings
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CategoriesCoursesAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.HomeContentBinding
import com.valmerix.databinding.HomeHeaderBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.SevenDayChallengeBinding
import com.valmerix.datamodels.ClassInfoResponse
import com.valmerix.fragment.LearnFragment
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class DialogClickHandler : View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 10 have their own branches, and any other value,
     * including the 11 set by the sheet constructor, falls to the else branch.
     */
    private val index: Int
    /**
     * Payload for the chosen branch. Its runtime type must match the branch's cast. It may be null
     * only in branch 2, which casts to a nullable binding, and in branch 6, which checks for null
     * first.
     */
    private val extra: Any?
    private val host: Any

    constructor(index: Int, host: Any, extra: Any?) {
        this.index = index
        this.host = host
        this.extra = extra
    }

    /**
     * Fixes index 11, so a click falls to the else branch: it closes bsd and then runs the
     * notification flow that suits host's activity type.
     */
    constructor(bsd: BottomSheetDialog, host: Activity) {
        this.index = 11
        this.extra = bsd
        this.host = host
    }

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                (host as CourseActivity).apply {
                    // Skips the dismissal once the course activity is finishing.
                    if (!getActivity().isFinishing) {
                        (extra as BottomSheetDialog).dismiss()
                    }
                }
            }

            1 -> {
                (host as SubCourseActivity).apply {
                    // Packs the current bundle, category and main course id for the payment screen
                    // opened below; "source" tags the entry point.
                    val openReport = Bundle().apply {
                        putInt("bundleId", bundleId)
                        putString("catName", getViewModel().catName)
                        putString("courseId", getViewModel().mainCourseId)
                        putString("source", "Dynamic Test Screen")
                    }
                    FirebaseAnalytics.getInstance(this.getActivity())
                        .logEvent("PrctRev_atmpt_instr_upgrd", null)
                    val intent = Intent(this.getActivity(), PaymentBaseActivity::class.java)
                    intent.putExtras(openReport)
                    startActivity(intent)
                    (extra as BottomSheetDialog).dismiss()
                }
            }

            2 -> {
                (host as Ref.ObjectRef<*>).apply {
                    // Hands all the work to ContentDisplayActivity.handleRelatedQuestionClick,
                    // passing the ObjectRef host unchanged, the possibly null dialog binding and
                    // the clicked view.
                    ContentDisplayActivity.handleRelatedQuestionClick(
                        this,
                        extra as RelatedQuestionDialogBinding?,
                        v
                    )
                }
            }

            3 -> {
                (host as SubscriptionPaymentActivity_Depricated).apply {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, extra as String)
                    // resolveActivity returns null when no installed app accepts a text/plain
                    // ACTION_SEND. Calling startActivity then would throw
                    // ActivityNotFoundException, so a toast is shown instead.
                    if (sendIntent.resolveActivity(packageManager) != null) {
                        startActivity(Intent.createChooser(sendIntent, "Share using"))
                    } else {
                        Toast.makeText(this, Strings.something_went_wrong, Toast.LENGTH_LONG).show()
                    }
                }
            }

            4 -> {
                (host as CourseCategoryAdapter).apply {
                    val position = (extra as CourseCategoryAdapter.CourseCategoryViewHolder).layoutPosition
                    // layoutPosition is -1 (RecyclerView.NO_POSITION) while the holder has no
                    // laid-out position, for example during a removal, and such clicks are
                    // dropped.
                    if (position > -1)
                        clickListener.onItemClick(position, v)
                }
            }

            5 -> {
                (host as CategoriesCoursesAdapter).apply {
                    val position = (extra as CategoriesCoursesAdapter.ListViewHolder).layoutPosition
                    // Passes layoutPosition straight through, including -1 when the holder has no
                    // position.
                    clickListener.onItemClick(position, v)
                }
            }

            6 -> {
                (host as LearnFragment).apply {
                    // Both preferences are written before the activity checks below. The goal time
                    // and popup flag are therefore saved even when the activity is finishing or
                    // destroyed and the toast and dismissal are skipped.
                    sharedPreferences.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", selectedChallengeTime).apply()
                    sharedPreferences.edit().putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply()
                    // The toast and dismissal need a sheet in extra and an activity that is
                    // neither finishing nor destroyed.
                    if (extra != null && !mActivity.isFinishing() && !(mActivity.isDestroyed)) {
                        Toast.makeText(
                            requireContext(),
                            "Goal set successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        (extra as BottomSheetDialog).dismiss()
                    }
                }
            }

            7 -> {
                (host as HomeActivity).apply {
                    homeViewModel.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null)
                    // The five-minute choice sets maxRetries to 5, then selects its row and radio
                    // and clears the ten- and fifteen-minute ones, so the row highlight and radio
                    // state stay in step.
                    maxRetries = 5
                    (extra as SevenDayChallengeBinding).apply {
                        parentFiveMinute.isSelected = true
                        parentTenMinute.isSelected = false
                        parentFifteenMinute.isSelected = false
                        fiveMinuteRadio.isChecked = true
                        tenMinuteRadio.isChecked = false
                        fifteenMinuteRadio.isChecked = false
                    }
                }
            }

            8 -> {
                (host as HomeActivity).apply {
                    val response = extra as ClassInfoResponse
                    // HomeActivity.dialog must be non-null when this click arrives; !! throws
                    // NullPointerException otherwise.
                    dialog!!.dismiss()
                    // Request code 55 lets this launch be told apart when its result returns to
                    // HomeActivity. The extras copy the class id, invite link and group name from
                    // the response.
                    startActivityForResult(Intent(this, LeaderBoardGroupActivity::class.java).apply {
                        putExtra("classId", response.getClassId())
                        putExtra("classInviteLink", response.getClassInviteLink())
                        putExtra("ClassGroupName", response.getClassGroupName())
                        putExtra("is_from_home_to_leaderboard", true)
                    }, 55)
                }
            }

            9 -> {
                (host as EditProfileActivityKot).apply {
                    // The literal 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(this, "Thanks for letting us know.", 1).show()
                    (extra as BottomSheetDialog).dismiss()
                }
            }

            10 -> {
                // Stores a rating of 2 in CommonUtil's shared state before redrawing. Here host is
                // the HomeContentBinding and extra the Activity, the reverse of the roles most
                // branches give them.
                CommonUtil.selectedRating = 2f
                CommonUtil.updateRatingView(2f, host as HomeContentBinding, extra as Activity)
            }

            else -> {
                (extra as BottomSheetDialog).apply {
                    if (isShowing)
                        dismiss()
                    dismiss()

                    (host as Activity).apply {
                        // Only HomeActivity, DocViewerActivity and ContentDisplayActivity get a
                        // follow-up. For any other activity the click only closes the sheet.
                        if (this is HomeActivity) {
                            val host = this
                            // POST_NOTIFICATIONS is a runtime permission only from Android 13
                            // (TIRAMISU). Older versions go straight to the app's notification
                            // settings screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // If permission is already granted, the click is forwarded to the
                                // header's notification icon, so that icon's own handler runs.
                                // binding!! and the cast require the content layout to be a
                                // HomeHeaderBinding.
                                if (ContextCompat.checkSelfPermission(
                                        host,
                                        android.Manifest.permission.POST_NOTIFICATIONS
                                    ) ==
                                    PackageManager.PERMISSION_GRANTED
                                ) {
                                    (binding!!.contentLayout as HomeHeaderBinding).notificationIcon.performClick()
                                } else {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            host, android.Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    ) {
                                        notificationSettingsLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                                    } else {
                                        notificationSettingsLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                                    }
                                }
                            } else {
                                // EXTRA_APP_PACKAGE tells the system settings screen which app's
                                // notification page to open.
                                val settingsIntent: Intent =
                                    Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .putExtra(
                                            android.provider.Settings.EXTRA_APP_PACKAGE,
                                            host.packageName
                                        )
                                host.startActivity(settingsIntent)
                            }
                        } else if (this is DocViewerActivity) {
                            val host = this
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Unlike the HomeActivity path, nothing further happens here when
                                // the permission is already granted. Only a missing permission
                                // launches notificationPermissionLauncher.
                                if (ContextCompat.checkSelfPermission(
                                        host,
                                        android.Manifest.permission.POST_NOTIFICATIONS
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            host, android.Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    ) {
                                        notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                                    } else {
                                        notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                                    }
                                }
                            } else {
                                val settingsIntent: Intent =
                                    Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .putExtra(
                                            android.provider.Settings.EXTRA_APP_PACKAGE,
                                            host.packageName
                                        )
                                host.startActivity(settingsIntent)
                            }
                        } else if (this is ContentDisplayActivity) {
                            // ContentDisplayActivity runs its own checkNotificationPermission
                            // instead of the inline version checks used above.
                            this.checkNotificationPermission()
                        }
                    }
                }
            }
        }
    }
}
