// Stand-in for the app's backend: categories, enrolment, courses, contents, saved lists, recommendations and search.
package com.valmerix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.valmerix.stubserver.StubServer.ApiError;
import com.valmerix.stubserver.StubServer.Req;
import com.valmerix.stubserver.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Catalogue {

    private static final int PAGE = 10;

    private final Store store;

    Catalogue(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("getExploreScreenCategories", true, this::getExploreScreenCategories);
        server.route("getDividedSubCategoriesList", true, this::getDividedSubCategoriesList);
        server.route("getExploreCourseSubcategoryCourseList_Pagination", true, this::getExploreCourseSubcategoryCourseList);
        server.route("getCategoriesCoursesList_Pagination", true, r -> coursePage(r, false, r.num("pageNumber", 1)));
        // The one caller counts partner pages from 0.
        server.route("getRecommendedPartnerCoursesList", true, r -> coursePage(r, true, r.num("pageNumber", 0) + 1));
        server.route("changeAddRemoveCategory", true, this::changeAddRemoveCategory);
        server.route("enrollMultipleCourses", true, this::enrollMultipleCourses);
        server.route("getEnrolledCourses", true, this::getEnrolledCourses);
        server.route("getUserEnrolledCategory", true, this::getUserEnrolledCategory);
        server.route("removeEnrolledCourse", true, this::removeEnrolledCourse);
        server.route("getSubCoursesListWithCourseId", true, this::getSubCoursesListWithCourseId);
        server.route("getCourseAllDoc", true, this::getCourseAllDoc);
        server.route("getCourseNextPreviousContent", true, this::getCourseNextPreviousContent);
        server.route("getUpNextContent", true, this::getUpNextContent);
        server.route("getDataTopClasses", true, r -> topClasses(r.user));
        server.route("getTopClasses", true, r -> topClasses(r.user));
        server.route("getContentOtherDetail", true, this::getContentOtherDetail);
        server.route("getFlashCardSlides", true, this::getFlashCardSlides);
        server.route("getCourseCertificate", true, this::getCourseCertificate);
        server.route("addToSavedList", true, this::addToSavedList);
        server.route("removeFromSavedList", true, this::removeFromSavedList);
        server.route("createWebUrl", true, this::createWebUrl);
        server.route("getRecommendations", true, r -> recommendations(r.user, true));
        server.route("getOldRecommendations", true, r -> recommendations(r.user, false));
        server.route("getRatedContent", true, this::getRatedContent);
        server.route("getViewedContent", true, this::getViewedContent);
        server.route("getStudyContent", true, this::getStudyContent);
        server.route("getExamSearch", true, this::getExamSearch);
        server.route("getStudyPackages", true, this::getStudyPackages);
        server.route("searchAllV1", true, this::searchAll);
        server.route("searchContent", true, this::searchContent);
        server.route("searchCourse", true, r -> courseHits(r.any("query", "searchText"), r.str("catName"), r.user));
        server.route("searchTest", true, r -> testHits(r.any("searchText", "query"), r.str("catName"), r.user));
    }

    // ---- categories and enrolment ----

    private Object getExploreScreenCategories(Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : Json.arr(store.data, "groups")) {
            JsonObject g = e.getAsJsonObject();
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement id : Json.arr(g, "categoryIds")) {
                cats.add(store.categoryJson(store.categories.get(id.getAsString()), r.user));
            }
            groups.add(Json.o("title", Json.s(g, "title"), "subtitle", Json.s(g, "subtitle"), "categories", cats));
        }
        String country = r.str("countryCode").isEmpty() ? Json.s(store.data, "countryCode") : r.str("countryCode");
        return Json.o("status", 200, "countryCode", country, "groups", groups);
    }

    private Object getDividedSubCategoriesList(Req r) {
        String main = r.str("MainCategoryId");
        if (!store.categories.containsKey(main)) {
            throw new ApiError(404, "No such category");
        }
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject c : store.categories.values()) {
            if (Json.s(c, "parentId").equals(main)) {
                subs.add(store.categoryJson(c, r.user));
            }
        }
        return subs;
    }

    /** Courses of a category, or of every category under it. */
    private Object getExploreCourseSubcategoryCourseList(Req r) {
        String catId = r.need("CategoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.courses.values()) {
            String courseCat = Json.s(c, "catId");
            JsonObject cat = store.categories.get(courseCat);
            if (courseCat.equals(catId) || (cat != null && Json.s(cat, "parentId").equals(catId))) {
                list.add(store.courseJson(c, r.user));
            }
        }
        // The explore list counts its pages from 1 (AllCoursesFragment.initialPage).
        return pageBody(list, r.num("pageNumber", 1));
    }

    /** Courses of the given categories (the user's own when none are given); partner courses only when asked. */
    private Object coursePage(Req r, boolean partnerOnly, int page) {
        List<String> cats = Store.ids(r.str("CategoryIds"));
        if (cats.isEmpty()) {
            cats = new ArrayList<>(r.user.categories);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.courses.values()) {
            if ((cats.isEmpty() || cats.contains(Json.s(c, "catId"))) && (!partnerOnly || Json.b(c, "partner"))) {
                list.add(store.courseJson(c, r.user));
            }
        }
        return pageBody(list, page);
    }

    private static JsonObject pageBody(List<JsonObject> list, int page) {
        boolean more = Store.hasMore(list, page, PAGE);
        return Json.o("status", 200, "courses", Store.page(list, page, PAGE), "more", more, "lastPage", !more,
                "totalCount", list.size());
    }

    private Object changeAddRemoveCategory(Req r) {
        List<String> add = Store.ids(r.str("addcatid"));
        List<String> remove = Store.ids(r.str("removecatid"));
        for (String id : add) {
            if (!store.categories.containsKey(id)) {
                throw new ApiError(404, "No such category: " + id);
            }
        }
        if (r.str("removeall").equals("1")) {
            r.user.categories.clear();
            r.user.courses.clear();
        }
        for (String id : remove) {
            r.user.categories.remove(id);
            r.user.courses.removeIf(courseId -> Json.s(store.courses.get(courseId), "catId").equals(id));
        }
        r.user.categories.addAll(add);
        return Json.ok("Your categories are updated", "userCategoriesOfInterest", joinedCategories(r.user),
                "joinedCourse", r.user.joinedCourse());
    }

    private Object enrollMultipleCourses(Req r) {
        List<String> ids = Store.ids(r.str("CourseIdListCommaSeprated"));
        if (ids.isEmpty()) {
            throw new ApiError(400, "Please select at least one course");
        }
        for (String id : ids) {
            if (!store.courses.containsKey(id)) {
                throw new ApiError(404, "No such course: " + id);
            }
        }
        List<JsonObject> enrolled = new ArrayList<>();
        for (String id : ids) {
            r.user.courses.add(id);
            r.user.categories.add(Json.s(store.courses.get(id), "catId"));
            enrolled.add(store.courseJson(store.courses.get(id), r.user));
        }
        return Json.ok("Enrolled in " + ids.size() + " course(s)", "courses", enrolled, "joinedCourse", true);
    }

    private List<JsonObject> joinedCategories(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : u.categories) {
            list.add(Json.with(store.categoryJson(store.categories.get(id), u), "categoryImage",
                    Json.s(store.categories.get(id), "imageUrl")));
        }
        return list;
    }

    /** CourseDictionary: the user's enrolled courses and joined categories. */
    private Object getEnrolledCourses(Req r) {
        List<JsonObject> courses = new ArrayList<>();
        for (String id : r.user.courses) {
            courses.add(store.courseJson(store.courses.get(id), r.user));
        }
        List<JsonObject> cats = joinedCategories(r.user);
        return Json.o("status", 200, "courses", courses, "userCategoriesOfInterest", cats, "categoriesOfInterest", cats);
    }

    /** CategoryModel rows: the joined categories, each with the bundle that covers it ("" when none). */
    private Object getUserEnrolledCategory(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : r.user.categories) {
            JsonObject c = store.categories.get(id);
            int count = 0;
            for (String courseId : r.user.courses) {
                if (Json.s(store.courses.get(courseId), "catId").equals(id)) {
                    count++;
                }
            }
            String bundleId = "";
            for (JsonObject b : store.bundles.values()) {
                if (bundleId.isEmpty() && Json.s(b, "catId").equals(id)) {
                    bundleId = Json.s(b, "bundleId");
                }
            }
            list.add(Json.o("id", id, "name", Json.s(c, "name"), "image", Json.s(c, "imageUrl"), "bundleId", bundleId,
                    "catId", id, "catName", Json.s(c, "name"), "count", count));
        }
        return list;
    }

    private Object removeEnrolledCourse(Req r) {
        String id = r.need("CourseId");
        if (!r.user.courses.remove(id)) {
            throw new ApiError(404, "You are not enrolled in this course");
        }
        return Json.ok("Course removed", "joinedCourse", r.user.joinedCourse());
    }

    // ---- course contents ----

    private JsonObject course(String courseId) {
        JsonObject c = store.courses.get(courseId);
        if (c == null) {
            throw new ApiError(404, "No such course");
        }
        return c;
    }

    private Object getSubCoursesListWithCourseId(Req r) {
        JsonObject c = course(r.need("courseId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            int questions = 0;
            for (JsonElement t : Json.arr(c, "tests")) {
                if (Json.s(t.getAsJsonObject(), "chapterId").equals(Json.s(ch, "id"))) {
                    questions += Json.arr(t.getAsJsonObject(), "questions").size();
                }
            }
            List<JsonObject> contents = new ArrayList<>();
            for (JsonElement item : Json.arr(ch, "contents")) {
                contents.add(store.contentJson(item.getAsJsonObject(), r.user));
            }
            list.add(Json.o("id", Json.s(ch, "id"), "subCourseId", Json.s(ch, "id"), "title", Json.s(ch, "title"),
                    "name", Json.s(ch, "title"), "contentCount", contents.size(), "questionCount", questions,
                    "selected", false, "contents", contents));
        }
        return list;
    }

    /** The course and its chapters after lastchapterid, five at a time, with their documents, videos and tests. */
    private Object getCourseAllDoc(Req r) {
        JsonObject c = course(r.need("courseId"));
        String last = r.str("lastchapterid");
        List<JsonObject> chapters = new ArrayList<>();
        boolean started = last.isEmpty() || last.equals("0");
        int total = Json.arr(c, "chapters").size();
        for (JsonElement e : Json.arr(c, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            if (started && chapters.size() < 5) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement item : Json.arr(ch, "contents")) {
                    items.add(store.contentJson(item.getAsJsonObject(), r.user));
                }
                List<JsonObject> tests = new ArrayList<>();
                for (JsonElement t : Json.arr(c, "tests")) {
                    if (Json.s(t.getAsJsonObject(), "chapterId").equals(Json.s(ch, "id"))) {
                        JsonObject test = store.testJson(t.getAsJsonObject(), r.user);
                        tests.add(Json.with(test, "itemType", 2, "lockStatus", Json.b(test, "locked") ? 1 : 0));
                    }
                }
                chapters.add(Json.o("id", Json.s(ch, "id"), "title", Json.s(ch, "title"), "contents", items, "tests", tests,
                        "selected", false));
            }
            if (Json.s(ch, "id").equals(last)) {
                started = true;
            }
        }
        String lastSent = chapters.isEmpty() ? last : Json.s(chapters.get(chapters.size() - 1), "id");
        boolean more = false;
        boolean after = false;
        for (JsonElement e : Json.arr(c, "chapters")) {
            if (after) {
                more = true;
            }
            if (Json.s(e.getAsJsonObject(), "id").equals(lastSent)) {
                after = true;
            }
        }
        return Json.o("status", 200, "course", store.courseJson(c, r.user), "chapterList", chapters, "totalCount", total,
                "loadMore", more && !chapters.isEmpty(),
                "isLoadMore", more && !chapters.isEmpty());
    }

    /** A course's items in order: each chapter's contents, then its tests. */
    private List<JsonObject> sequence(JsonObject c, User u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            for (JsonElement item : Json.arr(ch, "contents")) {
                items.add(store.contentJson(item.getAsJsonObject(), u));
            }
            for (JsonElement t : Json.arr(c, "tests")) {
                if (Json.s(t.getAsJsonObject(), "chapterId").equals(Json.s(ch, "id"))) {
                    items.add(Json.with(store.testJson(t.getAsJsonObject(), u), "type", "test", "contentType", "q",
                            "itemType", "test", "contentId", Json.s(t.getAsJsonObject(), "quizId")));
                }
            }
        }
        return items;
    }

    private int indexOf(List<JsonObject> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (Json.s(items.get(i), "contentId").equals(id)) {
                return i;
            }
        }
        throw new ApiError(404, "No such content in this course");
    }

    private Object getCourseNextPreviousContent(Req r) {
        List<JsonObject> items = sequence(course(r.need("CourseId")), r.user);
        int i = indexOf(items, r.need("ContentId"));
        return Json.o("status", 200, "previousContent", i > 0 ? items.get(i - 1) : null,
                "nextContent", i + 1 < items.size() ? items.get(i + 1) : null);
    }

    private Object getUpNextContent(Req r) {
        List<JsonObject> items = sequence(course(r.need("CourseId")), r.user);
        int i = indexOf(items, r.need("ContentId"));
        return Json.o("status", 200, "upNextContent", i + 1 < items.size() ? items.get(i + 1) : null);
    }

    private List<JsonObject> topClasses(User u) {
        List<JsonObject> list = new ArrayList<>(store.courses.values());
        list.sort(Comparator.comparingInt((JsonObject c) -> -store.enrolledCount(Json.s(c, "courseId"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list.subList(0, Math.min(5, list.size()))) {
            out.add(store.courseJson(c, u));
        }
        return out;
    }

    private JsonObject content(Req r) {
        String id = r.any("conId", "ContentId");
        if (id.isEmpty() && r.str("guidWithType").startsWith("c-")) {
            id = r.str("guidWithType").substring(2);
        }
        JsonObject c = store.contents.get(id);
        if (c == null) {
            throw new ApiError(404, "No such content");
        }
        return c;
    }

    /**
     * Opens a content: answers its details and records the view (a locked one is not opened).
     * With completed=1 (a video played to its end) it marks the view completed instead.
     */
    private Object getContentOtherDetail(Req r) {
        JsonObject c = content(r);
        JsonObject body = store.contentJson(c, r.user);
        if (!Json.b(body, "locked") && r.str("completed").equals("1")) {
            store.markCompleted(r.user, Json.s(c, "conId"));
            body = store.contentJson(c, r.user);
        } else if (!Json.b(body, "locked")) {
            r.user.views.add(Json.o("conId", Json.s(c, "conId"), "date", Store.today(), "dateTime", Store.now()));
        }
        JsonObject course = store.courses.get(Json.s(c, "courseId"));
        return Json.with(body, "status", 200, "courseTitle", Json.s(course, "title"), "viewCount", store.viewCount(Json.s(c, "conId")),
                "catId", Json.s(course, "catId"), "catName", Json.s(store.categories.get(Json.s(course, "catId")), "name"));
    }

    /**
     * The flash cards of a content (ContentId), from its "cards" in the data file: each card's
     * front, answer and explanation, or a question card's options and right letter. A content without cards has none; a locked one shows none.
     */
    private Object getFlashCardSlides(Req r) {
        JsonObject c = store.contents.get(r.need("ContentId"));
        if (c == null) {
            throw new ApiError(404, "No such content");
        }
        if (Json.b(store.contentJson(c, r.user), "locked")) {
            throw new ApiError(403, "This content is part of a plan");
        }
        List<JsonObject> slides = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.has("options")) {
                // A question card: slideType 2, questionType 1 (one right option, answer a letter a-e).
                JsonObject slide = Json.o("question", Json.s(card, "question"), "answer", Json.s(card, "answer").toLowerCase(),
                        "explanation", Json.s(card, "explanation"), "solution", Json.s(card, "explanation"), "slideType", 2, "questionType", 1);
                for (int i = 0; i < Json.arr(card, "options").size(); i++) {
                    slide.addProperty("option" + "ABCDE".charAt(i), Json.arr(card, "options").get(i).getAsString());
                }
                slides.add(slide);
                continue;
            }
            slides.add(Json.o("content", Json.s(card, "front"), "question", Json.s(card, "front"),
                    "answer", Json.s(card, "answer"), "explanation", Json.s(card, "explanation"),
                    "solution", Json.s(card, "explanation"), "themeName", "", "slideType", 1, "questionType", 0));
        }
        return slides;
    }

    /** The certificate of an enrolled course: its address on the share host. */
    private Object getCourseCertificate(Req r) {
        String courseId = course(r.any("courseId", "CourseId")).get("courseId").getAsString();
        if (!r.user.courses.contains(courseId)) {
            throw new ApiError(403, "Join this course to get its certificate");
        }
        String url = Json.s(store.data, "shareBaseUrl") + "certificate/" + courseId + "-" + r.user.userId + ".pdf";
        return Json.ok("Certificate ready", "url", url, "link", url);
    }

    // ---- saved list and sharing ----

    /**
     * The saved key: the kind of item ContentId names ("doc", "video", "test" or "question") with
     * its id, whatever type code the app sends (a content comes as "p", "v" or 1, a test as 3); an
     * id that names nothing answers 404.
     */
    private String savedKey(Req r) {
        String id = r.need("ContentId");
        JsonObject c = store.contents.get(id);
        String kind = c != null ? Json.s(c, "type") : store.tests.containsKey(id) ? "test" : store.questions.containsKey(id) ? "question" : null;
        if (kind == null) {
            throw new ApiError(404, "No such item");
        }
        return kind + ":" + id;
    }

    private Object addToSavedList(Req r) {
        r.user.saved.add(savedKey(r));
        return Json.ok("Saved to your list", "savedCount", r.user.saved.size());
    }

    private Object removeFromSavedList(Req r) {
        if (!r.user.saved.remove(savedKey(r))) {
            throw new ApiError(404, "This item is not in your saved list");
        }
        return Json.ok("Removed from your list", "savedCount", r.user.saved.size());
    }

    private Object createWebUrl(Req r) {
        String id = r.need("Id");
        String code = store.hex(4);
        String url = Json.s(store.data, "shareBaseUrl") + code;
        store.links.put(code, Json.o("code", code, "id", id, "type", r.str("type"), "linkType", r.str("linkType"),
                "catId", r.str("catId"), "catName", r.str("catName"), "userId", r.user.userId, "date", Store.now()));
        return Json.ok("Link created", "url", url, "link", url);
    }

    // ---- recommendations and history ----

    /**
     * New: unopened contents and unattempted tests of the enrolled courses (or of the joined
     * categories' courses when none is enrolled). Old: those of the joined categories' courses the
     * user is not enrolled in, most viewed first.
     */
    private Object recommendations(User u, boolean fresh) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : store.courses.values()) {
            String id = Json.s(c, "courseId");
            boolean inCategory = u.categories.contains(Json.s(c, "catId"));
            if (fresh ? (u.courses.isEmpty() ? inCategory : u.courses.contains(id)) : inCategory && !u.courses.contains(id)) {
                courses.add(c);
            }
        }
        List<JsonObject> contents = new ArrayList<>();
        List<JsonObject> tests = new ArrayList<>();
        for (JsonObject c : courses) {
            for (JsonElement ch : Json.arr(c, "chapters")) {
                for (JsonElement item : Json.arr(ch.getAsJsonObject(), "contents")) {
                    if (!store.viewed(u, Json.s(item.getAsJsonObject(), "conId"))) {
                        // The docs screen's Recommended tab reads the type as the content's code ("v", "t" or "p").
                        JsonObject content = store.contentJson(item.getAsJsonObject(), u);
                        contents.add(Json.with(content, "type", Json.s(content, "contentType")));
                    }
                }
            }
            for (JsonElement t : Json.arr(c, "tests")) {
                if (store.latestAttempt(u, Json.s(t.getAsJsonObject(), "quizId")) == null) {
                    tests.add(store.testJson(t.getAsJsonObject(), u));
                }
            }
        }
        if (!fresh) {
            contents.sort(Comparator.comparingInt((JsonObject c) -> -Json.i(c, "viewCount")));
        }
        return Json.o("status", 200, "contents", contents.subList(0, Math.min(10, contents.size())),
                "tests", tests.subList(0, Math.min(10, tests.size())));
    }

    private Object getRatedContent(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rating : r.user.contentRatings.values()) {
            JsonObject c = store.contents.get(Json.s(rating, "conId"));
            list.add(Json.with(store.contentJson(c, r.user), "rating", rating.get("rating"), "islike", rating.get("islike"),
                    "feedback", rating.get("feedback")));
        }
        int page = r.num("page", 1);
        return Json.o("status", 200, "ratedContent", Store.page(list, page, PAGE), "more", Store.hasMore(list, page, PAGE));
    }

    /** The opened contents, newest first, one entry per content; with "saved" 1, the docs and videos on the saved list. */
    private Object getViewedContent(Req r) {
        List<JsonObject> list = new ArrayList<>();
        if (r.str("saved").equals("1")) {
            for (String key : r.user.saved) {
                JsonObject c = store.contents.get(key.substring(key.indexOf(':') + 1));
                if (c != null && key.startsWith(Json.s(c, "type") + ":")) {
                    list.add(store.contentJson(c, r.user));
                }
            }
            return Store.page(list, r.num("page", 1), PAGE);
        }
        List<String> seen = new ArrayList<>();
        for (int i = r.user.views.size() - 1; i >= 0; i--) {
            JsonObject v = r.user.views.get(i);
            if (!seen.contains(Json.s(v, "conId"))) {
                seen.add(Json.s(v, "conId"));
                list.add(Json.with(store.contentJson(store.contents.get(Json.s(v, "conId")), r.user), "viewedDate", Json.s(v, "dateTime")));
            }
        }
        return Store.page(list, r.num("page", 1), PAGE);
    }

    /** One StudyDay per date from endDate back to startDate, seven days a page. */
    /**
     * The study screen asks for a window (page 0: every day from startDate up to the day before
     * endDate, as it sets endDate to tomorrow) or one day (startDate to the next day); without
     * dates the last 30 days come seven a page. Days read as dd-MM-yy.
     */
    private Object getStudyContent(Req r) {
        LocalDate end = r.str("endDate").isEmpty() ? LocalDate.now() : LocalDate.parse(r.str("endDate")).minusDays(1);
        LocalDate start = r.str("startDate").isEmpty() ? end.minusDays(29) : LocalDate.parse(r.str("startDate"));
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
            days.add(studyDay(r.user, d.toString()));
        }
        int page = r.num("pageNumber", 1);
        // With dates, "more" tells whether the user has days before this start.
        boolean more = r.str("startDate").isEmpty() ? Store.hasMore(days, page, 7) : start.isAfter(LocalDate.parse(r.user.joiningDate));
        return Json.o("status", 200, "studyList", page == 0 ? days : Store.page(days, page, 7), "more", more,
                "count", days.size());
    }

    private JsonObject studyDay(User u, String date) {
        List<JsonObject> items = new ArrayList<>();
        int minutes = store.dayMinutes(u).getOrDefault(date, 0);
        int docs = 0;
        int videos = 0;
        for (JsonObject v : u.views) {
            if (Json.s(v, "date").equals(date)) {
                JsonObject c = store.contents.get(Json.s(v, "conId"));
                items.add(Json.with(store.contentJson(c, u), "viewedDate", Json.s(v, "dateTime")));
                if ("video".equals(Json.s(c, "type"))) {
                    videos++;
                } else {
                    docs++;
                }
            }
        }
        int tests = 0;
        for (Store.Attempt a : store.attempts) {
            if (a.user == u && a.date.equals(date)) {
                items.add(Json.with(store.testJson(store.tests.get(a.quizId), u), "type", "test", "score", a.score));
                tests++;
            }
        }
        String summary = items.isEmpty() ? "No learning on this day"
                : docs + " docs, " + videos + " videos, " + tests + " tests, " + minutes + " min";
        return Json.o("date", LocalDate.parse(date).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yy")), "summary", summary, "status", items.isEmpty() ? "missed" : "studied",
                "timeSpent", minutes, "attemptCount", tests, "viewCount", docs + videos, "testCount", tests,
                "docCount", docs, "videoCount", videos, "contentList", items, "studyItems", items, "showViewMore", items.size() > 3);
    }

    // ---- search ----

    private Object getExamSearch(Req r) {
        String q = r.str("searchtext");
        List<JsonObject> exams = new ArrayList<>();
        for (JsonObject c : store.categories.values()) {
            if (Store.matches(Json.s(c, "name"), q)) {
                JsonObject parent = store.categories.get(Json.s(c, "parentId"));
                exams.add(Json.with(store.categoryJson(c, r.user), "course", parent == null ? "" : Json.s(parent, "name")));
            }
        }
        return exams;
    }

    private Object getStudyPackages(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.bundles.values()) {
            List<JsonObject> courses = new ArrayList<>();
            for (JsonElement id : Json.arr(b, "courses")) {
                courses.add(store.courseJson(store.courses.get(id.getAsString()), r.user));
            }
            JsonObject cat = store.categories.get(Json.s(b, "catId"));
            list.add(Json.o("bundleId", Json.i(b, "bundleId"), "title", Json.s(b, "title"), "catId", Json.s(b, "catId"),
                    "catName", Json.s(cat, "name"), "image", Json.s(cat, "imageUrl"), "price", Json.i(b, "price"),
                    "discountedPrice", Json.i(b, "discountedPrice"), "courses", courses));
        }
        return list;
    }

    /** Whether a course is in the category named catName (any course when catName names none). */
    private boolean inCategory(JsonObject course, String catName) {
        for (JsonObject c : store.categories.values()) {
            if (Json.s(c, "name").equalsIgnoreCase(catName)) {
                return Json.s(course, "catId").equals(Json.s(c, "id")) || Json.s(store.categories.get(Json.s(course, "catId")), "parentId").equals(Json.s(c, "id"));
            }
        }
        return true;
    }

    private List<JsonObject> courseHits(String q, String catName, User u) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : store.courses.values()) {
            if (inCategory(c, catName) && (Store.matches(Json.s(c, "title"), q) || Store.matches(Json.s(c, "subject"), q))) {
                hits.add(store.courseJson(c, u));
            }
        }
        return hits;
    }

    private List<JsonObject> testHits(String q, String catName, User u) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : store.tests.values()) {
            JsonObject c = store.courses.get(Json.s(t, "courseId"));
            if (!Json.b(t, "dynamic") && inCategory(c, catName) && Store.matches(Json.s(t, "name"), q)) {
                hits.add(store.testJson(t, u));
            }
        }
        return hits;
    }

    private List<JsonObject> contentHits(String q, String catName, User u) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : store.contents.values()) {
            JsonObject course = store.courses.get(Json.s(c, "courseId"));
            if (inCategory(course, catName) && (Store.matches(Json.s(c, "title"), q) || Store.matches(Json.s(c, "chapterName"), q))) {
                JsonObject cj = store.courseJson(course, u);
                hits.add(Json.with(store.contentJson(c, u), "subtitle", Json.s(course, "title"),
                        "catId", Json.s(course, "catId"), "category", Json.s(cj, "catName"), "packageId", Json.s(course, "bundleId"),
                        "documentCount", Json.i(cj, "docCount"), "videoCount", Json.i(cj, "videoCount"),
                        "testCount", Json.i(cj, "testCount"), "rating", store.averageRating(Json.s(course, "courseId"))));
            }
        }
        return hits;
    }

    private Object searchAll(Req r) {
        String q = r.any("query", "searchText");
        List<JsonObject> cats = new ArrayList<>();
        for (JsonObject c : store.categories.values()) {
            if (Store.matches(Json.s(c, "name"), q)) {
                cats.add(store.categoryJson(c, r.user));
            }
        }
        return Json.o("status", 200, "courses", courseHits(q, r.str("catName"), r.user), "tests", testHits(q, r.str("catName"), r.user),
                "contents", contentHits(q, r.str("catName"), r.user), "categories", cats);
    }

    private Object searchContent(Req r) {
        return contentHits(r.any("query", "searchText"), r.str("catName"), r.user);
    }
}
