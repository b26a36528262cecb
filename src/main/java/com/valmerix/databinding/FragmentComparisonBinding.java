/*
 * Wraps the views of the layout referenced by LayoutIds.fragment_comparison in typed final fields,
 * so callers reach them without doing their own lookups. The inflate overloads create the layout
 * detached, optionally add it to a parent, then hand it to bind. bind checks twenty views one
 * after another inside a labeled block and builds the binding only when every check passes. A
 * failed check leaves its id in a shared local, and bind then throws a NullPointerException naming
 * that id. The two count-text fields are not separate views: the constructor points them at the
 * follower and following value TextViews.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentComparisonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView followersCard;

  @NonNull
  public final CardView followingCard;

  /**
   * Nested binding for the included view with id infinity, built by InfinityFaqBinding.bind from
   * that view rather than kept as a plain view.
   */
  @NonNull
  public final InfinityFaqBinding infinityBinding;

  @NonNull
  public final ImageView averageAccuracyIcon;

  @NonNull
  public final ImageView averagePercentageIcon;

  @NonNull
  public final ImageView averagePercentileIcon;

  @NonNull
  public final ImageView averageRankIcon;

  @NonNull
  public final ImageView correctAnswersIcon;

  @NonNull
  public final ImageView documentsRatedIcon;

  @NonNull
  public final ImageView documentsReadIcon;

  @NonNull
  public final ImageView ivImageFollowing;

  @NonNull
  public final ImageView ivImageFollwers;

  @NonNull
  public final ImageView testAttemptedIcon;

  @NonNull
  public final ImageView totalAnswersIcon;

  @NonNull
  public final ImageView totalUpvotesIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvFollowingValue;

  /**
   * Same TextView object as tvFollowersValue, not a second view; text or visibility set through
   * either field changes the one widget.
   */
  @NonNull
  public final TextView followersCountText;

  /**
   * Same object as tvFollowingValue, assigned from that parameter in the constructor.
   */
  @NonNull
  public final TextView followingCountText;

  /**
   * Takes twenty-one arguments, the root plus one per checked id; the two count-text fields have
   * no parameter of their own. Because the constructor is public, it can be called with views from
   * any hierarchy, without the checks that bind performs.
   */
  public FragmentComparisonBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView followersCard, @NonNull CardView followingCard,
      @NonNull InfinityFaqBinding infinityBinding, @NonNull ImageView averageAccuracyIcon,
      @NonNull ImageView averagePercentageIcon, @NonNull ImageView averagePercentileIcon,
      @NonNull ImageView averageRankIcon, @NonNull ImageView correctAnswersIcon,
      @NonNull ImageView documentsRatedIcon, @NonNull ImageView documentsReadIcon,
      @NonNull ImageView ivImageFollowing, @NonNull ImageView ivImageFollwers,
      @NonNull ImageView testAttemptedIcon, @NonNull ImageView totalAnswersIcon,
      @NonNull ImageView totalUpvotesIcon, @NonNull ImageView levelIcon,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull View space,
      @NonNull TextView tvFollowersValue, @NonNull TextView tvFollowingValue) {
    this.rootView = rootView;
    this.followersCard = followersCard;
    this.followingCard = followingCard;
    this.infinityBinding = infinityBinding;
    this.averageAccuracyIcon = averageAccuracyIcon;
    this.averagePercentageIcon = averagePercentageIcon;
    this.averagePercentileIcon = averagePercentileIcon;
    this.averageRankIcon = averageRankIcon;
    this.correctAnswersIcon = correctAnswersIcon;
    this.documentsRatedIcon = documentsRatedIcon;
    this.documentsReadIcon = documentsReadIcon;
    this.ivImageFollowing = ivImageFollowing;
    this.ivImageFollwers = ivImageFollwers;
    this.testAttemptedIcon = testAttemptedIcon;
    this.totalAnswersIcon = totalAnswersIcon;
    this.totalUpvotesIcon = totalUpvotesIcon;
    this.levelIcon = levelIcon;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.space = space;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    // These two lines make the count-text fields aliases, and since all fields are final the pairs
    // keep holding the same two objects.
    this.followersCountText = tvFollowersValue;
    this.followingCountText = tvFollowingValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs to cast to RelativeLayout; attaching is done by hand below instead.
    View root = inflater.inflate(LayoutIds.fragment_comparison, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparisonBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; after a break it still names the view that failed,
    // which is what the code after the block reports.
    int id;
    // Every break missingId jumps past the return to the exception code, so the checks stop at the
    // first failure in the listed order. Example: if cvFollowers is present but cvFollowing is
    // not, id equals R.id.cvFollowing when the block ends, and the message names that id.
    missingId: {
      id = R.id.cvFollowers;
      // Each lookup result is cast to the field's type before the null check, so a view of another
      // type under this id fails with ClassCastException rather than the missing-view error.
      CardView followersCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (followersCard == null) {
        break missingId;
      }

      id = R.id.cvFollowing;
      CardView followingCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (followingCard == null) {
        break missingId;
      }

      id = R.id.infinity;
      View infinityBinding = androidx.browser.trusted.g.t(id, rootView);
      if (infinityBinding == null) {
        break missingId;
      }
      // Only reached once the infinity view is non-null, so the nested binding is never built from
      // null.
      InfinityFaqBinding infinityBindingBinding = InfinityFaqBinding.bind(infinityBinding);

      id = R.id.ivAverageAccuracy;
      ImageView averageAccuracyIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (averageAccuracyIcon == null) {
        break missingId;
      }

      id = R.id.ivAveragePercentage;
      ImageView averagePercentageIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (averagePercentageIcon == null) {
        break missingId;
      }

      id = R.id.ivAveragePercentile;
      ImageView averagePercentileIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (averagePercentileIcon == null) {
        break missingId;
      }

      id = R.id.ivAverageRank;
      ImageView averageRankIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (averageRankIcon == null) {
        break missingId;
      }

      id = R.id.ivCorrectAnswers;
      ImageView correctAnswersIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (correctAnswersIcon == null) {
        break missingId;
      }

      id = R.id.ivDocumentsRated;
      ImageView documentsRatedIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (documentsRatedIcon == null) {
        break missingId;
      }

      id = R.id.ivDocumentsRead;
      ImageView documentsReadIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (documentsReadIcon == null) {
        break missingId;
      }

      id = R.id.ivImageFollowing;
      ImageView ivImageFollowing = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivImageFollowing == null) {
        break missingId;
      }

      id = R.id.ivImageFollwers;
      ImageView ivImageFollwers = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivImageFollwers == null) {
        break missingId;
      }

      id = R.id.ivTestAttempted;
      ImageView testAttemptedIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (testAttemptedIcon == null) {
        break missingId;
      }

      id = R.id.ivTotalAnswers;
      ImageView totalAnswersIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (totalAnswersIcon == null) {
        break missingId;
      }

      id = R.id.ivTotalUpvotes;
      ImageView totalUpvotesIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (totalUpvotesIcon == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView levelIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      // No cast here: space is kept as a plain View, so any view type under this id is accepted.
      View space = androidx.browser.trusted.g.t(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvFollowersValue;
      TextView tvFollowersValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = R.id.tvFollowingValue;
      TextView tvFollowingValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollowingValue == null) {
        break missingId;
      }

      // Reached only when all twenty checks pass. The root cast requires the layout's top view to
      // be a RelativeLayout, and the argument order must match the constructor's, since many
      // adjacent parameters share a type and a swap would still compile.
      return new FragmentComparisonBinding((RelativeLayout) rootView, followersCard, followingCard,
          infinityBindingBinding, averageAccuracyIcon, averagePercentageIcon,
          averagePercentileIcon, averageRankIcon, correctAnswersIcon, documentsRatedIcon,
          documentsReadIcon, ivImageFollowing, ivImageFollwers, testAttemptedIcon,
          totalAnswersIcon, totalUpvotesIcon, levelIcon, mSwipeRefreshLayout, space,
          tvFollowersValue, tvFollowingValue);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and it
    // throws if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
