/*
 * Robolectric tests of the personal tab, the fifth tab-bar child of IndexActivity. open builds the
 * activity, clicks the tab and idles the main looper so posted UI work runs before any assertion.
 * text reads a TextView by id from the whole activity, and clickOpens clicks a view and returns
 * the class of the activity that was started. The logged-in test checks user 1's figures, sign
 * state, tool grid and entries, and the logged-out test checks placeholders, login redirects and
 * the fade of the title while scrolling.
 */
package com.talrinor.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.page.point.MyOrderActivity;
import com.talrinor.shoppingguide.util.common.DisplayUtil;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class IndexPersonalTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;

    private void open() {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        ((ViewGroup) activity.findViewById(R.id.linear_index_tab_bar)).getChildAt(4).performClick();
        // Idling the looper runs only the work already posted, not network replies; those are
        // awaited with TestServer.idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String clickOpens(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedInShowsUserFiguresSignAndOpensEntries() throws Exception {
        // Login has to come before open so that the tab loads the user's data on its first show.
        LoginUtil.login(RuntimeEnvironment.getApplication(), new JSONObject(TestServer.read("users/1")));
        open();
        final GridView tools = activity.findViewById(R.id.grid_personal_center_tools);
        // The point figures, the sign state and the two tool items arrive in separate loads, so a
        // single wait covers all of them.
        TestServer.idleUntil(() -> text(R.id.tv_personal_module_point_info_num).equals("128.50")
                && text(R.id.tv_not_sign_remind).equals(activity.getString(R.string.not_sign_remind))
                && tools.getChildCount() == 2);
        assertEquals("Alice", text(R.id.tv_personal_login_register));
        assertEquals("3.20", text(R.id.tv_personal_module_point_info_estimate_today));
        assertEquals("45.60", text(R.id.tv_personal_module_point_info_estimate_this_month));

        View item = tools.getChildAt(1);
        assertEquals("关于", ((TextView) item.findViewById(R.id.tv_personal_grid_name)).getText().toString());
        // The "关于" tool at position 1 opens its link as an ACTION_VIEW intent rather than starting
        // an app screen.
        tools.performItemClick(item, 1, 1);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/tools/about", link.getDataString());
        assertEquals(MyOrderActivity.class.getName(), clickOpens(R.id.linear_to_my_order));

        // signed today → shown after the page comes back
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The sign record is posted directly to the server, bypassing the UI, so the page learns
        // about it only when it reloads.
        ApiClient.fetch("POST", ApiClient.getBaseUrl(activity) + "signs", "{\"userId\":1,\"date\":\"" + today + "\"}");
        // Pausing and resuming stands in for returning to the page and makes the tab refetch its
        // sign state.
        controller.pause().resume();
        TestServer.idleUntil(() -> text(R.id.tv_sign_remind).equals(activity.getString(R.string.personal_signed)));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_not_sign_remind).getVisibility());

        // The collect entry switches IndexActivity to the favourites tab instead of starting a new
        // activity.
        activity.findViewById(R.id.linear_to_collect).performClick();
        assertEquals(IndexActivity.TAB_COLLECT, activity.getCurrentTab());
    }

    @Test
    public void loggedOutPromptsLogin() {
        open();
        assertEquals(activity.getString(R.string.login_register), text(R.id.tv_personal_login_register));
        // While logged out, the point figure shows "--" instead of a number.
        assertEquals("--", text(R.id.tv_personal_module_point_info_num));
        assertEquals(activity.getString(R.string.personal_sign_login), text(R.id.tv_not_sign_remind));
        assertEquals(UserLoginActivity.class.getName(), clickOpens(R.id.tv_personal_login_register));
        assertEquals(UserLoginActivity.class.getName(), clickOpens(R.id.linear_personal_sign_in));

        View title = activity.findViewById(R.id.linear_personal_title_base);
        // A scroll of 75dp is expected to give the title an alpha of about 0.5, within 0.05; back
        // at the top the title is fully opaque again.
        activity.findViewById(R.id.scroll_personal).scrollTo(0, DisplayUtil.dpToPx(75));
        assertEquals(0.5f, title.getAlpha(), 0.05f);
        activity.findViewById(R.id.scroll_personal).scrollTo(0, 0);
        assertEquals(1f, title.getAlpha(), 0.01f);
    }
}
