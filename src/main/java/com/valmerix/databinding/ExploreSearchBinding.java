/*
 * Wraps an already inflated search screen whose root is a ConstraintLayout, exposing its input
 * field, three icons, two lists, an empty-state layout and six texts. bind() passes fourteen ids
 * in turn to g.t with the root, stops at the first null result and throws NullPointerException
 * naming that id. Otherwise it hands the thirteen kept views to the constructor, which only stores
 * them. getRoot returns the same ConstraintLayout that was passed to bind().
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;

public final class ExploreSearchBinding implements ViewBinding {
    /**
     * The view passed to bind(), cast to ConstraintLayout; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;
    public final EditText searchInput;
    public final ImageView backButton;
    public final ImageView noItemImage;
    public final ImageView searchIcon;
    public final RelativeLayout noDataLayout;
    /**
     * Filled from Ids.rvExamSearch, while popularExamList comes from Ids.rvPopularExam.
     */
    public final RecyclerView examSearchList;
    public final RecyclerView popularExamList;
    public final TextView goBackText;
    public final TextView hintText;
    public final TextView noResultText;
    public final TextView popularExamText;
    /**
     * Filled from Ids.tvSearchCatName; searchInCatText comes from Ids.tvSearchInCat.
     */
    public final TextView searchCatNameText;
    public final TextView searchInCatText;

    /**
     * Stores arguments by position. Eleven of them share a type with another argument (three
     * ImageViews, two RecyclerViews, six TextViews), so a reordered call compiles but binds the
     * wrong views.
     */
    public ExploreSearchBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.searchInput = editText;
        this.backButton = imageView;
        this.noItemImage = imageView2;
        this.searchIcon = imageView3;
        this.noDataLayout = relativeLayout;
        this.examSearchList = recyclerView;
        this.popularExamList = recyclerView2;
        this.goBackText = textView;
        this.hintText = textView2;
        this.noResultText = textView3;
        this.popularExamText = textView4;
        this.searchCatNameText = textView5;
        this.searchInCatText = textView6;
    }

    /**
     * Ids are checked in the order etSearch, ivBackButton, ivNoItem, ivSearch, rlNoData,
     * rvExamSearch, rvPopularExam, toolbar, then the six text ids. Because i is reassigned before
     * each check, a missing Ids.rlNoData leaves i on that id when the throw runs, even if later
     * ids are missing too.
     */
    public static ExploreSearchBinding bind(View view) {
        int i = Ids.etSearch;
        EditText editText = (EditText) g.t(i, view);
        if (editText != null) {
            i = Ids.ivBackButton;
            ImageView imageView = (ImageView) g.t(i, view);
            if (imageView != null) {
                i = Ids.ivNoItem;
                ImageView imageView2 = (ImageView) g.t(i, view);
                if (imageView2 != null) {
                    i = Ids.ivSearch;
                    ImageView imageView3 = (ImageView) g.t(i, view);
                    if (imageView3 != null) {
                        i = Ids.rlNoData;
                        RelativeLayout relativeLayout = (RelativeLayout) g.t(i, view);
                        if (relativeLayout != null) {
                            i = Ids.rvExamSearch;
                            RecyclerView recyclerView = (RecyclerView) g.t(i, view);
                            if (recyclerView != null) {
                                i = Ids.rvPopularExam;
                                RecyclerView recyclerView2 = (RecyclerView) g.t(i, view);
                                if (recyclerView2 != null) {
                                    // The toolbar must be present and be a LinearLayout, but it is
                                    // not kept in the binding.
                                    i = Ids.toolbar;
                                    if (((LinearLayout) g.t(i, view)) != null) {
                                        i = Ids.tvGoBackExplore;
                                        TextView textView = (TextView) g.t(i, view);
                                        if (textView != null) {
                                            i = Ids.tvHintSearch;
                                            TextView textView2 = (TextView) g.t(i, view);
                                            if (textView2 != null) {
                                                i = Ids.tvNoResult;
                                                TextView textView3 = (TextView) g.t(i, view);
                                                if (textView3 != null) {
                                                    i = Ids.tvPopularExam;
                                                    TextView textView4 = (TextView) g.t(i, view);
                                                    if (textView4 != null) {
                                                        i = Ids.tvSearchCatName;
                                                        TextView textView5 = (TextView) g.t(i, view);
                                                        if (textView5 != null) {
                                                            i = Ids.tvSearchInCat;
                                                            TextView textView6 = (TextView) g.t(i, view);
                                                            if (textView6 != null) {
                                                                // Reached only when every lookup succeeded; the cast
                                                                // requires the passed root to be a ConstraintLayout.
                                                                return new ExploreSearchBinding((ConstraintLayout) view, editText, imageView, imageView2, imageView3, relativeLayout, recyclerView, recyclerView2, textView, textView2, textView3, textView4, textView5, textView6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id held in i into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
