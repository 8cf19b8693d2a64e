// Stand-in for the GoTravel app's server (see GoServer): the users, tokens, cards, reactions,
// favourites and itineraries it keeps, and one handler per endpoint of GoService.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's state (users, tokens, profiles, cards, reactions, favourites, itineraries) and one
 * method per endpoint of the app's GoService. Callers synchronize on the instance.
 */
class Api {

    /** Must equal the app's Constants.TOKEN_EXPIRED. */
    static final String TOKEN_EXPIRED = "Token expired";
    static final int DEMO_CARDS = 5;
    static final int CARD_PAGE = 9;
    static final int FAV_PAGE = 10;
    static final int ITINERARY_PAGE = 10;

    /** A non-2xx answer {"message": message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        int id;
        String email;
        String password;
        String providerId;
        JsonObject profile = new JsonObject();
        JsonObject notifications = new JsonObject();
        JsonObject device = new JsonObject();
        JsonObject fcm = new JsonObject();
        String createdAt;
        Map<Integer, String> reactions = new HashMap<>();
        List<Integer> favourites = new ArrayList<>();
    }

    static class Itinerary {
        int id;
        int userId;
        String name;
        String createdAt;
        String updatedAt;
        List<Integer> cards = new ArrayList<>();
    }

    /** The HTTP method of each endpoint (card/details/{id} is a GET too). */
    private static final Map<String, String> METHODS = new HashMap<>();

    static {
        for (String path : new String[]{"card/list", "card/list-demo-cards", "card/favourite", "card/delete-favourite",
                "itinerary/remove", "itinerary/details", "get-country-list", "get-category-list"})
            METHODS.put(path, "GET");
        for (String path : new String[]{"auth/register", "auth/social-signup", "auth/login", "auth/social-login",
                "password/forgot", "password/reset", "profile/edit", "profile/location/update", "profile/device/update",
                "update/fcm", "notification/update", "card/react", "card/reset-preference", "card/favourite/reset",
                "itinerary/create", "itinerary/update-name", "itinerary/update-card", "itinerary/delete-card"})
            METHODS.put(path, "POST");
    }

    private final GoServer mServer;
    private final String mApiBase;
    private final Map<Integer, JsonObject> mCards = new LinkedHashMap<>();
    private final List<String> mCountries = new ArrayList<>();
    private final Map<Integer, String> mCategories = new LinkedHashMap<>();
    private final List<User> mUsers = new ArrayList<>();
    private final Map<String, User> mTokens = new HashMap<>();
    private final Map<String, String> mResetTokens = new HashMap<>();
    private final List<Itinerary> mItineraries = new ArrayList<>();
    private int mNextItineraryId = 1;
    private final SecureRandom mRandom = new SecureRandom();

    /** Relative image urls of the seed ("/images/") are answered under root ("http://127.0.0.1:port"). */
    Api(JsonObject seed, String root, GoServer server) {
        mServer = server;
        mApiBase = root + "/api/";
        for (JsonElement country : seed.getAsJsonArray("countries"))
            mCountries.add(country.getAsString());
        for (JsonElement category : seed.getAsJsonArray("categories"))
            mCategories.put(category.getAsJsonObject().get("id").getAsInt(), category.getAsJsonObject().get("name").getAsString());
        for (JsonElement element : seed.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            List<JsonElement> images = new ArrayList<>();
            images.add(card.get("featured"));
            for (JsonElement media : card.getAsJsonArray("media"))
                images.add(media);
            for (JsonElement image : images) {
                String url = image.getAsJsonObject().get("url").getAsString();
                if (url.startsWith("/"))
                    image.getAsJsonObject().addProperty("url", root + url);
            }
            mCards.put(card.get("id").getAsInt(), card);
        }
    }

    JsonObject call(String method, String path, Map<String, String> p, String authorization) {
        User user = null;
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer", "").trim();
        if (!token.isEmpty()) {
            user = mTokens.get(token);
            if (user == null)
                throw new Fail(401, TOKEN_EXPIRED);
        }
        if (path.startsWith("card/details/")) {
            expect(method, "GET");
            return status(1, "Card details", "data", card(path.substring("card/details/".length())));
        }
        String want = METHODS.get(path);
        if (want == null)
            throw new Fail(404, "Not found");
        expect(method, want);
        switch (path) {
            case "auth/register": return register(p);
            case "auth/social-signup": return socialSignup(p);
            case "auth/login": return login(p);
            case "auth/social-login": return socialLogin(p);
            case "password/forgot": return forgot(p);
            case "password/reset": return reset(p);
            case "get-country-list": return countries();
            case "get-category-list": return categories();
            default:
                if (user == null)
                    throw new Fail(401, TOKEN_EXPIRED);
                return userCall(path, p, user);
        }
    }

