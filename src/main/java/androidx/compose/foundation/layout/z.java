package androidx.compose.foundation.layout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmerix.retrofit2.APIError;

import retrofit2.Response;

// Holds the app's outlined code (R8 parked this error-body reader under this library name).
public final class z {
    private z() {
    }

    /** The server's error: its "message" from the error body, else the HTTP message. */
    public static APIError R(Response<?> response) {
        String message;
        try {
            JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            message = body.get("message").getAsString();
        } catch (Exception e) {
            message = response.message();
        }
        return new APIError(response.code(), message, false);
    }
}
