package com.valmerix.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads the images of question HTML into its text view. Each image starts empty and is drawn once
 * downloaded, scaled to the text width: mode 0 (question and options) keeps small images at their
 * own size, mode 1 (solutions) widens every image to the full width.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    // Picasso holds targets weakly; each view keeps its pending ones until they finish.
    private static final Map<TextView, List<Target>> pending = new WeakHashMap<>();

    private final TextView textView;
    private final Activity activity;
    private final int mode;

    public HtmlImageGetter(TextView textView, Activity activity, int mode) {
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;
    }

    /** Stands in for an image in the text until its bitmap arrives. */
    private static final class ImageHolder extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        final ImageHolder holder = new ImageHolder();
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                BitmapDrawable image = new BitmapDrawable(activity.getResources(), bitmap);
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (available > 0 && (mode == 1 || width > available)) {
                    height = height * available / width;
                    width = available;
                }
                image.setBounds(0, 0, width, height);
                holder.image = image;
                holder.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
                done(this);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                done(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        List<Target> targets = pending.get(textView);
        if (targets == null) {
            targets = new ArrayList<>();
            pending.put(textView, targets);
        }
        targets.add(target);
        Picasso.get().load(source.replace("http:", "https:")).into(target);
        return holder;
    }

    private void done(Target target) {
        List<Target> targets = pending.get(textView);
        if (targets != null) {
            targets.remove(target);
        }
    }
}
