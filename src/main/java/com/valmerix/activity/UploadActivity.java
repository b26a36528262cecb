package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

/**
 * Upload to a class group ("classId" extra): the user picks a document to share. The app's server
 * offers no upload call, so the picked file is named and the screen says that sharing files is not
 * available; the group is left unchanged (RESULT_CANCELED).
 */
public class UploadActivity extends BaseActivity {
    public ListScreen screen;
    public int classId;
    public ActivityResultLauncher<String[]> pickLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Upload to class");
        classId = getIntent().getIntExtra("classId", 0);
        setResult(Activity.RESULT_CANCELED);
        pickLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPicked);
        screen.tvAction.setText("Choose file");
        screen.tvAction.setVisibility(View.VISIBLE);
        screen.tvAction.setOnClickListener(v -> pickLauncher.launch(new String[]{"application/pdf", "image/*"}));
        screen.showMessage("Choose a document or image to share with your class.");
    }

    public final void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
        }
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        rows.add(new ListScreen.Row(name, "Sharing files with a class is not available yet.", null));
        screen.showRows(rows, "");
    }
}
