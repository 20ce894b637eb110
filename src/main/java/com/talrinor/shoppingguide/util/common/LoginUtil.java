/*
 * Keeps the logged-in user as one JSON string in a private preferences file. A user counts as
 * logged in exactly when that key is present, so login overwrites the key and logout removes it.
 * The readers parse the string again on every call.
 */
package com.talrinor.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** The logged-in user, kept on the device. */
public final class LoginUtil {
    private static final String PREFS = "login";
    private static final String KEY_USER = "user";

    private LoginUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        // Checks only that the key exists, not that its value parses.
        return prefs(context).contains(KEY_USER);
    }

    public static void login(Context context, JSONObject user) {
        prefs(context).edit().putString(KEY_USER, user.toString()).apply();
    }

    public static void logout(Context context) {
        prefs(context).edit().remove(KEY_USER).apply();
    }

    /** The stored user, or null when logged out. */
    public static JSONObject getUser(Context context) {
        try {
            // When logged out, getString returns null and building the JSONObject fails, which the
            // catch turns into null. A stored string that does not parse also yields null.
            return new JSONObject(prefs(context).getString(KEY_USER, null));
        } catch (Exception e) {
            return null;
        }
    }

    /** The logged-in user's id, or -1. */
    public static int getUserId(Context context) {
        JSONObject user = getUser(context);
        // optInt returns -1 when the user has no id that reads as a number.
        return user == null ? -1 : user.optInt("id", -1);
    }
}
