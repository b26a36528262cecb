/*
 * Lets the user pick a PDF or image with the system document picker, reads the whole file into
 * memory and Base64-encodes it. It then posts the file with the class id and display name to the
 * class-group upload endpoint. The activity result starts as RESULT_CANCELED and becomes RESULT_OK
 * only when the upload succeeds, after which the screen closes. A read failure shows a message and
 * sends nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Upload to a class group ("classId" extra): the user picks a document or image, which is sent to
 * the class and posted there as a link (RESULT_OK); leaving without one leaves RESULT_CANCELED.
 */
public class UploadActivity extends BaseActivity {
    public ListScreen screen;
    public int classId;
    public ActivityResultLauncher<String[]> pickLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Upload to class");
        // A missing extra gives 0, and that 0 is what goes into the request.
        classId = getIntent().getIntExtra("classId", 0);
        // Set before anything else so that backing out, or an upload that never succeeds, reports
        // cancelled to the caller.
        setResult(Activity.RESULT_CANCELED);
        // registerForActivityResult has to run during creation, before the activity starts, so the
        // launcher is made here and kept for the button.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPicked);
        screen.tvAction.setText("Choose file");
        screen.tvAction.setVisibility(View.VISIBLE);
        screen.tvAction.setOnClickListener(v -> pickLauncher.launch(new String[]{"application/pdf", "image/*"}));
        screen.showMessage("Choose a document or image to share with your class.");
    }

    /**
     * The picker delivers null when it is dismissed without a choice, and the screen is then left
     * as it was.
     */
    public final void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // The last path segment is only a fallback name. The provider's DISPLAY_NAME replaces it
        // when the query returns a row with that column, and runtime errors from the query leave
        // the fallback in place.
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
        String file;
        // A null stream from openInputStream makes read throw NullPointerException, which the
        // RuntimeException branch catches. The loop ends when read returns -1 at end of stream,
        // and NO_WRAP keeps the Base64 text free of line breaks.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            file = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            screen.showMessage("This file could not be read.");
            return;
        }
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        // A single row with the file name shows progress, so the empty-list text passed here is
        // not shown.
        rows.add(new ListScreen.Row(name, "Uploading...", null));
        screen.showRows(rows, "");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(classId, "classId");
        builder.add(name, "fileName");
        builder.add(file, "file");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().uploadInClassGroup(params.getMap()).enqueue(
                new ResponseResolver<FeedbackResponse>(this, true, true, "Class_UploadInClassGroup", params.toString()) {
                    @Override
                    public void success(FeedbackResponse response) {
                        // Only the success path changes the result, so a failed request keeps
                        // RESULT_CANCELED and leaves the screen open.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }
}
