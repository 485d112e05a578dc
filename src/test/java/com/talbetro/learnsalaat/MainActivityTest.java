/*
 * Checks where MainActivity gets its page and where its menu leads. A tap in the short index saves
 * a page that the app's launcher entry then shows. A PAGE_NO extra overrides the saved page, and
 * each of the three menu items starts its own screen.
 */
package com.talbetro.learnsalaat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.talbetro.learnsalaat.activity.BookmarksActivity;
import com.talbetro.learnsalaat.activity.IndexActivity;
import com.talbetro.learnsalaat.activity.MainActivity;
import com.talbetro.learnsalaat.activity.ShortIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String pageText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_page)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensAtPageSavedByATap() throws Exception {
        ShortIndexActivity shortIndex = Robolectric.setupActivity(ShortIndexActivity.class);
        ListView list = shortIndex.findViewById(R.id.lv_index);
        // Tapping row 2 saves page 67 in the singleton, which MainActivity reads below.
        list.performItemClick(null, 2, 2);

        Context context = RuntimeEnvironment.getApplication();
        // Uses the manifest's launcher entry instead of naming MainActivity, so the test also
        // proves MainActivity is the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(MainActivity.class, launcher);
        // The launch intent carries no PAGE_NO, so the shown text comes from the saved page.
        assertEquals("Page 67", pageText(Robolectric.buildActivity(launcher, launch).setup().get()));
    }

    @Test
    public void pageNoExtraWins() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("PAGE_NO", 94);
        // The extra wins over whatever an earlier tap saved.
        assertEquals("Page 94", pageText(Robolectric.buildActivity(MainActivity.class, intent).setup().get()));
    }

    @Test
    public void menuOpensTheIndexScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // RoboMenu is a Robolectric fake menu that the activity's inflate call fills; three items
        // are expected.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());
        int[] ids = {R.id.menu_index, R.id.menu_short_index, R.id.menu_bookmarks};
        Class<?>[] screens = {IndexActivity.class, ShortIndexActivity.class, BookmarksActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // getNextStartedActivity removes each intent as it is read, so each round of the loop
            // sees only the screen it just started.
            activity.onOptionsItemSelected(menu.findItem(ids[i]));
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
