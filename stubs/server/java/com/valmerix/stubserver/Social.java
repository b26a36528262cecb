// Stand-in for the app's backend: profiles, follows, learning stats and streaks, the forum and class groups.
package com.valmerix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.valmerix.stubserver.StubServer.ApiError;
import com.valmerix.stubserver.StubServer.Req;
import com.valmerix.stubserver.Store.Attempt;
import com.valmerix.stubserver.Store.ClassGroup;
import com.valmerix.stubserver.Store.User;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Social {

    private final Store store;

    Social(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("followUnFollow", true, this::followUnFollow);
        server.route("getCommonCategoriesOfInterest", true, this::getCommonCategoriesOfInterest);
        server.route("getCommonCounts", true, r -> Json.o("status", 200, "myCount", comparedCounts(r.user),
                "otherCount", comparedCounts(other(r, "UserId"))));
        server.route("getCommonTests", true, this::getCommonTests);
        server.route("getCourseListOfAttemptedTest", true, this::getCourseListOfAttemptedTest);
        server.route("getCourseStats", true, r -> analysis(r, course(r.str("courseId")), null));
        server.route("getCourseStatsByCategory", true, r -> analysis(r, course(r.str("courseId")), r.str("catId")));
        server.route("getUserAnalysisNew", true, r -> analysis(r, null, null));
        server.route("getUserProfileAnalysis", true, this::getUserProfileAnalysis);
        server.route("getWeakTopics", true, this::getWeakTopics);
        server.route("getLastStreakData", true, this::getLastStreakData);
        server.route("getLearningStatsNew", true, this::getLearningStatsNew);
        server.route("getOtherProfileBasicCounts", true, r -> Json.with(counts(other(r, "userId")), "status", 200));
        server.route("getTeacherProfileBasicCounts", true, this::getTeacherProfileBasicCounts);
        server.route("getTeacherCourses", true, this::getTeacherCourses);
        server.route("userAction", true, this::userAction);
        server.route("getStreakDataForDates", true, this::getStreakDataForDates);
        server.route("getStreakLeaderBoard", true, this::getStreakLeaderBoard);
        server.route("getUserAnalyticCount", true, r -> analyticCounts(r.user));
        server.route("getUserAnalyticsCounts", true, r -> analyticCounts(r.user));
        server.route("getUserLevelDetails", true, r -> levelInfo(store.userOr(r.str("UserId"), r.user)));
        server.route("getUserTimeline", true, this::getUserTimeline);
        server.route("reportUser", true, this::reportUser);
        server.route("saveStreakData", true, this::saveStreakData);
        server.route("discussQuestion", true, this::discussQuestion);
        server.route("forumPostAi", true, this::forumPostAi);
        server.route("getClassInfoByToken", true, this::getClassInfoByToken);
        server.route("getClassDetail", true, this::getClassDetail);
        server.route("getClassGroupChatHistory", true, this::getClassGroupChatHistory);
        server.route("getClassGroupInvitationLink", true, this::getClassGroupInvitationLink);
        server.route("getClassGroupUsers", true, this::getClassGroupUsers);
        server.route("addAsAdmin", true, this::addAsAdmin);
        server.route("deleteClassGroup", true, this::deleteClassGroup);
        server.route("leaveClassGroup", true, this::leaveClassGroup);
        server.route("unblockClassGroup", true, this::unblockClassGroup);
        server.route("removeUserFromClass", true, this::removeUserFromClass);
        server.route("getClassCommonTest", true, this::getClassCommonTest);
        server.route("getClassTestList", true, this::getClassTestList);
        server.route("getClassTestDetails", true, this::getClassTestDetails);
        server.route("getClassQuestionsAnswered", true, this::getClassQuestionsAnswered);
        server.route("shareInClassGroup", true, this::shareInClassGroup);
        server.route("updateClassGroupName", true, this::updateClassGroupName);
        server.route("uploadInClassGroup", true, this::uploadInClassGroup);
        server.route("addUpvote", true, r -> upvote(r, true));
        server.route("removeUpvote", true, r -> upvote(r, false));
        server.route("saveMessage", true, this::saveMessage);
        server.route("unBlockIndividualUserForChat", true, this::unBlockIndividualUserForChat);
    }

    /** The user named by key; a missing or unknown id answers 404. */
    private User other(Req r, String key) {
        User u = store.userOr(r.need(key), null);
        if (u == null) {
            throw new ApiError(404, "No such user");
        }
        return u;
    }

    // ---- profile and follows ----

    private Object followUnFollow(Req r) {
        User target = other(r, "PeopleUserId");
        if (target == r.user) {
            throw new ApiError(400, "You cannot follow yourself");
        }
        boolean following = !r.user.following.remove(target.userId);
        if (following) {
            r.user.following.add(target.userId);
            store.notify(target, 4, "", r.user); // the list adds "started following you" itself
        }
        return Json.ok(following ? "Following " + target.fullName : "Unfollowed " + target.fullName,
                "following", following, "followersCount", store.followers(target));
    }

    private Object getCommonCategoriesOfInterest(Req r) {
        User other = other(r, "UserId");
        List<String> names = new ArrayList<>();
        for (String id : r.user.categories) {
            if (other.categories.contains(id)) {
                names.add(Json.s(store.categories.get(id), "name"));
            }
        }
        return names;
    }

    private JsonObject counts(User u) {
        return Json.o("userId", u.userId, "testCount", store.latestAttempts(u).size(), "docCount", store.viewsOfType(u, "doc"),
                "videoCount", store.viewsOfType(u, "video"), "learningMinutes", store.learningMinutes(u, null),
                "correctAnswers", store.correctAnswers(u), "followersCount", store.followers(u),
                "followingCount", u.following.size(), "level", store.level(u));
    }

    /** Upvotes on the forum answers the user wrote. */
    private int upvotesReceived(User u) {
        int n = 0;
        for (JsonObject post : store.forumPosts) {
            if (Json.i(post, "answerUserId") == u.userId) {
                n += store.upvotes.getOrDefault(Json.s(post, "postId"), new LinkedHashMap<>()).size();
            }
        }
        return n;
    }

    /** CountComparison.UserCount: the figures two users are compared on (numbers as strings; averages "" with no test). */
    private JsonObject comparedCounts(User u) {
        List<Attempt> latest = store.latestAttempts(u);
        double rank = 0;
        double percentage = 0;
        double lower = 0;
        double students = 0;
        double accuracy = 0;
        for (Attempt a : latest) {
            double[] standing = store.standing(a);
            rank += standing[0];
            lower += standing[2];
            students += standing[1];
            percentage += Store.percent(a);
            accuracy += a.accuracy();
        }
        int n = latest.size();
        int answers = 0;
        for (JsonObject post : store.forumPosts) {
            if (Json.i(post, "answerUserId") == u.userId) {
                answers++;
            }
        }
        int upvotes = upvotesReceived(u);
        return Json.with(counts(u), "testsAttempted", String.valueOf(n), "level", String.valueOf(store.level(u)),
                "documentsRead", String.valueOf(store.viewsOfType(u, "doc")),
                "documentsRated", String.valueOf(u.contentRatings.size()),
                "averageRank", n == 0 ? "" : Store.number(Store.round(rank / n)),
                "averagePercentage", n == 0 ? "" : Store.number(Store.round(percentage / n)),
                "averagePercentile", n == 0 ? "" : Store.number(Store.round(100 * lower / students)),
                "averageAccuracy", n == 0 ? "" : Store.number(Store.round(accuracy / n)),
                "correctAnswers", String.valueOf(store.correctAnswers(u)),
                "totalUpvotes", String.valueOf(upvotes), "totalAnswers", String.valueOf(answers));
    }

    private Object getCommonTests(Req r) {
        User other = other(r, "UserId");
        List<JsonObject> list = new ArrayList<>();
        for (Attempt mine : store.latestAttempts(r.user)) {
            Attempt theirs = store.latestAttempt(other, mine.quizId);
            if (theirs != null) {
                list.add(Json.o("quizId", mine.quizId, "testName", Json.s(store.tests.get(mine.quizId), "name"),
                        "myScore", mine.score, "otherScore", theirs.score, "totalMarks", mine.totalMarks,
                        "myAccuracy", mine.accuracy(), "otherAccuracy", theirs.accuracy()));
            }
        }
        return list;
    }

    private Object getCourseListOfAttemptedTest(Req r) {
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        for (Attempt a : store.latestAttempts(store.userOr(r.str("UserId"), r.user))) {
            String courseId = Json.s(store.tests.get(a.quizId), "courseId");
            courses.putIfAbsent(courseId, Json.o("courseId", courseId, "courseName", Json.s(store.courses.get(courseId), "title")));
        }
        return Json.o("status", 200, "courses", new ArrayList<>(courses.values()));
    }

    /** The course named by courseId; none (every course) when it is empty or "0". */
    private JsonObject course(String courseId) {
        if (courseId.isEmpty() || courseId.equals("0")) {
            return null;
        }
        JsonObject c = store.courses.get(courseId);
        if (c == null) {
            throw new ApiError(404, "No such course");
        }
        return c;
    }

    /** The courses an analysis covers: the one given, else the enrolled ones, else every course. */
    private List<JsonObject> scope(User u, JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        if (course != null) {
            list.add(course);
        } else {
            for (JsonObject c : store.courses.values()) {
                if (u.courses.isEmpty() || u.courses.contains(Json.s(c, "courseId"))) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    private static String minutesText(int seconds) {
        return seconds < 60 ? seconds + "s" : seconds / 60 + "m " + seconds % 60 + "s";
    }

    /**
     * The user's analysis (ResponseNewAnalysis, and the per-course fields of
     * CourseStatsByCategoryResponse, whose scope is catId's courses): the latest attempts of the tests in scope within the last
     * `days` days (all time when 0 or missing), the contents viewed and the learning time, with
     * one insight per chapter (60% accuracy or more is good). Numbers are strings.
     */
    private Object analysis(Req r, JsonObject course, String catId) {
        User u = r.user;
        int days = r.num("days", 0);
        LocalDate from = days > 0 ? LocalDate.now().minusDays(days - 1) : null;
        List<JsonObject> courses = scope(u, course);
        boolean allExams = catId == null || catId.isEmpty() || catId.equals("0");
        courses.removeIf(c -> !allExams && !catId.equals(Json.s(c, "catId")));
        List<String> courseIds = new ArrayList<>();
        int totalTests = 0;
        int allQuestions = 0;
        int totalContents = 0;
        for (JsonObject c : courses) {
            courseIds.add(Json.s(c, "courseId"));
            totalTests += Json.arr(c, "tests").size();
            for (JsonElement t : Json.arr(c, "tests")) {
                allQuestions += Json.arr(t.getAsJsonObject(), "questions").size();
            }
            for (JsonElement ch : Json.arr(c, "chapters")) {
                totalContents += Json.arr(ch.getAsJsonObject(), "contents").size();
            }
        }
        int tests = 0;
        int correct = 0;
        int incorrect = 0;
        int questions = 0;
        int seconds = 0;
        double lower = 0;
        double students = 0;
        List<JsonObject> results = new ArrayList<>();
        Map<String, int[]> chapters = new LinkedHashMap<>();
        for (Attempt a : store.latestAttempts(u)) {
            JsonObject t = store.tests.get(a.quizId);
            if (!courseIds.contains(Json.s(t, "courseId")) || (from != null && LocalDate.parse(a.date).isBefore(from))) {
                continue;
            }
            tests++;
            correct += a.correct;
            incorrect += a.incorrect;
            questions += a.correct + a.incorrect + a.unattempted;
            seconds += a.timeTaken;
            double[] standing = store.standing(a);
            lower += standing[2];
            students += standing[1];
            results.add(Json.o("id", a.quizId, "quizId", a.quizId, "baseCourseId", Json.s(t, "courseId"), "name", Json.s(t, "name"),
                    "percentage", Store.number(Store.percent(a)), "accuracy", Store.number(a.accuracy()),
                    "percentile", Store.number(store.lowerShare(a)), "score", Store.number(a.score), "attemptDate", a.date));
            for (JsonElement e : Json.arr(t, "questions")) {
                JsonObject q = e.getAsJsonObject();
                String given = a.answers.getOrDefault(Json.s(q, "questionId"), "");
                if (!given.isEmpty()) {
                    int[] c = chapters.computeIfAbsent(Json.s(t, "courseId") + "/" + Json.s(t, "chapterId"), k -> new int[2]);
                    c[given.equalsIgnoreCase(Json.s(q, "answer")) ? 0 : 1]++;
                }
            }
        }
        List<JsonObject> good = new ArrayList<>();
        List<JsonObject> bad = new ArrayList<>();
        for (Map.Entry<String, int[]> e : chapters.entrySet()) {
            String[] ids = e.getKey().split("/");
            int[] c = e.getValue();
            double accuracy = Store.round(100.0 * c[0] / (c[0] + c[1]));
            JsonObject item = Json.o("title", chapterTitle(ids[0], ids[1]), "value", Store.number(accuracy) + "% accuracy",
                    "category", Json.s(store.courses.get(ids[0]), "title"));
            (accuracy >= 60 ? good : bad).add(item);
        }
        int viewed = 0;
        // With no course or exam picked, all the learning minutes (saved study time and tests), as the profile's first view reads them.
        int minutes = course == null && allExams ? store.learningMinutes(u, from) : (seconds + 59) / 60;
        List<String> seen = new ArrayList<>();
        for (JsonObject v : u.views) {
            JsonObject c = store.contents.get(Json.s(v, "conId"));
            if (courseIds.contains(Json.s(c, "courseId")) && (from == null || !LocalDate.parse(Json.s(v, "date")).isBefore(from))) {
                if (!seen.contains(Json.s(v, "conId"))) {
                    seen.add(Json.s(v, "conId"));
                    viewed++;
                }
            }
        }
        int answered = correct + incorrect;
        String accuracy = answered == 0 ? "0" : Store.number(Store.round(100.0 * correct / answered));
        // The attempts pooled: the share of all their students scoring less, which the app reads as one population.
        String avgPercentile = tests == 0 ? "0" : Store.number(Store.round(100.0 * lower / students));
        String period = days > 0 ? "in the last " + days + " days" : "so far";
        JsonObject body = Json.o("status", 200, "courseId", course == null ? "" : Json.s(course, "courseId"), "catId", catId == null ? "" : catId,
                "days", days, "testsAttempted", String.valueOf(tests), "totalTests", String.valueOf(totalTests),
                "correct", String.valueOf(correct), "incorrect", String.valueOf(incorrect), "correctIncorrect", correct + ":" + incorrect,
                "accuracy", accuracy, "avgAccuracy", accuracy,
                "totalQuestions", String.valueOf(questions), "allQuestions", String.valueOf(allQuestions),
                "attemptedQuestions", String.valueOf(answered),
                "attemptPercentage", allQuestions == 0 ? "0" : Store.number(Store.round(100.0 * questions / allQuestions)),
                "percentile", avgPercentile, "avPercentile", avgPercentile,
                "studentsBelow", Store.number(students - lower), // the app reads studentsBelow as students not scoring less
                "avgTime", questions == 0 ? "0s" : minutesText(seconds / questions),
                "timeSpent", minutesText(seconds) + " on tests", "learningTime", String.valueOf(minutes),
                "learningTimeInfo", "Minutes spent on docs, videos and tests " + period,
                "docsViewed", String.valueOf(viewed), "totalDocsAndVideos", String.valueOf(totalContents),
                "goodInsights", good, "badInsights", bad, "results", results);
        return body;
    }

    /**
     * UserProfileAnalysisV2Response, the profile's analysis tab: the caller's all-time analysis as
     * titled rows by category ("test", "content", "insightsgoods", "insightsbads"; "Correct :
     * Incorrect" is "c : i"), the longest streak, the docs and videos viewed (docTime), the tests
     * attempted, the joined categories with their enrolled courses, and the attempted tests.
     */
    private Object getUserProfileAnalysis(Req r) {
        User u = r.user;
        JsonObject a = (JsonObject) analysis(r, null, null);
        int unattempted = Integer.parseInt(Json.s(a, "totalQuestions")) - Integer.parseInt(Json.s(a, "attemptedQuestions"));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(Json.o("title", "Tests Attempted", "value", Json.s(a, "testsAttempted"), "category", "test"));
        rows.add(Json.o("title", "Correct : Incorrect", "value", Json.s(a, "correct") + " : " + Json.s(a, "incorrect"), "category", "test"));
        rows.add(Json.o("title", "Accuracy", "value", Json.s(a, "accuracy") + "%", "category", "test"));
        rows.add(Json.o("title", "Average Percentile", "value", Json.s(a, "percentile"), "category", "test"));
        rows.add(Json.o("title", "Total Unattempted Questions", "value", String.valueOf(unattempted), "category", "test"));
        rows.add(Json.o("title", "Docs and Videos Viewed", "value", Json.s(a, "docsViewed"), "category", "content"));
        for (String kind : new String[] {"good", "bad"}) {
            for (JsonElement e : Json.arr(a, kind + "Insights")) {
                JsonObject i = e.getAsJsonObject();
                rows.add(Json.o("title", Json.s(i, "title"), "value", Json.s(i, "value"), "category", "insights" + kind + "s"));
            }
        }
        List<JsonObject> enrolled = new ArrayList<>();
        for (String id : u.categories) {
            JsonObject c = store.categories.get(id);
            int count = 0;
            for (String courseId : u.courses) {
                count += Json.s(store.courses.get(courseId), "catId").equals(id) ? 1 : 0;
            }
            enrolled.add(Json.o("catId", id, "catName", Json.s(c, "name"), "image", Json.s(c, "imageUrl"), "count", count));
        }
        List<String> tests = new ArrayList<>();
        for (Attempt t : store.latestAttempts(u)) {
            tests.add(t.quizId);
        }
        return Json.o("status", 200, "userInfo", rows, "longestStreak", store.longestStreak(u),
                "docTime", Json.s(a, "docsViewed"), "testCount", Json.s(a, "testsAttempted"),
                "enrolledData", enrolled, "enrolledList", new ArrayList<>(u.courses),
                "testattempted", Json.o("attempted", !tests.isEmpty(), "testList", tests));
    }

    private String chapterTitle(String courseId, String chapterId) {
        for (JsonElement ch : Json.arr(store.courses.get(courseId), "chapters")) {
            if (Json.s(ch.getAsJsonObject(), "id").equals(chapterId)) {
                return Json.s(ch.getAsJsonObject(), "title");
            }
        }
        return "";
    }

    /**
     * WeakTopicsResponse: the chapters of a course (all courses when courseId is empty) where the
     * user's latest attempts within `days` days have wrong answers, most wrong first, ten a page;
     * the one caller counts pages from 0.
     */
    private Object getWeakTopics(Req r) {
        String courseId = r.str("courseId");
        int days = r.num("days", 0);
        LocalDate from = days > 0 ? LocalDate.now().minusDays(days - 1) : null;
        Map<String, int[]> chapters = new LinkedHashMap<>();
        for (Attempt a : store.latestAttempts(r.user)) {
            JsonObject t = store.tests.get(a.quizId);
            if ((!courseId.isEmpty() && !courseId.equals("0") && !Json.s(t, "courseId").equals(courseId))
                    || (from != null && LocalDate.parse(a.date).isBefore(from)) || Json.s(t, "chapterId").isEmpty()) {
                continue;
            }
            int[] c = chapters.computeIfAbsent(Json.s(t, "courseId") + "/" + Json.s(t, "chapterId"), k -> new int[2]);
            c[0] += a.incorrect;
            c[1] += a.correct + a.incorrect;
        }
        List<JsonObject> topics = new ArrayList<>();
        for (Map.Entry<String, int[]> e : chapters.entrySet()) {
            if (e.getValue()[0] > 0) {
                String[] ids = e.getKey().split("/");
                int[] c = e.getValue();
                topics.add(Json.o("id", ids[1], "baseCourseId", ids[0], "name", chapterTitle(ids[0], ids[1]),
                        "incorrect", c[0], "accuracy", Store.number(Store.round(100.0 * (c[1] - c[0]) / c[1]))));
            }
        }
        topics.sort(Comparator.comparingInt((JsonObject o) -> -Json.i(o, "incorrect")));
        int page = r.num("pageNumber", 0) + 1;
        return Json.o("status", 200, "topics", Store.page(topics, page, 10), "more", Store.hasMore(topics, page, 10));
    }

    private Object getTeacherProfileBasicCounts(Req r) {
        User u = other(r, "userId");
        int contentCount = 0;
        int courseCount = 0;
        for (JsonObject c : store.courses.values()) {
            if (Json.s(c, "teacherEmail").equalsIgnoreCase(u.email)) {
                courseCount++;
                for (JsonElement ch : Json.arr(c, "chapters")) {
                    contentCount += Json.arr(ch.getAsJsonObject(), "contents").size();
                }
            }
        }
        return Json.o("status", 200, "userId", u.userId, "courseCount", courseCount, "contentCount", contentCount,
                "followersCount", store.followers(u));
    }

    /**
     * A teacher's courses (those whose teacherEmail is the teacher's) of one kind: "collection" as
     * collection items, "created" and "all" as courses, "popular" as courses, most learners first;
     * "category" is every course of catId. start and count page the list; studentCount counts the
     * learners enrolled in the courses.
     */
    private Object getTeacherCourses(Req r) {
        String type = r.str("type");
        List<JsonObject> courses = new ArrayList<>();
        if (type.equals("category")) {
            for (JsonObject c : store.courses.values()) {
                if (Json.s(c, "catId").equals(r.need("catId"))) {
                    courses.add(c);
                }
            }
        } else {
            User teacher = other(r, "userId");
            for (JsonObject c : store.courses.values()) {
                if (Json.s(c, "teacherEmail").equalsIgnoreCase(teacher.email)) {
                    courses.add(c);
                }
            }
        }
        if (type.equals("popular")) {
            courses.sort(Comparator.comparingInt((JsonObject c) -> -store.enrolledCount(Json.s(c, "courseId"))));
        }
        Set<Integer> students = new java.util.HashSet<>();
        for (JsonObject c : courses) {
            for (User u : store.users.values()) {
                if (u.courses.contains(Json.s(c, "courseId"))) {
                    students.add(u.userId);
                }
            }
        }
        int start = Math.min(Math.max(r.num("start", 0), 0), courses.size());
        int count = r.num("count", 0) > 0 ? r.num("count", 0) : courses.size();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : courses.subList(start, Math.min(courses.size(), start + count))) {
            JsonObject body = store.courseJson(c, r.user);
            shown.add(Json.o("courseId", Json.s(c, "courseId"), "title", Json.s(c, "title"), "image", Json.s(c, "image"),
                    "price", String.valueOf(Json.i(c, "price")), "videoCount", Json.i(body, "videoCount"), "liveCount", 0,
                    "documentCount", Json.i(body, "docCount"), "testCount", Json.i(body, "testCount")));
        }
        boolean collection = type.equals("collection");
        return Json.o("status", 200, "collections", collection ? shown : new ArrayList<>(),
                "allCourses", collection ? new ArrayList<>() : shown, "studentCount", students.size());
    }

    /** Records what the user did on another user's profile (for example PROFILE_OPEN). */
    private Object userAction(Req r) {
        User target = other(r, "userId");
        store.userActions.add(Json.o("userId", target.userId, "viewerId", r.user.userId, "action", r.need("action"),
                "extra", r.str("extra"), "date", Store.now()));
        return Json.ok("Recorded");
    }

    private JsonObject analyticCounts(User u) {
        int tests = store.latestAttempts(u).size();
        int docs = store.viewsOfType(u, "doc");
        int videos = store.viewsOfType(u, "video");
        return Json.o("status", 200, "videoWatched", videos, "testAttempted", tests, "docRead", docs,
                "learningTime", String.valueOf(store.learningMinutes(u, null)),
                "testAttemptedCount", tests, "documentViewCount", docs, "videoViewCount", videos);
    }

    private JsonObject levelInfo(User u) {
        JsonObject p = store.data.getAsJsonObject("points");
        int tests = store.latestAttempts(u).size();
        int correct = store.correctAnswers(u);
        int points = store.points(u);
        int next = -1;
        for (JsonElement e : Json.arr(store.data, "levels")) {
            int min = Json.i(e.getAsJsonObject(), "minPoints");
            if (min > points && next < 0) {
                next = min;
            }
        }
        return Json.o("status", 200, "level", store.level(u), "learningLevel", store.level(u), "points", points,
                "nextLevelPoints", next, "upvotes", upvotesReceived(u), "upvotePoints", Json.i(p, "upvote"),
                "upvotesPerPoint", Json.i(p, "upvotesPerPoint"), "correctAnswers", correct,
                "correctAnswerPoints", correct * Json.i(p, "correctAnswer"), "contentCount", u.views.size(),
                "content", u.views.size() * Json.i(p, "content"), "testCount", tests, "test", tests * Json.i(p, "test"),
                "learningMinutes", store.learningMinutes(u, null), "joiningBonus", Json.i(p, "joiningBonus"));
    }

    /** The user's activity (tests, contents, joined courses, forum posts) before EndDate, newest first, twenty at most. */
    private Object getUserTimeline(Req r) {
        User u = store.userOr(r.str("userid"), r.user);
        String end = r.str("EndDate").isEmpty() ? "9999" : r.str("EndDate");
        List<JsonObject> items = new ArrayList<>();
        for (Attempt a : store.attempts) {
            if (a.user == u) {
                items.add(Json.o("type", "test", "id", a.quizId, "title", Json.s(store.tests.get(a.quizId), "name"),
                        "date", a.dateTime, "score", a.score));
            }
        }
        // Docs and videos share the app's "doc" filter.
        for (JsonObject v : u.views) {
            JsonObject c = store.contents.get(Json.s(v, "conId"));
            items.add(Json.o("type", "doc", "contentType", Json.s(c, "type"), "id", Json.s(c, "conId"), "title", Json.s(c, "title"),
                    "date", Json.s(v, "dateTime")));
        }
        // Enrolments keep no date of their own: a joined course shows at the user's joining date.
        for (String id : u.courses) {
            items.add(Json.o("type", "course", "id", id, "title", Json.s(store.courses.get(id), "title"), "date", u.joiningDate));
        }
        for (JsonObject post : store.forumPosts) {
            if (Json.i(post, "userId") == u.userId) {
                items.add(Json.o("type", "question", "id", Json.s(post, "postId"), "title", Json.s(post, "question"), "date", Json.s(post, "date")));
            }
            if (Json.i(post, "answerUserId") == u.userId) {
                items.add(Json.o("type", "answer", "id", Json.s(post, "postId"), "title", Json.s(post, "question"), "date", Json.s(post, "date")));
            }
            String upvoted = store.upvotes.getOrDefault(Json.s(post, "postId"), new LinkedHashMap<>()).get(u.userId);
            if (upvoted != null) {
                items.add(Json.o("type", "upvote", "id", Json.s(post, "postId"), "title", Json.s(post, "question"), "date", upvoted));
            }
        }
        items.removeIf(i -> Json.s(i, "date").compareTo(end) >= 0);
        items.sort(Comparator.comparing((JsonObject i) -> Json.s(i, "date")).reversed());
        return items.subList(0, Math.min(20, items.size()));
    }

    private Object reportUser(Req r) {
        User target = other(r, "userId");
        store.reports.add(Json.o("reporterId", r.user.userId, "userId", target.userId, "comment", r.str("comment"), "date", Store.now()));
        return Json.ok("Thanks, we will look into it");
    }

    // ---- streaks ----

    private static LocalDate date(String text, String key) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, key + " must be a date like 2025-01-31");
        }
    }

    private Object saveStreakData(Req r) {
        String date = date(r.need("date"), "date").toString();
        r.user.streaks.put(date, Json.o("date", date, "readtime", r.num("readtime", 0) / 60, "streakcount", r.num("streakcount", 0),
                "totaldays", r.num("totaldays", 0)));
        return Json.ok("Streak saved", "streakCount", store.currentStreak(r.user));
    }

    private int minutesOn(User u, String date) {
        return store.dayMinutes(u).getOrDefault(date, 0);
    }

    /** The streak up to yesterday: the streak screen adds today itself (from 600 s). */
    private int streakBeforeToday(User u) {
        return store.currentStreak(u) - (store.activeDays(u).contains(Store.today()) ? 1 : 0);
    }

    private Object getStreakDataForDates(Req r) {
        LocalDate start = date(r.need("startDate"), "startDate");
        LocalDate end = date(r.need("endDate"), "endDate");
        Set<String> active = store.activeDays(r.user);
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            String day = d.toString();
            days.add(Json.o("date", day, "isToday", day.equals(Store.today()), "active", active.contains(day),
                    "readtime", minutesOn(r.user, day)));
        }
        return days;
    }

    /** The days before today, and today's saved readtime: the streak and info screens add today themselves. */
    private Object getLastStreakData(Req r) {
        Set<String> active = new java.util.TreeSet<>(store.activeDays(r.user).headSet(Store.today()));
        String last = active.isEmpty() ? "" : ((java.util.TreeSet<String>) active).last();
        JsonObject today = r.user.streaks.get(Store.today());
        return Json.o("status", 200, "totalDays", active.size(), "streakCount", streakBeforeToday(r.user),
                "lastDate", last, "readTime", today == null ? 0 : Json.i(today, "readtime"));
    }

    private Object getLearningStatsNew(Req r) {
        User u = r.user;
        return Json.o("status", 200, "longestStreak", String.valueOf(store.longestStreak(u)),
                "totalDays", String.valueOf(store.activeDays(u).size()),
                "totalDocs", String.valueOf(store.viewsOfType(u, "doc") + store.viewsOfType(u, "video")),
                "totalLearningTime", String.valueOf(store.learningMinutes(u, null) * 60),
                "totalTests", String.valueOf(store.latestAttempts(u).size()),
                "todayTime", String.valueOf(minutesOn(u, Store.today())),
                "streakCount", String.valueOf(store.currentStreak(u)),
                "streak3xCount", store.streakRuns(u, 3), "streak5xCount", store.streakRuns(u, 5), "streak7xCount", store.streakRuns(u, 7));
    }

    private Object getStreakLeaderBoard(Req r) {
        List<User> all = new ArrayList<>(store.users.values());
        all.sort(Comparator.comparingInt((User u) -> -store.currentStreak(u)).thenComparingInt(u -> -store.learningMinutes(u, null)));
        List<JsonObject> list = new ArrayList<>();
        for (User u : all) {
            list.add(Json.o("userId", u.userId, "name", u.fullName, "imageUrl", u.picture(),
                    "streakCount", String.valueOf(store.currentStreak(u)), "totalMinutes", store.learningMinutes(u, null)));
        }
        return list;
    }

    // ---- forum ----

    private JsonObject question(String quizId, String questionId) {
        JsonObject test = store.tests.get(quizId);
        if (test != null) {
            for (JsonElement e : Json.arr(test, "questions")) {
                if (Json.s(e.getAsJsonObject(), "questionId").equals(questionId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "No such question");
    }

    /** Posts the question to the forum; the message links to the discussion. */
    private Object discussQuestion(Req r) {
        String quizId = r.any("QuizId", "quizId");
        JsonObject q = question(quizId, r.need("QuestionId"));
        String postId = String.valueOf(store.forumPosts.size() + 1);
        String url = Json.s(store.data, "shareBaseUrl") + "forum/" + postId;
        store.forumPosts.add(Json.o("postId", postId, "userId", r.user.userId, "quizId", quizId,
                "questionId", Json.s(q, "questionId"), "question", Json.s(q, "question"), "answer", "", "tags", "",
                "categoryId", r.str("ChatForumCategoryId"), "date", Store.now()));
        return Json.ok("<a href=\"" + url + "\">Your question is posted for discussion</a>", "postId", postId, "url", url);
    }

    /**
     * Answers a typed question from the study material: the question or content that shares the
     * most words with it. The post (with the category, demand or content it is about) and its answer
     * are stored.
     */
    private Object forumPostAi(Req r) {
        String post = r.need("Post");
        Set<String> asked = Store.words(post);
        JsonObject best = null;
        int bestScore = 0;
        for (JsonObject q : store.questions.values()) {
            int score = overlap(asked, Store.words(Json.s(q, "question") + " " + Json.s(q, "solution")));
            if (score > bestScore) {
                best = q;
                bestScore = score;
            }
        }
        JsonObject bestContent = null;
        for (JsonObject c : store.contents.values()) {
            int score = overlap(asked, Store.words(Json.s(c, "title") + " " + Json.s(c, "chapterName")));
            if (score > bestScore) {
                bestContent = c;
                bestScore = score;
            }
        }
        String answer;
        if (bestContent != null) {
            answer = "See \"" + Json.s(bestContent, "title") + "\" in " + Json.s(store.courses.get(Json.s(bestContent, "courseId")), "title") + ".";
        } else if (best != null) {
            int i = "ABCDE".indexOf(Json.s(best, "answer"));
            answer = Json.s(best, "question") + " Answer: " + Json.arr(best, "options").get(i).getAsString() + ". " + Json.s(best, "solution");
        } else {
            answer = "No study material matches this question yet; it is posted for the community to answer.";
        }
        String postId = String.valueOf(store.forumPosts.size() + 1);
        store.forumPosts.add(Json.o("postId", postId, "userId", r.user.userId, "question", post, "answer", answer,
                "tags", r.str("Tags"), "forumType", r.str("forumType"), "categoryId", r.str("ChatForumCategoryId"), "date", Store.now(),
                "demandType", r.str("DemandType"), "courseId", r.str("CourseId"), "conId", r.str("ContentId")));
        return Json.o("status", 200, "postId", postId, "answerText", answer, "message", "ok");
    }

    private static int overlap(Set<String> a, Set<String> b) {
        int n = 0;
        for (String w : a) {
            if (b.contains(w)) {
                n++;
            }
        }
        return n;
    }

    private Object getClassQuestionsAnswered(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : store.forumPosts) {
            if (Json.i(post, "userId") == r.user.userId) {
                boolean answered = !Json.s(post, "answer").isEmpty();
                // The app's row types: 1 an asked question, 3 a question with its answer.
                list.add(Json.o("postId", Json.s(post, "postId"), "questionId", Json.s(post, "postId"), "type", answered ? 3 : 1, "question", Json.s(post, "question"),
                        "answer", Json.s(post, "answer"), "answerCount", answered ? "1" : "0", "date", Json.s(post, "date"),
                        "userName", r.user.fullName, "userImage", r.user.picture()));
            }
        }
        return list;
    }

    /** Adds or removes the user's upvote on a forum answer (AnswerId: the id of the post it answers). */
    private Object upvote(Req r, boolean add) {
        String answerId = r.need("AnswerId");
        JsonObject answered = null;
        for (JsonObject post : store.forumPosts) {
            if (Json.s(post, "postId").equals(answerId) && !Json.s(post, "answer").isEmpty()) {
                answered = post;
            }
        }
        if (answered == null) {
            throw new ApiError(404, "No such answer");
        }
        LinkedHashMap<Integer, String> voters = store.upvotes.computeIfAbsent(answerId, k -> new LinkedHashMap<>());
        if (add) {
            voters.putIfAbsent(r.user.userId, Store.now());
        } else {
            voters.remove(r.user.userId);
        }
        return Json.ok(add ? "Upvoted" : "Upvote removed", "upvoteCount", String.valueOf(voters.size()), "upvoted", add);
    }

    // ---- one-to-one chat ----

    /** Stores a message to receiverId; status 406 (in the body) when the receiver has blocked the sender. */
    private Object saveMessage(Req r) {
        User to = other(r, "receiverId");
        String message = r.need("message");
        if (to.chatBlocked.contains(r.user.userId)) {
            return Json.o("status", 406, "statusCode", 406, "message", to.fullName + " is not taking messages from you");
        }
        store.chatMessages.add(Json.o("senderId", r.user.userId, "receiverId", to.userId, "message", message, "dateTime", Store.now()));
        return Json.ok("Message sent");
    }

    /** Unblocks userId in the user's one-to-one chats (ChatUserStatus). */
    private Object unBlockIndividualUserForChat(Req r) {
        User u = other(r, "userId");
        r.user.chatBlocked.remove(u.userId);
        return Json.o("status", 200, "userId", u.userId, "blocked", false, "blockStatus", "0", "message", u.fullName + " is unblocked");
    }

    // ---- class groups ----

    private ClassGroup group(Req r, String key) {
        ClassGroup g = store.classes.get(r.need(key));
        if (g == null) {
            throw new ApiError(400, "No such class");
        }
        return g;
    }

    private ClassGroup memberGroup(Req r, String key) {
        ClassGroup g = group(r, key);
        if (!g.members.contains(r.user.userId)) {
            throw new ApiError(400, "You are not a member of this class");
        }
        return g;
    }

    private ClassGroup adminGroup(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        if (!g.admins.contains(r.user.userId)) {
            throw new ApiError(400, "Only an admin can do this");
        }
        return g;
    }

    private String inviteLink(ClassGroup g) {
        return Json.s(store.data, "classInviteBaseUrl") + g.inviteToken;
    }

    /** Looks up an invite; the user may then open the class, which makes them a member. */
    private Object getClassInfoByToken(Req r) {
        String token = r.need("inviteToken");
        for (ClassGroup g : store.classes.values()) {
            if (g.inviteToken.equals(token)) {
                if (g.blocked.contains(r.user.userId)) {
                    throw new ApiError(403, "You cannot join this class");
                }
                r.user.pendingClassId = g.classId;
                return Json.o("status", 200, "classId", g.classId, "classInviteLink", inviteLink(g),
                        "classGroupName", g.name, "memberCount", g.members.size());
            }
        }
        throw new ApiError(404, "This invite link is not valid");
    }

    private JsonObject memberBody(ClassGroup g, int userId) {
        User u = store.user(userId);
        return Json.o("userId", userId, "name", u.fullName, "image", u.picture(), "admin", g.admins.contains(userId));
    }

    /** One row per member: total of latest scores, accuracy and tests attempted. */
    private List<JsonObject> standings(ClassGroup g) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : g.members) {
            User u = store.user(id);
            double score = 0;
            int correct = 0;
            int incorrect = 0;
            List<Attempt> latest = store.latestAttempts(u);
            for (Attempt a : latest) {
                score += a.score;
                correct += a.correct;
                incorrect += a.incorrect;
            }
            rows.add(Json.o("userId", id, "name", u.fullName, "image", u.picture(), "score", score,
                    "accuracy", correct + incorrect == 0 ? 0 : Store.round(100.0 * correct / (correct + incorrect)),
                    "testsAttempted", latest.size()));
        }
        return rows;
    }

    private static List<JsonObject> ranked(List<JsonObject> rows, String key, boolean descending) {
        List<JsonObject> list = new ArrayList<>(rows);
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.get(key).getAsDouble());
        list.sort(descending ? c.reversed() : c);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            out.add(Json.with(list.get(i), "rank", i + 1));
        }
        return out;
    }

    private Object getClassDetail(Req r) {
        ClassGroup g = group(r, "classId");
        if (!g.members.contains(r.user.userId)) {
            if (!r.user.pendingClassId.equals(g.classId) || g.blocked.contains(r.user.userId)) {
                throw new ApiError(400, "You are not a member of this class");
            }
            g.members.add(r.user.userId);
            r.user.pendingClassId = "";
            g.messages.add(Json.o("type", "joined", "userId", r.user.userId, "text", r.user.fullName + " joined the class",
                    "dateTime", Store.now()));
        }
        List<JsonObject> rows = standings(g);
        JsonObject bean = Json.o("id", g.classId, "name", g.name, "memberCount", g.members.size(),
                "minMemberCount", g.minMemberCount, "admin", g.admins.contains(r.user.userId), "inviteLink", inviteLink(g));
        return Json.o("status", 200, "message", "ok", "classDetailBean", bean,
                "leaderBoardData", Json.o("userList", ranked(rows, "score", true)),
                "leaderBoardDetail", Json.o("points", ranked(rows, "score", true), "accuracy", ranked(rows, "accuracy", true),
                        "tests", ranked(rows, "testsAttempted", true)));
    }

    /**
     * Messages and members' submitted tests (FeedItem): the twenty latest before
     * lastMessageDateTime (epoch milliseconds; none = now), oldest of them first, so the first
     * item is the next page's cursor. Types are the app's codes: 1 a message, 3 a test.
     */
    private Object getClassGroupChatHistory(Req r) {
        // A category's study group holds the questions asked in it; a class also its messages and tests.
        String groupId = r.need("groupId");
        boolean category = store.categories.containsKey(groupId) && !store.classes.containsKey(groupId);
        ClassGroup g = category ? new ClassGroup(groupId, "", "", 0) : memberGroup(r, "groupId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : g.messages) {
            User u = store.user(Json.i(m, "userId"));
            int type = m.has("share") ? Json.i(m, "share") : 1;
            JsonObject content = type == 2 ? sharedContent(Json.s(m, "id")) : type == 3 ? testContent(Json.s(m, "id"))
                    : type == 5 ? questionContent(Json.s(m, "id"), r.user) : null;
            boolean saved = type == 2 && r.user.saved.contains(Json.s(store.contents.get(Json.s(m, "id")), "type") + ":" + Json.s(m, "id"))
                    || type == 3 && r.user.saved.contains("test:" + Json.s(m, "id"));
            items.add(Json.o("type", type, "message", type == 1 ? Json.s(m, "text") : "", "text", Json.s(m, "text"),
                    "userId", u.userId, "userName", u.fullName, "userImage", u.picture(), "dateTime", Store.millis(Json.s(m, "dateTime")),
                    "date", Json.s(m, "dateTime"), "attachment", Json.s(m, "attachment"), "saved", saved, "content", content));
        }
        // Questions asked in the class (the forum category of its chat): source 141 reads "asked".
        for (JsonObject post : store.forumPosts) {
            if (Json.s(post, "categoryId").equals(g.classId)) {
                User u = store.user(Json.i(post, "userId"));
                items.add(Json.o("type", 5, "message", "", "text", Json.s(post, "question"), "userId", u.userId, "userName", u.fullName,
                        "userImage", u.picture(), "dateTime", Store.millis(Json.s(post, "date")), "date", Json.s(post, "date"),
                        "attachment", "", "saved", false, "content", Json.with(questionContent(Json.s(post, "postId"), r.user), "sourceId", "141")));
            }
        }
        for (Attempt a : store.attempts) {
            if (g.members.contains(a.user.userId) && !Json.b(store.tests.get(a.quizId), "dynamic")) {
                JsonObject t = store.tests.get(a.quizId);
                JsonObject content = testContent(a.quizId);
                items.add(Json.o("type", 3, "message", a.user.fullName + " attempted " + Json.s(t, "name"),
                        "text", a.user.fullName + " attempted " + Json.s(t, "name"), "userId", a.user.userId,
                        "userName", a.user.fullName, "userImage", a.user.picture(), "dateTime", Store.millis(a.dateTime), "date", a.dateTime,
                        "attachment", "", "saved", r.user.saved.contains("test:" + a.quizId), "content", content));
            }
        }
        long before;
        try {
            before = r.str("lastMessageDateTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.str("lastMessageDateTime"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "lastMessageDateTime must be epoch milliseconds");
        }
        items.removeIf(i -> i.get("dateTime").getAsLong() >= before);
        items.sort(Comparator.comparingLong((JsonObject i) -> i.get("dateTime").getAsLong()));
        return items.subList(Math.max(0, items.size() - 20), items.size());
    }

    private JsonObject testContent(String quizId) {
        JsonObject t = store.tests.get(quizId);
        JsonObject course = store.courses.get(Json.s(t, "courseId"));
        return Json.o("contentType", "test", "testId", quizId, "testTitle", Json.s(t, "name"),
                "courseId", Json.s(t, "courseId"), "courseTitle", Json.s(course, "title"), "courseImage", Json.s(course, "image"),
                "questionCount", Json.arr(t, "questions").size(), "testDuration", Json.i(t, "duration"));
    }

    /** A doc or video in the app's content codes: "v" a video, "p" a document. */
    private JsonObject sharedContent(String conId) {
        JsonObject c = store.contents.get(conId);
        boolean video = "video".equals(Json.s(c, "type"));
        return Json.o("contentId", Long.parseLong(conId), "contentType", video ? "v" : "p", "contentTitle", Json.s(c, "title"),
                "courseId", Json.s(c, "courseId"), "videoId", Json.s(c, "videoId"), "videoImage", "");
    }

    /** A forum post with its answer; the answer's id is the post's, as upvotes name it. */
    private JsonObject questionContent(String postId, User viewer) {
        JsonObject post = forumPost(postId);
        Map<Integer, String> voters = store.upvotes.getOrDefault(postId, new LinkedHashMap<>());
        return Json.o("questionId", postId, "question", Json.s(post, "question"), "answer", Json.s(post, "answer"),
                "answerId", postId, "answerDate", Json.s(post, "date"), "answerSummary", Json.s(post, "answer").isEmpty() ? "No answer yet" : "",
                "upvoteCount", String.valueOf(voters.size()), "upvoted", voters.containsKey(viewer.userId));
    }

    private JsonObject forumPost(String postId) {
        for (JsonObject post : store.forumPosts) {
            if (Json.s(post, "postId").equals(postId)) {
                return post;
            }
        }
        return null;
    }

    /** Shares a doc or video, a test or a question (type: the picked item's kind) into the class feed. */
    private Object shareInClassGroup(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        String id = r.need("Id");
        String kind = r.need("type");
        int type = kind.equals("test") ? 3 : kind.equals("question") ? 5 : 2;
        JsonObject item = type == 3 ? store.tests.get(id) : type == 5 ? forumPost(id) : store.contents.get(id);
        if (item == null) {
            throw new ApiError(400, "No such item");
        }
        String title = type == 3 ? Json.s(item, "name") : type == 5 ? Json.s(item, "question") : Json.s(item, "title");
        g.messages.add(Json.o("type", "share", "share", type, "id", id, "userId", r.user.userId, "text", title, "dateTime", Store.now()));
        return Json.ok("Shared with " + g.name);
    }

    /** A file a member uploads (base64): kept with the class and posted as a link to it. */
    private Object uploadInClassGroup(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        String name = r.need("fileName");
        byte[] bytes = java.util.Base64.getDecoder().decode(r.need("file"));
        String url = Json.s(store.data, "shareBaseUrl") + "files/" + store.hex(4) + "/" + name;
        g.files.put(url, bytes);
        g.messages.add(Json.o("type", "file", "userId", r.user.userId, "text", "<a href=\"" + url + "\">" + name + "</a>",
                "attachment", url, "dateTime", Store.now()));
        return Json.ok(name + " shared with " + g.name, "url", url, "size", bytes.length);
    }

    private Object updateClassGroupName(Req r) {
        ClassGroup g = adminGroup(r);
        g.name = r.need("ClassGroupName");
        return Json.ok("Renamed to " + g.name);
    }

    private Object getClassGroupInvitationLink(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        return Json.o("status", 200, "message", "ok", "inviteLink", inviteLink(g));
    }

    private Object getClassGroupUsers(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        List<JsonObject> members = new ArrayList<>();
        for (int id : g.members) {
            members.add(memberBody(g, id));
        }
        List<JsonObject> blocked = new ArrayList<>();
        for (int id : g.blocked) {
            blocked.add(memberBody(g, id));
        }
        return Json.o("status", 200, "members", members, "blockedUsers", blocked);
    }

    private Object addAsAdmin(Req r) {
        ClassGroup g = adminGroup(r);
        User u = other(r, "adminUserId");
        if (!g.members.contains(u.userId)) {
            throw new ApiError(404, "This user is not in the class");
        }
        g.admins.add(u.userId);
        return Json.ok(u.fullName + " is now an admin");
    }

    private Object deleteClassGroup(Req r) {
        ClassGroup g = adminGroup(r);
        store.classes.remove(g.classId);
        return Json.ok("Class deleted");
    }

    /** The last admin to leave hands the admin role to the longest-standing member. */
    private Object leaveClassGroup(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        g.members.remove(r.user.userId);
        g.admins.remove(r.user.userId);
        if (g.admins.isEmpty() && !g.members.isEmpty()) {
            g.admins.add(g.members.iterator().next());
        }
        return Json.ok("You left " + g.name);
    }

    private Object removeUserFromClass(Req r) {
        ClassGroup g = adminGroup(r);
        User u = other(r, "userId");
        // classUserType: "1" dismisses an admin, "2" or "1,2" removes, "3" blocks.
        String action = r.str("classUserType");
        if (!g.members.contains(u.userId)) {
            throw new ApiError(400, "This user is not in the class");
        }
        g.admins.remove(u.userId);
        if (action.equals("1")) {
            return Json.ok(u.fullName + " is no longer an admin");
        }
        g.members.remove(u.userId);
        if (action.equals("3")) {
            g.blocked.add(u.userId);
        }
        return Json.ok(u.fullName + (action.equals("3") ? " was blocked" : " was removed from the class"));
    }

    private Object unblockClassGroup(Req r) {
        ClassGroup g = adminGroup(r);
        User u = other(r, "userId");
        if (!g.blocked.remove(u.userId)) {
            throw new ApiError(404, "This user is not blocked");
        }
        return Json.ok(u.fullName + " can join again");
    }

    /** Tests the members have submitted, with how many members submitted each. */
    private Map<String, List<Attempt>> classTests(ClassGroup g) {
        Map<String, List<Attempt>> byQuiz = new LinkedHashMap<>();
        for (int id : g.members) {
            for (Attempt a : store.latestAttempts(store.user(id))) {
                if (!Json.b(store.tests.get(a.quizId), "dynamic")) {
                    byQuiz.computeIfAbsent(a.quizId, k -> new ArrayList<>()).add(a);
                }
            }
        }
        return byQuiz;
    }

    private JsonObject testSummary(String quizId, int count) {
        JsonObject t = store.tests.get(quizId);
        return Json.o("quizId", quizId, "testName", Json.s(t, "name"), "testGuid", Json.s(t, "quizGuid"), "attemptedCount", count);
    }

    private Object getClassCommonTest(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<Attempt>> e : classTests(memberGroup(r, "classId")).entrySet()) {
            if (e.getValue().size() > 1) {
                JsonObject row = Json.with(testSummary(e.getKey(), e.getValue().size()), "myScore", 0, "totalMarks", e.getValue().get(0).totalMarks);
                for (Attempt a : e.getValue()) {
                    if (a.user == r.user) {
                        row = Json.with(row, "myScore", a.score);
                    }
                }
                list.add(row);
            }
        }
        return list;
    }

    private Object getClassTestList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<Attempt>> e : classTests(memberGroup(r, "classId")).entrySet()) {
            list.add(testSummary(e.getKey(), e.getValue().size()));
        }
        return list;
    }

    private Object getClassTestDetails(Req r) {
        ClassGroup g = memberGroup(r, "classId");
        String guid = r.need("TestGuid");
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<Attempt>> e : classTests(g).entrySet()) {
            if (Json.s(store.tests.get(e.getKey()), "quizGuid").equals(guid) || e.getKey().equals(guid)) {
                for (Attempt a : e.getValue()) {
                    rows.add(Json.o("userId", a.user.userId, "name", a.user.fullName, "image", a.user.picture(),
                            "marks", a.score, "accuracy", a.accuracy()));
                }
            }
        }
        List<JsonObject> low = ranked(rows, "marks", false);
        return Json.o("status", 200, "topScorer", top(ranked(rows, "marks", true)), "mostAcurate", top(ranked(rows, "accuracy", true)),
                "lowPerformingStudents", top(low));
    }

    private static List<JsonObject> top(List<JsonObject> list) {
        return list.subList(0, Math.min(3, list.size()));
    }
}
