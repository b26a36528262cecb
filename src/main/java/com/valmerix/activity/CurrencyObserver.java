package com.valmerix.activity;

import com.valmerix.datamodels.UserCurrencySymbolModel;
import com.valmerix.util.DateUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps the user's currency answer in the preferences ("user_currency_converter") with today's
 * date, so the home reads it from there until the date expires.
 */
public final class CurrencyObserver implements Observer<UserCurrencySymbolModel> {
    public final HomeActivity_Depriicated activity;

    public CurrencyObserver(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserCurrencySymbolModel model) {
        activity.prefs.edit()
                .putString("user_currency_converter", new Gson().toJson(model))
                .putString("CURRENCY_API_CALL_DATE", DateUtils.getCurrentDate())
                .apply();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
