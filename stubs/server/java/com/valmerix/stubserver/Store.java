// Stand-in for the app's backend: the catalogue read from data.json and everything the app has stored since start.
package com.valmerix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** All state lives here; the server calls into it one request at a time. */
public final class Store {

    /** The server's own address, which the data's relative urls (docs/...) are served from. */
    String base = "";

    /** A user account and what the user has done. */
    public static final class User {
        public final int userId;
        public String fullName;
        public final String email;
        String salt = "";
        String passwordHash = "";
        String socialUserId = "";
        String socialType = "";
        String phone = "";
        public boolean phoneVerified;
        String pendingCode = "";
        String countryCode = "IN";
        String city = "";
        String about = "";
        String imageUrl = "";
        String gender = "";
        String userType = "student";
        String joiningDate;
        String lastActiveSession = "";
        String advertiserId = "";
        String registrationUrl = "";
        boolean notificationsDisabled;
        boolean newUser = true;
        int emoney;
        boolean referralApplied;
        public final LinkedHashSet<String> categories = new LinkedHashSet<>();
        public final LinkedHashSet<String> courses = new LinkedHashSet<>();
        final LinkedHashSet<Integer> following = new LinkedHashSet<>();
        final LinkedHashSet<String> devices = new LinkedHashSet<>();
        public final List<JsonObject> purchases = new ArrayList<>();
        /** quizId to the question ids marked for review. */
        public final Map<String, LinkedHashSet<String>> marked = new LinkedHashMap<>();
        /** Saved items as "type:id". */
        public final LinkedHashSet<String> saved = new LinkedHashSet<>();
        /** Opened contents: conId, date, dateTime. */
        public final List<JsonObject> views = new ArrayList<>();
        /** date to the streak figures the app sent. */
        final TreeMap<String, JsonObject> streaks = new TreeMap<>();
        final Map<String, JsonObject> contentRatings = new LinkedHashMap<>();
        public final Map<String, JsonObject> courseRatings = new LinkedHashMap<>();
        public final Map<String, JsonObject> testRatings = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
        /** Dynamic tests made for this user, by quizId. */
        final List<String> dynamicTests = new ArrayList<>();
        String pendingClassId = "";
        String fcmToken = "";
        /** Users this user has blocked in one-to-one chat. */
        final LinkedHashSet<Integer> chatBlocked = new LinkedHashSet<>();

        User(int userId, String fullName, String email) {
            this.userId = userId;
            this.fullName = fullName;
            this.email = email;
            this.joiningDate = today();
        }

        /** The user's picture; one without a picture gets the default one ("mdefault"/"fdefault"). */
        String picture() {
            if (!imageUrl.isEmpty()) {
                return imageUrl;
            }
            return "https://app.example/img/" + ("female".equalsIgnoreCase(gender) ? "fdefault" : "mdefault") + ".png";
        }

        boolean joinedCourse() {
            return !categories.isEmpty() || !courses.isEmpty();
        }
    }

    /** One submitted test. */
    public static final class Attempt {
        public final int attemptId;
        public final User user;
        public final String quizId;
        public final Map<String, String> answers;
        public final int timeTaken;
        public final String date;
        /** When it was submitted: now for a new attempt, noon of its date for one from the data file. */
        public final String dateTime;
        public int correct;
        public int incorrect;
        public int unattempted;
        public double score;
        public double totalMarks;

        Attempt(int attemptId, User user, String quizId, Map<String, String> answers, int timeTaken, String date) {
            this.attemptId = attemptId;
            this.user = user;
            this.quizId = quizId;
            this.answers = answers;
            this.timeTaken = timeTaken;
            this.date = date;
            this.dateTime = date.equals(today()) ? now() : date + " 12:00:00";
        }

        double accuracy() {
            int attempted = correct + incorrect;
            return attempted == 0 ? 0 : round(100.0 * correct / attempted);
        }
    }

    /** A class group (study circle). */
    static final class ClassGroup {
        final String classId;
        String name;
        final String inviteToken;
        final int minMemberCount;
        final LinkedHashSet<Integer> members = new LinkedHashSet<>();
        final LinkedHashSet<Integer> admins = new LinkedHashSet<>();
        final LinkedHashSet<Integer> blocked = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        ClassGroup(String classId, String name, String inviteToken, int minMemberCount) {
            this.classId = classId;
            this.name = name;
            this.inviteToken = inviteToken;
            this.minMemberCount = minMemberCount;
        }
    }

