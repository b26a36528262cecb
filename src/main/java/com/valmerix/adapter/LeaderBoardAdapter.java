package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A class group's leader board for one measure (resultType: points, accuracy or tests): rank,
 * picture, name and the figure, from the top of the ranking or, for the bottom list, from its end.
 */
public final class LeaderBoardAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public Context context;
    public ClassDetails.AnalysisBean analysisBean;
    public boolean isTopList;
    public String resultType;

    private List<Object> rows() {
        if (analysisBean == null) {
            return new ArrayList<>();
        }
        String type = resultType == null ? "" : resultType.toLowerCase();
        List<Object> list = type.contains("accura") ? analysisBean.getAccuracy()
                : type.contains("test") ? analysisBean.getTests() : analysisBean.getPoints();
        return list == null ? new ArrayList<>() : list;
    }

    private String key() {
        String type = resultType == null ? "" : resultType.toLowerCase();
        return type.contains("accura") ? "accuracy" : type.contains("test") ? "testsAttempted" : "score";
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // The bottom list (least active) reads the ranking from its end.
        List<Object> rows = rows();
        Map<?, ?> row = (Map<?, ?>) rows.get(isTopList ? position : rows.size() - 1 - position);
        Object rank = row.get("rank");
        holder.title.setText("#" + number(rank) + "  " + row.get("name"));
        Object value = row.get(key());
        holder.setSubtitle(value == null ? "" : number(value) + (key().equals("accuracy") ? "%" : ""));
        Object image = row.get("image");
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(context, holder.image, image == null ? null : image.toString(),
                image == null ? null : image.toString(), "u", true);
    }

    /** Whole numbers without ".0" (Gson reads every JSON number as a double). */
    private static String number(Object value) {
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
        }
        return value == null ? "" : value.toString();
    }
}
