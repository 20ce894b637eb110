/*
 * Checks, through what the local test server stores under "stats", that opening the home page
 * records a page_view naming IndexActivity and that clicking the sign entry records cms_app_sign.
 * A second test stops the server and expects ApiClient to answer only through onFailure.
 */
package com.talrinor.shoppingguide.util.stat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageStatTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private IndexActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    @Test
    public void homeViewAndSignClickAreRecorded() throws Exception {
        // Stats are sent asynchronously, so the test idles until the record appears before
        // checking its page name.
        TestServer.idleUntil(() -> TestServer.read("stats").contains("\"page_view\""));
        assertTrue(TestServer.read("stats").contains("\"IndexActivity\""));
        activity.findViewById(R.id.relative_index_home_sign_base).performClick();
        TestServer.idleUntil(() -> TestServer.read("stats").contains("\"cms_app_sign\""));
    }

    @Test
    public void stoppedServerIsAFailure() throws Exception {
        TestServer.stop();
        // Slot 0 takes success data and slot 1 the failure message; an array lets the anonymous
        // callback write values the test reads afterwards.
        final Object[] result = new Object[2];
        ApiClient.get(activity, "home", new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onFailure(String error) {
                result[1] = error;
            }
        });
        // Once the failure arrives, onSuccess must not also have been called.
        TestServer.idleUntil(() -> result[1] != null);
        assertNull(result[0]);
    }
}
