/*
 * Builds its full-screen black layout in code rather than from a layout resource, loads the image
 * URL from the intent with Picasso, and closes on a tap on the image.
 */
package com.valmerix.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Shows one image (extra "imageUrl") full screen; a tap closes it. */
public class ImageViewerActivity extends BaseActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // The "imageUrl" extra wins, and "url" is read only when "imageUrl" is absent.
        String url = getIntent().getStringExtra("imageUrl");
        if (url == null) {
            url = getIntent().getStringExtra("url");
        }
        // With no URL, or an empty one, nothing is loaded and the screen stays black, but a tap
        // still closes it.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(imageView);
        }
        imageView.setOnClickListener(v -> finish());
    }
}
