package com.valmerix.activity;

import com.valmerix.datamodels.StreakDate;
import com.valmerix.datamodels.StudyDay;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Streak days for the window on the study-history screen: a day the server counts as active is
 * shown as studied, then the list is redrawn.
 */
public final class StreakDataObserver implements Observer<ArrayList<StreakDate>> {
    public final StudyActivity activity;

    public StreakDataObserver(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<StreakDate> days) {
        for (StreakDate day : days) {
            if (!day.isActive() || day.getDate() == null) {
                continue;
            }
            // Streak days come as the request's yyyy-MM-dd, study days as dd-MM-yy.
            String date;
            try {
                date = activity.displayDateFormat.format(activity.apiDateFormat.parse(day.getDate()));
            } catch (java.text.ParseException e) {
                continue;
            }
            for (Object item : activity.items) {
                StudyDay studyDay = (StudyDay) item;
                if (date.equals(studyDay.getDate())) {
                    studyDay.setStatus("studied");
                }
            }
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
