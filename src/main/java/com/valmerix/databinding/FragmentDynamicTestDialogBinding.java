/*
 * Holds the views of the fragment_dynamic_test_dialog layout, from the info and close icons
 * through the option texts, timer list and free-tests row to the cancel and start buttons. inflate
 * creates the layout detached, optionally adds it to a parent, and passes it to bind. bind looks
 * up twelve ids through FragmentLearnNewBinding.req and hands the results straight to the public
 * constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * View binding for fragment_dynamic_test_dialog: question count, difficulty and timer choices of a
 * dynamic test.
 */
public final class FragmentDynamicTestDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView infoIcon;
    public final ImageView closeIcon;
    public final TextView primaryOption;
    public final TextView secondaryOption;
    public final TextView easyOption;
    public final TextView mediumOption;
    public final TextView hardOption;
    public final RecyclerView rvTimer;
    public final LinearLayout freeTestsLayout;
    public final TextView tvFreePracticeTests;
    public final TextView cancelButton;
    public final TextView startButton;

    /**
     * Public and unchecked: it stores whatever views it is given, so a caller outside bind can
     * build a binding from any hierarchy.
     */
    public FragmentDynamicTestDialogBinding(LinearLayout rootView, ImageView infoIcon, ImageView closeIcon,
                                            TextView primaryOption, TextView secondaryOption, TextView easyOption,
                                            TextView mediumOption, TextView hardOption, RecyclerView rvTimer,
                                            LinearLayout freeTestsLayout, TextView tvFreePracticeTests,
                                            TextView cancelButton, TextView startButton) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.closeIcon = closeIcon;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.easyOption = easyOption;
        this.mediumOption = mediumOption;
        this.hardOption = hardOption;
        this.rvTimer = rvTimer;
        this.freeTestsLayout = freeTestsLayout;
        this.tvFreePracticeTests = tvFreePracticeTests;
        this.cancelButton = cancelButton;
        this.startButton = startButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false so that inflate returns the LinearLayout root that bind casts; with
     * attachToParent true, parent must not be null, since addView is called on it.
     */
    public static FragmentDynamicTestDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dynamic_test_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are positional, and each req call's result type is inferred from the constructor
     * parameter in the same slot. Swapping two TextView ids, such as easyOption and hardOption,
     * would still compile but bind the wrong views. All lookups run left to right, infoIcon first,
     * before the constructor is called, and the root cast needs the layout's top view to be a
     * LinearLayout.
     */
    public static FragmentDynamicTestDialogBinding bind(View root) {
        return new FragmentDynamicTestDialogBinding((LinearLayout) root,
                FragmentLearnNewBinding.req(root, R.id.infoIcon), FragmentLearnNewBinding.req(root, R.id.closeIcon),
                FragmentLearnNewBinding.req(root, R.id.primaryOption), FragmentLearnNewBinding.req(root, R.id.secondaryOption),
                FragmentLearnNewBinding.req(root, R.id.easyOption), FragmentLearnNewBinding.req(root, R.id.mediumOption),
                FragmentLearnNewBinding.req(root, R.id.hardOption), FragmentLearnNewBinding.req(root, R.id.rvTimer),
                FragmentLearnNewBinding.req(root, R.id.freeTestsLayout), FragmentLearnNewBinding.req(root, R.id.tvFreePracticeTests),
                FragmentLearnNewBinding.req(root, R.id.cancelButton), FragmentLearnNewBinding.req(root, R.id.startButton));
    }
}
