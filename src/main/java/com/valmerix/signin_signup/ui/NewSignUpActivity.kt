/*
 * Runs the sign-up screen: it reads a full name, email and password, requires a ticked terms box,
 * and either sends a sign-up request or passes the entered values on to JoinNewCourseActivity. A
 * second path takes a Google ID-token credential from GoogleSignInHelper and sends it to a
 * social-login endpoint through RxJava. onCreate must build the view binding and set up the
 * preferences, analytics and validator fields before it registers the click and text listeners,
 * because every handler reads those fields. Each edit re-runs updateSignUpButtonState, which only
 * recolors the button; onClick repeats the real checks when the button is pressed.
 */
package com.valmerix.signin_signup.ui

import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.preference.PreferenceManager

import com.valmerix.ColorRes
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.callback.SignupCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivityNewSignUpBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.signin_signup.utils.GoogleSignInCallback
import com.valmerix.signin_signup.utils.GoogleSignInHelper
import com.valmerix.util.CommonUtil
import com.valmerix.util.ConnectionChecker
import com.valmerix.util.DialogUtil
import com.valmerix.util.DpUtil
import com.valmerix.util.FormValidator
import com.valmerix.util.UserCacheManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Objects
import java.util.regex.Pattern

/**
 * Serves as the click listener for the Google card, the login link, the sign-up button and the eye
 * icon, and routes all four through onClick by view id.
 */
class NewSignUpActivity : BaseSignUpActivity(), View.OnClickListener{

    /**
     * Tracks whether the password is shown as plain text; only the eye icon branch of onClick
     * flips it.
     */
    var passwordVisible = false
    /**
     * Loaded once from the app assets in onCreate and applied again after each input type change
     * of the password field.
     */
    lateinit var typeface: Typeface
    lateinit var vibrator: Vibrator
    /**
     * Only onStop reads this, and it does so only when the value is non-null.
     */
    @JvmField var googleSignInClient: GoogleSignInClient? = null
    lateinit var googleButton: CardView
    lateinit var binding: ActivityNewSignUpBinding
    lateinit var preferences: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var formValidator: FormValidator
    lateinit var userCacheManager: UserCacheManager
    /**
     * Filled in onCreate from the "clicked_link" preference and appended to the registrationUrl of
     * the email sign-up request.
     */
    @JvmField var referrerUrl: String? = null
    val gender: String = ""
    @JvmField var extraValue: String = ""
    /**
     * Keeps the "first filled" analytics event to one per activity instance; a recreated activity
     * starts again at false.
     */
    var firstFilledLogged = false

    lateinit var credentialManager: CredentialManager
    lateinit var googleSignInHelper: GoogleSignInHelper
    /**
     * Points at the Google button's label, so sign-in progress text replaces that label.
     */
    lateinit var statusText: TextView

    /**
     * Called after every change to the email, password or name field. It recolors the sign-up
     * button but never enables or disables it, and it logs a blue or grey analytics event on each
     * call.
     */
    fun updateSignUpButtonState() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        // Collapses runs of two or more spaces and runs of dots before the length check. For
        // example "Ab   Cd..e" becomes "Ab Cd.e", which is 7 characters long.
        val name = binding.etFirstName.text.toString().trim()
            .replace(Regex("[ ]{2,}"), " ")
            .replace(Regex("\\.+"), ".")

        // matches requires the whole trimmed string to fit the platform email pattern, not just a
        // substring of it.
        val emailValid = !formValidator.isEmpty(binding.etEmail) && email.matches(Regex(Patterns.EMAIL_ADDRESS.toString()))
        val passwordValid = !formValidator.isEmpty(binding.etPassword) && password.length >= 6
        // The name must be 3 to 24 characters long after normalization and must split into at
        // least two whitespace-separated words. "Ab Cd" passes with 2 parts, while "Abcdef" fails
        // with 1.
        val nameValid = !formValidator.isEmpty(binding.etFirstName) && name.length >= 3 && name.length <= 24 && name.split("\\s+".toRegex()).size >= 2
        val termsAccepted = binding.cbTerms.isChecked

