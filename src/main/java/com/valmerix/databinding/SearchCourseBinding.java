/*
 * Inflates the course search screen, detached from any parent, and binds eighteen of its views
 * plus the LinearLayout root to public fields. inflate declares every local first, then checks
 * twenty IDs one after another, each check run only if the one before came back non-null. The
 * shared id variable holds the ID of the current check, so on the first null the method falls
 * through to the end and throws with that resource's name. Only a complete chain reaches the
 * constructor, and getRoot then returns the inflated root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SearchCourseBinding implements ViewBinding {
    /**
     * Filled from ID progress_wheel, the only ID in this chain written with an underscore.
     */
    public final ProgressBar progressWheel;
    public final EditText searchInput;
    /**
     * Filled from cvViewAllDocs; the tests and videos cards below come from cvViewAllTests and
     * cvViewAllVideos.
     */
    public final CardView viewAllDocsCard;
    public final CardView viewAllTestsCard;
    public final CardView viewAllVideosCard;
    public final ImageView backButton;
    /**
     * Filled from ID tvSearchCatName.
     */
    public final TextView categoryNameText;
    /**
     * Filled from ID tvHintSearch.
     */
    public final TextView hintText;
    public final RecyclerView suggestionsList;
    public final TextView testText;
    /**
     * Filled from ID tvVid.
     */
    public final TextView videoText;
    public final ImageView searchIcon;
    public final LinearLayout headerLayout;
    /**
     * Filled from ID llNoData.
     */
    public final LinearLayout noDataLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout searchIconLayout;
    /**
     * Filled from ID rlLayout.
     */
    public final RelativeLayout contentLayout;
    public final TextView docText;
    /**
     * The inflated root, which inflate casts to LinearLayout.
     */
    public final LinearLayout rootView;

    /**
     * After rootView, parameters follow the alphabetical order of their names rather than the
     * field order, and inflate passes them the same way. Several share a type, such as five
     * TextViews and four LinearLayouts, so a misplaced argument still compiles; change both lists
     * together.
     */
    public SearchCourseBinding(LinearLayout rootView, CardView cvViewAllDocs, CardView cvViewAllTests, CardView cvViewAllVideos, EditText etSearch, ImageView ivBackButton, ImageView ivSearch, LinearLayout llHeader, LinearLayout llNoData, LinearLayout llOptions, LinearLayout llSearchIcon, ProgressBar progressWheel, RelativeLayout rlLayout, RecyclerView rvSuggestions, TextView tvDoc, TextView tvHintSearch, TextView tvSearchCatName, TextView tvTest, TextView tvVid) {
        this.rootView = rootView;
        this.viewAllDocsCard = cvViewAllDocs;
        this.viewAllTestsCard = cvViewAllTests;
        this.viewAllVideosCard = cvViewAllVideos;
        this.searchInput = etSearch;
        this.backButton = ivBackButton;
        this.searchIcon = ivSearch;
        this.headerLayout = llHeader;
        this.noDataLayout = llNoData;
        this.optionsLayout = llOptions;
        this.searchIconLayout = llSearchIcon;
        this.progressWheel = progressWheel;
        this.contentLayout = rlLayout;
        this.suggestionsList = rvSuggestions;
        this.docText = tvDoc;
        this.hintText = tvHintSearch;
        this.categoryNameText = tvSearchCatName;
        this.testText = tvTest;
        this.videoText = tvVid;
    }

    @Override
    public View getRoot() {
        // Always the LinearLayout given to the constructor.
        return rootView;
    }

    public static SearchCourseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is left unattached, and the caller
        // must add or set getRoot() itself.
        View root = inflater.inflate(LayoutIds.activity_search_course, null, false);
        // id is reassigned before every check, so whenever the chain stops it names the ID that
        // failed.
        int id = ViewIds.cvViewAllDocs;
        // These locals are declared up front and assigned inside the chain. The constructor call
        // sits at the innermost level, the one point where all of them are assigned and non-null.
        CardView _cvViewAllDocs;
        CardView _cvViewAllTests;
        CardView _cvViewAllVideos;
        EditText _etSearch;
        ImageView _ivBackButton;
        ImageView _ivSearch;
        LinearLayout _llHeader;
        LinearLayout _llNoData;
        LinearLayout _llOptions;
        LinearLayout _llSearchIcon;
        ProgressBar _progressWheel;
        RelativeLayout _rlLayout;
        RecyclerView _rvSuggestions;
        LinearLayout _toolbar;
        TextView _tvDoc;
        TextView _tvHintSearch;
        TextView _tvNoData;
        TextView _tvSearchCatName;
        TextView _tvTest;
        TextView _tvVid;
        _cvViewAllDocs = (CardView) androidx.browser.trusted.g.t(id, root);
        if (_cvViewAllDocs != null) {
            id = ViewIds.cvViewAllTests;
            _cvViewAllTests = (CardView) androidx.browser.trusted.g.t(id, root);
            if (_cvViewAllTests != null) {
                id = ViewIds.cvViewAllVideos;
                _cvViewAllVideos = (CardView) androidx.browser.trusted.g.t(id, root);
                if (_cvViewAllVideos != null) {
                    id = ViewIds.etSearch;
                    _etSearch = (EditText) androidx.browser.trusted.g.t(id, root);
                    if (_etSearch != null) {
                        id = ViewIds.ivBackButton;
                        _ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, root);
                        if (_ivBackButton != null) {
                            id = ViewIds.ivSearch;
                            _ivSearch = (ImageView) androidx.browser.trusted.g.t(id, root);
                            if (_ivSearch != null) {
                                id = ViewIds.llHeader;
                                _llHeader = (LinearLayout) androidx.browser.trusted.g.t(id, root);
                                if (_llHeader != null) {
                                    id = ViewIds.llNoData;
                                    _llNoData = (LinearLayout) androidx.browser.trusted.g.t(id, root);
                                    if (_llNoData != null) {
                                        id = ViewIds.llOptions;
                                        _llOptions = (LinearLayout) androidx.browser.trusted.g.t(id, root);
                                        if (_llOptions != null) {
                                            id = ViewIds.llSearchIcon;
                                            _llSearchIcon = (LinearLayout) androidx.browser.trusted.g.t(id, root);
                                            if (_llSearchIcon != null) {
                                                // The chain follows the alphabetical order of ID
                                                // names, with progress_wheel between llSearchIcon
                                                // and rlLayout. For example, if only llOptions and
                                                // tvVid are missing, the message names llOptions.
                                                id = ViewIds.progress_wheel;
                                                _progressWheel = (ProgressBar) androidx.browser.trusted.g.t(id, root);
                                                if (_progressWheel != null) {
                                                    id = ViewIds.rlLayout;
                                                    _rlLayout = (RelativeLayout) androidx.browser.trusted.g.t(id, root);
                                                    if (_rlLayout != null) {
                                                        id = ViewIds.rvSuggestions;
                                                        _rvSuggestions = (RecyclerView) androidx.browser.trusted.g.t(id, root);
                                                        if (_rvSuggestions != null) {
                                                            // toolbar is a LinearLayout that must be present, or
                                                            // inflate throws.
                                                            id = ViewIds.toolbar;
                                                            _toolbar = (LinearLayout) androidx.browser.trusted.g.t(id, root);
                                                            if (_toolbar != null) {
                                                                id = ViewIds.tvDoc;
                                                                _tvDoc = (TextView) androidx.browser.trusted.g.t(id, root);
                                                                if (_tvDoc != null) {
                                                                    id = ViewIds.tvHintSearch;
                                                                    _tvHintSearch = (TextView) androidx.browser.trusted.g.t(id, root);
                                                                    if (_tvHintSearch != null) {
                                                                        // tvNoData is required like every other ID here; if
                                                                        // it is the only one missing, the message names it.
                                                                        id = ViewIds.tvNoData;
                                                                        _tvNoData = (TextView) androidx.browser.trusted.g.t(id, root);
                                                                        if (_tvNoData != null) {
                                                                            id = ViewIds.tvSearchCatName;
                                                                            _tvSearchCatName = (TextView) androidx.browser.trusted.g.t(id, root);
                                                                            if (_tvSearchCatName != null) {
                                                                                id = ViewIds.tvTest;
                                                                                _tvTest = (TextView) androidx.browser.trusted.g.t(id, root);
                                                                                if (_tvTest != null) {
                                                                                    id = ViewIds.tvVid;
                                                                                    _tvVid = (TextView) androidx.browser.trusted.g.t(id, root);
                                                                                    if (_tvVid != null) {
                                                                                        // The root cast throws ClassCastException if the
                                                                                        // layout does not start with a LinearLayout.
                                                                                        return new SearchCourseBinding((LinearLayout) root, _cvViewAllDocs, _cvViewAllTests, _cvViewAllVideos, _etSearch, _ivBackButton, _ivSearch, _llHeader, _llNoData, _llOptions, _llSearchIcon, _progressWheel, _rlLayout, _rvSuggestions, _tvDoc, _tvHintSearch, _tvSearchCatName, _tvTest, _tvVid);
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
                            }

                        }
                    }

                }
            }

        }
        // Reached only when a check came back null. getResourceName gives the package:type/entry
        // name and throws Resources.NotFoundException if id is not a resource.
        String missingId = root.getResources().getResourceName(id);
        // A caller thus gets either a binding whose eighteen view fields are non-null or an
        // exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
