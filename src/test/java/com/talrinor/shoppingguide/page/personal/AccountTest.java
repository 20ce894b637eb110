/*
 * Robolectric tests of account flows that start from IndexActivity: login, daily sign-in, messages
 * and logout from settings. start optionally logs in, builds the activity and idles the main
 * looper. open clicks a view, asserts which activity was started, and builds that activity from
 * the same intent, so one screen can be driven from another. returnUntilShown pauses and resumes
 * the index activity as if the user came back, then waits until a given view is shown or hidden.
 */
package com.talrinor.shoppingguide.page.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.TestServer;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.page.personal.msg.MessageActivity;
import com.talrinor.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.talrinor.shoppingguide.page.point.SignInActivity;
import com.talrinor.shoppingguide.util.common.LoginUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TestServer.Running server = new TestServer.Running();

    /**
     * This application context is shared by the LoginUtil calls and by text.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<IndexActivity> controller;
    private IndexActivity index;

    private void start(boolean loggedIn) throws Exception {
        if (loggedIn) {
            LoginUtil.login(app, new JSONObject(TestServer.read("users/1")));
        }
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        index = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back on the start from a screen it opened: a view of it shows once loaded. */
    private void returnUntilShown(final int id, final boolean shown) throws Exception {
        // The pause and resume make the index activity reload, which is what lets the dot or sign
        // view change afterwards.
        controller.pause().resume();
        TestServer.idleUntil(() -> index.findViewById(id).isShown() == shown);
    }

    private <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String text(int id) {
        // Unlike the other helpers, text takes a string resource id, not a view id.
        return app.getString(id);
    }

    @Test
    public void loginChecksFieldsAndPassword() throws Exception {
        start(false);
        // Logged out, the message button opens the login screen instead of the message list.
        final UserLoginActivity login = open(index, R.id.linear_index_home_msg_base, UserLoginActivity.class);
        EditText phone = login.findViewById(R.id.et_login_phone);
        EditText password = login.findViewById(R.id.et_login_password);
        phone.setText("13800000001");
        // With only the phone number filled in, the check fails locally with a toast. The reset
        // clears that toast so the next wait sees only a new one.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(text(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong-password reply arrives asynchronously, so the test waits for any toast, then
        // checks its text and that nobody is logged in.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text(R.string.login_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtil.isLoggedIn(app));

        password.setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The correct password makes login finish and store user id 1; back on the index, the
        // unread dot appears.
        TestServer.idleUntil(login::isFinishing);
        assertEquals(1, LoginUtil.getUserId(app));
        returnUntilShown(R.id.v_index_home_msg_point, true);
    }

    @Test
    public void signInSignsToday() throws Exception {
        start(true);
        SignInActivity sign = open(index, R.id.relative_index_home_sign_base, SignInActivity.class);
        final TextView state = sign.findViewById(R.id.tv_sign_state);
        // The state text is empty until the sign status has loaded, so a non-zero length marks the
        // end of the load.
        TestServer.idleUntil(() -> state.length() > 0);
        assertEquals(text(R.string.not_sign_remind), state.getText().toString());

        sign.findViewById(R.id.btn_sign).performClick();
        // After signing, the button is disabled, and the server holds exactly one sign record for
        // user 1 for today.
        TestServer.idleUntil(() -> state.getText().toString().equals(text(R.string.sign_signed)));
        assertFalse(sign.findViewById(R.id.btn_sign).isEnabled());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(1, new JSONArray(TestServer.read("signs?userId=1&date=" + today)).length());
        returnUntilShown(R.id.linear_index_home_sign_base, true);
    }

    @Test
    public void messagesListAndMarkRead() throws Exception {
        start(true);
        // The test waits for the unread dot first, which confirms that the logged-in home has
        // loaded before the message button is clicked.
        TestServer.idleUntil(() -> index.findViewById(R.id.v_index_home_msg_point).isShown());
        MessageActivity messages = open(index, R.id.linear_index_home_msg_base, MessageActivity.class);
        final ListView list = messages.findViewById(R.id.list_message);
        // Opening the list both shows the two messages and marks them read on the server, so the
        // unread query returns nothing and the dot is gone on return.
        TestServer.idleUntil(() -> list.getAdapter().getCount() == 2
                && new JSONArray(TestServer.read("messages?userId=1&read=false")).length() == 0);
        returnUntilShown(R.id.v_index_home_msg_point, false);
    }

    @Test
    public void settingsLogsOut() throws Exception {
        start(true);
        index.selectTab(IndexActivity.TAB_PERSONAL);
        // The personal tab has to be selected and idled so that the settings entry exists before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        UserSettingNewActivity setting = open(index, R.id.linear_personal_to_setting, UserSettingNewActivity.class);
        setting.findViewById(R.id.btn_setting_logout).performClick();
        // Logout takes effect immediately: no wait is needed before checking the login state and
        // that the settings screen is finishing.
        assertFalse(LoginUtil.isLoggedIn(app));
        assertTrue(setting.isFinishing());
        // Resuming makes the personal page show the login prompt again.
        controller.pause().resume();
        TextView prompt = index.findViewById(R.id.tv_personal_login_register);
        assertEquals(text(R.string.login_register), prompt.getText().toString());
    }
}
