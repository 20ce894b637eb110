/*
 * Fills the personal centre from three sources: the stored login for the name and avatar, per-user
 * requests for points, earnings and today's sign-in, and a shared config answer for links, a
 * banner picture and three tool grids. init only attaches click handlers; link handlers read
 * config when tapped, so they do nothing until refreshConfigData succeeds. Pages that need an
 * account check the login at click time and send a guest to the login page instead. A failed
 * request leaves its part of the screen as it was.
 */
package com.talrinor.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.IndexActivity;
import com.talrinor.shoppingguide.page.index.personal.IndexPersonalCenterView;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.page.point.MyOrderActivity;
import com.talrinor.shoppingguide.page.point.SignInActivity;
import com.talrinor.shoppingguide.ui.widget.MyGridView;
import com.talrinor.shoppingguide.ui.widget.pic.UImageView;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.net.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Keeps no user state of its own; the login is read from LoginUtil each time it is needed.
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {
    private final IndexPersonalCenterView view;
    /** The GET personal answer: links, config picture and grids. */
    private JSONObject config;

    public IndexPersonalPresenterImpl(IndexPersonalCenterView view) {
        this.view = view;
    }

    public void init() {
        view.getTvPersonalLoginRegister().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a logged-in user the name label does nothing; it opens login only for a
                // guest.
                if (!LoginUtil.isLoggedIn(v.getContext())) {
                    open(UserLoginActivity.class);
                }
            }
        });
        view.getLinearPersonalSignIn().setOnClickListener(opener(SignInActivity.class));
        view.getLinearToMyOrder().setOnClickListener(opener(MyOrderActivity.class));
        // The collect entry switches the host's tab instead of starting a page, so the view's
        // activity must be an IndexActivity or the cast fails.
        view.getLinearToCollect().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IndexActivity) view.provideActivity()).selectTab(IndexActivity.TAB_COLLECT);
            }
        });
        // Each key names a URL field of the personal answer; the lookup happens at click time, so
        // a later refreshConfigData changes where these go.
        view.getLinearPersonalModulePointInfoRules().setOnClickListener(link("pointRulesUrl"));
        view.getLinearPersonalModulePointInfoWithdraw().setOnClickListener(link("withdrawUrl"));
        view.getLinearPersonalModulePointInfoStore().setOnClickListener(link("storeUrl"));
        view.getImgPersonalCenterConfigAct().setOnClickListener(link("configUrl"));
        AdapterView.OnItemClickListener itemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItemAtPosition returns GridAdapter.getItem, the JSONObject at that index,
                // whose url is opened; one listener serves all three grids.
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);
                IntentUtil.openUrl(view.provideActivity(), item.optString("url"));
            }
        };
        view.getGridPersonalCenterTools().setOnItemClickListener(itemClick);
        view.getGridPersonalCenterTkTools().setOnItemClickListener(itemClick);
        view.getGridPersonalCenterActivity().setOnItemClickListener(itemClick);
    }

    private void open(Class<?> page) {
        Activity activity = view.provideActivity();
        activity.startActivity(new Intent(activity, page));
    }

    /** Opens the page when logged in, the login page otherwise. */
    private View.OnClickListener opener(final Class<?> page) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each click, so a login or logout after init changes the target
                // without rewiring.
                open(LoginUtil.isLoggedIn(v.getContext()) ? page : UserLoginActivity.class);
            }
        };
    }

    private View.OnClickListener link(final String key) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first config answer arrives, the tap is ignored.
                if (config != null) {
                    IntentUtil.openUrl(view.provideActivity(), config.optString(key));
                }
            }
        };
    }

    public void refreshUserInfo() {
        JSONObject user = LoginUtil.getUser(view.provideActivity());
        ImageView logo = view.getImgPersonalUserLogo();
        if (user == null) {
            view.getTvPersonalLoginRegister().setText(R.string.login_register);
            // Tag and drawable are both cleared so the previous user's avatar is not left showing.
            logo.setTag(null);
            logo.setImageDrawable(null);
        } else {
            view.getTvPersonalLoginRegister().setText(user.optString("nickname"));
            UImageView.load(logo, user.optString("avatar"));
        }
    }

    public void refreshModuleData() {
        Activity activity = view.provideActivity();
        int id = LoginUtil.getUserId(activity);
        // A negative id is taken as no login: the three amounts show a placeholder and the sign
        // entry prompts login, with no request made.
        if (id < 0) {
            view.getTvPersonalModulePointInfoNum().setText(R.string.personal_none);
            view.getTvPersonalModulePointInfoEstimateToday().setText(R.string.personal_none);
            view.getTvPersonalModulePointInfoEstimateThisMonth().setText(R.string.personal_none);
            showSign(false, R.string.personal_sign_login);
            return;
        }
        // Two independent requests; each fills only its own widgets, and a failure of one leaves
        // those widgets unchanged.
        ApiClient.get(activity, "users/" + id, new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                JSONObject user = (JSONObject) data;
                view.getTvPersonalModulePointInfoNum().setText(money(user, "points"));
                view.getTvPersonalModulePointInfoEstimateToday().setText(money(user, "estimateToday"));
                view.getTvPersonalModulePointInfoEstimateThisMonth().setText(money(user, "estimateMonth"));
            }

            @Override
            public void onFailure(String error) {
            }
        });
        ApiClient.get(activity, SignInActivity.todaySignsPath(id), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // Any sign-in record for today counts as signed; an empty array keeps the remind
                // visible with the not-signed text.
                showSign(((JSONArray) data).length() > 0, R.string.not_sign_remind);
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    private static String money(JSONObject user, String key) {
        // Locale.US keeps the decimal point a dot, and a missing or non-numeric key gives 0; e.g.
        // points 12.5 shows 12.50 and no points field shows 0.00.
        return String.format(Locale.US, "%.2f", user.optDouble(key, 0));
    }

    /** Signed: the sign entry says so and the remind hides; otherwise the remind shows notSigned. */
    private void showSign(boolean signed, int notSigned) {
        // e.g. showSign(false, R.string.personal_sign_login) for a guest: the entry reads sign_in
        // and the remind shows the login prompt.
        view.getTvSignRemind().setText(signed ? R.string.personal_signed : R.string.sign_in);
        view.getTvNotSignRemind().setText(notSigned);
        view.getLinearNotSignRemind().setVisibility(signed ? View.GONE : View.VISIBLE);
    }

    public void refreshConfigData() {
        ApiClient.get(view.provideActivity(), "personal", new ApiClient.Callback() {
            @Override
            public void onSuccess(Object data) {
                // Kept for the link handlers; the fillGrid calls below read it too.
                config = (JSONObject) data;
                String pic = config.optString("configPic");
                // optString gives an empty string for a missing configPic, so the banner area
                // hides then.
                view.getLinearPersonalCenterConfigActBase().setVisibility(pic.isEmpty() ? View.GONE : View.VISIBLE);
                UImageView.load(view.getImgPersonalCenterConfigAct(), pic);
                fillGrid(view.getLinearPersonalCenterToolsBase(), view.getGridPersonalCenterTools(), "tools");
                fillGrid(view.getLinearPersonalCenterTkToolsBase(), view.getGridPersonalCenterTkTools(), "tkTools");
                fillGrid(view.getLinearPersonalCenterActivityBase(), view.getGridPersonalCenterActivity(), "activities");
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    private void fillGrid(LinearLayout base, MyGridView grid, String key) {
        JSONArray items = config.optJSONArray(key);
        // optJSONArray gives null for a missing or non-array key; that is treated as empty, so the
        // section hides rather than failing.
        if (items == null) {
            items = new JSONArray();
        }
        grid.setAdapter(new GridAdapter(items));
        // A section shows only with at least one item; e.g. tools [] hides the tools area.
        base.setVisibility(items.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** A grid item: icon and name. */
    private static class GridAdapter extends BaseAdapter {
        /**
         * Positions map straight to indexes in this array, and getItemId returns the position
         * itself.
         */
        private final JSONArray items;

        GridAdapter(JSONArray items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.length();
        }

        @Override
        public Object getItem(int position) {
            return items.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the grid passes one and inflates only when it is null.
            View item = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_personal_grid, parent, false);
            JSONObject data = items.optJSONObject(position);
            ((TextView) item.findViewById(R.id.tv_personal_grid_name)).setText(data.optString("name"));
            UImageView.load(item.findViewById(R.id.img_personal_grid_icon), data.optString("icon"));
            return item;
        }
    }
}
