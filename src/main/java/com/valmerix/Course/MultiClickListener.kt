/*
 * Serves as one shared click handler for many unrelated screens, choosing its behaviour from the
 * integer kind given at construction. target and data are cast to the types each kind expects, so
 * a caller that pairs a kind with the wrong objects gets a ClassCastException only when the view
 * is clicked. Kinds 0 to 8 each have a branch, and any other value is treated as a Snackbar action
 * wrapper. Kind 6 keeps its toggle state in the caller's Ref.BooleanRef, so one shared object lets
 * the state carry over between clicks.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.ViewIds
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.ChoiceAdapter
import com.valmerix.adapter.ClickableAdapter
import com.valmerix.adapter.SelectableAdapter2
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.SevenDayChallengeBinding
import com.valmerix.home.HomeActivity
import com.valmerix.util.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class MultiClickListener(
    val kind: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {

    // Shared click listener: kind picks the handler, target and data are the values it works on.

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // target=SubCourseActivity, data=BottomSheetDialog
                val activity = target as SubCourseActivity
                val bottomSheet = data as BottomSheetDialog
                
                activity.startAttempt(
                    0,
                    -1,
                    "Practice_Attempt"
                )
                // Writes 1 under a key built from the sub-course id, so a subCourseId of "42"
                // gives the key "42TestClickCount". apply() saves it asynchronously.
                activity.getViewModel().defaultPreferences.edit().putInt(activity.getViewModel().subCourseId + "TestClickCount", 1).apply()
                activity.getViewModel().firebaseAnalytics.logEvent("SubCourseScr_popup_prct_prct", null)
                // The sheet is dismissed only after the attempt has started and the event has been
                // logged.
                bottomSheet.dismiss()
            }
            1 -> {
                // target=SubCourseActivity__, data=String
                val activity = target as SubCourseActivity__
                val url = data as String?
                val whatsappIntent = Intent(Intent.ACTION_SEND)
                whatsappIntent.type = "text/plain"
                // Limiting the intent to this package means the share goes straight to that app
                // with no chooser. If the app is missing, startActivity throws, and the catch
                // below turns that into a toast.
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, url)
                try {
                    activity.startActivity(whatsappIntent)
                } catch (ex: android.content.ActivityNotFoundException) {
                    Toast.makeText(activity.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            2 -> {
                // target=SubscriptionPaymentActivity_Depricated, data=Dialog
                val activity = target as SubscriptionPaymentActivity_Depricated
                // The dialog is touched only while the activity is neither finishing nor
                // destroyed, and then only when it is non-null and showing. In any other case the
                // click does nothing.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val dialog = data as Dialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            3 -> {
                // target=ChoiceAdapter, data=ChoiceViewHolder
                val adapter = target as ChoiceAdapter
                val holder = data as ChoiceAdapter.ChoiceViewHolder
                // The holder's layout position goes to the listener without a range check, unlike
                // kind 4.
                adapter.listener.onItemClick(holder.layoutPosition, v)
            }
            4 -> {
                // target=SelectableAdapter2, data=SelectableViewHolder
                val adapter = target as SelectableAdapter2
                val holder = data as SelectableAdapter2.SelectableViewHolder
                val pos = holder.layoutPosition
                // layoutPosition is -1 when the holder has no position, and it can be past the end
                // if items shrank. Either case ignores the click without changing the selection.
                if (pos > -1 && pos < adapter.items.size) {
                    adapter.selectedPosition = pos
                    // Every row is redrawn so that the old selection is cleared and the new one is
                    // shown before the listener hears about the click.
                    adapter.notifyDataSetChanged()
                    adapter.listener.onItemClick(pos, v)
                }
            }
            5 -> {
                // target=ClickableAdapter, data=ClickableViewHolder
                val adapter = target as ClickableAdapter
                val holder = data as ClickableAdapter.ClickableViewHolder
                adapter.listener.onItemClick(holder.layoutPosition, v)
            }
            6 -> {
                // target=DocViewerActivity, data=Ref.BooleanRef
                val activity = target as DocViewerActivity
                @Suppress("LocalVariableName")
                val _isDownscrolling = data as Ref.BooleanRef
                // Both logs record the state before the toggle, which helps when checking which
                // direction the next transition will take.
                Log.e(activity.logTag,"transiotn="+activity.motionLayout?.currentState+"_"+_isDownscrolling.element)
                Log.e(activity.logTag,"transiotn=hh"+activity.motionLayout?.startState+"_"+_isDownscrolling.element)
                // The flag alternates on each click. Starting from false, the first click calls
                // transitionToEnd() and sets it to true, and the second calls transitionToStart() and sets it back to false.
                // Both branches set the same transition first.
                if (_isDownscrolling.element) {
                    activity.motionLayout?.setTransition(ViewIds.startDocHead, ViewIds.endDocHead)
                    Log.e(activity.logTag,"transiotn=hh"+activity.motionLayout?.startState+"_"+ViewIds.endDocHead)
                    _isDownscrolling.element = false
                    activity.motionLayout?.transitionToStart()
                } else {
                    activity.motionLayout?.setTransition(ViewIds.startDocHead, ViewIds.endDocHead)
                    Log.e(activity.logTag,"transiotn=hh"+activity.motionLayout?.startState+"_"+ViewIds.endDocHead)
                    _isDownscrolling.element = true
                    activity.motionLayout?.transitionToEnd()
                }

            }
            7 -> {
                // target=HomeActivity, data=SevenDayChallengeBinding
                val activity = target as HomeActivity
                val binding = data as SevenDayChallengeBinding
                activity.homeViewModel.firebaseAnalytics
                    .logEvent("Popup_7D_Chllnge_5min_click", null)
                activity.maxRetries = 10
                // The three container flags and the three radio buttons are set as matching pairs,
                // so exactly the ten-minute option ends up both selected and checked.
                binding.parentFiveMinute.isSelected = false
                binding.parentTenMinute.isSelected = true
                binding.parentFifteenMinute.isSelected = false
                binding.fiveMinuteRadio.isChecked = false
                binding.tenMinuteRadio.isChecked = true
                binding.fifteenMinuteRadio.isChecked = false
            }
            8 -> {
                // target=Activity, data=GoogleSignInClient
                val activity = target as Activity
                val googleSignInClient = data as GoogleSignInClient
                // The helper's context is set before canStartSignIn is called, and the sign-in is
                // skipped entirely when that check returns false.
                GoogleSignInHelper.context = activity
                if (GoogleSignInHelper.canStartSignIn()) {
                    try {
                        ProgressDialogHelper.show(activity)
                        val signInIntent = googleSignInClient.getSignInIntent()
                        // The sign-in result comes back to this activity's onActivityResult under
                        // request code 810, after the progress dialog has been shown.
                        activity.startActivityForResult(signInIntent, 810)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // target=Snackbar, data=the action's click listener
                val snackbar = target as Snackbar
                val originalListener = data as View.OnClickListener
                // run the action, then dismiss the snackbar
                originalListener.onClick(v)
                // Dismissing after the action runs means the action still sees the snackbar while
                // it executes.
                snackbar.dismiss()
            }
        }
    }
}
