/*
 * On create, attaches the shared ListScreen with its title, shows the loading state, and requests
 * page 1 of the viewed-content list using the API key and the cached token. The request runs on
 * the io scheduler and delivers on the main thread. Rows built by MySavedListActivity.savedRows
 * replace the loader, with the given empty-list text, and an error shows the throwable's message
 * instead.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * All the docs and videos on the user's saved list; each opens in its viewer.
 */
public class SavedDocVideoActivity extends Hilt_SavedDocVideoActivity {
    public ListScreen screen;
    public UserCacheManager userCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Saved docs and videos");
        userCacheManager = new UserCacheManager(this);
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.add takes the value first and the key second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Only the first page is requested; nothing here asks for later pages.
        builder.add(1, "page");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getViewedContent(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<ViewedContent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrayList<ViewedContent> contents) {
                        // SavedDocVideoActivity.this is needed because plain this here is the
                        // anonymous Observer.
                        screen.showRows(MySavedListActivity.savedRows(SavedDocVideoActivity.this, contents),
                                "Docs and videos you save show up here.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        screen.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