        // Fires on the first edit that makes the name valid, whichever field was being edited at
        // the time.
        if (nameValid && !firstFilledLogged) {
            firebaseAnalytics.logEvent("SignupScr_first_filled", null)
            firstFilledLogged = true
        }

        // The button turns blue only when all four checks pass. Otherwise it turns grey, and that
        // branch leaves the text color unchanged.
        if (emailValid && passwordValid && nameValid && termsAccepted) {
            binding.btnSignUp.setBackgroundResource(DrawableIds.btn_common_rounded_corner_blue_4)
            binding.btnSignUp.setTextColor(resources.getColor(ColorRes.white_black))
            firebaseAnalytics.logEvent("SignupScr_create_ac_blue", null)
        } else {
            binding.btnSignUp.setBackgroundResource(DrawableIds.btn_common_rounded_corner_grey_4)
            firebaseAnalytics.logEvent("SignupScr_create_ac_grey", null)
        }
    }


    /**
     * Sets the text of the Google button label that statusText refers to.
     */
    fun setStatusText(str: String?) {
        statusText.text = str

    }


    /**
     * Handles only the one request code below. A successful result only reads the account. The
     * branch for that one status code shows the cancellation toast, and any other failure shows a
     * generic error; both of those dismiss the shared progress dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 810) {
            val signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
            if (signInResultFromIntent != null) {
                if (signInResultFromIntent.isSuccess) {
                    signInResultFromIntent.signInAccount
                } else if (signInResultFromIntent.status.statusCode == 12501) {
                    Toast.makeText(this, StringIds.google_login_cancelled, Toast.LENGTH_LONG).show()
                    ProgressDialogHelper.dismiss()
                } else {
                    Toast.makeText(this, getString(StringIds.something_went_wrong), Toast.LENGTH_SHORT).show()
                    ProgressDialogHelper.dismiss()
                }
            }
        }
    }


    /**
     * AppConstants.exitPopupCount decides the behavior: above 3 the normal back action runs,
     * otherwise a dialog appears. This method only reads the count and never changes it.
     */
    override fun onBackPressed() {
        if (AppConstants.exitPopupCount > 3) {
            super.onBackPressed()
        } else {
            // The event name carries the current count, so each count value is logged as a
            // separate event.
            firebaseAnalytics.logEvent(("LoginScr_exit_popup_google_" + AppConstants.exitPopupCount), null)
            DialogUtil.Dialogs.showSignupBackpressDialog(object : SignupCallback {
                override fun onPositiveClick() {
                    // callOnClick runs the listener set in onCreate, which is this activity's
                    // onClick, so accepting the dialog starts the same flow as tapping the Google
                    // button.
                    binding.cvGoogleButton.callOnClick()
                }

                override fun onNegativeClick() {
                    finish()
                }
            })
        }
    }

    /**
     * Dispatches on view id. The sign-up branch returns early at the first failed check, leaving
     * the button enabled, so the user can fix the input and press it again.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.cvGoogleButton -> {
                preferences.edit().putString("home_method", "google").apply()
                firebaseAnalytics.logEvent("SignupScr_google_button_click", null)
                // ConnectionChecker reads a static context, so it is pointed at this activity
                // before the connectivity check. With no connection, the Google sign-in is
                // silently skipped.
                ConnectionChecker.context = this
                if (ConnectionChecker.instance.isConnected()) {
                    googleSignInHelper.signIn()
                }
            }
            ViewIds.tvLogin -> {

                // Records that the user picked the login path, then replaces this screen with
                // LoginOtpActivity, so back does not return here.
                preferences.edit().putString("home_method", "login").apply()
                firebaseAnalytics.logEvent("SignupScr_already_login_click", null)
                startActivity(Intent(this, LoginOtpActivity::class.java))
                finish()
            }
            ViewIds.btnSignUp -> {
                CommonUtil.hideKeyboard(this, view)
                // Name and email are checked by FormValidator. The password checks below are done
                // inline, using the validator's context and analytics.
                if (formValidator.validateName(binding.etFirstName) &&
                    formValidator.validateEmail(binding.etEmail)) {
                    val passwordField = binding.etPassword
                    val password = passwordField.text.toString().trim { it <= ' ' }
                    val validatorContext = formValidator.context
                    val validatorAnalytics = formValidator.firebaseAnalytics
                    if (formValidator.isEmpty(passwordField)) {
                        // The context is this activity, so this LoginOtpActivity check only
                        // matters if the validator is built with another context.
                        if (validatorContext is LoginOtpActivity) {
                            validatorAnalytics.logEvent("LoginScr_invalid_password_popup", null)
                        }
                        formValidator.showError(
                            passwordField,
                            validatorContext.getString(StringIds.error_password_field_empty)
                        )
                        return
                    }
                    // After the empty check, the trimmed password can still be empty when the
                    // field holds only whitespace. For example "   " trims to "", skips both this
                    // check and the whitespace check, and carries on.
                    if (!TextUtils.isEmpty(password) && password.length < 6) {
                        if (validatorContext is LoginOtpActivity) {
                            validatorAnalytics.logEvent("LoginScr_invalid_password_popup", null)
                        }
                        formValidator.showError(
                            passwordField,
                            validatorContext.getString(StringIds.error_password_minimum_6_characters)
                        )
                        return
                    }
                    // Passwords must not contain any whitespace
                    val pattern = Pattern.compile("\\s")
                    // This checks the untrimmed text, so leading, trailing and inner whitespace,
                    // such as "abc def", are all caught.
                    if (!TextUtils.isEmpty(password) && pattern.matcher(passwordField.text.toString()).find()) {
                        formValidator.showError(
                            passwordField,
                            validatorContext.getString(StringIds.error_password_not_contain_space)
                        )
                        return
                    }
                    // The terms box is checked last, after all the field errors, so any field
                    // error is shown before the terms dialog.
                    if (!binding.cbTerms.isChecked) {
                        CommonDialog(this).show(
                            null,
                            "Please accept the Terms and Conditions to proceed further",
                            getString(StringIds.okay),
                            false, TermsNotAcceptedCallback()
                        )
                        return
                    }
                    // Hides the soft keyboard for whichever view has focus, in addition to
                    // hideKeyboard at the start of this branch.
                    if (currentFocus != null) {
                        val inputMethodManager =
                            this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(
                            currentFocus!!.windowToken, 0
                        )
                    }
                    // When DpUtil says the course must be chosen first, no request is sent here.
                    // The raw values and signup flags go to JoinNewCourseActivity, and this
                    // activity stays in the back stack.
                    if (DpUtil.shouldJoinCourseFirst()) {
                        preferences.edit().putBoolean("is_signup", true).apply()
                        preferences.edit().putBoolean("SignUpForStreak", true).apply()

                        val intent = Intent(this, JoinNewCourseActivity::class.java)
                        intent.putExtra("is_first_time", true)
                        intent.putExtra("first_name", binding.etFirstName.text.toString().trim())
                        intent.putExtra("email_address", binding.etEmail.text.toString().trim())
                        // The password is passed untrimmed, the same form that the direct request
                        // below uses.
                        intent.putExtra("password", binding.etPassword.text.toString())
                        intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                        startActivity(intent)

                        return
                    }
                    // Disabled here so repeated taps cannot queue duplicate requests; nothing in
                    // this method turns it back on.
                    binding.btnSignUp.isEnabled = false
                    val installReferrer =
                        preferences.getString("install_referrer", "")
                    // Builds a tag from the install referrer and the clicked link. With "abc" and
                    // "x" it gives "Referrer: abc URL: x"; with only the link it gives " URL: x",
                    // including the leading space.
                    val sb = StringBuilder()
                    if (!TextUtils.isEmpty(installReferrer)) {
                        sb.append("Referrer: ")
                        sb.append(installReferrer)
                    }
                    if (!TextUtils.isEmpty(referrerUrl)) {
                        sb.append(" URL: ")
                        sb.append(referrerUrl)
                    }
                    val registrationUrl = sb.toString()
                    val name = binding.etFirstName.text.toString().trim()
                    val email = binding.etEmail.text.toString().trim()
                    // Each add call takes the value first and the request key second.
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(name, "FullName")
                    builder.add(email, "Email")
                    builder.add("", "PhoneNumber")
                    // The password is read untrimmed here. The whitespace check above ran on the
                    // untrimmed text.
                    builder.add(binding.etPassword.text.toString(), "Password")
                    builder.add("m", "Gender")
                    builder.add(530, "AppVersion")
                    builder.add(registrationUrl, "registrationUrl")
                    builder.add(preferences.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                    builder.add("" + AppConstants.carrierName, "ER_CarrierName")
                    builder.add("" + AppConstants.countryCode, "ER_CountryCode")
                    val params = CommonParams(builder)
                    Objects.toString(params.toRequestMap())
                    // enqueue runs the call asynchronously, and SignUpResponseResolver gets the
                    // name, email and parameter text to handle the reply.
                    RestClient.getApiService().signUp(params.toRequestMap()).enqueue(
                        SignUpResponseResolver(this, this, params.toString(), name, email)
                    )

                }
            }
            // Switches between plain text and masked password input. Changing the input type can
            // reset the font, so the Lato typeface is applied again afterwards.
            ViewIds.ivShow -> {
                if (!passwordVisible) {
                    passwordVisible = true
                    binding.ivShow.setImageResource(DrawableIds.ic_eye_show)
                    binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    passwordVisible = false
                    binding.ivShow.setImageResource(DrawableIds.ic_eye_hide)
                    binding.etPassword.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                binding.etPassword.typeface = typeface
                try {
                    // The cursor goes to the end of the trimmed text. Any exception from
                    // setSelection is swallowed, so the toggle itself still takes effect.
                    val strText: String = binding.etPassword.text.toString().trim()
                    binding.etPassword.setSelection(strText.length)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Window setup happens before super.onCreate and setContentView, because window features must
     * be requested before any content is set.
     */
    override fun onCreate(bundle: Bundle?) {
        requestWindowFeature(1)
        window.setFlags(1024, 1024)
        super.onCreate(bundle)
        // Inflated with a null parent, so this view becomes the activity's root when it is passed
        // to setContentView.
        val inflate = layoutInflater.inflate(LayoutIds.activity_new_sign_up, null, false)

        // Looks up a child of the layout and fails when a required view is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequiredView(id: Int): T {
            val found: View? = androidx.browser.trusted.g.t(id, inflate)
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        }

        // Every listed id must exist in the layout, or startup fails with the id's resource name.
        // Lookups whose result is dropped still enforce this.
        val btnSignUp = findRequiredView<Button>(ViewIds.btnSignUp)
        val cbTerms = findRequiredView<CheckBox>(ViewIds.cbTerms)
        val cvGoogleButton = findRequiredView<CardView>(ViewIds.cvGoogleButton)
        val etEmail = findRequiredView<EditText>(ViewIds.etEmail)
        val etFirstName = findRequiredView<EditText>(ViewIds.etFirstName)
        findRequiredView<EditText>(ViewIds.etLastName)
        val etPassword = findRequiredView<EditText>(ViewIds.etPassword)
        val ivLogo = findRequiredView<ImageView>(ViewIds.ivLogo)
        val ivShow = findRequiredView<ImageView>(ViewIds.ivShow)
        findRequiredView<RadioButton>(ViewIds.rbFemale)
        findRequiredView<RadioButton>(ViewIds.rbMale)
        val rgGender = findRequiredView<RadioGroup>(ViewIds.rgGender)
        val rlPlaceholder = findRequiredView<RelativeLayout>(ViewIds.rlPlaceholder)
        findRequiredView<TextView>(ViewIds.tvGoogleButton)
        findRequiredView<TextView>(ViewIds.tvLogin)
        val tvTerms = findRequiredView<TextView>(ViewIds.tvTerms)
        binding = ActivityNewSignUpBinding(
            inflate as RelativeLayout, btnSignUp, cbTerms, cvGoogleButton, etEmail,
            etFirstName, etPassword, ivLogo, ivShow, rgGender, rlPlaceholder, tvTerms
        )


        // Applies the stored theme choice before the content is shown: "dark_mode_no" forces
        // light, "dark_mode_yes" forces dark, and any other value follows the system. API 31 and
        // above use UiModeManager, and older versions use AppCompatDelegate.
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val darkMode = CommonUtil.getDarkModeSetting(this)
        if (darkMode.equals("dark_mode_no")) {
            if (Build.VERSION.SDK_INT >= 31) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        } else if (darkMode.equals("dark_mode_yes")) {
            if (Build.VERSION.SDK_INT >= 31) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            }
        } else {
            if (Build.VERSION.SDK_INT >= 31) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        setContentView(binding.root)
        com.facebook.internal.CallbackManagerImpl()

        userCacheManager = UserCacheManager(this)
        formValidator = FormValidator(this)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // An empty string results when the preference is absent, and that makes the URL part of
        // registrationUrl be left out.
        referrerUrl = preferences.getString("clicked_link", "")
        typeface = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")
        binding.tvTerms.text = CommonUtil.fromHtml(getString(StringIds.terms_and_conditions))
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        // These findViewById lookups return views from the binding's root, which was just set as
        // content, so googleButton and binding.cvGoogleButton refer to the same CardView.
        statusText = findViewById<TextView>(ViewIds.tvGoogleButton)
        val loginText = findViewById<TextView>(ViewIds.tvLogin)
        googleButton = findViewById<CardView>(ViewIds.cvGoogleButton)
        credentialManager = CredentialManager.create(this)
        // The helper needs the web client id and the credential manager. Its callback receives the
        // Google ID-token credential that starts the social-login request.
        googleSignInHelper = GoogleSignInHelper(
            getString(StringIds.default_web_client_id),
            credentialManager,
            this@NewSignUpActivity,
            object : GoogleSignInCallback {
                override fun onCredentialReceived(googleIdTokenCredential: com.google.android.libraries.identity.googleid.GoogleIdTokenCredential) {
                    // All work in the callback is moved onto the main thread, since it touches
                    // views and starts an animator.
                    this@NewSignUpActivity.runOnUiThread {
                        val socialId = googleIdTokenCredential.idToken
                        val lastName =
                            googleIdTokenCredential.familyName
                        val picture: String = googleIdTokenCredential.profilePictureUri?.toString() ?: ""
                        val email = googleIdTokenCredential.id
                        val firstName = googleIdTokenCredential.givenName
                        try {
                            val relativeLayout = binding.root
                            CommonUtil.hideKeyboard(this@NewSignUpActivity, relativeLayout)
                            // Shows the placeholder overlay and turns the Google label into a
                            // status line while the request is in flight.
                            binding.rlPlaceholder.visibility = View.VISIBLE
                            setStatusText(getString(StringIds.signin_up))

                            // Start flashing animation
                            val flashAnimation =
                                ObjectAnimator.ofFloat(statusText, View.ALPHA, 0f, 1f).apply {
                                    duration = 500
                                    repeatCount = ObjectAnimator.INFINITE
                                    setRepeatMode(ObjectAnimator.REVERSE)
                                }
                            flashAnimation.start()
                            val installReferrer =
                                preferences.getString("install_referrer", "")
                            val builder = CommonParams.Builder()
                            builder.add("YOUR_API_KEY", "apiKey")
                            builder.add(email, "email")
                            builder.add(firstName, "first_name")
                            builder.add(lastName, "last_name")
                            builder.add("", "birthday_date")
                            builder.add(gender, "sex")
                            builder.add("", "access_token")
                            builder.add(picture, "pic_big")
                            builder.add(socialId, "socialUserID")
                            builder.add("g+", "userType")
                            builder.add(530, "AppVersion")
                            // This path sends the raw install referrer as registrationUrl, while
                            // the email path sends the combined "Referrer: ... URL: ..." text.
                            builder.add(installReferrer, "registrationUrl")
                            builder.add(preferences.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                            builder.add("" + AppConstants.carrierName, "ER_CarrierName")
                            builder.add("" + AppConstants.countryCode, "ER_CountryCode")
                            val params = CommonParams(builder)
                            params.toRequestMap().toString()
                            // The request is made on the io scheduler and the result is delivered
                            // on the main thread, so SignUpObserver can update views directly.
                            RestClient.getRxApiService().socialLogin(params.toRequestMap())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    SignUpObserver(
                                        this@NewSignUpActivity,
                                        flashAnimation
                                    )
                                )
                        } catch (e: Exception) {
                            // Any exception while preparing the request is only printed, so the
                            // overlay and the flashing status can stay on screen.
                            e.printStackTrace()
                        }
                    }
                }

            })


        val placeHolderText = "Already have an account? <font color='%s'><b><u>Log In</u></b></font>"
        val color: Int = ContextCompat.getColor(this, ColorRes.colorPrimary) // Get color from resources

        // The mask drops the alpha byte so that a hex web color fits the HTML font tag. For
        // example a color of 0xFF1E88E5 becomes "#1e88e5".
        loginText.text = CommonUtil.fromHtml(java.lang.String.format(
                placeHolderText,
                String.format("#%06x", 0xFFFFFF and color)
            )
        )

        val mImgSs = findViewById<ImageView>(ViewIds.ivLogo)

        val darkModePreference = CommonUtil.getDarkModeSetting(this)
        val isDarkModeFromSystem = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // The logo gets a white background when the stored preference says dark, or when the
        // current configuration is in night mode.
        if (darkModePreference.equals("dark_mode_yes", ignoreCase = true) || isDarkModeFromSystem == Configuration.UI_MODE_NIGHT_YES) {
            mImgSs.setBackgroundColor(Color.parseColor("#FFFFFF")) // Background white rakho
        }


        // Assigning filters replaces any that the layout set, so the email field keeps only these
        // two and the password field only the text filter.
        binding.etEmail.filters = arrayOf<InputFilter>(DpUtil.emailInputFilter, DpUtil.textInputFilter)
        binding.etPassword.filters = arrayOf<InputFilter>(DpUtil.textInputFilter)

        // The three watchers all call updateSignUpButtonState, so the button color follows every
        // edit to email, password and name.
        binding.etEmail.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSignUpButtonState()
            }
        })

        binding.etPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSignUpButtonState()
            }
        })

        binding.etFirstName.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSignUpButtonState()
                if (s != null && s.isNotEmpty()) {
                    // When the last typed character is a space, the keyboard action becomes Next.
                    // Nothing here sets it back once the space is removed.
                    if (s[s.length - 1] == ' ') {
                        binding.etFirstName.imeOptions = EditorInfo.IME_ACTION_NEXT
                    }
                }
            }
        })

        binding.rgGender.setOnCheckedChangeListener(
            SignUpRadioGroupListener(
                this
            )
        )

        binding.cbTerms.setOnCheckedChangeListener(SignUpTermsCheckListener(this))
        // Done on the password keyboard acts as a tap on the sign-up button and goes through the
        // same checks in onClick.
        binding.etPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSignUp.performClick()
                    return true
                }
                return false
            }
        })

        val googleSignInStarter = GoogleSignInStarter(this@NewSignUpActivity)

        Log.e("sssss", "__getServerkeys")
        // Server keys are fetched only when "server_key_1" is not stored yet; ServerKeysCallback
        // then gets the preferences and the starter. When the key is already stored, the starter
        // is invoked straight away with true.
        if (TextUtils.isEmpty(
                preferences.getString("server_key_1", "")
            )
        ) {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            RestClient.getApiService().getServerKeys(CommonParams(builder).toRequestMap()).enqueue(
                ServerKeysCallback(
                    preferences,
                    googleSignInStarter
                )
            )
        } else {
            googleSignInStarter.invoke(true)
        }

        // Click listeners are attached last, after every field they read has been set up above.
        googleButton.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        loginText.setOnClickListener(this)
        binding.ivShow.setOnClickListener(this)

        firebaseAnalytics.logEvent("SignupScr_view", null)
        
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so DialogUtil.appContext refers to this activity while it is in
        // the foreground.
        DialogUtil.appContext = this
    }

    override fun onStop() {
        super.onStop()
        // Signs the Google client out when this activity stops, but only if a client has been
        // assigned.
        if (googleSignInClient != null) {
            googleSignInClient!!.signOut()
        }
    }

}
