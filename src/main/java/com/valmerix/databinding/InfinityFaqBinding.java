/*
 * Bundles three different layouts under one ViewBinding type, with each built by its own
 * constructor and tagged through layoutType. bind builds variant 2 from a LinearLayout root that
 * holds a banner card. inflate builds variant 1 by inflating dialog_infinity_faq with no parent,
 * and no factory here builds variant 0. Both factories use the same labeled-block pattern, where
 * the id of the first view for which g.t yields null goes into a thrown NullPointerException.
 * Because the fields are shared, a field holds a different widget in each variant, so callers must
 * know which variant they have before using one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

public final class InfinityFaqBinding implements ViewBinding {
	// Which layout this binding holds: 0 = relative layout, 1 = FAQ dialog, otherwise the infinity banner.
	public final int layoutType;

	public final ViewGroup rootView;

	/**
	 * A plain View because it holds a ListView in variant 0, a NonScrollExpandableListView in
	 * variant 1, and the separator view in variant 2.
	 */
	public final View faqList;

	/**
	 * Holds an EditText in variants 0 and 1, and the vTop ImageView in variant 2.
	 */
	public final View commentField;

	public final TextView searchField;

	public final ImageView iconImage;

	/**
	 * In variant 2 this holds the root LinearLayout itself, and getRoot returns it.
	 */
	public final LinearLayout differentQuestionLayout;

	public final TextView askDifferentText;

	public final TextView checkFaqText;

	public final TextView faqsText;

	public final TextView submitProblemText;

	/**
	 * Parameters are stored under other names: rlFaq becomes checkFaqText, submitProblemText
	 * becomes faqsText, symbol becomes submitProblemText, and textView becomes searchField.
	 */
	public InfinityFaqBinding(RelativeLayout rootView, EditText commentField, ImageView infinityTest, LinearLayout differentQuestionLayout, ListView faqList, TextView mTvFeedback, TextView rlFaq, TextView submitProblemText, TextView symbol, TextView extraText, TextView textView) {
		this.layoutType = 0;
		this.rootView = rootView;
		this.commentField = commentField;
		this.iconImage = infinityTest;
		this.differentQuestionLayout = differentQuestionLayout;
		this.faqList = faqList;
		this.askDifferentText = mTvFeedback;
		this.checkFaqText = rlFaq;
		this.faqsText = submitProblemText;
		this.submitProblemText = symbol;
		this.searchField = textView;
	}

	public InfinityFaqBinding(ScrollView rootView, NonScrollExpandableListView faqList, EditText commentField, EditText searchField, ImageView iconImage, LinearLayout differentQuestionLayout, TextView askDifferentText, TextView checkFaqText, TextView faqsText, TextView submitProblemText) {
		this.layoutType = 1;
		this.rootView = rootView;
		this.faqList = faqList;
		this.commentField = commentField;
		this.searchField = searchField;
		this.iconImage = iconImage;
		this.differentQuestionLayout = differentQuestionLayout;
		this.askDifferentText = askDifferentText;
		this.checkFaqText = checkFaqText;
		this.faqsText = faqsText;
		this.submitProblemText = submitProblemText;
	}

	/**
	 * Here the rootView field receives the banner card, while the real root goes to
	 * differentQuestionLayout.
	 */
	public InfinityFaqBinding(LinearLayout rootView, CardView rlLogo, ImageView iconImage, ImageView vTop, TextView askDifferentText, TextView checkFaqText, TextView faqsText, TextView submitProblemText, TextView relative, View llAdToDismiss) {
		this.layoutType = 2;
		this.differentQuestionLayout = rootView;
		this.rootView = rlLogo;
		this.iconImage = iconImage;
		this.commentField = vTop;
		this.askDifferentText = askDifferentText;
		this.checkFaqText = checkFaqText;
		this.faqsText = faqsText;
		this.submitProblemText = submitProblemText;
		this.searchField = relative;
		this.faqList = llAdToDismiss;
	}

	@Override
	public View getRoot() {
		// Returns the outermost view of each variant; in variant 2 the rootView field is the inner
		// card, so the LinearLayout in differentQuestionLayout is returned instead.
		switch (layoutType) {
			case 0:
				return (RelativeLayout) rootView;
			case 1:
				return (ScrollView) rootView;
			default:
				return differentQuestionLayout;
		}
	}

	public static InfinityFaqBinding bind(View rootView) {
		int id;
		// Each step sets id before testing, so breaking out leaves id naming the first view that
		// was not found.
		missingId: {
			id = R.id.cvInfinityBanner;
			CardView infinityBanner = (CardView) g.t(id, rootView);
			if (infinityBanner == null)
				break missingId;

			id = R.id.ivBannerAd;
			ImageView bannerAd = (ImageView) g.t(id, rootView);
			if (bannerAd == null)
				break missingId;

			id = R.id.ivLogo;
			ImageView logo = (ImageView) g.t(id, rootView);
			if (logo == null)
				break missingId;

			// This view must exist for bind to succeed, but only its presence is tested.
			id = R.id.llInfinityBanner;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.llInfinityBannerMain;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.llText;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.tvAdMainText;
			TextView adMainText = (TextView) g.t(id, rootView);
			if (adMainText == null)
				break missingId;

			id = R.id.tvAdSubText;
			TextView adSubText = (TextView) g.t(id, rootView);
			if (adSubText == null)
				break missingId;

			id = R.id.tvAdSubText2;
			TextView adSubText2 = (TextView) g.t(id, rootView);
			if (adSubText2 == null)
				break missingId;

			id = R.id.tvPrice;
			if (g.t(id, rootView) == null)
				break missingId;

			id = R.id.tvStart;
			TextView startText = (TextView) g.t(id, rootView);
			if (startText == null)
				break missingId;

			id = R.id.tvTimer;
			TextView timerText = (TextView) g.t(id, rootView);
			if (timerText == null)
				break missingId;

			id = R.id.viewSeparator1;
			View separator = g.t(id, rootView);
			if (separator == null)
				break missingId;

			// The cast to LinearLayout runs only after every lookup succeeds, so a wrong root type
			// fails here with ClassCastException rather than earlier.
			return new InfinityFaqBinding((LinearLayout) rootView, infinityBanner, bannerAd, logo, adMainText, adSubText, adSubText2, startText, timerText, separator);
		}

		String missingId = "Missing required view with ID: ";
		missingId += rootView.getResources().getResourceName(id);
		throw new NullPointerException(missingId);
	}

	public static InfinityFaqBinding inflate(LayoutInflater inflater) {
		int id;
		// Inflating with a null parent and attachToRoot false means no parent's layout params are
		// applied to the root, and the caller must attach the view itself.
		View rootView = inflater.inflate(R.layout.dialog_infinity_faq, null, false);
		missingId: {
			// Each local is named one step ahead of what it holds, but it is passed to the
			// constructor parameter that matches its view id; for example, the etComment view ends
			// up in commentField and elvFrequentQuestions in faqList.
			id = R.id.elvFrequentQuestions;
			NonScrollExpandableListView commentField = (NonScrollExpandableListView) g.t(id, rootView);
			if (commentField == null)
				break missingId;

			id = R.id.etComment;
			EditText searchField = (EditText) g.t(id, rootView);
			if (searchField == null)
				break missingId;

			id = R.id.etSearch;
			EditText iconImage = (EditText) g.t(id, rootView);
			if (iconImage == null)
				break missingId;

			id = R.id.ivIconImage;
			ImageView differentQuestionLayout = (ImageView) g.t(id, rootView);
			if (differentQuestionLayout == null)
				break missingId;

			id = R.id.llDifferentQuestion;
			LinearLayout askDifferentText = (LinearLayout) g.t(id, rootView);
			if (askDifferentText == null)
				break missingId;

			id = R.id.tvAskDifferent;
			TextView checkFaqText = (TextView) g.t(id, rootView);
			if (checkFaqText == null)
				break missingId;

			id = R.id.tvCheckFaq;
			TextView faqsText = (TextView) g.t(id, rootView);
			if (faqsText == null)
				break missingId;

			id = R.id.tvFaqs;
			TextView submitProblemText = (TextView) g.t(id, rootView);
			if (submitProblemText == null)
				break missingId;

			// tvHeader is checked like the others, so a layout without it makes inflate throw.
			id = R.id.tvHeader;
			TextView header = (TextView) g.t(id, rootView);
			if (header == null)
				break missingId;

			id = R.id.tvSubmitProblem;
			TextView vTop = (TextView) g.t(id, rootView);
			if (vTop == null)
				break missingId;

			// This cast requires the dialog layout's root to be a ScrollView; otherwise it throws
			// ClassCastException after all the lookups have passed.
			return new InfinityFaqBinding((ScrollView) rootView, commentField, searchField, iconImage, differentQuestionLayout, askDifferentText, checkFaqText, faqsText, submitProblemText, vTop);
		}

		String missingId = "Missing required view with ID: ";
		missingId += rootView.getResources().getResourceName(id);
		throw new NullPointerException(missingId);
	}

}
