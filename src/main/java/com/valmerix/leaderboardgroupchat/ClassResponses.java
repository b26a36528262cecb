package com.valmerix.leaderboardgroupchat;

import com.valmerix.retrofit2.APIError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The class screens read a failed request the way the server words a refusal: a body whose status
 * is the error code and whose message says why. This builds that body from a failed request.
 */
final class ClassResponses {

    private ClassResponses() {
    }

    static <T> T fromError(APIError error, Class<T> type) {
        JsonObject body = new JsonObject();
        body.addProperty("status", error.getCode());
        body.addProperty("statusCode", error.getCode());
        body.addProperty("message", error.getMessage());
        return new Gson().fromJson(body, type);
    }
}