    final JsonObject data;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    public final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** quizId to test; each test carries courseId, catId and chapterId. */
    final Map<String, JsonObject> tests = new LinkedHashMap<>();
    /** conId to content; each content carries courseId and chapterId. */
    final Map<String, JsonObject> contents = new LinkedHashMap<>();
    /** questionId to question; each carries quizId. */
    final Map<String, JsonObject> questions = new LinkedHashMap<>();
    final Map<String, JsonObject> bundles = new LinkedHashMap<>();
    public final List<Attempt> attempts = new ArrayList<>();
    final Map<String, ClassGroup> classes = new LinkedHashMap<>();
    public final List<JsonObject> forumPosts = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    /** What users did on others' profiles (userAction), such as opening one. */
    public final List<JsonObject> userActions = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> scheduledCalls = new ArrayList<>();
    /** Plans a user asked to gift (the recipient sent with the payment attempt), kept unpaid. */
    public final List<JsonObject> giftRequests = new ArrayList<>();
    final Map<String, JsonObject> links = new LinkedHashMap<>();
    /** One-to-one chat messages: senderId, receiverId, message, dateTime. */
    public final List<JsonObject> chatMessages = new ArrayList<>();
    /** Answer id (the id of the forum post it answers) to the users who upvoted it, with when. */
    final Map<String, LinkedHashMap<Integer, String>> upvotes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextAttemptId = 1;
    private int nextDynamicTestId = 90001;

    Store(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        for (JsonElement e : Json.arr(data, "categories")) {
            categories.put(Json.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "bundles")) {
            bundles.put(Json.s(e.getAsJsonObject(), "bundleId"), e.getAsJsonObject());
        }
        for (JsonElement e : Json.arr(data, "courses")) {
            JsonObject course = e.getAsJsonObject();
            String courseId = Json.s(course, "courseId");
            courses.put(courseId, course);
            for (JsonElement c : Json.arr(course, "chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                for (JsonElement item : Json.arr(chapter, "contents")) {
                    JsonObject content = item.getAsJsonObject();
                    content.addProperty("courseId", courseId);
                    content.addProperty("chapterId", Json.s(chapter, "id"));
                    content.addProperty("chapterName", Json.s(chapter, "title"));
                    contents.put(Json.s(content, "conId"), content);
                }
            }
            for (JsonElement t : Json.arr(course, "tests")) {
                addTest(t.getAsJsonObject(), course);
            }
        }
        for (JsonElement e : Json.arr(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(Json.i(u, "userId"), Json.s(u, "fullName"), Json.s(u, "email"));
            setPassword(user, Json.s(u, "password"));
            user.phone = Json.s(u, "phone");
            user.phoneVerified = !user.phone.isEmpty();
            user.countryCode = Json.s(u, "countryCode");
            user.city = Json.s(u, "city");
            user.about = Json.s(u, "about");
            user.userType = Json.s(u, "userType");
            user.joiningDate = Json.s(u, "joiningDate");
            user.newUser = false;
            for (JsonElement c : Json.arr(u, "categories")) {
                user.categories.add(c.getAsString());
            }
            for (JsonElement c : Json.arr(u, "courses")) {
                user.courses.add(c.getAsString());
            }
            users.put(user.userId, user);
            nextUserId = Math.max(nextUserId, user.userId + 1);
        }
        for (JsonElement e : Json.arr(data, "purchases")) {
            JsonObject p = e.getAsJsonObject();
            User user = userByEmail(Json.s(p, "email"));
            if (user != null) {
                user.purchases.add(p);
            }
        }
        for (JsonElement e : Json.arr(data, "classGroups")) {
            JsonObject g = e.getAsJsonObject();
            ClassGroup group = new ClassGroup(Json.s(g, "classId"), Json.s(g, "name"), Json.s(g, "inviteToken"), Json.i(g, "minMemberCount"));
            for (JsonElement m : Json.arr(g, "members")) {
                group.members.add(userByEmail(m.getAsString()).userId);
            }
            for (JsonElement m : Json.arr(g, "admins")) {
                group.admins.add(userByEmail(m.getAsString()).userId);
            }
            for (JsonElement m : Json.arr(g, "messages")) {
                JsonObject msg = m.getAsJsonObject();
                group.messages.add(Json.o("type", "message", "userId", userByEmail(Json.s(msg, "email")).userId,
                        "text", Json.s(msg, "text"), "dateTime", Json.s(msg, "date")));
            }
            classes.put(group.classId, group);
        }
        for (JsonElement e : Json.arr(data, "attempts")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, String> answers = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> ans : a.getAsJsonObject("answers").entrySet()) {
                answers.put(ans.getKey(), ans.getValue().getAsString());
            }
            addAttempt(userByEmail(Json.s(a, "email")), Json.s(a, "quizId"), answers, Json.i(a, "timeTaken"), Json.s(a, "date"));
        }
    }

