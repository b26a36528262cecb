package com.valmerix.signin_signup.ui;

import com.valmerix.activity.BaseActivity;

/**
 * Base of the sign-up and log-in screens.
 */
public class BaseSignUpActivity extends BaseActivity {
}