    private JsonObject userCall(String path, Map<String, String> p, User u) {
        switch (path) {
            case "profile/edit":
                store(u.profile, p, "first_name", "last_name", "address", "lat", "long", "city", "state", "country");
                if (p.containsKey("age"))
                    u.profile.addProperty("dob", p.get("age"));
                if (p.containsKey("gender"))
                    u.profile.addProperty("gender", gender(p.get("gender")));
                u.profile.addProperty("updated_at", now());
                return status(1, "Profile updated successfully");
            case "profile/location/update":
                store(u.profile, p, "address", "city", "state", "country", "lat", "long");
                u.profile.addProperty("updated_at", now());
                return status(1, "Location updated successfully");
            case "profile/device/update":
                store(u.device, p, "os", "device_id", "os_version", "device_model", "app_version");
                return status(1, "Device updated successfully");
            case "update/fcm":
                store(u.fcm, p, "device_token", "device_type", "device_id");
                return status(1, "Device token updated successfully");
            case "notification/update":
                for (String key : new String[]{"tips", "suggestion", "app_notification", "all_notifications"})
                    if (p.containsKey(key))
                        u.notifications.addProperty(key, number(p.get(key), key));
                u.notifications.addProperty("updated_at", now());
                return status(1, "Notification settings updated successfully");
            case "card/list": return cardList(p, u);
            case "card/list-demo-cards": {
                // the first cards, less those that the user has liked or disliked, as card/list leaves them out
                List<JsonObject> demo = new ArrayList<>();
                for (JsonObject card : new ArrayList<>(mCards.values()).subList(0, Math.min(DEMO_CARDS, mCards.size())))
                    if (!u.reactions.containsKey(card.get("id").getAsInt()))
                        demo.add(card);
                return status(1, "Cards", "data", page(demo, demo.size(), 1, DEMO_CARDS, 0, "card/list-demo-cards", null, null));
            }
            case "card/react": {
                JsonObject card = card(p.get("card_id"));
                String reaction = p.get("reaction");
                if (!"like".equals(reaction) && !"dislike".equals(reaction))
                    throw new Fail(422, "The reaction must be like or dislike.");
                int id = card.get("id").getAsInt();
                u.reactions.put(id, reaction);
                if (reaction.equals("like") && !u.favourites.contains(id))
                    u.favourites.add(id);
                return status(1, reaction.equals("like") ? "Card liked" : "Card disliked");
            }
            case "card/reset-preference":
                u.reactions.clear();
                return status(1, "Preferences reset successfully");
            case "card/favourite": return favourites(p, u);
            case "card/delete-favourite": {
                JsonObject card = card(p.get("id"));
                if (!u.favourites.remove(Integer.valueOf(card.get("id").getAsInt())))
                    throw new Fail(404, "The card is not a favourite");
                return status(1, "Favourite removed successfully");
            }
            case "card/favourite/reset":
                u.favourites.clear();
                return status(1, "Favourites cleared");
            case "itinerary/create": {
                Itinerary it = new Itinerary();
                it.name = required(p, "name");
                it.cards = cardIds(p.get("card_ids"));
                it.id = mNextItineraryId++;
                it.userId = u.id;
                it.createdAt = it.updatedAt = now();
                mItineraries.add(it);
                return status(1, "Itinerary created successfully");
            }
            case "itinerary/update-name": {
                Itinerary it = itinerary(p.get("id"), u);
                it.name = required(p, "itinerary_name");
                it.updatedAt = now();
                return status(1, "Itinerary name updated successfully");
            }
            case "itinerary/update-card": {
                Itinerary it = itinerary(p.get("itinerary_id"), u);
                for (Integer id : cardIds(p.get("card_ids")))
                    if (!it.cards.contains(id))
                        it.cards.add(id);
                it.updatedAt = now();
                return status(1, "Itinerary updated successfully");
            }
            case "itinerary/delete-card": {
                Itinerary it = itinerary(p.get("itinerary_id"), u);
                if (!it.cards.remove(Integer.valueOf(card(p.get("card_id")).get("id").getAsInt())))
                    throw new Fail(404, "The card is not in this itinerary");
                it.updatedAt = now();
                return status(1, "Card removed from itinerary");
            }
            case "itinerary/remove":
                mItineraries.remove(itinerary(p.get("id"), u));
                return status(1, "Itinerary removed successfully");
            case "itinerary/details": return itineraryDetails(p);
            default:
                throw new Fail(404, "Not found");
        }
    }