    void addTest(JsonObject test, JsonObject course) {
        String quizId = Json.s(test, "quizId");
        test.addProperty("courseId", Json.s(course, "courseId"));
        test.addProperty("catId", Json.s(course, "catId"));
        tests.put(quizId, test);
        for (JsonElement q : Json.arr(test, "questions")) {
            JsonObject question = q.getAsJsonObject();
            if (!question.has("quizId")) {
                question.addProperty("quizId", quizId);
            }
            questions.putIfAbsent(Json.s(question, "questionId"), question);
        }
    }

    // ---- users and sessions ----

    User userByToken(String token) {
        return tokens.get(token);
    }

    public User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    User newUser(String fullName, String email) {
        User user = new User(nextUserId++, fullName, email);
        users.put(user.userId, user);
        return user;
    }

    /** A fresh session token for the user. */
    String newToken(User user) {
        String token = hex(24);
        tokens.put(token, user);
        user.lastActiveSession = now();
        return token;
    }

    void setPassword(User user, String password) {
        user.salt = hex(16);
        user.passwordHash = sha256(user.salt + password);
    }

    boolean checkPassword(User user, String password) {
        return !user.passwordHash.isEmpty() && user.passwordHash.equals(sha256(user.salt + password));
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    User user(int userId) {
        return users.get(userId);
    }

    /** The user named by a form value (an id), or the fallback when it names nobody. */
    User userOr(String userId, User fallback) {
        try {
            User u = users.get(Integer.parseInt(userId.trim()));
            return u == null ? fallback : u;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    int followers(User user) {
        int n = 0;
        for (User u : users.values()) {
            if (u.following.contains(user.userId)) {
                n++;
            }
        }
        return n;
    }

    /** The people who follow user (followers) or whom user follows, as {userId, name}. */
    List<JsonObject> followList(User user, boolean followers) {
        List<JsonObject> list = new ArrayList<>();
        for (User u : users.values()) {
            if (followers ? u.following.contains(user.userId) : user.following.contains(u.userId)) {
                list.add(Json.o("userId", u.userId, "name", u.fullName));
            }
        }
        return list;
    }

    /** The user body (UserData). Another user's view leaves out the token and contact details. */
    JsonObject userBody(User u, User viewer, String token) {
        boolean self = viewer == null || viewer.userId == u.userId;
        List<JsonObject> cats = new ArrayList<>();
        for (String id : u.categories) {
            if (categories.containsKey(id)) {
                cats.add(userCategory(id));
            }
        }
        List<JsonObject> enrollments = new ArrayList<>();
        for (String id : u.courses) {
            JsonObject c = courses.get(id);
            if (c != null) {
                enrollments.add(Json.o("courseId", id, "catId", Json.s(c, "catId"), "categoryId", Json.s(c, "catId"),
                        "bundleId", Json.i(c, "bundleId")));
            }
        }
        List<JsonObject> subscriptions = new ArrayList<>();
        for (JsonObject p : u.purchases) {
            if (!LocalDate.parse(Json.s(p, "expiry")).isBefore(LocalDate.now())) {
                subscriptions.add(Json.o("bundleIds", Json.s(p, "bundleId"), "expiry", Json.s(p, "expiry"),
                        "planName", Json.s(bundles.get(Json.s(p, "bundleId")), "title")));
            }
        }
        String primary = u.categories.isEmpty() ? "" : Json.s(categories.get(u.categories.iterator().next()), "name");
        long expiry = subscriptionExpiry(u);
        JsonObject body = Json.o(
                "status", 200, "message", "ok",
                "userId", u.userId, "userKey", "u" + u.userId,
                "fullName", u.fullName, "name", u.fullName,
                "imageUrl", u.picture(), "profileImage", u.picture(),
                "about", u.about, "city", u.city, "userType", "student".equals(u.userType) ? 0 : 1,
                "level", level(u), "totalEmoney", String.valueOf(u.emoney),
                "active", true, "verified", u.phoneVerified,
                "following", viewer != null && viewer.following.contains(u.userId),
                "follower", viewer != null && u.following.contains(viewer.userId),
                "followersCount", followers(u), "followingCount", u.following.size(),
                "followerList", followList(u, true), "followingList", followList(u, false),
                "joiningDate", u.joiningDate,
                "joinedCourse", u.joinedCourse(), "courseJoined", u.joinedCourse(),
                "categories", cats, "courses", enrollments, "courseEnrollments", enrollments, "enrollments", enrollments,
                "subscriptions", subscriptions,
                "primaryCategoryName", primary,
                "premiumUser", expiry > 0, "subscribed", expiry > 0, "subscriptionExpiry", expiry,
                "planName", planName(u),
                "bannerHidden", false);
        if (self) {
            body = Json.with(body, "token", token, "email", u.email,
                    "phone", u.phone, "phoneNumber", u.phone, "phoneVerified", u.phoneVerified,
                    "countryCode", u.countryCode, "lastActiveSession", u.lastActiveSession,
                    "newUserFlag", u.newUser ? 1 : 0);
        }
        return body;
    }

    // ---- purchases ----

    /** Milliseconds of the latest expiry among the user's live purchases, or 0. */
    long subscriptionExpiry(User u) {
        long latest = 0;
        for (JsonObject p : u.purchases) {
            LocalDate expiry = LocalDate.parse(Json.s(p, "expiry"));
            if (!expiry.isBefore(LocalDate.now())) {
                latest = Math.max(latest, expiry.atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC) * 1000);
            }
        }
        return latest;
    }

    String planName(User u) {
        for (JsonObject p : u.purchases) {
            if (!LocalDate.parse(Json.s(p, "expiry")).isBefore(LocalDate.now())) {
                return Json.s(bundles.get(Json.s(p, "bundleId")), "title");
            }
        }
        return "";
    }

    /** Whether the user holds a live purchase of a bundle that includes the course. */
    boolean purchased(User u, String courseId) {
        for (JsonObject p : u.purchases) {
            JsonObject bundle = bundles.get(Json.s(p, "bundleId"));
            if (bundle != null && !LocalDate.parse(Json.s(p, "expiry")).isBefore(LocalDate.now())) {
                for (JsonElement c : Json.arr(bundle, "courses")) {
                    if (c.getAsString().equals(courseId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- catalogue bodies ----

    /** A category as the user's lists carry it (CourseDictionary.UserCategoriesOfInterest). */
    JsonObject userCategory(String id) {
        JsonObject c = categories.get(id);
        String name = Json.s(c, "name");
        String image = Json.s(c, "imageUrl");
        return Json.o("id", id, "catId", id, "categoryId", id, "name", name, "catName", name, "categoryName", name,
                "image", image, "imageUrl", image, "categoryImage", image);
    }

    JsonObject categoryJson(JsonObject c, User u) {
        String id = Json.s(c, "id");
        int courseCount = 0;
        for (JsonObject course : courses.values()) {
            if (Json.s(course, "catId").equals(id)) {
                courseCount++;
            }
        }
        List<String> children = new ArrayList<>();
        for (JsonObject child : categories.values()) {
            if (Json.s(child, "parentId").equals(id)) {
                children.add(Json.s(child, "id"));
            }
        }
        String name = Json.s(c, "name");
        return Json.o("id", id, "categoryId", id, "catId", id, "name", name, "title", name, "categoryName", name,
                "catName", name, "imageUrl", Json.s(c, "imageUrl"), "iconUrl", Json.s(c, "imageUrl"),
                "image", Json.s(c, "imageUrl"), "parentId", Json.s(c, "parentId"), "subCategoryIds", children,
                "courseCount", courseCount, "count", courseCount, "joined", u != null && u.categories.contains(id));
    }

    /** A course; the progress figures are the user's. */
    JsonObject courseJson(JsonObject c, User u) {
        String courseId = Json.s(c, "courseId");
        int docs = 0;
        int videos = 0;
        int done = 0;
        int subtopics = 0;
        List<JsonObject> subjects = new ArrayList<>();
        List<JsonObject> chapterNames = new ArrayList<>();
        for (JsonElement ch : Json.arr(c, "chapters")) {
            JsonObject chapter = ch.getAsJsonObject();
            chapterNames.add(Json.o("name", Json.s(chapter, "title"), "children", new ArrayList<>()));
            for (JsonElement item : Json.arr(chapter, "contents")) {
                subtopics++;
                JsonObject content = item.getAsJsonObject();
                if ("video".equals(Json.s(content, "type"))) {
                    videos++;
                } else {
                    docs++;
                }
                if (u != null && viewed(u, Json.s(content, "conId"))) {
                    done++;
                }
            }
        }
        subjects.add(Json.o("name", Json.s(c, "subject"), "children", chapterNames));
        int testCount = Json.arr(c, "tests").size();
        double bestScore = 0;
        for (JsonElement t : Json.arr(c, "tests")) {
            Attempt a = u == null ? null : latestAttempt(u, Json.s(t.getAsJsonObject(), "quizId"));
            if (a != null) {
                done++;
                bestScore += a.score;
            }
        }
        int total = subtopics + testCount;
        int percentage = total == 0 ? 0 : (int) Math.round(100.0 * done / total);
        String catId = Json.s(c, "catId");
        JsonObject cat = categories.get(catId);
        String catName = cat == null ? "" : Json.s(cat, "name");
        return Json.o("id", courseId, "courseId", courseId, "title", Json.s(c, "title"), "courseName", Json.s(c, "title"),
                "subtitle", Json.s(c, "subject") + " - " + catName, "image", Json.s(c, "image"), "imageUrl", Json.s(c, "image"),
                "category", catName, "categoryId", catId, "catId", catId, "catName", catName,
                "categories", List.of(Json.o("id", catId, "name", catName,
                        "subCategories", List.of(Json.o("id", catId, "name", catName, "subCategories", new ArrayList<>())))),
                "subject", Json.s(c, "subject"), "subjects", subjects,
                "docCount", docs, "videoCount", videos, "testCount", testCount, "liveCount", 0, "documentCount", docs,
                "subtopicCount", subtopics, "completedCount", done, "totalCount", total,
                "percentage", percentage, "progress", percentage, "markedCompleted", total > 0 && done == total,
                "isMarkedCompleted", total > 0 && done == total, "visible", true,
                "attemptedScore", bestScore, "startDate", Json.s(c, "startDate"), "endDate", Json.s(c, "endDate"),
                "startDateLabel", Json.s(c, "startDate"), "endDateLabel", Json.s(c, "endDate"),
                "bundleId", Json.i(c, "bundleId"), "price", Json.i(c, "price"), "partner", Json.b(c, "partner"),
                "rating", averageRating(courseId), "learners", enrolledCount(courseId),
                "enrolled", u != null && u.courses.contains(courseId),
                "purchased", u != null && purchased(u, courseId));
    }

    int enrolledCount(String courseId) {
        int n = 0;
        for (User u : users.values()) {
            if (u.courses.contains(courseId)) {
                n++;
            }
        }
        return n;
    }

    double averageRating(String courseId) {
        double sum = 0;
        int n = 0;
        for (User u : users.values()) {
            JsonObject r = u.courseRatings.get(courseId);
            if (r != null) {
                sum += r.get("rating").getAsDouble();
                n++;
            }
        }
        return n == 0 ? 0 : round(sum / n);
    }

    /** A document or video. */
    JsonObject contentJson(JsonObject c, User u) {
        String conId = Json.s(c, "conId");
        String courseId = Json.s(c, "courseId");
        int price = Json.i(c, "price");
        boolean locked = price > 0 && (u == null || !purchased(u, courseId));
        boolean video = "video".equals(Json.s(c, "type"));
        String image = video ? "https://img.youtube.com/vi/" + Json.s(c, "videoId") + "/0.jpg" : "";
        return Json.o("conId", conId, "contentId", conId, "id", conId, "guid", "c-" + conId,
                "type", Json.s(c, "type"), "contentType", video ? "v" : Json.s(c, "url").endsWith(".html") ? "t" : "p", "itemType", Json.s(c, "type"),
                "title", Json.s(c, "title"), "courseId", courseId, "chapterId", Json.s(c, "chapterId"),
                "chapterName", Json.s(c, "chapterName"), "url", locked ? "" : Json.s(c, "url").startsWith("docs/") ? base + Json.s(c, "url") : Json.s(c, "url"),
                "videoId", locked ? "" : Json.s(c, "videoId"), "imageUrl", image, "picture", image, "videoImageUrl", image,
                "duration", Json.i(c, "minutes"), "countText", Json.i(c, "minutes") + " min",
                "price", price, "locked", locked, "lockStatus", locked ? "locked" : "open",
                "viewed", u != null && viewed(u, conId) ? "1" : "0",
                "completionPercentage", u != null && (video ? completed(u, conId) : viewed(u, conId)) ? 100 : 0,
                "viewCount", viewCount(conId),
                "saved", u != null && u.saved.contains(Json.s(c, "type") + ":" + conId));
    }

    int viewCount(String conId) {
        int n = 0;
        for (User u : users.values()) {
            for (JsonObject v : u.views) {
                if (Json.s(v, "conId").equals(conId)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Whether the user watched the video to its end. */
    boolean completed(User u, String conId) {
        for (JsonObject v : u.views) {
            if (Json.s(v, "conId").equals(conId) && Json.b(v, "completed")) {
                return true;
            }
        }
        return false;
    }

    /** Marks the user's latest view of the content completed (a new view when there is none). */
    void markCompleted(User u, String conId) {
        for (int i = u.views.size() - 1; i >= 0; i--) {
            if (Json.s(u.views.get(i), "conId").equals(conId)) {
                u.views.get(i).addProperty("completed", true);
                return;
            }
        }
        u.views.add(Json.o("conId", conId, "date", today(), "dateTime", now(), "completed", true));
    }

    boolean viewed(User u, String conId) {
        for (JsonObject v : u.views) {
            if (Json.s(v, "conId").equals(conId)) {
                return true;
            }
        }
        return false;
    }

    /** A test as it shows in lists; attempted and score are the user's. */
    JsonObject testJson(JsonObject t, User u) {
        String quizId = Json.s(t, "quizId");
        Attempt a = u == null ? null : latestAttempt(u, quizId);
        int count = Json.arr(t, "questions").size();
        int price = Json.i(t, "price");
        boolean locked = price > 0 && (u == null || !purchased(u, Json.s(t, "courseId")));
        return Json.o("id", quizId, "testId", quizId, "quizId", quizId, "quizGuid", Json.s(t, "quizGuid"), "guid", Json.s(t, "quizGuid"),
                "testName", Json.s(t, "name"), "quizName", Json.s(t, "name"), "title", Json.s(t, "name"), "name", Json.s(t, "name"),
                "courseId", Json.s(t, "courseId"), "baseCourseId", Json.s(t, "courseId"), "catId", Json.s(t, "catId"),
                "courseName", Json.s(courses.get(Json.s(t, "courseId")), "title"),
                "chapterId", Json.s(t, "chapterId"), "subCourseId", Json.s(t, "chapterId"), "subjectId", Json.s(t, "chapterId"),
                "bundleId", bundleOfCourse(Json.s(t, "courseId")), "questionCount", count, "totalQuestions", count,
                "time", Json.i(t, "duration"), "duration", Json.i(t, "duration"), "timeLimit", String.valueOf(Json.i(t, "duration")),
                "noTimeLimit", Json.i(t, "duration") == 0, "untimed", Json.i(t, "duration") == 0,
                "attemptLimit", 0, "price", price, "paid", price > 0, "locked", locked, "practice", false,
                "attempted", a != null, "completedCount", a == null ? 0 : a.correct + a.incorrect, "totalCount", count,
                "score", a == null ? null : a.score, "accuracy", a == null ? null : a.accuracy(),
                "percentage", a == null ? null : number(percent(a)), "percentile", a == null ? null : number(lowerShare(a)),
                "attemptDate", a == null ? null : a.date, "dynamic", Json.b(t, "dynamic"));
    }

    int bundleOfCourse(String courseId) {
        JsonObject c = courses.get(courseId);
        return c == null ? 0 : Json.i(c, "bundleId");
    }

    /** The difficulty code the app reads for a question level: 1 easy, 2 medium, 3 hard. */
    static int levelCode(String level) {
        return level.equals("hard") ? 3 : level.equals("medium") ? 2 : 1;
    }

    /** The marks a test gives for a correct answer (1 when the data file names none). */
    static double marks(JsonObject test) {
        return Json.i(test, "marks") == 0 ? 1 : Json.i(test, "marks");
    }

    /** The marks a test takes for a wrong answer. */
    static double negativeMarks(JsonObject test) {
        return test.has("negative") ? test.get("negative").getAsDouble() : 0;
    }

    static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /**
     * A question (Chapter). Every question is a single-choice one (questionType 1). Answers and
     * solutions only when withAnswers; the user's answer when an attempt is given, with
     * answerStatus 5 (correct), 55 (incorrect) or 0 (not attempted).
     */
    JsonObject questionJson(JsonObject q, int number, boolean withAnswers, Attempt attempt, User u) {
        JsonArray options = Json.arr(q, "options");
        String[] letters = {"A", "B", "C", "D", "E"};
        JsonObject test = tests.get(Json.s(q, "quizId"));
        int level = levelCode(Json.s(q, "level"));
        JsonObject out = Json.o("questionId", Json.s(q, "questionId"), "id", Json.s(q, "questionId"), "quizId", Json.s(q, "quizId"),
                "quizName", Json.s(test, "name"),
                "questionNumber", number, "ques", Json.s(q, "question"), "question", Json.s(q, "question"),
                "questionText", Json.s(q, "question"), "alternateText", "", "questionType", 1,
                "level", level, "difficulty", level,
                "marks", number(marks(test)), "negativeMarks", number(negativeMarks(test)));
        for (int i = 0; i < letters.length; i++) {
            String text = i < options.size() ? options.get(i).getAsString() : "";
            out.addProperty("option" + letters[i], text);
            out.addProperty(letters[i].toLowerCase(), text);
        }
        String marked = u != null && u.marked.getOrDefault(Json.s(q, "quizId"), new LinkedHashSet<>()).contains(Json.s(q, "questionId")) ? "1" : "0";
        out.addProperty("markedForReview", marked);
        out.addProperty("markedFlag", marked);
        if (withAnswers) {
            String answer = Json.s(q, "answer");
            int index = "ABCDE".indexOf(answer);
            out.addProperty("correctAnswer", answer);
            out.addProperty("answer", answer);
            out.addProperty("correctText", index >= 0 && index < options.size() ? options.get(index).getAsString() : "");
            out.addProperty("solution", Json.s(q, "solution"));
            if (attempt != null) {
                String given = attempt.answers.getOrDefault(Json.s(q, "questionId"), "");
                int status = given.isEmpty() ? 0 : given.equalsIgnoreCase(answer) ? 5 : 55;
                out.addProperty("userAnswer", given);
                out.addProperty("answerStatus", status);
                out.addProperty("resultStatus", status);
                out.addProperty("answerFlag", given.isEmpty() ? "N" : given);
                out.addProperty("answered", !given.isEmpty());
                out.addProperty("timeTaken", "0");
            }
        }
        return out;
    }

    // ---- attempts ----

    Attempt addAttempt(User user, String quizId, Map<String, String> answers, int timeTaken, String date) {
        JsonObject test = tests.get(quizId);
        Attempt a = new Attempt(nextAttemptId++, user, quizId, answers, timeTaken, date);
        double marks = marks(test);
        double negative = negativeMarks(test);
        for (JsonElement e : Json.arr(test, "questions")) {
            JsonObject q = e.getAsJsonObject();
            String given = answers.getOrDefault(Json.s(q, "questionId"), "").trim();
            a.totalMarks += marks;
            if (given.isEmpty()) {
                a.unattempted++;
            } else if (given.equalsIgnoreCase(Json.s(q, "answer"))) {
                a.correct++;
                a.score += marks;
            } else {
                a.incorrect++;
                a.score -= negative;
            }
        }
        attempts.add(a);
        return a;
    }

    Attempt latestAttempt(User u, String quizId) {
        Attempt latest = null;
        for (Attempt a : attempts) {
            if (a.user == u && a.quizId.equals(quizId)) {
                latest = a;
            }
        }
        return latest;
    }

    /** The user's latest attempt of each test, newest first. */
    List<Attempt> latestAttempts(User u) {
        Map<String, Attempt> byQuiz = new LinkedHashMap<>();
        for (Attempt a : attempts) {
            if (a.user == u) {
                byQuiz.remove(a.quizId);
                byQuiz.put(a.quizId, a);
            }
        }
        List<Attempt> list = new ArrayList<>(byQuiz.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** The quiz id of a new dynamic test; numeric, as the app reads quiz ids as numbers. */
    String newDynamicTestId() {
        return String.valueOf(nextDynamicTestId++);
    }

    /** The share of the test's students scoring less than the attempt, as the profile and analysis read a percentile. */
    double lowerShare(Attempt a) {
        double[] standing = standing(a);
        return round(100.0 * standing[2] / standing[1]);
    }

    /**
     * How an attempt stands among every user's latest attempt of its test (the attempt itself
     * counting for its user): rank, number of students, students scoring lower, percentile (the share
     * scoring at most as much, as the result screen reads it).
     */
    double[] standing(Attempt a) {
        int higher = 0;
        int lower = 0;
        int students = 0;
        for (User u : users.values()) {
            Attempt other = u == a.user ? a : latestAttempt(u, a.quizId);
            if (other == null) {
                continue;
            }
            students++;
            if (other.score > a.score) {
                higher++;
            } else if (other.score < a.score) {
                lower++;
            }
        }
        return new double[] {higher + 1, students, lower, round(100.0 * (students - higher) / students)};
    }

    static double percent(Attempt a) {
        return a.totalMarks == 0 ? 0 : round(100.0 * Math.max(a.score, 0) / a.totalMarks);
    }

    // ---- activity figures ----

    /** Each day's learning minutes: its tests' time and the streak time the app saved for it (an opened content adds none). */
    TreeMap<String, Integer> dayMinutes(User u) {
        TreeMap<String, Integer> days = new TreeMap<>();
        for (Attempt a : attempts) {
            if (a.user == u) {
                days.merge(a.date, (a.timeTaken + 59) / 60, Integer::sum);
            }
        }
        for (JsonObject s : u.streaks.values()) {
            days.merge(Json.s(s, "date"), Json.i(s, "readtime"), Integer::sum);
        }
        return days;
    }

    int learningMinutes(User u, LocalDate from) {
        int minutes = 0;
        for (Map.Entry<String, Integer> day : dayMinutes(u).entrySet()) {
            if (from == null || !LocalDate.parse(day.getKey()).isBefore(from)) {
                minutes += day.getValue();
            }
        }
        return minutes;
    }

    int viewsOfType(User u, String type) {
        int n = 0;
        for (JsonObject v : u.views) {
            JsonObject c = contents.get(Json.s(v, "conId"));
            if (c != null && Json.s(c, "type").equals(type)) {
                n++;
            }
        }
        return n;
    }

    int correctAnswers(User u) {
        int n = 0;
        for (Attempt a : latestAttempts(u)) {
            n += a.correct;
        }
        return n;
    }

    int points(User u) {
        JsonObject p = data.getAsJsonObject("points");
        return Json.i(p, "joiningBonus") + correctAnswers(u) * Json.i(p, "correctAnswer")
                + u.views.size() * Json.i(p, "content") + latestAttempts(u).size() * Json.i(p, "test");
    }

    int level(User u) {
        int points = points(u);
        int level = 1;
        for (JsonElement e : Json.arr(data, "levels")) {
            if (points >= Json.i(e.getAsJsonObject(), "minPoints")) {
                level = Json.i(e.getAsJsonObject(), "level");
            }
        }
        return level;
    }

    /** Days whose saved streak readtime is ten minutes or more (the app counts a learning day from 600 seconds of its own study time; tests' time is not in it). */
    TreeSet<String> activeDays(User u) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject s : u.streaks.values()) {
            if (Json.i(s, "readtime") >= 10) {
                days.add(Json.s(s, "date"));
            }
        }
        return days;
    }

    /** Consecutive active days ending today, or yesterday when today has none yet. */
    int currentStreak(User u) {
        Set<String> days = activeDays(u);
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (days.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    int longestStreak(User u) {
        int best = 0;
        int run = 0;
        LocalDate previous = null;
        for (String d : activeDays(u)) {
            LocalDate day = LocalDate.parse(d);
            run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
            best = Math.max(best, run);
            previous = day;
        }
        return best;
    }

    /** Number of streak runs of at least the given length. */
    int streakRuns(User u, int length) {
        int runs = 0;
        int run = 0;
        LocalDate previous = null;
        for (String d : activeDays(u)) {
            LocalDate day = LocalDate.parse(d);
            run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
            if (run == length) {
                runs++;
            }
            previous = day;
        }
        return runs;
    }

    /** A notification (Notification2); type is the app's code, such as 4 for a new follower. */
    void notify(User to, int type, String title, User from) {
        to.notifications.add(Json.o("type", type, "title", title, "message", title, "userId", from == null ? 0 : from.userId,
                "userName", from == null ? "" : from.fullName, "imageUrl", from == null ? "" : from.picture(),
                "contentType", "", "date", now()));
    }

    // ---- helpers ----

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A stored date-time (yyyy-MM-dd HH:mm:ss, this machine's zone) as epoch milliseconds. */
    static long millis(String dateTime) {
        return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Splits a comma-separated list, dropping blanks. */
    static List<String> ids(String csv) {
        List<String> list = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /** The page of a list: pages count from 1 (0 is taken as 1). */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static boolean hasMore(List<?> list, int page, int size) {
        return Math.max(page, 1) * size < list.size();
    }

    static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String w : text.toLowerCase().split("[^a-z0-9]+")) {
            if (w.length() > 2) {
                words.add(w);
            }
        }
        return words;
    }

    static boolean matches(String text, String query) {
        return !query.trim().isEmpty() && text.toLowerCase().contains(query.trim().toLowerCase());
    }
}
