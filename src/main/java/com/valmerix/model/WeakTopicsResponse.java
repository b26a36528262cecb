package com.valmerix.model;

import com.valmerix.datamodels.ResultModel;

import java.util.ArrayList;

/** One page of the topics the user gets most wrong (getWeakTopics). */
public class WeakTopicsResponse {
    private boolean more;
    private ArrayList<ResultModel.TestItem> topics;

    public boolean hasMore() {
        return more;
    }

    public ArrayList<ResultModel.TestItem> getTopics() {
        return topics;
    }
}
