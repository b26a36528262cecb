/*
 * Empty interface declaring no methods, so implementing it adds no behavior.
 */
package com.valmerix.signin_signup.ui;

public interface SignInSignUpListener {
}
