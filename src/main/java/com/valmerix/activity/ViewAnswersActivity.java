/*
 * Decodes the "questions" extra from JSON into Chapter objects and lists one row per question,
 * with its HTML reduced to plain text and its answer below. Missing extras or a missing key decode
 * as "[]", which gives an empty list and the empty message.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.Chapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The answers to a set of questions ("questions" extra, as JSON): each question with its correct
 * answer.
 */
public class ViewAnswersActivity extends BaseActivity {
    public ListScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Answers");
        String json = getIntent().getExtras() == null ? "[]" : getIntent().getExtras().getString("questions", "[]");
        ArrayList<Chapter> questions = new Gson().fromJson(json, new TypeToken<ArrayList<Chapter>>() {
        }.getType());
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        // Gson returns null for the JSON text "null", hence the check.
        if (questions != null) {
            for (Chapter question : questions) {
                // A null question shows as empty text, and a null answer shows "-".
                String text = com.valmerix.util.CommonUtil.Companion.fromHtml(question.getQuestion() == null ? "" : question.getQuestion()).toString();
                rows.add(new ListScreen.Row(text, "Answer: " + (question.getAnswer() == null ? "-" : question.getAnswer()), null));
            }
        }
        screen.showRows(rows, "No answers to show.");
    }
}
