package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valmerix.datamodels.UserData;
import com.google.gson.Gson;

/**
 * The signed-in user and session token, kept in the "user_cache" preferences. Every instance reads
 * the same store, so a new instance sees what another one saved.
 */
public class UserCacheManager {

    public static final Companion Companion = new Companion();

    private static final String PREFS = "user_cache";
    private static final String KEY_USER = "user_data";
    private static final String KEY_TOKEN = "token";

    public final Context context;
    private final SharedPreferences preferences;

    public UserCacheManager(Context context) {
        this.context = context;
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserCacheManager getInstance(Context context) {
        return new UserCacheManager(context);
    }

    public static final class Companion {
        public UserCacheManager getInstance(Context context) {
            return new UserCacheManager(context);
        }
    }

    /** Stores the user and, when the user carries one, its token. */
    public void saveUser(UserData userData) {
        SharedPreferences.Editor editor = preferences.edit().putString(KEY_USER, new Gson().toJson(userData));
        if (userData != null && !TextUtils.isEmpty(userData.getToken())) {
            editor.putString(KEY_TOKEN, userData.getToken());
        }
        editor.apply();
    }

    public void saveUserData(UserData userData) {
        saveUser(userData);
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /** Forgets the signed-in user and the session token. */
    public void clear() {
        preferences.edit().remove(KEY_USER).remove(KEY_TOKEN).apply();
    }

    /** The stored user, or null before anyone has signed in. */
    public UserData getUserData() {
        String json = preferences.getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserData.class);
    }

    public UserData getUser() {
        return getUserData();
    }

    public boolean hasUserData() {
        return getUserData() != null;
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public String getLoginToken() {
        return getToken();
    }

    public String getUserToken() {
        return getToken();
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && hasUserData();
    }

    /** The user's id as text, empty when no user is stored. */
    public String getUserId() {
        UserData user = getUserData();
        return user == null || user.getUserId() <= 0 ? "" : String.valueOf(user.getUserId());
    }

    public String getUserName() {
        UserData user = getUserData();
        return user == null ? "" : user.getName();
    }

    public String getFirstName() {
        String name = getUserName();
        return name == null ? "" : name.trim().split(" ")[0];
    }

    public String getEmail() {
        UserData user = getUserData();
        return user == null ? "" : user.getEmail();
    }

    public String getUserImage() {
        UserData user = getUserData();
        return user == null ? "" : user.getImageUrl();
    }

    public boolean isSubscribed() {
        UserData user = getUserData();
        return user != null && user.isSubscribed();
    }

    public boolean hasSubscription() {
        return isSubscribed();
    }

    public boolean isPremiumUser() {
        UserData user = getUserData();
        return user != null && user.isPremiumUser();
    }

    public boolean isUpgraded() {
        return isPremiumUser();
    }

    /** The id of the first course the user is enrolled in, or "". */
    public String getCourseId() {
        UserData user = getUserData();
        if (user == null || user.getCourses() == null || user.getCourses().isEmpty()) {
            return "";
        }
        return String.valueOf(user.getCourses().get(0).getCourseId());
    }
}
