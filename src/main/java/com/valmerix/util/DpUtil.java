package com.valmerix.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.HashMap;

/** Sizes, list heights and input filters. */
public final class DpUtil {

    /** Whether the home screen may ask a user without an exam to choose one. */
    public static boolean examPopupEnabled = true;

    /** Drops emoji and other symbols outside the basic planes from typed questions. */
    public static final InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    };

    /** Drops blanks, for fields that can't hold them (e-mail, password). */
    public static final InputFilter textInputFilter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        return kept.length() == end - start ? null : kept;
    };

    /** Keeps only the characters an e-mail address can hold. */
    public static final InputFilter emailInputFilter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "@._+-".indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    };

    // Cleaned question texts, by their raw text; the chat list clears it as rows are recycled.
    private static final HashMap<String, String> cleanedTexts = new HashMap<>();

    private DpUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the list's height to the sum of its rows, so it shows whole inside a scroll view. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static void updateListHeight(ListView listView) {
        setListViewHeightBasedOnChildren(listView);
    }

    public static boolean isExamPopupEnabled() {
        return examPopupEnabled;
    }

    /** Sign-up sends its request itself; course selection comes after it. */
    public static boolean shouldJoinCourseFirst() {
        return false;
    }

    /** Text flattened from HTML with runs of blank lines cut to one and the ends trimmed. */
    public static String cleanText(String text) {
        if (text == null) {
            return "";
        }
        String cleaned = cleanedTexts.get(text);
        if (cleaned == null) {
            cleaned = text.replaceAll("\\n\\s*\\n+", "\n").trim();
            cleanedTexts.put(text, cleaned);
        }
        return cleaned;
    }

    public static void clear() {
        cleanedTexts.clear();
    }
}
