/*
 * Covers the short-index, bookmarks and test screens. It checks row counts and uses the shared
 * helper to check that a tap opens and saves its page. It also checks that the test screen's list
 * has no adapter and that each bookmark row shows its own distinct drawable.
 */
package com.talbetro.learnsalaat;

import static com.talbetro.learnsalaat.IndexActivityTest.assertTapOpensPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.talbetro.learnsalaat.activity.BookmarksActivity;
import com.talbetro.learnsalaat.activity.ShortIndexActivity;
import com.talbetro.learnsalaat.activity.TestActivity;
import com.talbetro.learnsalaat.adapters.IndexAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void shortIndexTapOpensItsPage() {
        ShortIndexActivity activity = Robolectric.setupActivity(ShortIndexActivity.class);
        ListView list = activity.findViewById(R.id.lv_index);
        // 12 rows; the last, position 11, opens page 106.
        assertEquals(12, list.getAdapter().getCount());
        assertTapOpensPage(activity, list, 11, 106);
    }

    @Test
    public void bookmarkTapOpensItsPage() {
        BookmarksActivity activity = Robolectric.setupActivity(BookmarksActivity.class);
        ListView list = activity.findViewById(R.id.lv_bookmarks);
        // 9 bookmark rows; position 7 opens page 113.
        assertEquals(9, list.getAdapter().getCount());
        assertTapOpensPage(activity, list, 7, 113);
    }

    @Test
    public void testActivityShowsAnEmptyList() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        ListView list = activity.findViewById(R.id.lv_index);
        // The list exists in the layout, but no adapter is set on it, so getAdapter returns null.
        assertNull(list.getAdapter());
    }

    @Test
    public void everyRowShowsItsOwnDrawable() {
        BookmarksActivity activity = Robolectric.setupActivity(BookmarksActivity.class);
        ListView list = activity.findViewById(R.id.lv_bookmarks);
        IndexAdapter adapter = (IndexAdapter) list.getAdapter();
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast holds only if the row layout's root is the image view itself;
            // View.findViewById returns the view when its own id matches.
            ImageView row = (ImageView) adapter.getView(i, null, list);
            // Robolectric records which resource id the drawable was created from.
            int resId = shadowOf(row.getDrawable()).getCreatedFromResId();
            assertEquals(adapter.getItem(i).getDrawable(), resId);
            // Set.add returns false on a repeat, so two rows sharing a drawable fail the test.
            assertTrue(shown.add(resId));
        }
    }
}