    // ---- auth

    private JsonObject register(Map<String, String> p) {
        String email = required(p, "email").toLowerCase(Locale.ROOT);
        required(p, "password");
        required(p, "first_name");
        if (userByEmail(email) != null)
            throw new Fail(422, "The email has already been taken.");
        User u = newUser(p, email);
        u.password = p.get("password");
        return loggedIn(u, "Registered successfully");
    }

    private JsonObject socialSignup(Map<String, String> p) {
        String providerId = required(p, "provider_user_id");
        User u = userByProvider(providerId);
        if (u == null) {
            String email = required(p, "email").toLowerCase(Locale.ROOT);
            u = userByEmail(email);
            if (u == null) {
                required(p, "first_name");
                u = newUser(p, email);
            }
            u.providerId = providerId;
        }
        return loggedIn(u, "Registered successfully");
    }

    private JsonObject login(Map<String, String> p) {
        User u = userByEmail(required(p, "email").toLowerCase(Locale.ROOT));
        if (u == null)
            throw new Fail(404, "No account found for this email");
        if (u.password == null || !u.password.equals(p.get("password")))
            throw new Fail(401, "Wrong password");
        return loggedIn(u, "Login successful");
    }

    private JsonObject socialLogin(Map<String, String> p) {
        User u = userByProvider(required(p, "provider_user_id"));
        if (u == null)
            throw new Fail(404, "No account found for this user");
        return loggedIn(u, "Login successful");
    }

    private JsonObject forgot(Map<String, String> p) {
        User u = userByEmail(required(p, "email").toLowerCase(Locale.ROOT));
        if (u == null)
            throw new Fail(404, "We can't find a user with that email address.");
        String token = String.format(Locale.ROOT, "%06d", mRandom.nextInt(1000000));
        mResetTokens.put(u.email, token);
        mServer.log("reset token for " + u.email + ": " + token);
        return status(200, "A reset code has been sent to your email");
    }

    private JsonObject reset(Map<String, String> p) {
        User u = userByEmail(required(p, "email").toLowerCase(Locale.ROOT));
        if (u == null)
            throw new Fail(404, "We can't find a user with that email address.");
        String token = mResetTokens.get(u.email);
        if (token == null || !token.equals(p.get("token")))
            throw new Fail(422, "This password reset token is invalid.");
        required(p, "password");
        String password = p.get("password");
        if (!password.equals(p.get("password_confirmation")))
            throw new Fail(422, "The password confirmation does not match.");
        u.password = password;
        mResetTokens.remove(u.email);
        return status(200, "Your password has been reset");
    }

    private User newUser(Map<String, String> p, String email) {
        User u = new User();
        u.id = mUsers.size() + 1;
        u.email = email;
        u.createdAt = now();
        u.profile.addProperty("id", u.id);
        u.profile.addProperty("user_id", u.id);
        u.profile.addProperty("first_name", value(p, "first_name"));
        u.profile.addProperty("last_name", value(p, "last_name"));
        for (String key : new String[]{"address", "country", "state", "city", "phone", "lat", "long"})
            u.profile.add(key, JsonNull.INSTANCE);
        u.profile.addProperty("dob", value(p, "age"));
        u.profile.addProperty("gender", gender(value(p, "gender")));
        u.profile.addProperty("created_at", u.createdAt);
        u.profile.addProperty("updated_at", u.createdAt);
        u.notifications.addProperty("id", u.id);
        u.notifications.addProperty("user_id", u.id);
        for (String key : new String[]{"app_notification", "suggestion", "tips", "all_notifications"})
            u.notifications.addProperty(key, 1);
        u.notifications.addProperty("created_at", u.createdAt);
        u.notifications.addProperty("updated_at", u.createdAt);
        mUsers.add(u);
        return u;
    }

