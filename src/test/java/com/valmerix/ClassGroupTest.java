/*
 * Robolectric tests that drive the class-group screens for class 501 through ScreenDriver and
 * check what the screens show and what the driver's server then holds. Each test gets its own
 * driver from start, and stop ends it afterwards. The helpers sign users up and build parameter
 * maps that carry a user's token for calls made outside the screens (signUp, as). They also launch
 * the class screen (openClass), pick a pager page by fragment type (tab), find a list row by its
 * text (row), and read the class feed straight from the server (feed, count). A test usually logs
 * in, opens the class, acts on a screen and settles, then asserts on the next started activity,
 * the latest dialog or the server's store. Screenshots are written under target/screens.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.leaderboardgroupchat.GroupChatFragment;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Class groups: joining by invite, the chat feed, attaching, the leaderboard, settings and chats (class 501). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassGroupTest {

    /**
     * Created in start and stopped in stop, so each test drives its own screens and server calls
     * through a separate driver.
     */
    private ScreenDriver driver;

    /**
     * Runs before every test; the matching stop below runs after each one, even when the test
     * fails.
     */
    @Before
    public void start() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Registers an account straight through the API with a fixed password and returns the response
     * body, whose token the later REST-only steps use; the builder's add takes the value first and
     * the key second.
     */
    private static UserData signUp(String name, String email) throws Exception {
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(name, "FullName").add(email, "Email").add("secret1", "Password");
        return RestClient.getApiService().signUp(new CommonParams(builder).getMap()).execute().body();
    }

    /**
     * Starts a parameter builder with the API key and the given token, so calls made outside the
     * screens act as that user; callers chain more value-key pairs onto it.
     */
    private static CommonParams.Builder as(String token) {
        return new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(token, "token");
    }

    /**
     * Each call launches a fresh class screen with the class id, name and invite link as extras
     * and settles before returning, so a test can reopen it to see what the server now holds, such
     * as a new name or an upvote count.
     */
    private LeaderBoardGroupActivity openClass() throws Exception {
        LeaderBoardGroupActivity screen = (LeaderBoardGroupActivity) driver.launch(new Intent(RuntimeEnvironment.getApplication(),
                LeaderBoardGroupActivity.class).putExtra("classId", 501).putExtra("ClassGroupName", "Class 10 Study Circle")
                .putExtra("classInviteLink", "https://app.example/class/JOIN501"));
        driver.settle();
        return screen;
    }

    /**
     * Walks the pager adapter's pages in order, moves the pager without animation to the first
     * page that is an instance of type, and returns that fragment; if no page matches, the test
     * fails with the type's simple name.
     */
    private static <T extends Fragment> T tab(LeaderBoardGroupActivity screen, Class<T> type) {
        for (int i = 0; i < screen.pagerAdapter.getCount(); i++) {
            if (type.isInstance(screen.pagerAdapter.getItem(i))) {
                screen.binding.viewPager.setCurrentItem(i, false);
                return type.cast(screen.pagerAdapter.getItem(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of list whose texts hold text. */
    private static View row(RecyclerView list, String text) {
        // The list is measured 1080 wide and up to 20000 tall and then laid out, so the adapter
        // binds rows into child views; only rows that fit in that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's texts are joined with spaces, so the search text can span two text views of
            // the same row.
            if (String.join(" ", ScreenDriver.texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text the list shows, which tells a wrong text apart from
        // a missing row.
        throw new AssertionError("no row " + text + " in " + ScreenDriver.texts(list));
    }

    /** The class feed as the server stores it, read as the given user. */
    private static List<FeedItem> feed(String token) throws Exception {
        // Reads class 501's chat history as the token's user straight from the server, so the
        // checks do not depend on what the chat screen has refreshed.
        return RestClient.getApiService().getClassGroupChatHistory(new CommonParams(as(token).add(501, "groupId")
                .add("", "lastMessageDateTime")).getMap()).execute().body();
    }

    /**
     * Counts feed items of the given type code whose message is null or empty, which leaves out
     * text messages. For the items (type 2, no message), (type 2, "hi") and (type 3) with type 2,
     * the count is 1.
     */
    private static int count(List<FeedItem> feed, int type) {
        int n = 0;
        for (FeedItem item : feed) {
            n += item.getType() == type && (item.getMessage() == null || item.getMessage().isEmpty()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void inviteLinkJoinsTheClassAndShowsItsIntroOnce() throws Exception {
        // The new user signs up and logs in but has not joined the class yet, so the first open
        // below is refused.
        UserData ravi = signUp("Ravi Kumar", "ravi@example.com");
        Activity first = driver.logIn("ravi@example.com", "secret1");
        // A non-member who opens the class by id is refused with the server's reason.
        openClass();
        assertTrue(ScreenDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You are not a member of this class"));
        // The intro, shown once on that first open, tells what the class is; its accept word closes it.
        List<Dialog> intros = intros();
        // Exactly one intro has been shown, on that refused first open.
        assertEquals(1, intros.size());
        View intro = intros.get(0).getWindow().getDecorView();
        ScreenDriver.writePng(intro, new File("target/screens/class-intro.png"));
        // The intro's texts, in order, are its title, the message from the app's strings and the
        // accept word.
        assertEquals(List.of("Welcome to your class group", first.getString(R.string.class_intro_message), "Got it"), ScreenDriver.texts(intro));
        driver.click(intro, "Got it");
        assertFalse(intros.get(0).isShowing());

        // Opening the invite link as a deep link from the first screen does the join; the next
        // started activity must be the class screen, or the cast fails.
        CommonUtil.Companion.openDeepLink(Uri.parse("https://app.example/class/JOIN501"), first, "test");
        driver.settle();
        LeaderBoardGroupActivity screen = (LeaderBoardGroupActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(screen, new File("target/screens/class-joined.png"));
        // withText fails when the text is missing, so these lines check the header and both tabs.
        ScreenDriver.withText(screen.binding.getRoot(), "Class 10 Study Circle");
        ScreenDriver.withText(screen.binding.tabs, "Discussion");
        ScreenDriver.withText(screen.binding.tabs, "Leaderboard");
        List<String> members = new ArrayList<>();
        // Membership is checked on the server, by listing the class's users as the new user.
        for (com.valmerix.datamodels.GroupMembersResponse.Member m : RestClient.getApiService().getClassGroupUsers(
                new CommonParams(as(ravi.getToken()).add(501, "classId")).getMap()).execute().body().getMembers()) {
            members.add(m.getName());
        }
        assertTrue(members.toString(), members.contains("Ravi Kumar"));

        // The intro is not shown again.
        openClass();
        // getShownDialogs keeps every dialog shown so far, so an equal list after the second open
        // means that no new intro appeared.
        assertEquals(intros, intros());
    }

    /** The class intros shown so far. */
    private static List<Dialog> intros() {
        List<Dialog> found = new ArrayList<>();
        // Keeps the dialogs whose texts include the intro title; because the source list only
        // grows, two calls made at different times can be compared.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (ScreenDriver.texts(dialog.getWindow().getDecorView()).contains("Welcome to your class group")) {
                found.add(dialog);
            }
        }
        return found;
    }

    @Test
    public void chatFeedLoadsOlderMessagesOnScroll() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        GroupChatFragment chat = tab(openClass(), GroupChatFragment.class);
        driver.settle();
        // The first page holds exactly 20 messages, and the oldest welcome message is not among
        // them.
        assertEquals(20, chat.messages.size());
        assertFalse(String.valueOf(ScreenDriver.texts(chat.binding.rvGroupChat)).contains("Welcome to the study circle!"));
        // Scrolling far past the loaded rows asks for older messages, and settle lets that page
        // arrive and bind.
        chat.binding.rvGroupChat.scrollBy(0, 200000);
        driver.settle();
        assertTrue(chat.messages.size() > 20);
        // row fails unless some row shows the welcome message, which arrives only with the older
        // page.
        row(chat.binding.rvGroupChat, "Welcome to the study circle!");
    }

    @Test
    public void questionAskedInTheClassIsUpvotedAndATestSaved() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        LeaderBoardGroupActivity screen = openClass();
        GroupChatFragment chat = tab(screen, GroupChatFragment.class);
        // llAsk opens the question screen; submitting through tvSubmitAi starts another activity,
        // which is taken and settled without checks.
        chat.binding.llAsk.performClick();
        ForumActivity1 ask = (ForumActivity1) driver.next();
        ask.binding.etQuestion.setText("What does the law of reflection of light say?");
        ask.binding.tvSubmitAi.performClick();
        driver.settle();
        driver.next();
        driver.settle();

        // The class is reopened so the chat lists the question just asked, with the upvote control
        // on its row.
        chat = tab(openClass(), GroupChatFragment.class);
        View question = row(chat.binding.rvGroupChat, "asked this question");
        driver.click(question, "Upvote");
        // Saving a class test from its row changes that row's label to Saved and adds a saved key
        // for the user on the server.
        View test = row(chat.binding.rvGroupChat, "Real Numbers Quick Test");
        driver.click(test, "Save");
        ScreenDriver.withText(test, "Saved");
        // The user's saved keys on the server must include one ending in 1011, the id the
        // leaderboard test submits as a quiz id.
        assertTrue(driver.server.store().userByEmail("asha@example.com").saved.stream().anyMatch(key -> key.endsWith("1011")));

        // A third open reloads the chat, so the upvote count of one is read back from the server
        // and not from the tapped row.
        chat = tab(openClass(), GroupChatFragment.class);
        ScreenDriver.writePng(chat.getActivity(), new File("target/screens/class-chat.png"));
        ScreenDriver.withText(row(chat.binding.rvGroupChat, "asked this question"), "Upvoted (1)");
    }

    /**
     * Each attach button opens a picker, and picking an item posts it to the class. Each kind is
     * checked by counting the server feed's items of that kind's own type code that have no
     * message. A count of exactly one means the pick posted once.
     */
    @Test
    public void attachingPostsEachKindToTheClassFeed() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        // The token comes from the user cache that login filled, so the REST calls below act as
        // the logged-in member.
        String token = new com.valmerix.util.UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        // A question is posted first so that the question picker later has it to attach.
        RestClient.getApiService().forumPostAi(new CommonParams(as(token).add("Why does a plane mirror invert left and right?", "Post")
                .add("1", "forumType")).getMap()).execute();
        GroupChatFragment chat = tab(openClass(), GroupChatFragment.class);

        chat.binding.llContent.performClick();
        Activity attach = driver.next();
        ((android.widget.EditText) attach.findViewById(ViewIds.etSearch)).setText("Mirrors");
        // The search icon opens a results screen, and picking the video there posts it.
        attach.findViewById(ViewIds.ivSearch2).performClick();
        Activity search = driver.next();
        driver.settle();
        driver.click(search.getWindow().getDecorView(), "Mirrors in Five Minutes");
        assertEquals(1, count(feed(token), 2));

        chat.binding.llTest.performClick();
        attach = driver.next();
        driver.settle();
        ScreenDriver.writePng(attach, new File("target/screens/class-attach-test.png"));
        driver.click(attach.getWindow().getDecorView(), "Real Numbers Quick Test");
        assertEquals(1, count(feed(token), 3));

        chat.binding.llQuestion.performClick();
        attach = driver.next();
        driver.settle();
        driver.click(attach.getWindow().getDecorView(), "Why does a plane mirror invert left and right?");
        assertEquals(1, count(feed(token), 5));

        chat.binding.llUpload.performClick();
        attach = driver.next();
        driver.click(attach.getWindow().getDecorView(), "Choose file");
        // A temporary file with a PDF header is written so that the upload has bytes to send.
        File notes = File.createTempFile("notes", ".pdf");
        Files.write(notes.toPath(), "%PDF-1.4 notes".getBytes());
        // The file chooser started by Choose file is answered with RESULT_OK and the file's Uri,
        // as the system would return a picked file.
        shadowOf(attach).receiveResult(shadowOf(attach).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(notes)));
        driver.settle();
        // The attach screen finishes once the upload is done; the last item of the server feed
        // carries an attachment whose name ends with the temporary file's name.
        assertTrue(attach.isFinishing());
        assertTrue(feed(token).get(feed(token).size() - 1).getAttachment().endsWith(notes.getName()));
    }

    @Test
    public void leaderboardRanksActivityAndInvites() throws Exception {
        // Three more classmates join by the invite; one of them takes the test Asha took.
        for (String name : new String[]{"Mira Das", "Ravi Kumar", "Lena Roy"}) {
            // Each email's local part is built from the name, with spaces turned into dots and
            // letters lowercased, so a name "A B" gives "a.b".
            UserData user = signUp(name, name.replace(' ', '.').toLowerCase() + "@example.com");
            // The REST-only join is two calls: the invite token is looked up first, and the class
            // detail is then fetched, with no screen involved.
            RestClient.getApiService().getClassInfoByToken(new CommonParams(as(user.getToken()).add("JOIN501", "inviteToken")).getMap()).execute();
            RestClient.getApiService().getClassDetail(new CommonParams(as(user.getToken()).add(501, "classId")).getMap()).execute();
            if (name.startsWith("Mira")) {
                // Only the first of the three members submits an answer to quiz 1011, so exactly
                // one of the new members has test activity.
                RestClient.getApiService().submitTest(new CommonParams(as(user.getToken()).add("1011", "quizId")
                        .add("{\"101101\":\"B\"}", "answers")).getMap()).execute();
            }
        }
        driver.logIn("asha@example.com", "asha123");
        LeaderboardFragment board = tab(openClass(), LeaderboardFragment.class);
        driver.settle();
        ScreenDriver.writePng(board.getActivity(), new File("target/screens/class-leaderboard.png"));
        // Page 2 of the board's inner pager is the most-active list; instantiateItem returns the
        // fragment made for that page, so its RecyclerView can be read.
        board.binding.mViewPager.setCurrentItem(2, false);
        driver.settle();
        RecyclerView mostActive = (RecyclerView) ((ViewGroup) ((Fragment) board.binding.mViewPager.getAdapter()
                .instantiateItem(board.binding.mViewPager, 2)).getView()).findViewById(ViewIds.rvLeaderBoard);
        // The top row must be rank 1, held by one of the two members with activity; which of them
        // ranks first is not fixed.
        assertTrue(ScreenDriver.texts(mostActive).get(0), ScreenDriver.texts(mostActive).get(0).matches("#1 +(Asha Rao|Mira Das)"));
        board.binding.mViewPager.setCurrentItem(3, false);
        driver.settle();
        RecyclerView leastActive = (RecyclerView) ((ViewGroup) ((Fragment) board.binding.mViewPager.getAdapter()
                .instantiateItem(board.binding.mViewPager, 3)).getView()).findViewById(ViewIds.rvLeaderBoard);
        // The least-active list starts from the bottom rank, #5.
        assertTrue(ScreenDriver.texts(leastActive).get(0), ScreenDriver.texts(leastActive).get(0).matches("#5 +.*"));
        String common = ScreenDriver.texts(board.binding.rvCommonTest).toString();
        // The common-test row shows the user's score out of a total of at least 1.
        assertTrue(common, common.matches(".*Your score: \\d+ / [1-9].*"));

        board.binding.invite.performClick();
        // The invite button starts a chooser; the share intent is wrapped in its EXTRA_INTENT and
        // carries the class's invite link in its text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.example/class/JOIN501"));
    }

    @Test
    public void settingsActOnThePressedMember() throws Exception {
        // A second user joins through the two REST calls, so that there is a member to block and
        // then unblock.
        UserData mira = signUp("Mira Das", "mira@example.com");
        RestClient.getApiService().getClassInfoByToken(new CommonParams(as(mira.getToken()).add("JOIN501", "inviteToken")).getMap()).execute();
        RestClient.getApiService().getClassDetail(new CommonParams(as(mira.getToken()).add(501, "classId")).getMap()).execute();
        // The demo login opens the class settings, where the member actions are tried.
        driver.logIn("demo@example.com", "demo123");
        LeaderBoardGroupActivity screen = openClass();
        screen.binding.ivSettings.performClick();
        GroupDetailActivity settings = (GroupDetailActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(settings, new File("target/screens/class-settings.png"));

        // Asha is made admin, then dismissed as admin: she stays a member.
        pressAndPick(settings, "Asha Rao", ViewIds.makeAdmin);
        ScreenDriver.withText(row(settings.binding.contactsList, "Asha Rao"), "Admin");
        pressAndPick(settings, "Asha Rao", ViewIds.removeAdmin);
        assertFalse(ScreenDriver.texts(row(settings.binding.contactsList, "Asha Rao")).contains("Admin"));
        // Mira is blocked, then unblocked.
        pressAndPick(settings, "Mira Das", ViewIds.blockUser);
        // After the block, the screen's member list holds only the other two members, in this
        // order.
        assertEquals("[Demo User, Asha Rao]", members(settings).toString());
        // Unblocking goes through the blocked list, again with a long press followed by the menu
        // item.
        settings.binding.blockedLayout.performClick();
        row(settings.binding.blockedList, "Mira Das").performLongClick();
        settings.onContextItemSelected(new RoboMenuItem(ViewIds.unblockUser));
        driver.settle();
        // Rename is kept by the server.
        settings.binding.toolbar.moreButton.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(ViewIds.etClassGroupName)).setText("Board Prep Circle");
        ScreenDriver.writePng(rename.getWindow().getDecorView(), new File("target/screens/class-rename.png"));
        driver.click(rename.getWindow().getDecorView(), "Save");
        // Reopening the class shows the name as the server now returns it.
        screen = openClass();
        ScreenDriver.withText(screen.binding.getRoot(), "Board Prep Circle");
        // Mira can join again once unblocked.
        RestClient.getApiService().getClassInfoByToken(new CommonParams(as(mira.getToken()).add("JOIN501", "inviteToken")).getMap()).execute();
        // After the unblock, the two-call rejoin succeeds and the class detail answers HTTP 200.
        assertEquals(200, RestClient.getApiService().getClassDetail(new CommonParams(as(mira.getToken()).add(501, "classId")).getMap()).execute().code());
    }

    @Test
    public void aMemberExitsFromSettingsAndTheLastOneDeletesTheClass() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        openClass().binding.ivSettings.performClick();
        GroupDetailActivity settings = (GroupDetailActivity) driver.next();
        driver.settle();
        // The exit dialog's texts, in order, are its title, its message, Cancel and Exit;
        // confirming finishes the settings screen.
        settings.binding.exitGroup.performClick();
        View exit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenDriver.writePng(exit, new File("target/screens/class-exit.png"));
        assertEquals(List.of("Exit this group?", settings.getString(R.string.exit_group_message), "Cancel", "Exit"), ScreenDriver.texts(exit));
        driver.click(exit, "Exit");
        assertTrue(settings.isFinishing());

        // The demo login then opens the same class, which has one member left after the exit.
        driver.logIn("demo@example.com", "demo123");
        openClass().binding.ivSettings.performClick();
        settings = (GroupDetailActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(settings, new File("target/screens/class-settings-alone.png"));
        assertEquals("[Demo User]", members(settings).toString());
        // Delete group asks for confirmation in the same layout; after Delete, opening the class
        // is refused with the server's reason.
        driver.click(settings.binding.getRoot(), "Delete group");
        View delete = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenDriver.writePng(delete, new File("target/screens/class-delete.png"));
        assertEquals(List.of("Delete this group?", settings.getString(R.string.delete_group_message), "Cancel", "Delete"), ScreenDriver.texts(delete));
        driver.click(delete, "Delete");
        assertTrue(settings.isFinishing());
        openClass();
        assertTrue(ScreenDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No such class"));
    }

    @Test
    public void aClassTestPickedOnTheLeaderboardShowsItsTable() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        LeaderboardFragment board = tab(openClass(), LeaderboardFragment.class);
        driver.settle();
        // The test filter opens an AlertDialog that lists the class's tests, and only one test
        // exists here.
        board.binding.cvFilterTest.performClick();
        driver.settle();
        android.widget.ListView tests = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("[Real Numbers Quick Test]", ScreenDriver.texts(tests).toString());
        // Clicking the first item opens that test's table screen, which must show the title, both
        // section headings, a member and the score 7.0.
        tests.performItemClick(null, 0, 0);
        Activity table = driver.next();
        driver.settle();
        ScreenDriver.writePng(table, new File("target/screens/class-test-table.png"));
        List<String> shown = ScreenDriver.texts(table.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Real Numbers Quick Test", "Top Scorers", "Low Performing", "Asha Rao", "7.0")));
    }

    /**
     * The long press makes that member's row the target of the context menu, and the chosen item
     * is passed straight to onContextItemSelected; settle lets the resulting server call and list
     * refresh finish.
     */
    private void pressAndPick(GroupDetailActivity settings, String name, int item) throws Exception {
        row(settings.binding.contactsList, name).performLongClick();
        settings.onContextItemSelected(new RoboMenuItem(item));
        driver.settle();
    }

    /**
     * Reads names from membersData, the members the settings screen last loaded, in the order the
     * screen holds them.
     */
    private static List<String> members(GroupDetailActivity settings) {
        List<String> names = new ArrayList<>();
        for (com.valmerix.datamodels.GroupMembersResponse.Member m : settings.membersData.getMembers()) {
            names.add(m.getName());
        }
        return names;
    }

    @Test
    public void inviteLinkScreenFetchesTheClassLink() throws Exception {
        driver.logIn("demo@example.com", "demo123");
        LeaderBoardGroupActivity screen = openClass();
        screen.binding.ivSettings.performClick();
        GroupDetailActivity settings = (GroupDetailActivity) driver.next();
        driver.settle();
        // The invite link row opens the screen that fetches the class link and shows it.
        settings.binding.inviteLinkLayout.performClick();
        InviteLinkActivity invite = (InviteLinkActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(invite, new File("target/screens/class-invite-link.png"));
        ScreenDriver.withText(invite.binding.getRoot(), "https://app.example/class/JOIN501");
        // A class that does not exist is refused with the server's reason.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), InviteLinkActivity.class).putExtra("classId", 999));
        driver.settle();
        assertTrue(ScreenDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No such class"));
    }

    @Test
    public void memberMenuOpensAOneToOneChat() throws Exception {
        driver.logIn("demo@example.com", "demo123");
        openClass().binding.ivSettings.performClick();
        GroupDetailActivity settings = (GroupDetailActivity) driver.next();
        driver.settle();
        row(settings.binding.contactsList, "Asha Rao").performLongClick();
        // messageMember on a member's row opens a one-to-one chat titled with that member's name.
        settings.onContextItemSelected(new RoboMenuItem(R.id.messageMember));
        ContactChatActivity chat = (ContactChatActivity) driver.next();
        ScreenDriver.withText(chat.binding.getRoot(), "Asha Rao");
        chat.messageInput.setText("See you at the revision session!");
        chat.sendButton.performClick();
        driver.settle();
        ScreenDriver.writePng(chat, new File("target/screens/class-contact-chat.png"));
        // The sent message is checked in the server store's chat messages rather than on the
        // screen.
        assertTrue(driver.server.store().chatMessages.toString().contains("See you at the revision session!"));
    }
}
