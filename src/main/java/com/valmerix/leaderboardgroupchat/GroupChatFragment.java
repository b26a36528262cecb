/*
 * Shows a class group's chat history and opens the activities for sharing content, tests and
 * questions, asking, and uploading. onCreateView checks the required views, reads classId and the
 * group name, builds the adapter over the shared messages list, registers the click handlers and
 * calls loadMessages. loadMessages requests a page for classId keyed by lastMessageDateTime; the
 * first non-empty page fills the list, while later pages are appended in reverse order, and each
 * non-empty page moves the cursor to its first item's date time. onClick starts activities for a
 * result, and an OK result clears the list, resets the cursor to now and posts work to a Handler
 * after a delay. messages, lastMessageDateTime and adapter.hasMore are the state shared across
 * these calls.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.ClassChatAdapter;
import com.valmerix.databinding.GroupChatBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.PlayStoreThankYouBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class GroupChatFragment extends Fragment implements View.OnClickListener
{
	public GroupChatBinding binding;

	/**
	 * loadMessages adds to and removes from this list in place with item-level notifications, and
	 * a null last entry is treated as a row to drop before a later page is appended.
	 */
	public ArrayList<FeedItem> messages;
	public String groupName;
	public int classId;
	/**
	 * Paging cursor in server time: set to now at construction and after an OK activity result,
	 * then to response.get(0).getDateTime() after each non-empty page.
	 */
	public long lastMessageDateTime = DateFormatUtil.toServerTime(System.currentTimeMillis());

	public ClassChatAdapter adapter;

	public UserCacheManager userCacheManager;

	public GroupChatFragment() {

		// Required empty public constructor
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// A new cache manager is made on each view creation, and loadMessages reads the token from
		// it on every request.
		userCacheManager = new UserCacheManager(getActivity());
		FirebaseAnalytics.getInstance(getActivity());
		View view = getLayoutInflater().inflate(LayoutIds.fragment_class_group_chat, null, false);
		// bind the required child views, failing on the first one that is missing
		int id = ViewIds.firstPost;
		View firstPostView = androidx.browser.trusted.g.t(id, view);
		if (firstPostView != null) {
			LinearLayout firstPostLayout = (LinearLayout) firstPostView;
			// The firstPost LinearLayout is passed both as the binding's root and as its content;
			// its rootView is shown only when the first page comes back empty.
			PlayStoreThankYouBinding firstPost = new PlayStoreThankYouBinding(0, firstPostLayout, firstPostLayout);
			id = ViewIds.llAsk;
			LinearLayout llAsk = (LinearLayout) androidx.browser.trusted.g.t(id, view);
			if (llAsk != null) {
				id = ViewIds.llButtonLayout;
				// llButtonLayout and, below, tvShare must exist or the throw runs, although the
				// binding stores neither.
				if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
					id = ViewIds.llContent;
					LinearLayout llContent = (LinearLayout) androidx.browser.trusted.g.t(id, view);
					if (llContent != null) {
						id = ViewIds.llQuestion;
						LinearLayout llQuestion = (LinearLayout) androidx.browser.trusted.g.t(id, view);
						if (llQuestion != null) {
							id = ViewIds.llShare;
							LinearLayout llShare = (LinearLayout) androidx.browser.trusted.g.t(id, view);
							if (llShare != null) {
								id = ViewIds.llTest;
								LinearLayout llTest = (LinearLayout) androidx.browser.trusted.g.t(id, view);
								if (llTest != null) {
									id = ViewIds.llUpload;
									LinearLayout llUpload = (LinearLayout) androidx.browser.trusted.g.t(id, view);
									if (llUpload != null) {
										id = ViewIds.placeholder;
										View placeholderView = androidx.browser.trusted.g.t(id, view);
										if (placeholderView != null) {
											PlaceholderRetryBinding placeholder = PlaceholderRetryBinding.bind(placeholderView);
											id = ViewIds.rlShareLayout;
											RelativeLayout rlShareLayout = (RelativeLayout) androidx.browser.trusted.g.t(id, view);
											if (rlShareLayout != null) {
												id = ViewIds.rvGroupChat;
												RecyclerView rvGroupChat = (RecyclerView) androidx.browser.trusted.g.t(id, view);
												if (rvGroupChat != null) {
													id = ViewIds.tvShare;
													if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
														binding = new GroupChatBinding((RelativeLayout) view, firstPost, llAsk, llContent,
																llQuestion, llShare, llTest, llUpload, placeholder, rlShareLayout, rvGroupChat);
														// Arguments are read after the view checks; without
														// them classId stays 0 and groupName stays null, and
														// both values are then passed on as they are.
														if (getArguments() != null){
															classId = getArguments().getInt("classId", 0);
															groupName = getArguments().getString("ClassGroupName");
														}
														messages = new ArrayList<>();
														LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
														binding.rvGroupChat.setLayoutManager(layoutManager);
														// groupName is handed to the adapter here, so it
														// must be read from the arguments before this line.
														adapter = new ClassChatAdapter(getActivity(), messages, binding.rvGroupChat, groupName);
														binding.rvGroupChat.setAdapter(adapter);
														binding.llShare.setOnClickListener(this);
														binding.llAsk.setOnClickListener(this);
														binding.llContent.setOnClickListener(this);
														binding.llQuestion.setOnClickListener(this);
														binding.llTest.setOnClickListener(this);
														binding.llUpload.setOnClickListener(this);
														binding.rlShareLayout.setOnClickListener(this);
														loadMessages();
														return binding.rootView;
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
		// id holds the last ID checked, so the message names the first missing view; for example,
		// a missing llShare reports llShare's resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}



	public final void loadMessages()
	{
		// Only an empty list shows the full loading placeholder; this holds for the first load and
		// for the reload after an OK activity result, which clears the list first.
		if (messages.size() == 0) {
			binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
			binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
			((ProgressWheel) binding.placeholder.progressWheel).startSpinning();
			binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
			binding.placeholder.llNoInternet.setVisibility(View.GONE);
		}

		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(userCacheManager.getToken(), "token");
		builder.add("YOUR_API_KEY", "apiKey");
		// The class ID is sent under the key "groupId", with the cursor alongside it.
		builder.add(classId, "groupId");
		builder.add(lastMessageDateTime, "lastMessageDateTime");
		CommonParams commonParams = new CommonParams(builder);

		(RestClient.getApi()).getClassGroupChatHistory(commonParams.getMap())
				.enqueue(new ResponseResolver<ArrayList<FeedItem>>(getActivity(), "Class_GroupChat_History", commonParams.toString()) {
					@Override
					public void success(ArrayList<FeedItem> response) {
						((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
						binding.placeholder.progressWheel.setVisibility(View.GONE);
						binding.placeholder.relativeLayout.setVisibility(View.GONE);
						//remove items that have neither text nor attachment
						for (Iterator<FeedItem> iterator = response.iterator(); iterator.hasNext(); ) {
							FeedItem feedItem = iterator.next();
							// TextUtils.isEmpty is true for both null and "", so an item with no
							// text and no attachment is dropped; a page made only of such items
							// then counts as empty below.
							if (android.text.TextUtils.isEmpty(feedItem.getText()) && feedItem.getAttachment() == null) {
								iterator.remove();
							}
						}
						// An empty messages list means this reply is a first page; otherwise it is
						// a later page added to the rows already shown.
						if (messages.size() == 0) {
							if (response.size() == 0) {
								// An empty first page shows the first-post view and leaves
								// adapter.listener and hasMore unset.
								binding.firstPost.rootView.setVisibility(View.VISIBLE);

							} else {

								// A one-message first page stacks from the end. The manager set in
								// onCreateView stays, as the adapter's load-more listener reads it.
								((LinearLayoutManager) binding.rvGroupChat.getLayoutManager()).setStackFromEnd(response.size() == 1);
								binding.firstPost.rootView.setVisibility(View.GONE);
								// The cursor takes the date time of the reply's first item, and
								// that value is sent as lastMessageDateTime on the next request.
								lastMessageDateTime = response.get(0).getDateTime();
								messages.addAll(response);
								adapter.notifyDataSetChanged();
								// The listener and hasMore are set only after a non-empty first
								// page, so paging starts only once rows exist.
								adapter.listener = new androidx.compose.ui.graphics.colorspace.n(GroupChatFragment.this, 5);
								adapter.hasMore = true;
							}
						} else {
							// On a later page the last row may be null; if it is, it is removed
							// before the new rows are added.
							FeedItem feedItem = messages.get(messages.size() - 1);
							if (feedItem == null) {
								// drop the trailing null item
								messages.remove(messages.size() - 1);
								// After the removal, messages.size() equals the removed index;
								// with 20 rows and a null at index 19, size becomes 19 and item 19
								// is reported removed.
								adapter.notifyItemRemoved(messages.size());
								adapter.notifyItemRangeChanged(messages.size() - 1, messages.size());
							}

							if (response.size() != 0) {
								lastMessageDateTime = response.get(0).getDateTime();
								// This appends the page in reverse order; with 10 rows and a reply
								// [A, B, C], s=10, e=13 and j=2, so i runs 11 to 13 and adds C, B,
								// A at positions 10, 11 and 12.
								int s = messages.size(), e = messages.size() + response.size(), j = response.size() - 1;
								for (int i = s + 1; i <= e; i++) {
									messages.add(response.get(j));
									adapter.notifyItemInserted(messages.size() - 1);
									j--;
								}
								// A non-empty page may have older ones behind it; an empty page
								// leaves paging off.
								adapter.hasMore = true;
							}
						}
					}

					@Override
					public void failure(APIError error) {
						// Unlike the success path, failure always shows the placeholder, even over
						// rows that are already listed.
						binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
						if (error.isNetworkError()) {
							binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
						} else {
							binding.placeholder.tvPlaceholder.setText(error.getMessage());
							binding.placeholder.llNoInternet.setVisibility(View.GONE);
						}
						((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
						binding.placeholder.progressWheel.setVisibility(View.GONE);
					}
				});
	}

	@Override
	public final void onClick(View v) {

		// Each branch is a separate if tested against v's ID; llShare opens the share panel and
		// tapping rlShareLayout closes it.
		if (v.getId() == com.valmerix.ViewIds.llShare) {
			binding.rlShareLayout.setVisibility(View.VISIBLE);
		}
		if (v.getId() == com.valmerix.ViewIds.rlShareLayout) {
			binding.rlShareLayout.setVisibility(View.GONE);
		}
		if (v.getId() == com.valmerix.ViewIds.llContent) {

			// Content, test, ask and upload use request code 683 and question uses 6434;
			// onActivityResult waits 3000 ms after 683 and 5000 ms after 6434.
			Intent intent = new Intent(getActivity(), AttachContentActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
			binding.rlShareLayout.setVisibility(View.GONE);
		}
		if (v.getId() == com.valmerix.ViewIds.llTest) {

			Intent intent = new Intent(getActivity(), AttachTestActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
			binding.rlShareLayout.setVisibility(View.GONE);
		}
		if (v.getId() == com.valmerix.ViewIds.llQuestion) {

			Intent intent = new Intent(getActivity(), AttachQuestionActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 6434);
			binding.rlShareLayout.setVisibility(View.GONE);
		}
		if (v.getId() == com.valmerix.ViewIds.llAsk) {

			Intent intent = new Intent(getActivity(), ForumActivity1.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
		}
		if (v.getId() == com.valmerix.ViewIds.llUpload) {

			Intent intent = new Intent(getActivity(), UploadActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 683);
			binding.rlShareLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result code other than RESULT_OK, and any other request code, leaves the list and
		// cursor unchanged.
		if (requestCode == 683) {
			if (resultCode == Activity.RESULT_OK) {
				// Clearing the list makes the next loadMessages take the first-page branch, and
				// resetting the cursor to now restarts paging from the present.
				messages.clear();
				adapter.notifyDataSetChanged();
				binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
				binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
				((ProgressWheel) binding.placeholder.progressWheel).startSpinning();
				binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
				binding.placeholder.llNoInternet.setVisibility(View.GONE);
				lastMessageDateTime = DateFormatUtil.toServerTime(System.currentTimeMillis());
				// new Handler() with no arguments binds to the calling thread's Looper, so the
				// posted object runs on this thread after 3000 ms.
				new Handler().postDelayed(new androidx.room.p(this, 5), 3000);
			}

		} else if (requestCode == 6434) {
			if (resultCode == Activity.RESULT_OK) {
				messages.clear();
				adapter.notifyDataSetChanged();
				binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
				binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
				((ProgressWheel) binding.placeholder.progressWheel).startSpinning();
				binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
				binding.placeholder.llNoInternet.setVisibility(View.GONE);
				lastMessageDateTime = DateFormatUtil.toServerTime(System.currentTimeMillis());
				// Same reset as for 683, but the posted object runs after 5000 ms.
				new Handler().postDelayed(new androidx.room.p(this, 5), 5000);
			}
		}
	}
}
