package com.valmerix.fragment;

/**
 * Runs off the main thread after a forced reload emptied the shown entries; the list is redrawn
 * on the main thread so the old rows go at once.
 */
public final class TimelineLoadTask implements Runnable {
    public final TimelineFragment fragment;

    public TimelineLoadTask(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> {
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
