/*
 * Lists the plain files in the downloads folder under the app's files directory, newest
 * last-modified first, each row giving the file name and a short formatted size. ListScreen shows
 * either these rows or the empty-state message.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The contents downloaded for offline use (the app's "downloads" folder), newest first, with their
 * sizes. This screen needs no network.
 */
public class OfflineContentActivity extends BaseActivity {
    public ListScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Offline content");
        File[] files = new File(getFilesDir(), "downloads").listFiles();
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet, which leaves rows empty and
        // shows the empty message.
        if (files != null) {
            // The comparator puts b before a, so a larger lastModified sorts first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                // Subfolders are skipped and only files become rows.
                if (!file.isFile()) {
                    continue;
                }
                rows.add(new ListScreen.Row(file.getName(), Formatter.formatShortFileSize(this, file.length()), null));
            }
        }
        screen.showRows(rows, "Nothing downloaded yet. Downloaded docs and videos stay available without internet.");
    }
}
