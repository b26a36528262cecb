package com.valmerix.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.valmerix.Course.ViewClickDispatcher
import com.valmerix.activity.DispatchClickListener
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.datamodels.UserData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.truecaller.android.sdk.oAuth.TcSdk

/**
 * Edit profile: name, city and about, a phone number to verify, and more options under "view
 * more". Saving sends the profile to the server and keeps the user it answers.
 */
class EditProfileActivityKot : AppCompatActivity() {

    var binding: ViewBinding? = null
    var isActive = true
    var dialog: Dialog? = null
    var dialogPending = false
    lateinit var truecallerSdk: TcSdk
    lateinit var activityInstance: Activity
    var resizeRunnable: Runnable? = null
    var handler: Handler? = null
    var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    var analytics: FirebaseAnalytics? = null
    private lateinit var nameInput: EditText
    private lateinit var aboutInput: EditText

    fun requireBinding(): ViewBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ui = EditProfileBinding.inflate(layoutInflater)
        binding = ui
        setContentView(ui.root)
        activityInstance = this
        handler = Handler(Looper.getMainLooper())
        truecallerSdk = TcSdk.getInstance()
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        analytics = FirebaseAnalytics.getInstance(this)
        val user = userCacheManager!!.getUserData()

        nameInput = EditText(this)
        nameInput.hint = "Name"
        nameInput.setText(user?.getName())
        aboutInput = EditText(this)
        aboutInput.hint = "About you"
        aboutInput.setText(user?.getAbout())
        ui.etLocation.setText(user?.getCity())
        val phone = TextView(this)
        phone.text = if (TextUtils.isEmpty(user?.getPhone())) "Add your phone number" else user?.getPhone()
        phone.setPadding(0, 24, 0, 24)
        phone.setOnClickListener(ViewClickDispatcher(this, 13))
        val save = Button(this)
        save.text = "Save"
        save.setOnClickListener {
            val name = nameInput.text.toString()
            if (name.trim().isEmpty()) {
                nameInput.error = "Please enter your name"
            } else {
                updateProfile(name, ui.etLocation.text.toString().trim(), aboutInput.text.toString().trim(), false)
            }
        }
        ui.rootView.addView(nameInput, 0)
        ui.rootView.addView(aboutInput, 1)
        ui.rootView.addView(phone)
        ui.rootView.addView(save)
        ui.tvViewMore.setOnClickListener(DispatchClickListener(this, 11))
        ui.progressView.hide()
        analytics!!.logEvent("EditProfile_view", null)
    }

    /**
     * Sends the profile (name, city, about) to the server; the user it answers is kept. With
     * nameOnly, only the name is sent, as the name sheet asks.
     */
    fun updateProfile(name: String, city: String, about: String, nameOnly: Boolean) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        builder.add(name.trim(), "FullName")
        if (!nameOnly) {
            builder.add(city, "City")
            builder.add(about, "About")
        }
        val params = CommonParams(builder)
        RestClient.getApiService().updateUserProfile(params.getMap())
            .enqueue(object : ResponseResolver<UserData?>(this, true, "UpdateUserProfile", params.toString()) {
                override fun success(user: UserData?) {
                    if (user != null) userCacheManager?.saveUserData(user)
                    Toast.makeText(this@EditProfileActivityKot, "Profile updated", Toast.LENGTH_SHORT).show()
                    if (user != null) nameInput.setText(user.getName())
                    if (!nameOnly) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        dialog?.dismiss()
        super.onDestroy()
    }
}
