package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Rows of the attach screens that list docs, videos or questions: a title and a line under it. A
 * tapped row is the pick; it is returned to the class screen as the activity result (id, type and
 * title), and the attach screen closes.
 */
public final class AttachItemAdapter extends RecyclerView.Adapter<AttachItemAdapter.Row> {

    /** One row: what is shown and what is returned when it is picked. */
    public static final class Item {
        public final String id;
        public final String type;
        public final String title;
        public final String subtitle;

        public Item(String id, String type, String title, String subtitle) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    public final Activity activity;
    public final int classId;
    public final ArrayList<Item> items;

    public AttachItemAdapter(Activity activity, int classId, ArrayList<Item> items) {
        this.activity = activity;
        this.classId = classId;
        this.items = items;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        Item item = items.get(position);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subtitle);
        holder.itemView.setOnClickListener(view -> pick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void pick(Item item) {
        share(activity, classId, item.id, item.type, item.title);
    }

    /** Posts the pick to the class feed; once stored, the attach screen returns it and closes. */
    public static void share(Activity activity, int classId, String id, String type, String title) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(classId, "classId");
        builder.add(id, "Id");
        builder.add(type, "type");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().shareInClassGroup(params.getMap()).enqueue(
                new ResponseResolver<FeedbackResponse>(activity, true, true, "Class_ShareInClassGroup", params.toString()) {
                    @Override
                    public void success(FeedbackResponse response) {
                        Intent data = new Intent()
                                .putExtra("classId", classId)
                                .putExtra("id", id)
                                .putExtra("type", type)
                                .putExtra("title", title);
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    }
                });
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        Row(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subtitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
