// Stand-in for the app's backend: sign-up, log-in, sessions, device and phone checks, app version.
package com.valmerix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.valmerix.stubserver.StubServer.ApiError;
import com.valmerix.stubserver.StubServer.Req;
import com.valmerix.stubserver.Store.User;

final class Accounts {

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("signUp", false, this::signUp);
        server.route("socialLogin", false, this::socialLogin);
        server.route("login", false, this::login);
        server.route("forgotPassword", false, this::forgotPassword);
        server.route("loginWithOtp", false, this::loginWithOtp);
        server.route("tokenLogin", true, r -> store.userBody(r.user, r.user, r.token));
        server.route("getServerKeys", false, this::getServerKeys);
        server.route("checkAppUpdates", false, this::checkAppUpdates);
        server.route("getUserInfo", true, this::getUserInfo);
        server.route("updateAdvertiserId", true, this::updateAdvertiserId);
        server.route("updateFcmToken", true, this::updateFcmToken);
        server.route("updateNotifications", true, this::updateNotifications);
        server.route("generateCode", true, this::generateCode);
        server.route("updateUserPhone", true, this::updateUserPhone);
        server.route("updateUserProfile", true, this::updateUserProfile);
        server.route("checkDeviceUseAllowed", true, this::checkDeviceUseAllowed);
        server.route("getNotificationCount", true, this::getNotificationCount);
        server.route("getUserCurrencyTypeAndSymbol", true, this::getUserCurrencyTypeAndSymbol);
    }

    private Object signUp(Req r) {
        String name = r.need("FullName");
        String email = r.need("Email");
        String password = r.need("Password");
        if (!email.contains("@")) {
            throw new ApiError(400, "Please enter a valid e-mail");
        }
        if (store.userByEmail(email) != null) {
            throw new ApiError(402, "An account with this e-mail already exists, please log in");
        }
        User user = store.newUser(name, email);
        store.setPassword(user, password);
        user.phone = r.str("PhoneNumber");
        user.gender = r.str("Gender");
        user.registrationUrl = r.str("registrationUrl");
        user.advertiserId = r.str("AndroidAdvertiserId");
        String country = r.str("ER_CountryCode");
        if (!country.isEmpty() && !country.equals("null")) {
            user.countryCode = country.toUpperCase();
        }
        return store.userBody(user, user, store.newToken(user));
    }

    private Object socialLogin(Req r) {
        String email = r.need("email");
        // The log-in screen sends the Google ID token as socialUserID and no access_token.
        if (r.any("access_token", "socialUserID").isEmpty()) {
            throw new ApiError(400, "access_token is required");
        }
        User user = store.userByEmail(email);
        if (user == null) {
            String name = (r.str("first_name") + " " + r.str("last_name")).trim();
            user = store.newUser(name.isEmpty() ? email : name, email);
            user.imageUrl = r.str("pic_big");
            user.gender = r.str("sex");
            user.registrationUrl = r.str("registrationUrl");
            user.advertiserId = r.str("AndroidAdvertiserId");
        } else {
            user.newUser = false;
        }
        user.socialUserId = r.str("socialUserID");
        user.socialType = r.str("userType");
        return store.userBody(user, user, store.newToken(user));
    }

    private Object login(Req r) {
        String email = r.need("Email");
        String password = r.need("Password");
        User user = store.userByEmail(email);
        // The log-in screen reads a refusal as an answer with no user id and no token.
        if (user == null) {
            return Json.o("status", 404, "message", "No account with this e-mail, please sign up");
        }
        if (!store.checkPassword(user, password)) {
            return Json.o("status", 401, "message", "Wrong password");
        }
        user.newUser = false;
        return store.userBody(user, user, store.newToken(user));
    }

    private User userByPhone(Req r) {
        String phone = r.need("phone");
        for (User u : store.users.values()) {
            if (!phone.isEmpty() && (u.phone.equals(phone) || u.phone.equals(r.str("countryCode") + "-" + phone))) {
                return u;
            }
        }
        return null;
    }

    /** Forgot password: a log-in code for the account on this phone number; status 400 when there is none. */
    private Object forgotPassword(Req r) {
        User user = userByPhone(r);
        if (user == null) {
            return Json.o("status", 400, "message", "No account with this phone number");
        }
        user.pendingCode = String.valueOf(100000 + Integer.parseInt(store.hex(2), 16) % 900000);
        return Json.o("status", 200, "securityCode", user.pendingCode);
    }

    /** Logs in the account on this phone number when the code is the one sent to it. */
    private Object loginWithOtp(Req r) {
        User user = userByPhone(r);
        if (user == null || user.pendingCode.isEmpty() || !user.pendingCode.equals(r.need("code"))) {
            return Json.o("status", 401, "message", "The code is not right");
        }
        user.pendingCode = "";
        user.newUser = false;
        return store.userBody(user, user, store.newToken(user));
    }

    private Object getServerKeys(Req r) {
        JsonArray keys = Json.arr(store.data, "serverKeys");
        JsonObject body = Json.o("status", 200);
        for (int i = 0; i < 4; i++) {
            body.addProperty("server_key_" + (i + 1), i < keys.size() ? keys.get(i).getAsString() : "");
        }
        return body;
    }

    private Object checkAppUpdates(Req r) {
        JsonObject v = store.data.getAsJsonObject("appVersion");
        return Json.o("status", 200, "versionCode", Json.i(v, "versionCode"), "forceUpdate", Json.b(v, "forceUpdate"),
                "playStoreVersionUrl", Json.s(v, "playStoreVersionUrl"), "apkDownloadUrl", Json.s(v, "apkDownloadUrl"));
    }

    private Object getUserInfo(Req r) {
        User target = store.userOr(r.any("userid", "userId", "UserId"), r.user);
        return store.userBody(target, r.user, r.token);
    }

    private Object updateAdvertiserId(Req r) {
        r.user.advertiserId = r.need("AndroidAdvertiserId");
        return Json.ok("Advertiser id saved");
    }

    private Object updateFcmToken(Req r) {
        r.user.fcmToken = r.need("fcmToken");
        return Json.ok("Token saved");
    }

    private Object updateNotifications(Req r) {
        String disabled = r.str("disabled");
        r.user.notificationsDisabled = disabled.equals("1") || disabled.equalsIgnoreCase("true");
        return Json.ok("Notification setting saved", "disabled", r.user.notificationsDisabled);
    }

    /** The phone number arrives encrypted under ab_aa; the code is handed back to be checked on the device. */
    private Object generateCode(Req r) {
        r.need("ab_aa");
        String code = String.valueOf(100000 + Integer.parseInt(store.hex(2), 16) % 900000);
        r.user.pendingCode = code;
        return Json.ok(code, "securityCode", code);
    }

    private Object updateUserPhone(Req r) {
        String phone = r.need("Phone");
        if (r.user.pendingCode.isEmpty()) {
            throw new ApiError(400, "Please verify the phone number first");
        }
        r.user.phone = phone;
        r.user.phoneVerified = true;
        r.user.pendingCode = "";
        return Json.ok("Phone number updated", "phone", phone, "phoneVerified", true);
    }

    /** The edit-profile screen: the name (required), and the city and about when sent. */
    private Object updateUserProfile(Req r) {
        r.user.fullName = r.need("FullName");
        if (r.form.containsKey("City")) {
            r.user.city = r.str("City");
        }
        if (r.form.containsKey("About")) {
            r.user.about = r.str("About");
        }
        return store.userBody(r.user, r.user, r.token);
    }

    /** A device is let in while the account is on fewer devices than the data file's limit. */
    private Object checkDeviceUseAllowed(Req r) {
        String device = r.str("androidId");
        if (device.isEmpty()) {
            device = r.str("brand") + " " + r.str("model");
        }
        int limit = Json.i(store.data, "deviceLimit");
        boolean allowed = r.user.devices.contains(device) || r.user.devices.size() < limit;
        if (!allowed) {
            throw new ApiError(403, "This account is already in use on " + limit + " devices");
        }
        r.user.devices.add(device);
        return Json.ok("Device allowed", "allowed", true, "deviceCount", r.user.devices.size(), "deviceLimit", limit);
    }

    private Object getNotificationCount(Req r) {
        return Json.o("status", 200, "count", r.user.notifications.size(), "notifications", r.user.notifications);
    }

    private Object getUserCurrencyTypeAndSymbol(Req r) {
        JsonObject all = store.data.getAsJsonObject("currencies");
        JsonObject c = all.has(r.user.countryCode) ? all.getAsJsonObject(r.user.countryCode) : all.getAsJsonObject("default");
        return Json.o("status", 200, "countryCode", r.user.countryCode,
                "currencyType", Json.s(c, "currencyType"), "currencySymbol", Json.s(c, "currencySymbol"));
    }
}
