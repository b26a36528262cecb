/*
 * Handles the server-keys reply. On a successful status with a body it copies server_key_1 to
 * server_key_4 into preferences and calls the starter with true. An error status, an empty body or
 * a network failure calls it with false and stores nothing.
 */
package com.valmerix.signin_signup.ui;

import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the server keys (the Google ID-token client ids), then lets the Google sign-in client be
 * built; without keys it is not built.
 */
public final class ServerKeysCallback implements Callback<JsonObject> {
    public final SharedPreferences preferences;
    public final GoogleSignInStarter starter;

    public ServerKeysCallback(SharedPreferences preferences, GoogleSignInStarter starter) {
        this.preferences = preferences;
        this.starter = starter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        if (!response.isSuccessful() || body == null) {
            starter.invoke(false);
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        // A key that is absent or JSON null is skipped, so any value stored earlier for that slot
        // stays.
        for (int i = 1; i <= 4; i++) {
            JsonElement key = body.get("server_key_" + i);
            if (key != null && !key.isJsonNull()) {
                editor.putString("server_key_" + i, key.getAsString());
            }
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // keys when the starter runs.
        editor.apply();
        starter.invoke(true);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        starter.invoke(false);
    }
}
