package com.valmerix.callback;

/** A feed list reached its end and wants the next page. */
public interface FeedActionCallback {
    void onLoadMore();
}
