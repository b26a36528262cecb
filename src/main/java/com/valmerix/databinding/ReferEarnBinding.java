/*
 * Holds the views of one of three layouts behind a single ViewBinding type, and layoutType tells
 * getRoot how to cast rootView. bind builds variant 2 from a ConstraintLayout root after requiring
 * nine ids in order, and throws NullPointerException naming the first missing one. The
 * six-argument constructor builds variant 0 from a LinearLayout. The seven-argument constructor
 * takes layoutType from its caller, so passing 1 with a CardView root yields the card variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ReferEarnBinding implements ViewBinding {
	// Which layout this binding holds: 0 = linear layout, 1 = card, otherwise constraint layout.
	public final int layoutType;

	public final ViewGroup rootView;

	public final ImageView iconView;

	/**
	 * Holds a TextView in variant 2 and an EditText in variant 0.
	 */
	public final View copyCodeText;

	/**
	 * Holds a TextView in variant 2 and a CustomTabLayout in variant 0.
	 */
	public final View learnEarnText;

	/**
	 * Declared as Object because variant 0 stores whatever was passed as guideline, so callers
	 * must cast it.
	 */
	public final Object shareCodeText;

	/**
	 * Holds the separator view in variant 2 and the ViewPager in variant 0.
	 */
	public final View separatorView;

	/**
	 * Nothing checks layoutType against the root's class; getRoot casts by layoutType alone, so a
	 * mismatched pair throws ClassCastException there.
	 */
	public ReferEarnBinding(ViewGroup rootView, ImageView iconView, View copyCodeText, TextView learnEarnText, TextView shareCodeText, View separatorView, int layoutType) {
		this.layoutType = layoutType;
		this.rootView = rootView;
		this.iconView = iconView;
		this.copyCodeText = copyCodeText;
		this.learnEarnText = learnEarnText;
		this.shareCodeText = shareCodeText;
		this.separatorView = separatorView;
	}

	public static ReferEarnBinding bind(View rootView) {
		int id;
		missingId: {
			// barrier, clView, guideline and tvLikeToUSe must exist for bind to succeed; only
			// their presence is tested.
			id = R.id.barrier;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.clView;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.guideline;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.ivIcon;
			ImageView iconView = (ImageView) g.t(id, rootView);
			if (iconView == null)
				break missingId;

			id = R.id.tvCopyCode;
			TextView copyCodeText = (TextView) g.t(id, rootView);
			if (copyCodeText == null)
				break missingId;

			id = R.id.tvLearnEarn;
			TextView learnEarnText = (TextView) g.t(id, rootView);
			if (learnEarnText == null)
				break missingId;

			id = R.id.tvLikeToUSe;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.tvShareCode;
			TextView shareCodeText = (TextView) g.t(id, rootView);
			if (shareCodeText == null)
				break missingId;

			id = R.id.viewSeparator2;
			View separatorView = g.t(id, rootView);
			if (separatorView == null)
				break missingId;

			// The cast to ConstraintLayout comes after all nine lookups succeed, and layoutType 2
			// makes getRoot cast the root back the same way.
			return new ReferEarnBinding((ConstraintLayout) rootView, iconView, copyCodeText, learnEarnText, shareCodeText, separatorView, 2);
		}

		String missingId = "Missing required view with ID: ";
		missingId += rootView.getResources().getResourceName(id);
		throw new NullPointerException(missingId);
	}

	@Override
	public View getRoot() {
		// Any value other than 0 or 1 falls to the ConstraintLayout cast.
		switch (layoutType) {
			case 0:
				return (LinearLayout) rootView;
			case 1:
				return (CardView) rootView;
			default:
				return (ConstraintLayout) rootView;
		}
	}

	/**
	 * Parameter names differ from the fields they fill: barrier becomes copyCodeText, barrier2
	 * becomes iconView, clView becomes learnEarnText, and ivIcon becomes separatorView.
	 */
	public ReferEarnBinding(LinearLayout rootView, EditText barrier, ImageView barrier2, CustomTabLayout clView, Object guideline, ViewPager ivIcon) {
		this.layoutType = 0;
		this.rootView = rootView;
		this.copyCodeText = barrier;
		this.iconView = barrier2;
		this.learnEarnText = clView;
		this.shareCodeText = guideline;
		this.separatorView = ivIcon;
	}

}
