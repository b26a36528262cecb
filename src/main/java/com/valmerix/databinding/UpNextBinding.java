/*
 * Binds an Up Next section that has already been inflated and is rooted at a ConstraintLayout. Its
 * fields come in three numbered sets, each with a LinearLayout, a RecyclerView, a chapter-name
 * TextView and a course-name TextView, plus one title TextView. bind checks thirteen IDs through
 * g.t in a fixed order: layouts first, then lists, chapter names, course names and finally the
 * title. It returns a new binding only if all of them are non-null; otherwise it throws
 * NullPointerException naming the first ID whose result was null. The constructor only stores the
 * references, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * Binding for the "Up Next" section.
 */
public final class UpNextBinding implements ViewBinding {
    /**
     * This is the view passed to bind, which casts it to ConstraintLayout only after every lookup
     * has succeeded.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    /**
     * Each ID's numeric suffix maps to First, Second or Third: rvUpNext1 fills upNextFirst and
     * rvUpNext3 fills upNextThird. The unsuffixed tvChapterName and tvCourseName fill the First
     * fields.
     */
    public final RecyclerView upNextFirst;
    public final RecyclerView upNextSecond;
    public final RecyclerView upNextThird;
    public final TextView chapterNameFirst;
    public final TextView chapterNameSecond;
    public final TextView chapterNameThird;
    public final TextView courseNameFirst;
    public final TextView courseNameSecond;
    public final TextView courseNameThird;
    public final TextView titleText;

    public UpNextBinding(ConstraintLayout rootView, LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, RecyclerView upNextFirst, RecyclerView upNextSecond,
            RecyclerView upNextThird, TextView chapterNameFirst, TextView chapterNameSecond,
            TextView chapterNameThird, TextView courseNameFirst, TextView courseNameSecond,
            TextView courseNameThird, TextView titleText) {
        // Stores each reference as passed, with no checks. The parameters come in runs of the same
        // type, so a swapped pair still compiles; argument order must follow the field order
        // exactly.
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.upNextFirst = upNextFirst;
        this.upNextSecond = upNextSecond;
        this.upNextThird = upNextThird;
        this.chapterNameFirst = chapterNameFirst;
        this.chapterNameSecond = chapterNameSecond;
        this.chapterNameThird = chapterNameThird;
        this.courseNameFirst = courseNameFirst;
        this.courseNameSecond = courseNameSecond;
        this.courseNameThird = courseNameThird;
        this.titleText = titleText;
    }

    /**
     * Returns the stored ConstraintLayout, widened to View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Takes a view that already exists instead of inflating one. It creates nothing and only
     * passes rootView, with each ID, to g.t.
     */
    public static UpNextBinding bind(View rootView) {
        int id;
        missingId: {
            // A null result ends the chain at once. For example, if rvUpNext2 returns null, id
            // keeps rvUpNext2's value and none of the text IDs are checked.
            id = ViewIds.ll1;
            LinearLayout firstLayout = (LinearLayout) g.t(id, rootView);
            if (firstLayout != null) {
                id = ViewIds.ll2;
                LinearLayout secondLayout = (LinearLayout) g.t(id, rootView);
                if (secondLayout != null) {
                    id = ViewIds.ll3;
                    LinearLayout thirdLayout = (LinearLayout) g.t(id, rootView);
                    if (thirdLayout != null) {
                        id = ViewIds.rvUpNext1;
                        RecyclerView upNextFirst = (RecyclerView) g.t(id, rootView);
                        if (upNextFirst != null) {
                            id = ViewIds.rvUpNext2;
                            RecyclerView upNextSecond = (RecyclerView) g.t(id, rootView);
                            if (upNextSecond != null) {
                                id = ViewIds.rvUpNext3;
                                RecyclerView upNextThird = (RecyclerView) g.t(id, rootView);
                                if (upNextThird != null) {
                                    id = ViewIds.tvChapterName;
                                    TextView chapterNameFirst = (TextView) g.t(id, rootView);
                                    if (chapterNameFirst != null) {
                                        id = ViewIds.tvChapterName2;
                                        TextView chapterNameSecond = (TextView) g.t(id, rootView);
                                        if (chapterNameSecond != null) {
                                            id = ViewIds.tvChapterName3;
                                            TextView chapterNameThird = (TextView) g.t(id, rootView);
                                            if (chapterNameThird != null) {
                                                id = ViewIds.tvCourseName;
                                                TextView courseNameFirst = (TextView) g.t(id, rootView);
                                                if (courseNameFirst != null) {
                                                    id = ViewIds.tvCourseName2;
                                                    TextView courseNameSecond = (TextView) g.t(id, rootView);
                                                    if (courseNameSecond != null) {
                                                        id = ViewIds.tvCourseName3;
                                                        TextView courseNameThird = (TextView) g.t(id, rootView);
                                                        if (courseNameThird != null) {
                                                            id = ViewIds.tvTitle;
                                                            TextView titleText = (TextView) g.t(id, rootView);
                                                            if (titleText != null) {
                                                                // rootView is cast only here, after all thirteen
                                                                // lookups succeeded. A root that is not a
                                                                // ConstraintLayout therefore gives
                                                                // ClassCastException rather than the missing-view
                                                                // exception.
                                                                return new UpNextBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        firstLayout, secondLayout, thirdLayout,
                                                                        upNextFirst, upNextSecond, upNextThird,
                                                                        chapterNameFirst, chapterNameSecond,
                                                                        chapterNameThird,
                                                                        courseNameFirst, courseNameSecond,
                                                                        courseNameThird, titleText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses rootView's Resources, so the message shows the failing id's resource name instead
        // of the raw integer.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
