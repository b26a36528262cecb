// Stand-in for the app's backend: starting, submitting and scoring tests, results, marked and incorrect questions.
package com.valmerix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.valmerix.stubserver.StubServer.ApiError;
import com.valmerix.stubserver.StubServer.Req;
import com.valmerix.stubserver.Store.Attempt;
import com.valmerix.stubserver.Store.User;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Tests {

    private static final int PAGE = 10;

    private final Store store;

    Tests(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("startQuiz", true, this::startQuiz);
        server.route("submitTest", true, this::submitTest);
        server.route("getTestResult", true, this::getTestResult);
        server.route("checkForOneTimeAttempt", true, this::checkForOneTimeAttempt);
        server.route("getAllIncorrectCountQuestions", true, this::getAllIncorrectCountQuestions);
        server.route("getAllIncorrectQuestions", true, r -> Json.o("status", 200, "questionList", incorrectQuestions(r.user, r.str("courseId"))));
        server.route("getAllMarkedForReviewQuestions", true, this::getAllMarkedForReviewQuestions);
        server.route("getMarkedForReviewTestList", true, this::getMarkedForReviewTestList);
        server.route("markForReview", true, this::markForReview);
        server.route("getAttemptedTest", true, this::getAttemptedTest);
        server.route("getAttemptedTests", true, r -> attemptedTests(store.userOr(r.str("UserId"), r.user), r.user));
        server.route("getTestFromEnrolledCourses", true, this::getTestFromEnrolledCourses);
        server.route("getAttemptedTestFilters", true, this::getAttemptedTestFilters);
        server.route("getAttemptedTestFiltersQuestions", true, this::getAttemptedTestFiltersQuestions);
        server.route("getPracticeChaptersWithCourseId", true, this::getPracticeChaptersWithCourseId);
        server.route("getQuestionTypeCount", true, this::getQuestionTypeCount);
        server.route("getUserDynamicTestCount", true, this::getUserDynamicTestCount);
        server.route("showDynamicTest", true, this::showDynamicTest);
        server.route("getSolutionAI", true, this::getSolutionAI);
    }

    /** The test named by quizId (or quizid), else by quizguid. */
    private JsonObject test(Req r) {
        String id = r.any("quizId", "quizid", "QuizId", "testId");
        JsonObject t = store.tests.get(id);
        if (t == null) {
            String guid = r.any("quizguid", "quizGuid", "TestGuid");
            for (JsonObject candidate : store.tests.values()) {
                if (!guid.isEmpty() && Json.s(candidate, "quizGuid").equals(guid)) {
                    t = candidate;
                }
            }
        }
        if (t == null) {
            throw new ApiError(404, "No such test");
        }
        return t;
    }

    private boolean locked(JsonObject t, User u) {
        return Json.i(t, "price") > 0 && !store.purchased(u, Json.s(t, "courseId"));
    }

    /** The test and its questions without answers; a paid test not bought comes without questions. */
    private Object startQuiz(Req r) {
        JsonObject t = test(r);
        User u = r.user;
        JsonObject course = store.courses.get(Json.s(t, "courseId"));
        boolean locked = locked(t, u);
        List<JsonObject> questions = new ArrayList<>();
        int n = 1;
        for (JsonElement q : Json.arr(t, "questions")) {
            if (!locked) {
                questions.add(store.questionJson(q.getAsJsonObject(), n, false, null, u));
            }
            n++;
        }
        int count = Json.arr(t, "questions").size();
        double marks = Store.marks(t);
        boolean expired = LocalDate.parse(Json.s(course, "endDate")).isBefore(LocalDate.now());
        return Json.o("status", 200, "quizId", Json.s(t, "quizId"), "quizGuid", Json.s(t, "quizGuid"),
                "quizName", Json.s(t, "name"), "name", Json.s(t, "name"), "courseId", Json.s(t, "courseId"),
                "subCourseId", Json.s(t, "chapterId"), "bundleId", Json.i(course, "bundleId"),
                "duration", Json.i(t, "duration"), "questionCount", count, "totalMarks", Store.number(count * marks),
                "marksPerQuestion", Store.number(marks), "negativeMarks", Store.number(Store.negativeMarks(t)),
                "price", Json.i(t, "price"), "paid", Json.i(t, "price") > 0, "purchased", store.purchased(u, Json.s(t, "courseId")),
                "infinity", Json.b(course, "infinity"), "attempted", store.latestAttempt(u, Json.s(t, "quizId")) != null,
                "startDate", Json.s(course, "startDate"), "endDate", Json.s(course, "endDate"),
                "started", !LocalDate.parse(Json.s(course, "startDate")).isAfter(LocalDate.now()),
                "expired", expired, "ongoing", false, "alwaysOpen", !expired, "startDirectly", false, "shouldStartDirectly", false,
                "questions", questions);
    }

    /** Scores the answers (a JSON object from question id to option letter) and remembers the attempt. */
    private Object submitTest(Req r) {
        JsonObject t = test(r);
        if (locked(t, r.user)) {
            throw new ApiError(403, "Please buy this test to attempt it");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        String raw = r.str("answers");
        if (!raw.isEmpty()) {
            JsonObject given;
            try {
                given = JsonParser.parseString(raw).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "answers must be a JSON object of question id to option letter");
            }
            List<String> ids = new ArrayList<>();
            for (JsonElement q : Json.arr(t, "questions")) {
                ids.add(Json.s(q.getAsJsonObject(), "questionId"));
            }
            for (Map.Entry<String, JsonElement> e : given.entrySet()) {
                if (!ids.contains(e.getKey())) {
                    throw new ApiError(400, "Question " + e.getKey() + " is not in this test");
                }
                answers.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim().toUpperCase());
            }
        }
        String quizId = Json.s(t, "quizId");
        for (String questionId : Store.ids(r.str("markedForReview"))) {
            r.user.marked.computeIfAbsent(quizId, k -> new LinkedHashSet<>()).add(questionId);
        }
        Attempt a = store.addAttempt(r.user, quizId, answers, r.num("timeTaken", 0), Store.today());
        return resultBody(a);
    }

    private Object getTestResult(Req r) {
        JsonObject t = test(r);
        Attempt a = store.latestAttempt(r.user, Json.s(t, "quizId"));
        if (a == null) {
            throw new ApiError(404, "You have not attempted this test yet");
        }
        return resultBody(a);
    }

    /** TestResultResponse for an attempt, ranked against every user's latest attempt of the test. */
    private JsonObject resultBody(Attempt a) {
        JsonObject t = store.tests.get(a.quizId);
        JsonObject course = store.courses.get(Json.s(t, "courseId"));
        List<Attempt> field = new ArrayList<>();
        for (User u : store.users.values()) {
            Attempt latest = store.latestAttempt(u, a.quizId);
            if (latest != null) {
                field.add(u == a.user ? a : latest);
            }
        }
        double accuracySum = 0;
        double percentSum = 0;
        double timeSum = 0;
        for (Attempt other : field) {
            accuracySum += other.accuracy();
            percentSum += Store.percent(other);
            timeSum += other.timeTaken;
        }
        double[] standing = store.standing(a);
        int total = a.correct + a.incorrect + a.unattempted;
        List<JsonObject> solutions = new ArrayList<>();
        Map<String, int[]> levels = new LinkedHashMap<>();
        int n = 1;
        for (JsonElement e : Json.arr(t, "questions")) {
            JsonObject q = e.getAsJsonObject();
            solutions.add(store.questionJson(q, n++, true, a, a.user));
            int[] s = levels.computeIfAbsent(Json.s(q, "level"), k -> new int[3]);
            String given = a.answers.getOrDefault(Json.s(q, "questionId"), "");
            s[given.isEmpty() ? 2 : given.equalsIgnoreCase(Json.s(q, "answer")) ? 0 : 1]++;
        }
        double marks = Store.marks(t);
        double negative = Store.negativeMarks(t);
        List<JsonObject> sections = new ArrayList<>();
        for (Map.Entry<String, int[]> e : levels.entrySet()) {
            int[] s = e.getValue();
            int count = s[0] + s[1] + s[2];
            double score = s[0] * marks - s[1] * negative;
            sections.add(Json.o("sectionName", e.getKey(), "correct", str(s[0]), "incorrect", str(s[1]), "unattempted", str(s[2]),
                    "accuracy", str(s[0] + s[1] == 0 ? 0 : Store.round(100.0 * s[0] / (s[0] + s[1]))),
                    "score", str(score), "totalMarks", str(count * marks),
                    "percentage", str(Store.round(100.0 * Math.max(score, 0) / (count * marks))),
                    "timeTaken", str(total == 0 ? 0 : a.timeTaken * count / total), "correctTime", "0", "incorrectTime", "0"));
        }
        JsonObject rating = a.user.testRatings.get(a.quizId);
        return Json.o("status", 200, "attemptId", a.attemptId, "quizId", a.quizId, "quizGuid", Json.s(t, "quizGuid"),
                "title", Json.s(t, "name"), "subtitle", Json.s(course, "title"),
                "description", "You scored " + str(a.score) + " out of " + str(a.totalMarks),
                "summary", a.correct + " correct, " + a.incorrect + " incorrect, " + a.unattempted + " not attempted",
                "extra", "", "courseId", Json.s(t, "courseId"), "courseName", Json.s(course, "title"),
                "score", str(a.score), "totalMarks", str(a.totalMarks), "rank", str(standing[0]),
                "totalStudents", str(standing[1]),
                "percentile", str(standing[3]), "percentage", str(Store.percent(a)),
                "accuracy", str(a.accuracy()), "averageAccuracy", str(Store.round(accuracySum / field.size())),
                "averagePercentage", str(Store.round(percentSum / field.size())),
                "averageTimeTaken", str(Math.round(timeSum / field.size())), "timeTaken", str(a.timeTaken),
                "correctCount", str(a.correct), "incorrectCount", str(a.incorrect), "unattemptedCount", str(a.unattempted),
                "totalQuestions", str(total), "cutOff", str(Store.round(a.totalMarks * 0.4)),
                "sections", sections, "solutionData", Json.tree(solutions).toString(),
                "resultDeclared", true, "calculating", false, "rated", rating != null, "showDetails", true,
                "resultDate", a.date, "resultTime", LocalTime.now().withNano(0).toString());
    }

    private static String str(double v) {
        return Store.number(v);
    }

    private Object checkForOneTimeAttempt(Req r) {
        JsonObject t = test(r);
        Attempt a = store.latestAttempt(r.user, Json.s(t, "quizId"));
        return Json.o("status", 200, "firstAttempt", a == null, "isFirstAttempt", a == null);
    }

    // ---- incorrect and marked questions ----

    /** Questions answered wrongly in the user's latest attempts, of one course when courseId is given. */
    private List<JsonObject> incorrectQuestions(User u, String courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (Attempt a : store.latestAttempts(u)) {
            JsonObject t = store.tests.get(a.quizId);
            if (!courseId.isEmpty() && !Json.s(t, "courseId").equals(courseId)) {
                continue;
            }
            int n = 1;
            for (JsonElement e : Json.arr(t, "questions")) {
                JsonObject q = e.getAsJsonObject();
                String given = a.answers.getOrDefault(Json.s(q, "questionId"), "");
                if (!given.isEmpty() && !given.equalsIgnoreCase(Json.s(q, "answer"))) {
                    list.add(store.questionJson(q, n, true, a, u));
                }
                n++;
            }
        }
        return list;
    }

    private Object getAllIncorrectCountQuestions(Req r) {
        int count = incorrectQuestions(r.user, r.str("courseId")).size();
        return Json.o("status", 200, "incorrectCount", count, "count", count);
    }

    private JsonObject questionOf(JsonObject t, String questionId) {
        for (JsonElement e : Json.arr(t, "questions")) {
            if (Json.s(e.getAsJsonObject(), "questionId").equals(questionId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Marked questions with their answers (the list shows each one's correct option). */
    private Object getAllMarkedForReviewQuestions(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : r.user.marked.entrySet()) {
            JsonObject t = store.tests.get(e.getKey());
            Attempt a = store.latestAttempt(r.user, e.getKey());
            int n = 1;
            for (String questionId : e.getValue()) {
                list.add(store.questionJson(questionOf(t, questionId), n++, true, a, r.user));
            }
        }
        return Json.o("status", 200, "questionList", list);
    }

    private Object getMarkedForReviewTestList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : r.user.marked.entrySet()) {
            if (!e.getValue().isEmpty()) {
                list.add(Json.with(store.testJson(store.tests.get(e.getKey()), r.user), "markedCount", e.getValue().size()));
            }
        }
        return list;
    }

    private Object markForReview(Req r) {
        JsonObject t = test(r);
        String questionId = r.need("QuestionId");
        if (questionOf(t, questionId) == null) {
            throw new ApiError(404, "No such question in this test");
        }
        String quizId = Json.s(t, "quizId");
        boolean mark = r.str("selectedValue").equals("1");
        LinkedHashSet<String> set = r.user.marked.computeIfAbsent(quizId, k -> new LinkedHashSet<>());
        if (mark) {
            set.add(questionId);
        } else {
            set.remove(questionId);
        }
        if (set.isEmpty()) {
            r.user.marked.remove(quizId);
        }
        return Json.ok(mark ? "Marked for review" : "Removed from review", "selectedValue", mark ? 1 : 0);
    }

    // ---- attempted and available tests ----

    private List<JsonObject> attemptedTests(User owner, User viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (Attempt a : store.latestAttempts(owner)) {
            list.add(store.testJson(store.tests.get(a.quizId), owner));
        }
        return list;
    }

    /** CommonResponse: the page of attempted tests under test, each attempt's figures under data. */
    private Object getAttemptedTest(Req r) {
        User owner = store.userOr(r.str("UserId"), r.user);
        List<Attempt> all = store.latestAttempts(owner);
        // Its callers count pages from 0.
        int page = r.num("page", 0) + 1;
        List<JsonObject> tests = new ArrayList<>();
        List<JsonObject> data = new ArrayList<>();
        for (Attempt a : Store.page(all, page, PAGE)) {
            tests.add(store.testJson(store.tests.get(a.quizId), owner));
            data.add(Json.o("quizId", a.quizId, "score", a.score, "totalMarks", a.totalMarks, "accuracy", a.accuracy(),
                    "correct", a.correct, "incorrect", a.incorrect, "unattempted", a.unattempted, "date", a.date));
        }
        return Json.o("status", 200, "test", tests, "data", data, "loadMore", Store.hasMore(all, page, PAGE));
    }

    private Object getTestFromEnrolledCourses(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String courseId : r.user.courses) {
            for (JsonElement t : Json.arr(store.courses.get(courseId), "tests")) {
                list.add(store.testJson(t.getAsJsonObject(), r.user));
            }
        }
        return list;
    }

    private Object getAttemptedTestFilters(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Attempt a : store.latestAttempts(store.userOr(r.str("UserId"), r.user))) {
            JsonObject t = store.tests.get(a.quizId);
            list.add(Json.o("id", a.quizId, "quizId", a.quizId, "name", Json.s(t, "name"), "attemptDate", a.date));
        }
        return list;
    }

    private Object getAttemptedTestFiltersQuestions(Req r) {
        JsonObject t = test(r);
        Attempt a = store.latestAttempt(r.user, Json.s(t, "quizId"));
        if (a == null) {
            throw new ApiError(404, "You have not attempted this test yet");
        }
        List<JsonObject> list = new ArrayList<>();
        int n = 1;
        for (JsonElement e : Json.arr(t, "questions")) {
            list.add(store.questionJson(e.getAsJsonObject(), n++, true, a, r.user));
        }
        // The one caller counts pages from 0.
        int page = r.num("pageNumber", 0) + 1;
        return Json.o("status", 200, "questions", Store.page(list, page, PAGE), "more", Store.hasMore(list, page, PAGE));
    }

    // ---- practice ----

    private Object getPracticeChaptersWithCourseId(Req r) {
        JsonObject c = store.courses.get(r.need("courseId"));
        if (c == null) {
            throw new ApiError(404, "No such course");
        }
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonElement ch : Json.arr(c, "chapters")) {
            String chapterId = Json.s(ch.getAsJsonObject(), "id");
            int questions = 0;
            int attempted = 0;
            int correct = 0;
            for (JsonElement te : Json.arr(c, "tests")) {
                JsonObject t = te.getAsJsonObject();
                if (!Json.s(t, "chapterId").equals(chapterId)) {
                    continue;
                }
                Attempt a = store.latestAttempt(r.user, Json.s(t, "quizId"));
                questions += Json.arr(t, "questions").size();
                if (a != null) {
                    attempted += a.correct + a.incorrect;
                    correct += a.correct;
                }
            }
            chapters.add(Json.o("id", chapterId, "chapterId", chapterId, "title", Json.s(ch.getAsJsonObject(), "title"),
                    "chapterName", Json.s(ch.getAsJsonObject(), "title"), "courseId", Json.s(c, "courseId"),
                    "questionCount", questions, "attemptedCount", attempted, "correctCount", correct));
        }
        return Json.o("status", 200, "bundleId", Json.i(c, "bundleId"), "chapters", chapters);
    }

    private Object getQuestionTypeCount(Req r) {
        List<String> chapterIds = Store.ids(r.need("subCourseId"));
        int easy = 0;
        int medium = 0;
        int hard = 0;
        boolean found = false;
        for (JsonObject t : store.tests.values()) {
            if (!chapterIds.contains(Json.s(t, "chapterId"))) {
                continue;
            }
            found = true;
            for (JsonElement q : Json.arr(t, "questions")) {
                String level = Json.s(q.getAsJsonObject(), "level");
                if (level.equals("hard")) {
                    hard++;
                } else if (level.equals("medium")) {
                    medium++;
                } else {
                    easy++;
                }
            }
        }
        if (!found) {
            throw new ApiError(404, "No such chapter");
        }
        return Json.o("status", 200, "easy", easy, "medium", medium, "hard", hard, "total", easy + medium + hard);
    }

    private Object getUserDynamicTestCount(Req r) {
        int count = 0;
        for (String quizId : r.user.dynamicTests) {
            if (store.latestAttempt(r.user, quizId) != null) {
                count++;
            }
        }
        return Json.o("status", 200, "count", count, "dynamicTestCount", count);
    }

    /**
     * The user's open dynamic test, or a new one of up to five questions from the enrolled
     * courses that the user has not yet answered correctly. A test built from chosen chapters
     * (subCourseId, comma-joined) is always new: up to count questions of the level quesLevel.
     */
    private Object showDynamicTest(Req r) {
        User u = r.user;
        List<String> chapters = Store.ids(r.str("subCourseId"));
        int limit = r.num("count", 5);
        int level = r.num("quesLevel", 0);
        if (chapters.isEmpty() && !u.dynamicTests.isEmpty()) {
            String last = u.dynamicTests.get(u.dynamicTests.size() - 1);
            if (store.latestAttempt(u, last) == null) {
                return Json.o("status", 200, "show", true, "test", store.testJson(store.tests.get(last), u));
            }
        }
        List<JsonObject> picked = new ArrayList<>();
        String courseId = "";
        for (String id : u.courses) {
            for (JsonElement te : Json.arr(store.courses.get(id), "tests")) {
                if (!chapters.isEmpty() && !chapters.contains(Json.s(te.getAsJsonObject(), "chapterId"))) {
                    continue;
                }
                Attempt a = store.latestAttempt(u, Json.s(te.getAsJsonObject(), "quizId"));
                for (JsonElement qe : Json.arr(te.getAsJsonObject(), "questions")) {
                    JsonObject q = qe.getAsJsonObject();
                    String given = a == null ? "" : a.answers.getOrDefault(Json.s(q, "questionId"), "");
                    if (picked.size() < limit && (level == 0 || Store.levelCode(Json.s(q, "level")) == level)
                            && !given.equalsIgnoreCase(Json.s(q, "answer"))) {
                        picked.add(q);
                        courseId = courseId.isEmpty() ? id : courseId;
                    }
                }
            }
        }
        if (picked.isEmpty()) {
            return Json.o("status", 200, "show", false, "test", null);
        }
        String quizId = store.newDynamicTestId();
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject q : picked) {
            copies.add(Json.with(q, "quizId", quizId));
        }
        JsonObject t = Json.o("quizId", quizId, "quizGuid", "t-" + quizId, "name", "Practice Mix " + (u.dynamicTests.size() + 1),
                "chapterId", "", "duration", 5, "marks", 1, "negative", 0, "dynamic", true, "questions", copies);
        store.addTest(t, store.courses.get(courseId));
        u.dynamicTests.add(quizId);
        return Json.o("status", 200, "show", true, "test", store.testJson(t, u));
    }

    private Object getSolutionAI(Req r) {
        JsonObject t = test(r);
        JsonObject q = questionOf(t, r.need("questionId"));
        if (q == null) {
            throw new ApiError(404, "No such question in this test");
        }
        String answer = Json.s(q, "answer");
        int index = "ABCDE".indexOf(answer);
        String text = "Answer: " + answer + ") " + Json.arr(q, "options").get(index).getAsString() + ". " + Json.s(q, "solution");
        return Json.o("status", 200, "answerText", text, "message", "ok");
    }
}
