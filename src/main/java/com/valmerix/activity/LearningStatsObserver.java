/*
 * Receives learning totals from an RxJava stream and copies them into the level screen's counter
 * fields, which the activity reads afterwards. Test and document totals arrive as strings and are
 * parsed leniently. The three streak counts are copied as they come.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.LearningStats;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Learning totals of the level screen (kind 0): the test and document totals and the streak
 * counts that the badges screen shows.
 */
public final class LearningStatsObserver implements Observer<LearningStats> {
    public final LevelActivity activity;
    public final int kind;

    public LearningStatsObserver(LevelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Parses a count that may have spaces or a decimal part. " 12.0 " gives 12, and "3.9" gives 3
     * because the cast truncates. Null or "abc" gives 0, so bad data never throws here.
     */
    private static int number(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LearningStats stats) {
        if (stats == null) {
            return;
        }
        activity.totalTests = number(stats.getTotalTests());
        activity.totalDocs = number(stats.getTotalDocs());
        // Derived after both parses, so an unparsable total adds 0: "7" and "x" give a totalCount
        // of 7.
        activity.totalCount = activity.totalTests + activity.totalDocs;
        activity.threeXCount = stats.getStreak3xCount();
        activity.fiveXCount = stats.getStreak5xCount();
        activity.sevenXCount = stats.getStreak7xCount();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
