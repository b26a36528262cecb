/*
 * Builds the home banner pages on demand. Each page is a frame holding a centre-cropped picture
 * loaded by Picasso, with a full-size centred text view on top. The text view is filled by a
 * runnable posted to it. Pages are created and destroyed by ViewPager, and a page view is itself
 * the key object ViewPager tracks.
 */
package com.valmerix.viewPagerLooping;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.p;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Banner pictures of the home screen, one page each. sharedPreferences is the app's default
 * preferences, from which the banner texts (such as the saved category name) are read.
 */
public final class BannerPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> imageUrls;
    public final SharedPreferences sharedPreferences;

    public BannerPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an error.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = imageUrls.get(position);
        // A null or empty URL leaves the image view blank. Spaces are sent as "+", so "summer
        // sale.jpg" is loaded as "summer+sale.jpg".
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url.replace(" ", "+")).into(image, null);
        }
        page.addView(image);
        // The page's words, "<catName> package today" (androidx.activity.p branch 4).
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        page.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // View.post queues the runnable on the main thread's message queue, so the text is set
        // after this method returns and the page has been added.
        text.post(new p(4, text, this));
        // The page is added to the container here, so destroyItem must remove this same view.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view doubles as its key, which is why identity is enough here.
        return view == object;
    }
}
