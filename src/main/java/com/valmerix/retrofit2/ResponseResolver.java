package com.valmerix.retrofit2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback shared by the screens. tag names the server API for the log; showProgress shows
 * the shared progress dialog until the answer arrives; showError toasts the message of a failure
 * that no subclass handles. Subclasses override success and one of the error hooks (error,
 * failure, onError, onApiError), which hand on to each other in that order.
 */
public abstract class ResponseResolver<T> implements Callback<T> {

    public final Context context;
    public final String tag;
    public final String params;
    private final boolean showProgress;
    private final boolean showError;

    public ResponseResolver(Context context, String tag, String params) {
        this(context, false, true, tag, params);
    }

    public ResponseResolver(Context context, boolean showProgress, String tag, String params) {
        this(context, showProgress, true, tag, params);
    }

    public ResponseResolver(Context context, boolean showProgress, boolean showError, String tag, String params) {
        this.context = context;
        this.tag = tag;
        this.params = params;
        this.showProgress = showProgress;
        this.showError = showError;
        if (showProgress && context instanceof Activity) {
            ProgressDialogHelper.show((Activity) context);
        }
    }

    public abstract void success(T t);

    public void error(APIError error) {
        failure(error);
    }

    public void failure(APIError error) {
        onError(error);
    }

    public void onError(APIError error) {
        onApiError(error);
    }

    public void onApiError(APIError error) {
        if (showError && context != null && !TextUtils.isEmpty(error.getMessage())) {
            Toast.makeText(context, formatErrorMessage(error.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismissProgress();
        if (response.isSuccessful() && response.body() != null) {
            success(response.body());
        } else {
            error(new APIError(response.code(), errorMessage(response), false));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissProgress();
        error(new APIError(0, t.getMessage(), true));
    }

    /** The message without a trailing full stop or surrounding blanks. */
    public String formatErrorMessage(String message) {
        if (message == null) {
            return "";
        }
        String text = message.trim();
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }

    /** Asks the home screen to reload its content. */
    public void refreshHomeContent() {
        if (context != null) {
            context.sendBroadcast(new Intent("refresh_home").setPackage(context.getPackageName()));
        }
    }

    private void dismissProgress() {
        if (showProgress) {
            ProgressDialogHelper.dismiss();
        }
    }

    private static String errorMessage(Response<?> response) {
        try {
            JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            return body.get("message").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }
}
