/*
 * Keeps the app's settings in one private SharedPreferences file, reached through a single lazily
 * built instance. Getters without a default fall back to "", false, 0, 0L or an empty set. Every
 * setter writes through apply(), so a later read from this instance sees the new value at once
 * while the disk write finishes in the background. getInstance takes its context from BaseEnv the
 * first time it runs, so BaseEnv must be able to supply a context before any setting is read.
 */
package com.base.pinealgland.util.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.pinealgland.BaseEnv;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SharePref {
    /**
     * Values are stored under this file name, so a different name would open a separate, empty
     * file and every stored value would read back as its default.
     */
    public static final String PREF_NAME = "pinealgland_pref";

    /**
     * volatile makes the double-checked lock in getInstance work: without it another thread could
     * see a reference to an object that is not fully built.
     */
    private static volatile SharePref instance;
    private final SharedPreferences preferences;

    private SharePref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharePref getInstance() {
        // The unlocked check keeps the lock off the path taken once the instance exists.
        if (instance == null) {
            synchronized (SharePref.class) {
                // Checked again inside the lock so that two threads that both saw null do not each
                // build an instance.
                if (instance == null) {
                    instance = new SharePref(BaseEnv.getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key gives "" rather than null, so callers can use the result without a null
        // check.
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void saveString(String key, String value) {
        // A null value removes the key, so the next getString returns its default.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns the stored text and removes it.
     */
    public String popString(String key) {
        // A missing key gives "", and removing a key that is not there does nothing.
        String value = getString(key);
        preferences.edit().remove(key).apply();
        return value;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Reads the same entry as getLong, so a time saved with setLong or setCallTime reads back
     * through either getter.
     */
    public long getCallTimeLong(String key) {
        return getLong(key);
    }

    public void setCallTime(String key, long value) {
        setLong(key, value);
    }

    /**
     * A copy of the stored set, empty when none is stored, so callers may change it freely.
     */
    public Set<String> getSet(String key) {
        return new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
    }

    public void setSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }
}