    /** A new token for u and the login answer: status 1, data {token, user {..., profile}}. */
    private JsonObject loggedIn(User u, String message) {
        byte[] bytes = new byte[20];
        mRandom.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes)
            token.append(String.format(Locale.ROOT, "%02x", b));
        mTokens.put(token.toString(), u);
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("name", (string(u.profile, "first_name") + " " + string(u.profile, "last_name")).trim());
        user.addProperty("email", u.email);
        user.addProperty("verified", 1);
        user.add("email_token", JsonNull.INSTANCE);
        user.addProperty("created_at", u.createdAt);
        user.addProperty("updated_at", string(u.profile, "updated_at"));
        user.add("notification_settings", u.notifications);
        user.add("profile", u.profile);
        JsonObject data = new JsonObject();
        data.addProperty("token", token.toString());
        data.add("user", user);
        return status(1, message, "data", data);
    }

    private User userByEmail(String email) {
        for (User u : mUsers)
            if (u.email.equals(email))
                return u;
        return null;
    }

    private User userByProvider(String providerId) {
        for (User u : mUsers)
            if (providerId.equals(u.providerId))
                return u;
        return null;
    }

    // ---- cards, favourites, itineraries

    /** Unreacted cards matching the filters, after the card whose id is the cursor, CARD_PAGE at a time. */
    private JsonObject cardList(Map<String, String> p, User u) {
        String region = value(p, "exploreby_region");
        String countries = value(p, "exploreby_country");
        String categories = value(p, "category");
        String cursorText = value(p, "cursor").trim();
        int cursor = cursorText.isEmpty() ? 0 : number(cursorText, "cursor");
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> after = new ArrayList<>();
        for (JsonObject card : mCards.values()) {
            int id = card.get("id").getAsInt();
            if (u.reactions.containsKey(id)
                    || !matches(region, string(card, "region"))
                    || !matches(countries, string(card, "country"))
                    || !matches(categories, mCategories.get(card.get("category_id").getAsInt())))
                continue;
            all.add(card);
            if (id > cursor)
                after.add(card);
        }
        List<JsonObject> items = after.subList(0, Math.min(CARD_PAGE, after.size()));
        int before = all.size() - after.size();
        String next = null;
        if (after.size() > items.size())
            next = mApiBase + "card/list?cursor=" + items.get(items.size() - 1).get("id").getAsInt()
                    + "&exploreby_region=" + GoServer.encode(region) + "&category=" + GoServer.encode(categories)
                    + "&exploreby_country=" + GoServer.encode(countries);
        return status(1, "Cards", "data", page(items, all.size(), before / CARD_PAGE + 1, CARD_PAGE, before, "card/list", next, null));
    }

    /** "All" or "" match anything; otherwise one of the comma-separated names. */
    private static boolean matches(String filter, String value) {
        if (filter.trim().isEmpty() || filter.trim().equalsIgnoreCase("All"))
            return true;
        for (String name : filter.split(","))
            if (name.trim().equalsIgnoreCase(value))
                return true;
        return false;
    }

    private JsonObject favourites(Map<String, String> p, User u) {
        List<JsonObject> favs = new ArrayList<>();
        for (Integer id : u.favourites)
            favs.add(mCards.get(id));
        int pageNo = pageNumber(p);
        JsonObject contents = paged(favs, pageNo, FAV_PAGE, "card/favourite", "");
        List<JsonObject> itineraries = new ArrayList<>();
        for (Itinerary it : mItineraries) {
            if (it.userId != u.id)
                continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", it.id);
            item.addProperty("name", it.name);
            item.addProperty("created_at", it.createdAt);
            item.addProperty("updated_at", it.updatedAt);
            JsonArray images = new JsonArray();
            for (Integer id : it.cards)
                images.add(mCards.get(id).get("featured"));
            item.add("itinerary_image", images);
            itineraries.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("favContents", contents);
        data.add("itineraryContent", GoServer.array(itineraries));
        return status(1, "Favourites", "data", data);
    }

    /** Any signed-in user may read an itinerary by id (the app opens shared itinerary links). */
    private JsonObject itineraryDetails(Map<String, String> p) {
        Itinerary it = itinerary(p.get("id"), null);
        List<JsonObject> cards = new ArrayList<>();
        for (Integer id : it.cards)
            cards.add(mCards.get(id));
        return status(1, "Itinerary details", "data",
                paged(cards, pageNumber(p), ITINERARY_PAGE, "itinerary/details", "id=" + it.id + "&"));
    }

    private JsonObject paged(List<JsonObject> all, int pageNo, int perPage, String path, String query) {
        int from = Math.min((pageNo - 1) * perPage, all.size());
        List<JsonObject> items = all.subList(from, Math.min(from + perPage, all.size()));
        String next = from + perPage < all.size() ? mApiBase + path + "?" + query + "page=" + (pageNo + 1) : null;
        String prev = pageNo > 1 ? mApiBase + path + "?" + query + "page=" + (pageNo - 1) : null;
        return page(items, all.size(), pageNo, perPage, from, path, next, prev);
    }

    /** A Laravel-style page: current_page, data, from, to, per_page, total, last_page, path, urls. */
    private JsonObject page(List<JsonObject> items, int total, int currentPage, int perPage, int offset,
                            String path, String next, String prev) {
        JsonObject page = new JsonObject();
        page.addProperty("current_page", currentPage);
        page.add("data", GoServer.array(items));
        page.addProperty("from", items.isEmpty() ? null : offset + 1);
        page.addProperty("to", items.isEmpty() ? null : offset + items.size());
        page.addProperty("per_page", perPage);
        page.addProperty("total", total);
        page.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        page.addProperty("path", mApiBase + path);
        page.addProperty("next_page_url", next);
        page.addProperty("prev_page_url", prev);
        return page;
    }

    private JsonObject countries() {
        List<JsonObject> items = new ArrayList<>();
        for (String country : mCountries) {
            int count = 0;
            for (JsonObject card : mCards.values())
                if (country.equals(string(card, "country")))
                    count++;
            JsonObject item = new JsonObject();
            item.addProperty("country", country);
            item.addProperty("country_count", count);
            items.add(item);
        }
        return status(1, "Countries", "data", GoServer.array(items));
    }

    private JsonObject categories() {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, String> category : mCategories.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", category.getKey());
            item.addProperty("name", category.getValue());
            items.add(item);
        }
        return status(1, "Categories", "data", GoServer.array(items));
    }

    private JsonObject card(String id) {
        JsonObject card = mCards.get(number(id == null ? "" : id.trim(), "card id"));
        if (card == null)
            throw new Fail(404, "Card not found");
        return card;
    }

    /** An itinerary by id; with an owner, only one of the owner's. */
    private Itinerary itinerary(String id, User owner) {
        int itineraryId = number(id == null ? "" : id.trim(), "itinerary id");
        for (Itinerary it : mItineraries)
            if (it.id == itineraryId && (owner == null || it.userId == owner.id))
                return it;
        throw new Fail(404, "Itinerary not found");
    }

    /** Card ids as the app sends them: a JSON array of strings (["3","7"]) or a plain "3,7". */
    private List<Integer> cardIds(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : (text == null ? "" : text).replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (part.isEmpty())
                continue;
            Integer id = card(part).get("id").getAsInt();
            if (!ids.contains(id))
                ids.add(id);
        }
        if (ids.isEmpty())
            throw new Fail(422, "The card_ids field is required.");
        return ids;
    }

    // ---- helpers

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject status(int status, String message, String key, JsonElement value) {
        JsonObject o = status(status, message);
        o.add(key, value);
        return o;
    }

    private static void expect(String method, String want) {
        if (!want.equals(method))
            throw new Fail(405, "Method not allowed");
    }

    private static int pageNumber(Map<String, String> p) {
        String page = value(p, "page").trim();
        return page.isEmpty() ? 1 : Math.max(1, number(page, "page"));
    }

    private static int number(String text, String what) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Fail(422, "Invalid " + what + ": " + text);
        }
    }

    /** 1 male, 2 female, 0 other: the app reads profile.gender as an int. */
    private static int gender(String gender) {
        String g = gender.trim().toLowerCase(Locale.ROOT);
        return g.equals("male") || g.equals("1") ? 1 : g.equals("female") || g.equals("2") ? 2 : 0;
    }

    private static void store(JsonObject target, Map<String, String> p, String... keys) {
        for (String key : keys)
            if (p.containsKey(key))
                target.addProperty(key, p.get(key));
    }

    private static String required(Map<String, String> p, String key) {
        String v = value(p, key).trim();
        if (v.isEmpty())
            throw new Fail(422, "The " + key + " field is required.");
        return v;
    }

    private static String value(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
