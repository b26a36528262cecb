/*
 * Fills the streak sheet from a LearningStats stream: each value sets the streak count and the
 * days studied on the sheet and redraws it through updateStreakViews, while an error is only
 * logged.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.LearningStats
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The current streak and the number of days studied, for the streak sheet.
 */
class LearningStatsObserver(private val sheet: StreakDetailsBottomSheet) : Observer<LearningStats> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(stats: LearningStats) {
        // The counts arrive as text; null or non-numeric text becomes 0, so "12" gives 12 and ""
        // gives 0.
        sheet.streakDays = stats.getStreakCount()?.toIntOrNull() ?: 0
        // The total days studied goes into bestStreak.
        sheet.bestStreak = stats.getTotalDays()?.toIntOrNull() ?: 0
        StreakDetailsBottomSheet.updateStreakViews(sheet)
    }

    override fun onError(e: Throwable) {
        // When analytics is null nothing is logged, and the views keep their earlier values.
        sheet.analytics?.logEvent("Er_learningStats", null)
    }

    override fun onComplete() {}
}
