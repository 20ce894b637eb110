/*
 * Robolectric tests of the favourites tab of IndexActivity, which is the fourth tab-bar child and
 * the fragment tagged "index_3", run against TestServer. open optionally logs a user in, builds
 * the activity, clicks the tab and stores the fragment's root view in page, so every helper and
 * assertion needs open to run first. Loads finish asynchronously, so each test polls with
 * TestServer.idleUntil before asserting. The manage and delete flow is then checked both on screen
 * and in the server's collects data.
 */
package com.talrinor.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexCollectTest {
    /**
     * The server runs at the start of each test; a test that calls TestServer.stop has to call
     * TestServer.start itself before it expects any data.
     */
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private IndexActivity activity;
    private View page;

    /**
     * Login has to happen before the activity is built, so that the tab's first load already sees
     * the user; a null user leaves the login state untouched.
     */
    private void open(JSONObject user) throws Exception {
        if (user != null) {
            LoginUtil.login(RuntimeEnvironment.getApplication(), user);
        }
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.linear_index_tab_bar)).getChildAt(3).performClick();
        page = activity.getSupportFragmentManager().findFragmentByTag("index_3").getView();
    }

    private RecyclerView list() {
        return (RecyclerView) page.findViewById(R.id.swipe_target);
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    @Test
    public void loggedOutShowsThePromptAndItsButtonOpensLogin() throws Exception {
        open(null);
        TestServer.idleUntil(() -> page.findViewById(R.id.linear_not_login).isShown());
        assertFalse(page.findViewById(R.id.linear_collect_manage).isShown());
        // Opening the tab while logged out is expected to have started the login screen already.
        // getNextStartedActivity removes each intent it returns, so the button click below has to
        // start login a second time.
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.btn_to_login);
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void managedDeleteRemovesTheSelectedInvalidFavourites() throws Exception {
        open(new JSONObject(TestServer.read("users/1")));
        // Fixture user 1 has four favourites, and two of them are flagged invalid; the wait is on
        // laid-out rows because the loop below inspects row views.
        TestServer.idleUntil(() -> list().getChildCount() == 4);
        int invalid = 0;
        for (int i = 0; i < 4; i++) {
            invalid += list().getChildAt(i).findViewById(R.id.tv_goods_invalid).isShown() ? 1 : 0;
        }
        assertEquals(2, invalid);

        // The first click on manage enters edit mode, which changes the label and shows the delete
        // bar; the second click near the end leaves it again.
        click(R.id.linear_collect_manage);
        assertEquals("完成", text(R.id.tv_collect_manage));
        assertTrue(page.findViewById(R.id.linear_collect_delete).isShown());
        // One tap on the invalid toggle selects every invalid row, so the counter shows 2 and its
        // checkbox becomes checked.
        click(R.id.linear_invalid_cbx);
        assertEquals("2", text(R.id.tv_collect_invalid_num));
        assertTrue(((CheckBox) page.findViewById(R.id.checkbox_collect_invalid)).isChecked());
        click(R.id.linear_collect_delete);
        // The wait is on the adapter count, which drops from 4 to 2 as soon as the data changes,
        // while laid-out children can lag behind.
        TestServer.idleUntil(() -> list().getAdapter().getItemCount() == 2);
        // Reading the server confirms that the delete persisted and that only the valid favourites
        // remain.
        JSONArray left = new JSONArray(TestServer.read("collects?userId=1"));
        assertEquals(2, left.length());
        assertFalse(left.getJSONObject(0).getBoolean("invalid") || left.getJSONObject(1).getBoolean("invalid"));

        click(R.id.linear_collect_manage);
        assertEquals("管理", text(R.id.tv_collect_manage));
        assertFalse(page.findViewById(R.id.linear_collect_delete).isShown());
    }

    @Test
    public void selectAllCountsEveryItemAndEmptyDeleteIsRefused() throws Exception {
        open(new JSONObject(TestServer.read("users/1")));
        TestServer.idleUntil(() -> list().getChildCount() == 4);
        click(R.id.linear_collect_manage);
        // Delete with nothing selected must be refused with a toast and must send no delete, so
        // the server still holds all 4 records.
        click(R.id.linear_collect_delete);
        assertEquals("请选择要删除的收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(4, new JSONArray(TestServer.read("collects?userId=1")).length());

        // Select-all shows the full count at once, but the row checkboxes update later, hence the
        // wait on the first row.
        click(R.id.checkbox_collect_all);
        assertEquals("4", text(R.id.tv_collect_all_num));
        TestServer.idleUntil(() -> ((CheckBox) list().getChildAt(0).findViewById(R.id.cb_goods_check)).isChecked());
    }

    @Test
    public void failedLoadShowsReloadWhichLoadsAgain() throws Exception {
        // The server is stopped before open, so the first load fails. A bare {"id":1} user is
        // enough here because the fixture cannot be read while the server is down.
        TestServer.stop();
        open(new JSONObject("{\"id\":1}"));
        TestServer.idleUntil(() -> page.findViewById(R.id.linear_net_error_reload).isShown());
        TestServer.start();
        click(R.id.btn_net_error_reload);
        TestServer.idleUntil(() -> list().getChildCount() == 4);
        assertFalse(page.findViewById(R.id.linear_net_error_reload).isShown());
    }
}
