package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The item after this test in its course, asked for when the result screen was opened without a
 * content list. It becomes the one-item list the "up next" bar opens (position -1 points before
 * it); with nothing after the test the bar stays hidden.
 */
public final class UpNextContentResolver extends ResponseResolver<JsonObject> {
    public final TestResultActivity activity;

    public UpNextContentResolver(TestResultActivity activity, Activity context, String params) {
        super(context, false, false, "GetUpNextContent", params);
        this.activity = activity;
    }

    @Override
    public void success(JsonObject body) {
        JsonElement next = body.get("upNextContent");
        if (next == null || !next.isJsonObject()) {
            activity.updateNextQuizButton();
            return;
        }
        ContentPageList item = toContentPage(next.getAsJsonObject());
        ArrayList<ContentPageList> list = new ArrayList<>();
        list.add(item);
        activity.contentList = list;
        activity.position = -1;
        activity.updateNextQuizButton();
    }

    /**
     * A course item as a content-list entry: a test becomes type "q", a video "v" and a document
     * "p" (the types the up-next bar opens).
     */
    public static ContentPageList toContentPage(JsonObject item) {
        String type = item.has("type") ? item.get("type").getAsString() : "";
        JsonObject page = new JsonObject();
        page.addProperty("courseId", string(item, "courseId"));
        if (type.equals("test")) {
            page.addProperty("type", "q");
            page.addProperty("quizId", string(item, "quizId"));
            page.addProperty("quizName", string(item, "quizName"));
            page.addProperty("title", string(item, "quizName"));
            page.addProperty("questionCount", string(item, "questionCount"));
        } else {
            page.addProperty("type", type.equals("video") ? "v" : "p");
            page.addProperty("conId", string(item, "conId"));
            page.addProperty("title", string(item, "title"));
            page.addProperty("duration", string(item, "duration"));
        }
        return new com.google.gson.Gson().fromJson(page, ContentPageList.class);
    }

    private static String string(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
