// Stand-in for the app's backend: plans, purchases, coupons and referrals, ratings, feedback and call-backs.
package com.valmerix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.valmerix.stubserver.StubServer.ApiError;
import com.valmerix.stubserver.StubServer.Req;
import com.valmerix.stubserver.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Commerce {

    private static final int PAGE = 10;

    private final Store store;

    Commerce(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("getUserSpecificCouponCode", true, r -> Json.ok("ok", "couponCode", referralCode(r.user),
                "emoney", Json.i(store.data, "referralEmoney")));
        server.route("applyUserSpecificCouponCode", true, this::applyUserSpecificCouponCode);
        server.route("getAvailableCoupons", true, r -> Json.arr(store.data, "coupons"));
        server.route("getBuyTogethrContent", true, this::buyTogether);
        server.route("getDataBuyTogethrContent", true, this::buyTogether);
        server.route("showLearnTabBannerAdsList", true, r -> Json.o("status", 200, "banners", banners()));
        server.route("getMyPurchasesCourses", true, this::getMyPurchasesCourses);
        server.route("getPurchaseBundle", true, this::getPurchaseBundle);
        server.route("getSubscriptionDetails", true, this::getSubscriptionDetails);
        server.route("getSubscriptionDetailsv3", true, this::getSubscriptionDetailsv3);
        server.route("getTransactionDetailsAfterPayment", true, this::getTransactionDetailsAfterPayment);
        server.route("sendFeedback", true, this::sendFeedback);
        server.route("getScheduleCallData", true, this::getScheduleCallData);
        server.route("scheduleCallApi", true, this::scheduleCallApi);
        server.route("updateContentRating", true, this::updateContentRating);
        server.route("updateCourseRating", true, this::updateCourseRating);
        server.route("updateTestRating", true, this::updateTestRating);
    }

    // ---- referrals and coupons ----

    private static String referralCode(User u) {
        return "REF" + (1000 + u.userId);
    }

    /** Another user's referral code credits both users once with the data file's referral e-money. */
    private Object applyUserSpecificCouponCode(Req r) {
        String code = r.need("couponCode").toUpperCase();
        if (code.equals(referralCode(r.user))) {
            throw new ApiError(400, "You cannot use your own code");
        }
        User referrer = null;
        for (User u : store.users.values()) {
            if (referralCode(u).equals(code)) {
                referrer = u;
            }
        }
        if (referrer == null) {
            throw new ApiError(404, "This code is not valid");
        }
        if (r.user.referralApplied) {
            throw new ApiError(409, "You have already used a referral code");
        }
        int bonus = Json.i(store.data, "referralEmoney");
        r.user.referralApplied = true;
        r.user.emoney += bonus;
        referrer.emoney += bonus;
        store.notify(referrer, 42, "Used your code; you earned " + bonus, r.user); // the list adds the name itself
        return Json.ok("You earned " + bonus + " e-money", "emoney", String.valueOf(r.user.emoney));
    }

    // ---- bundles and purchases ----

    private JsonObject bundleBody(JsonObject b, User u) {
        JsonObject cat = store.categories.get(Json.s(b, "catId"));
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement id : Json.arr(b, "courses")) {
            courses.add(store.courseJson(store.courses.get(id.getAsString()), u));
        }
        return Json.o("id", Json.i(b, "bundleId"), "bundleId", Json.i(b, "bundleId"), "name", Json.s(b, "title"),
                "title", Json.s(b, "title"), "image", Json.s(cat, "imageUrl"), "catId", Json.s(b, "catId"),
                "catName", Json.s(cat, "name"), "price", Json.i(b, "price"), "discountedPrice", Json.i(b, "discountedPrice"),
                "months", Json.i(b, "months"), "courses", courses);
    }

    /** ItemListResponse: the bundles of the category (all bundles when none, "" or "0", is given). */
    private Object buyTogether(Req r) {
        String catId = r.str("catId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.bundles.values()) {
            if (catId.isEmpty() || catId.equals("0") || Json.s(b, "catId").equals(catId)) {
                list.add(bundleBody(b, r.user));
            }
        }
        return Json.o("status", 200, "data", list);
    }

    /** The learn tab's banners of the data file; an offer ends its endsInDays after today. */
    private List<JsonObject> banners() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Json.arr(store.data, "banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.has("endsInDays")) {
                b.addProperty("endDate", LocalDate.now().plusDays(Json.i(b, "endsInDays")).toString());
            }
            list.add(b);
        }
        return list;
    }

    private List<JsonObject> purchases(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : u.purchases) {
            JsonObject b = store.bundles.get(Json.s(p, "bundleId"));
            JsonObject cat = store.categories.get(Json.s(b, "catId"));
            boolean single = Json.arr(b, "courses").size() == 1;
            String courseId = single ? Json.arr(b, "courses").get(0).getAsString() : "";
            list.add(Json.o("id", Json.s(p, "transactionId"), "purchaseId", Json.s(p, "transactionId"), "purchaseTitle", Json.s(b, "title"),
                    "itemId", Json.i(b, "bundleId"), "itemTitle", Json.s(b, "title"), "bundleId", Json.i(b, "bundleId"),
                    "course", single, "courseId", courseId, "courseName", single ? Json.s(store.courses.get(courseId), "title") : "",
                    "catId", Json.s(b, "catId"), "catName", Json.s(cat, "name"), "amount", Json.i(p, "amount"),
                    "date", Json.s(p, "date"), "expiry", Json.s(p, "expiry"),
                    "expired", LocalDate.parse(Json.s(p, "expiry")).isBefore(LocalDate.now())));
        }
        return list;
    }

    /** MyPurchaseNew: the user's purchases and the categories they fall in. */
    private Object getPurchaseBundle(Req r) {
        List<JsonObject> list = purchases(r.user);
        Map<String, JsonObject> cats = new LinkedHashMap<>();
        for (JsonObject p : list) {
            cats.putIfAbsent(Json.s(p, "catId"), store.userCategory(Json.s(p, "catId")));
        }
        return Json.o("status", 200, "purchases", list, "purchasesData", list, "categoriesOfInterest", new ArrayList<>(cats.values()));
    }

    /** MyPurchaseBundle: the courses of the user's purchased bundles in the selected category. */
    private Object getMyPurchasesCourses(Req r) {
        String catId = r.str("selectedcatId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : r.user.purchases) {
            JsonObject b = store.bundles.get(Json.s(p, "bundleId"));
            if (catId.isEmpty() || Json.s(b, "catId").equals(catId)) {
                for (JsonElement id : Json.arr(b, "courses")) {
                    list.add(Json.with(store.courseJson(store.courses.get(id.getAsString()), r.user),
                            "expiry", Json.s(p, "expiry"), "expired", LocalDate.parse(Json.s(p, "expiry")).isBefore(LocalDate.now())));
                }
            }
        }
        int page = r.num("pageNumber", 1);
        return Json.o("status", 200, "bundleList", Store.page(list, page, PAGE), "more", Store.hasMore(list, page, PAGE));
    }

    /** The bundle named by bundleId, else the one holding the course, else the one of the category. */
    private JsonObject findBundle(String bundleId, String courseId, String catId) {
        JsonObject b = store.bundles.get(bundleId);
        if (b != null) {
            return b;
        }
        for (JsonObject candidate : store.bundles.values()) {
            for (JsonElement c : Json.arr(candidate, "courses")) {
                if (c.getAsString().equals(courseId)) {
                    return candidate;
                }
            }
        }
        for (JsonObject candidate : store.bundles.values()) {
            if (Json.s(candidate, "catId").equals(catId)) {
                return candidate;
            }
        }
        throw new ApiError(404, "No plan for this course");
    }

    private Object getSubscriptionDetails(Req r) {
        JsonObject b = findBundle(r.str("bundleid"), r.str("course"), r.str("catid"));
        JsonObject cat = store.categories.get(Json.s(b, "catId"));
        boolean purchased = false;
        for (JsonObject p : r.user.purchases) {
            purchased |= Json.s(p, "bundleId").equals(Json.s(b, "bundleId")) && !LocalDate.parse(Json.s(p, "expiry")).isBefore(LocalDate.now());
        }
        return Json.o("status", 200, "bundleId", Json.i(b, "bundleId"), "title", Json.s(b, "title"), "catId", Json.s(b, "catId"),
                "catName", Json.s(cat, "name"), "price", Json.i(b, "price"), "discountedPrice", Json.i(b, "discountedPrice"),
                "months", Json.i(b, "months"), "purchased", purchased);
    }

    /**
     * CoursePlansResponse: the bundle's plan, with the invite code's discount. Its one detail group
     * holds one item: the number of courses (totalcore) and their study hours, rounded up.
     */
    private Object getSubscriptionDetailsv3(Req r) {
        String catid = r.str("catid");
        // No plan named (the purchases screen's Extend sends nothing): the user's first category's.
        if ((catid.isEmpty() || catid.equals("0")) && !r.user.categories.isEmpty()) {
            catid = r.user.categories.iterator().next();
        }
        JsonObject b = findBundle(r.str("bundleId"), catid, catid);
        int listed = Json.i(b, "discountedPrice");
        int price = listed;
        String applied = "";
        for (JsonElement e : Json.arr(store.data, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (Json.s(c, "couponCode").equalsIgnoreCase(r.str("invitecode"))) {
                applied = Json.s(c, "couponCode");
                price = Math.max(0, price - Json.i(c, "discount") - price * Json.i(c, "discountPercent") / 100);
            }
        }
        int minutes = 0;
        for (JsonElement id : Json.arr(b, "courses")) {
            for (JsonElement ch : Json.arr(store.courses.get(id.getAsString()), "chapters")) {
                for (JsonElement c : Json.arr(ch.getAsJsonObject(), "contents")) {
                    minutes += Json.i(c.getAsJsonObject(), "minutes");
                }
            }
        }
        int discount = listed == 0 ? 0 : (int) Math.round(100.0 * (listed - price) / listed);
        JsonObject item = Json.o("totalcore", String.valueOf(Json.arr(b, "courses").size()), "hours", (minutes + 59) / 60);
        List<JsonObject> details = List.of(Json.o("title", Json.s(b, "title"), "discount", String.valueOf(discount), "items", List.of(item)));
        String currency = r.str("selectedcurrency").isEmpty() ? currencyType(r.user) : r.str("selectedcurrency");
        JsonObject info = Json.o("bundleId", Json.i(b, "bundleId"), "title", Json.s(b, "title"), "months", Json.i(b, "months"),
                "price", String.valueOf(Json.i(b, "price")), "discountedPrice", String.valueOf(price),
                "couponCode", applied, "currency", currency, "currencyName", currency, "boolean", false, "mDetails", details);
        return Json.o("status", 200, "plans", List.of(Json.o("planInfo", info)));
    }

    /** The currency of the user's country, from the data file. */
    private String currencyType(User u) {
        JsonObject all = store.data.getAsJsonObject("currencies");
        JsonObject c = all.has(u.countryCode) ? all.getAsJsonObject(u.countryCode) : all.getAsJsonObject("default");
        return Json.s(c, "currencyType");
    }

    /**
     * The server's word on a transaction. A gift's recipient sent with it (GiftName, GiftEmail,
     * GiftPhn) is kept as a gift request of the bundle, unpaid: no payment is taken here.
     */
    private Object getTransactionDetailsAfterPayment(Req r) {
        String id = r.need("transactionId");
        if (!r.str("GiftEmail").isEmpty()) {
            JsonObject b = findBundle(r.str("bundleid"), "", r.str("CatId"));
            store.giftRequests.add(Json.o("userId", r.user.userId, "transactionId", id, "bundleId", Json.i(b, "bundleId"),
                    "title", Json.s(b, "title"), "name", r.str("GiftName"), "email", r.str("GiftEmail"), "phone", r.str("GiftPhn"),
                    "paid", false, "date", Store.now()));
        }
        for (JsonObject p : purchases(r.user)) {
            if (Json.s(p, "purchaseId").equals(id)) {
                return Json.with(p, "status", 200, "statusCode", 200, "message", "Payment confirmed",
                        "transactionId", id, "paymentStatus", "success");
            }
        }
        throw new ApiError(404, "No such transaction");
    }

    // ---- feedback, ratings and call-backs ----

    private Object sendFeedback(Req r) {
        if (r.str("message").isEmpty() && r.str("rating").isEmpty()) {
            throw new ApiError(400, "message or rating is required");
        }
        store.feedback.add(Json.o("userId", r.user.userId, "screen", r.str("screen_name"), "message", r.str("message"),
                "rating", r.str("rating"), "deviceInfo", r.str("deviceInfo"), "appVersion", r.str("appVersion"), "date", Store.now()));
        return Json.ok("Thanks for your feedback");
    }

    private Object getScheduleCallData(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject call : store.scheduledCalls) {
            if (Json.i(call, "userId") == r.user.userId) {
                mine.add(call);
            }
        }
        return Json.o("status", 200, "name", r.user.fullName, "phone", r.user.phone, "phoneVerified", r.user.phoneVerified,
                "purposes", Json.arr(store.data, "callPurposes"), "slots", Json.arr(store.data, "callSlots"), "scheduledCalls", mine);
    }

    /** A call-back request; slot "0" (the app's) leaves the time to the team, as does an empty calldate. */
    private Object scheduleCallApi(Req r) {
        String slot = r.need("slot");
        boolean known = slot.equals("0");
        for (JsonElement s : Json.arr(store.data, "callSlots")) {
            known |= s.getAsString().equals(slot);
        }
        if (!known) {
            throw new ApiError(400, "Please pick one of the offered slots");
        }
        store.scheduledCalls.add(Json.o("userId", r.user.userId, "name", r.need("name"), "phone", r.need("phone"),
                "purpose", r.str("purpose"), "slot", slot, "calldate", r.str("calldate"), "details", r.str("details"), "date", Store.now()));
        return Json.ok(slot.equals("0") ? "Thanks, our team will call you back soon" : "Your call is booked for " + r.str("calldate") + ", " + slot);
    }

    private static double rating(Req r, String key) {
        try {
            double v = Double.parseDouble(r.need(key));
            if (v < 0 || v > 5) {
                throw new ApiError(400, key + " must be between 0 and 5");
            }
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    private Object updateContentRating(Req r) {
        String guid = r.need("fileGuid");
        String conId = guid.startsWith("c-") ? guid.substring(2) : guid;
        if (!store.contents.containsKey(conId)) {
            throw new ApiError(404, "No such content");
        }
        r.user.contentRatings.put(conId, Json.o("conId", conId, "rating", rating(r, "rating"), "islike", r.str("islike"),
                "feedback", r.str("feedback"), "date", Store.now()));
        return Json.ok("Thanks for rating");
    }

    private Object updateCourseRating(Req r) {
        String courseId = r.need("CourseId");
        if (!store.courses.containsKey(courseId)) {
            throw new ApiError(404, "No such course");
        }
        r.user.courseRatings.put(courseId, Json.o("courseId", courseId, "rating", rating(r, "Rating"), "islike", r.str("islike"),
                "feedback", r.str("feedback"), "chapterId", r.str("chapterId"), "chapterName", r.str("chapterName"), "date", Store.now()));
        return Json.ok("Thanks for rating", "averageRating", store.averageRating(courseId));
    }

    private Object updateTestRating(Req r) {
        String quizId = r.need("quizid");
        if (!store.tests.containsKey(quizId)) {
            throw new ApiError(404, "No such test");
        }
        r.user.testRatings.put(quizId, Json.o("quizId", quizId, "rating", rating(r, "rating"), "islike", r.str("islike"),
                "message", r.str("message"), "date", Store.now()));
        return Json.ok("Thanks for rating");
    }
}
