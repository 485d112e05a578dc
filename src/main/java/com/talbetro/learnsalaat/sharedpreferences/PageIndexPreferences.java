/*
 * Process-wide singleton over one private SharedPreferences file that holds a single int.
 * savePageIndex writes it and getPageIndex reads it back, giving 1 when nothing is saved.
 */
package com.talbetro.learnsalaat.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the page last opened from an index screen.
 */
public class PageIndexPreferences {

    private static final String PREFS_NAME = "page_index_preferences";
    private static final String KEY_PAGE_INDEX = "PAGE_INDEX";

    private static PageIndexPreferences mInstance;
    private SharedPreferences mPreferences;

    private PageIndexPreferences(Context context) {
        // The application context is kept, so the singleton holds no activity alive.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads can't create two instances; later calls ignore their context
     * argument.
     */
    public static synchronized PageIndexPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PageIndexPreferences(context);
        }
        return mInstance;
    }

    public void savePageIndex(int pageIndex) {
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // getPageIndex right after sees the new page.
        mPreferences.edit().putInt(KEY_PAGE_INDEX, pageIndex).apply();
    }

    /**
     * The page last saved, or the first page when none is.
     */
    public int getPageIndex() {
        return mPreferences.getInt(KEY_PAGE_INDEX, 1);
    }
}
