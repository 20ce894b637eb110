/*
 * Checks the index activity's tab switching and back-key handling against the local server that
 * the rule starts for each test. Fragments are found by the tags "index_0" to "index_4". The main
 * looper is idled after each action, so posted work runs before the asserts.
 */
package com.talrinor.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.talrinor.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.talrinor.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.talrinor.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.talrinor.shoppingguide.page.index.personal.IndexPersonalCenterFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    /**
     * Starts the server before each test and stops it after.
     */
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private IndexActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Runs what the activity posted while starting up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page(int tab) {
        return activity.getSupportFragmentManager().findFragmentByTag("index_" + tab);
    }

    @Test
    public void eachTabShowsItsPageAndHidesTheOthers() {
        Class<?>[] pages = {IndexHomeNewFragment.class, IndexNineNewFragment.class, IndexDdqNewFragment.class,
                IndexCollectFragment.class, IndexPersonalCenterFragment.class};
        ViewGroup tabBar = activity.findViewById(R.id.linear_index_tab_bar);
        // Clicks from the last tab down to the first. Every tab after the current one has then
        // been created already, so page(other) is not null when checked for being hidden.
        for (int tab = pages.length - 1; tab >= 0; tab--) {
            tabBar.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, activity.getCurrentTab());
            assertTrue(pages[tab].isInstance(page(tab)));
            assertTrue(page(tab).isVisible());
            for (int other = tab + 1; other < pages.length; other++) {
                assertFalse(page(other).isVisible());
            }
        }
    }

    private void pressBack() {
        // Sends both a down and an up event, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backClosesTheCategoryPopUpBeforeTheApp() {
        // categoryOpen is a static flag of the home fragment, read directly.
        activity.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        assertTrue(IndexHomeNewFragment.categoryOpen);

        pressBack();
        // Advances the main looper's clock by one second, so delayed work runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(IndexHomeNewFragment.categoryOpen);
        assertFalse(activity.findViewById(R.id.index_home_category_pop_base).isShown());
        assertFalse(activity.isFinishing());

        // With nothing open, the second back finishes the activity.
        pressBack();
        assertTrue(activity.isFinishing());
    }
}
