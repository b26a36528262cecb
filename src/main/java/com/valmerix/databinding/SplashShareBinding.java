/*
 * Shares one ViewBinding type between a ConstraintLayout share screen, the RelativeLayout splash
 * screen and DrawerLayout roots built through the second constructor. The layoutType recorded by
 * each constructor call selects the cast that getRoot applies. The Object-typed text fields hold
 * either TextViews or nested ViewBindings, depending on which constructor filled them. Both
 * factories check their ids in order and throw a NullPointerException naming the first id whose
 * result was null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class SplashShareBinding implements ViewBinding {
    /**
     * bind uses 5 and inflate uses 1; other values come from callers of the constructors. getRoot
     * maps 0 and 3 to DrawerLayout, 1 and 2 to RelativeLayout, and 4 and every other value to
     * ConstraintLayout.
     */
    public final int layoutType;
    public final ViewGroup rootView;
    public final View gifImage;
    /**
     * A TextView when filled by bind or inflate, but the layoutRefer ViewBinding when filled by
     * the DrawerLayout constructor; callers must cast according to layoutType.
     */
    public final Object primaryText;
    /**
     * A TextView (tvShareCode or tvQuote) from the factories, or the cdRoot ViewBinding from the
     * DrawerLayout constructor.
     */
    public final Object secondaryText;

    public SplashShareBinding(@NonNull ViewGroup rootView, @NonNull View gifImage, @NonNull Object primaryText, @NonNull View secondaryText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.gifImage = gifImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The guideline variable is reassigned to each id before its lookup. gifImage is set to the
     * root ConstraintLayout itself, primaryText to the tvLearnEarn view whatever its local name,
     * and secondaryText to tvShareCode; tvLikeToUSe only has to be non-null.
     */
    public static SplashShareBinding bind(@NonNull View rootView) {
        int guideline = ViewIds.guideline;
        if (((Guideline) g.t(guideline, rootView)) != null) {
            ConstraintLayout cl = (ConstraintLayout) rootView;
            guideline = ViewIds.tvLearnEarn;
            TextView likeToUse = (TextView) g.t(guideline, rootView);
            if (likeToUse != null) {
                guideline = ViewIds.tvLikeToUSe;
                if (((TextView) g.t(guideline, rootView)) != null) {
                    guideline = ViewIds.tvShareCode;
                    TextView shareText = (TextView) g.t(guideline, rootView);
                    if (shareText != null) {
                        return new SplashShareBinding(cl, cl, likeToUse, shareText,5);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(guideline);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates activity_splash with no parent, so the layout parameters of the XML root are not
     * resolved against any container. llProgressLayout and progressWheel must be present but are
     * not kept, and the root is cast to RelativeLayout only after those checks.
     */
    public static SplashShareBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.activity_splash, null, false);
        int gifImageView = ViewIds.gifImageView;
        ImageView gifImage = (ImageView) g.t(gifImageView, root);
        if (gifImage != null) {
            gifImageView = ViewIds.llProgressLayout;
            if (((LinearLayout) g.t(gifImageView, root)) != null) {
                gifImageView = ViewIds.progressWheel;
                if (((ProgressWheel) g.t(gifImageView, root)) != null) {
                    RelativeLayout rl = (RelativeLayout) root;
                    gifImageView = ViewIds.tvLoading;
                    TextView primaryText = (TextView) g.t(gifImageView, root);
                    if (primaryText != null) {
                        gifImageView = ViewIds.tvQuote;
                        TextView secondaryText = (TextView) g.t(gifImageView, root);
                        if (secondaryText != null) {
                            return new SplashShareBinding(rl, gifImage, primaryText, secondaryText,1);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(gifImageView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (this.layoutType){
            case 0:
                return (DrawerLayout)this.rootView;
            case 1:
                return (RelativeLayout)this.rootView;
            case 2:
                return (RelativeLayout)this.rootView;
            case 3:
                return (DrawerLayout)this.rootView;
            case 4:
                return (ConstraintLayout)this.rootView;
            default:
                return (ConstraintLayout)this.rootView;
        }
    }

    /**
     * Builds a DrawerLayout-rooted instance whose gifImage is the layout argument and whose text
     * fields hold the two bindings. getRoot casts to DrawerLayout only for layoutType 0 or 3; any
     * other value applies a different cast to this DrawerLayout root.
     */
    public SplashShareBinding(@NonNull DrawerLayout rootView, @NonNull ViewBinding layoutRefer, @NonNull DrawerLayout layout, @NonNull ViewBinding cdRoot,int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.primaryText = layoutRefer;
        this.gifImage = layout;
        this.secondaryText = cdRoot;
    }
}
