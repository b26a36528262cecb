/*
 * Wraps the login layout so callers reach its views through typed final fields. Either inflate
 * overload builds the layout and hands its root to bind, which tests the required ids in a fixed
 * order and only then calls the private constructor. An instance therefore exists only when every
 * listed view was found; otherwise bind throws and nothing partial escapes.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CardView cvGoogleButton;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final TextView tvGoogleButton;
    @NonNull
    public final TextView tvSignUp;

    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin, @NonNull CardView cvGoogleButton,
                                 @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull RelativeLayout progressLayout,
                                 @NonNull TextView tvForgotPassword, @NonNull TextView tvGoogleButton, @NonNull TextView tvSignUp) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cvGoogleButton = cvGoogleButton;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.progressLayout = progressLayout;
        this.tvForgotPassword = tvForgotPassword;
        this.tvGoogleButton = tvGoogleButton;
        this.tvSignUp = tvSignUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent
        // rather than the inflated view, and bind would then start from the wrong view and fail
        // the RelativeLayout cast; a given parent still supplies the layout params.
        View root = inflater.inflate(LayoutIds.activity_login, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so the two must
        // be given together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the id being tried, so the throw below names the view that was missing:
        // if the first four are found and progressLayout is not, the message names progressLayout
        // and the later ids are never tried.
        int id = ViewIds.btnLogin;
        Button btnLogin = g.t(id, rootView);
        if (btnLogin != null) {
            id = ViewIds.cvGoogleButton;
            CardView cvGoogleButton = g.t(id, rootView);
            if (cvGoogleButton != null) {
                id = ViewIds.etEmail;
                EditText etEmail = g.t(id, rootView);
                if (etEmail != null) {
                    id = ViewIds.etPassword;
                    EditText etPassword = g.t(id, rootView);
                    if (etPassword != null) {
                        id = ViewIds.progressLayout;
                        RelativeLayout progressLayout = g.t(id, rootView);
                        if (progressLayout != null) {
                            id = ViewIds.tvForgotPassword;
                            TextView tvForgotPassword = g.t(id, rootView);
                            if (tvForgotPassword != null) {
                                id = ViewIds.tvGoogleButton;
                                TextView tvGoogleButton = g.t(id, rootView);
                                if (tvGoogleButton != null) {
                                    id = ViewIds.tvSignUp;
                                    TextView tvSignUp = g.t(id, rootView);
                                    if (tvSignUp != null) {
                                        // A root that is not a RelativeLayout throws
                                        // ClassCastException here even after every child was
                                        // found.
                                        return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cvGoogleButton,
                                                etEmail, etPassword, progressLayout, tvForgotPassword, tvGoogleButton, tvSignUp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
