/*
 * Drives the home tab screen: a top bar with search, sign-in and message entries, a tab strip over
 * a paging view, a category grid popup laid over the pager, and floating button and ad views.
 * Views come from two places. createRootView inflates the layout and stores many views in static
 * fields, and onCreateView then lets ButterKnife fill the annotated instance fields. initData
 * needs both sets plus the presenter from initPresenter; it starts the presenter's tab, strategy,
 * category and float-ad loads and wires the click handling. The static views, categoryState and
 * the presenter are shared with static entry points such as onBackKeyPressed, reloadPresenter and
 * the static getters, and onDestroyView and onDestroy null them again.
 */
package com.talrinor.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.aapush.bean.IntentDataBean;
import com.talrinor.shoppingguide.cache.state.TabStateCache;
import com.talrinor.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.talrinor.shoppingguide.page.personal.login.UserLoginActivity;
import com.talrinor.shoppingguide.page.personal.msg.MessageActivity;
import com.talrinor.shoppingguide.page.point.SignInActivity;
import com.talrinor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.talrinor.shoppingguide.ui.widget.HackyViewPager;
import com.talrinor.shoppingguide.ui.widget.MyGridView;
import com.talrinor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.talrinor.shoppingguide.util.log.DebugLog;
import com.talrinor.shoppingguide.util.common.DisplayUtil;
import com.talrinor.shoppingguide.util.common.LoginUtil;
import com.talrinor.shoppingguide.util.intent.IntentUtil;
import com.talrinor.shoppingguide.util.stat.PageStatUtil;
import com.talrinor.shoppingguide.util.stat.track.event.StatEvent;
import com.talrinor.shoppingguide.util.stat.track.event.StatKeyMapper;
import com.talrinor.shoppingguide.util.stat.track.event.StatSender;

import java.util.Properties;

public class IndexHomeNewFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeView {

    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    @Bind(R.id.v_p_holder)
    View v_p_holder;
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;
    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;
    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Static and public so other classes can reach the pager; it is assigned in createRootView and
     * set back to null in onDestroyView.
     */
    public static HackyViewPager viewPager;
    private LinearLayout topBase;
    /**
     * Only ever reset to false here, in onDestroyView.
     */
    public static boolean isCreated = false;
    /**
     * Holds whichever show or dismiss animation toggleCategory loaded last; each call replaces it.
     */
    private static Animation animation;
    /**
     * Told about visibility from onVisible and onInvisible, and only when it is non-null.
     */
    private OnVisibilityChangeListener visibilityListener;
    // 0：分类界面关闭状态  1：分类界面打开状态
    private static int categoryState;
    /**
     * The custom tab strip found inside the layout that initData inflates into
     * frame_index_home_tab_base; it is null until initData has run.
     */
    private CustomTabLayout tabLayout;
    private static LinearLayout categoryPopBase;
    private static MyGridView categoryGrid;
    private static View categoryPopClose;
    /**
     * Mirrors the open argument of the last toggleCategory call, even when that call closed a
     * popup that was not showing; categoryState, by contrast, only changes when the popup really
     * opens or closes.
     */
    public static boolean categoryOpen = false;
    /**
     * Static so the static methods can use it; initPresenter creates it and onDestroy nulls it.
     */
    private static IndexHomePresenter presenter;

    /**
     * Four copies of the fixed pick area; setNorBacAlpha1 fades the third together with
     * norBacView1 and setNorBacAlpha2 fades the fourth together with norBacView2.
     */
    public static LinearLayout pickFixationBase1, pickFixationBase2, pickFixationBase3,
            pickFixationBase4;
    private static LinearLayout strategyBase, categoryPickRemind;

    public static View bannerBacView, norBacView, norBacView1, norBacView2;
    private static View lineSnapTop, lineSnapBottom;
    private static ImageView categoryPickPic;

    private static TextView floatNumCurrent, floatNumTotal;
    private static LinearLayout floatBtnNum, floatBtnToTop;
    private static RelativeLayout floatBtn;
    static LinearLayout dragFloatView;

    /**
     * Static getters hand the cached views to other classes; each returns null before
     * createRootView and after onDestroyView.
     */
    public static View getBannerBacView() {
        return bannerBacView;
    }

    public static View getNorBacView() {
        return norBacView;
    }

    public static View getPickFixationBase1() {
        return pickFixationBase1;
    }

    public static View getPickFixationBase2() {
        return pickFixationBase2;
    }

    public static View getLineSnapTop() {
        return lineSnapTop;
    }

    public static View getLineSnapBottom() {
        return lineSnapBottom;
    }

    public static View getStrategyBase() {
        return strategyBase;
    }

    public static LinearLayout getDragFloatView() {
        return dragFloatView;
    }

    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static LinearLayout getFloatBtnNum() {
        return floatBtnNum;
    }

    public static TextView getFloatNumCurrent() {
        return floatNumCurrent;
    }

    public static TextView getFloatNumTotal() {
        return floatNumTotal;
    }

    public static LinearLayout getFloatBtnToTop() {
        return floatBtnToTop;
    }

    /**
     * 点击返回键的处理
     */
    public static boolean onBackKeyPressed(int keyCode, KeyEvent event) {
        // handled starts true, so every key other than back is reported as handled; for back it is
        // true only when an open category popup gets closed.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isShown is true only if the popup and all its ancestors are visible; categoryPopBase
            // must be non-null, so this only works while the fragment's view exists.
            if (categoryPopBase.isShown()) {
                toggleCategory(false);
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Static hook that re-runs the tab load through the shared presenter; it needs initPresenter
     * to have run and onDestroy not yet.
     */
    public static void reloadPresenter() {
        presenter.loadTabs();
    }

    /**
     * The presenter sets up the grid's adapter again before every open; a tapped item's position
     * is used directly as the pager index, so position 3 selects page 3.
     */
    private void bindCategoryGrid() {
        presenter.bindCategoryAdapter();
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openPage(position);
                // Hides the floating button after a grid pick; toggleCategory already hid it when
                // the popup opened.
                floatBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Closes the popup first and then smooth-scrolls the pager, so the dismiss animation and the
     * page change run together.
     */
    private void openPage(int position) {
        toggleCategory(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * Logged-in users go to the message screen; everyone else is sent to login instead.
     */
    private void onMessageClick() {
        toggleCategory(false);
        if (LoginUtil.isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Sends a click stat event named CmsAppSign, with an empty desc property, on every tap, before
     * the login check decides between the sign-in screen and the login screen.
     */
    private void onSignClick() {
        toggleCategory(false);

        StatEvent statEvent = new StatEvent();
        statEvent.setEventType("click");
        statEvent.setEventName("CmsAppSign");
        Properties properties = new Properties();
        properties.put("desc", "");
        statEvent.setProperties(properties);
        // getActivity() is only non-null while the fragment is attached; the event name is passed
        // through StatKeyMapper.toKey before sending.
        StatSender.send(getActivity().getApplicationContext(), statEvent.getEventType(),
                StatKeyMapper.toKey(statEvent.getEventName()), statEvent.getProperties());

        if (LoginUtil.isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), SignInActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    private void onSearchClick() {
        toggleCategory(false);
        presenter.openSearch();
    }

    /**
     * Exactly 1 makes the pair VISIBLE and exactly 0 makes it GONE; any other value only changes
     * alpha, so 0.5 on a GONE pair leaves it hidden. An exception, such as a null view before
     * createRootView or after onDestroyView, is ignored.
     */
    private static void setNorBacAlpha1(float alpha) {
        try {
            if (alpha == 1) {
                norBacView1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (alpha == 0) {
                norBacView1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            norBacView1.setAlpha(alpha);
            pickFixationBase3.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    /**
     * Same rules as setNorBacAlpha1 but for norBacView2 and pickFixationBase4; only toggleCategory
     * and createRootView call it.
     */
    private static void setNorBacAlpha2(float alpha) {
        try {
            if (alpha == 1) {
                norBacView2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (alpha == 0) {
                norBacView2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            norBacView2.setAlpha(alpha);
            pickFixationBase4.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    // 打开或关闭分类弹窗
    private static void toggleCategory(boolean open) {
        // Set before branching, so a close request on an already hidden popup still leaves
        // categoryOpen false.
        categoryOpen = open;
        if (open) {
            // Opening shows the second overlay pair, swaps the pick icon to its close form, shows
            // the popup and plays the show animation on the grid, and hides both floating views.
            setNorBacAlpha2(1.0f);
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            // This static method uses activity, so activity must be a static field inherited from
            // the base class; it must be set before the popup is toggled.
            animation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(animation);
            categoryPickRemind.setVisibility(View.VISIBLE);
            categoryState = 1;
            floatBtn.setVisibility(View.GONE);
            dragFloatView.setVisibility(View.GONE);
        } else {
            // The icon is always reset, but the rest runs only when the popup is on screen, so a
            // second close neither replays the dismiss animation nor touches categoryState.
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            if (categoryPopBase.isShown()) {
                setNorBacAlpha2(0.0f);
                dragFloatView.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(animation);
                // The popup stays VISIBLE while the grid animates out and becomes GONE only in
                // onAnimationEnd; the remind strip is hidden as soon as the animation starts.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        categoryPopClose.setClickable(true);
                        categoryPopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation anim) {
                    }

                    @Override
                    public void onAnimationStart(Animation anim) {
                        categoryPickRemind.setVisibility(View.GONE);
                    }
                });
                // State becomes 0 at once, not when the animation ends, so a tap on the pick
                // button during the dismiss starts opening again.
                categoryState = 0;
            }
        }
    }

    /**
     * The tag is stored under the "tag" argument key; nothing in this class reads it back.
     */
    public static IndexHomeNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view, and bind then fills every annotated field, so
        // those fields are null before this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        DebugLog.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getSearchRecommendView() {
        return tv_index_home_search_recommend;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        DebugLog.log("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        // Both the INTENT_FROM_TYPE string and the intentBean extra must be present; otherwise the
        // intent is ignored.
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataProp = (IntentDataBean) intent.getSerializableExtra("intentBean");
        DebugLog.log("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intentFromType);

        if (intentFromType != null && intentDataProp != null) {
            int type = intentDataProp.getType();
            // Type 6 closes the popup and opens the bean's url as a web page. Type 13 jumps to
            // page 0 without animation and passes the intent on to that tab's fragment. Any other
            // type does nothing.
            switch (type) {
                case 6:
                    String content = intentDataProp.getUrl();
                    toggleCategory(false);
                    presenter.openWebPage(content);
                    break;
                case 13:
                    viewPager.setCurrentItem(0, false);
                    presenter.getTabFragment(0).onNewIntent(intent);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // Inflates with attachToRoot false and then adds the view by hand, so the tab layout takes
        // its layout params from frame_index_home_tab_base.
        frame_index_home_tab_base.addView(LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_index_home_indicator_tab, frame_index_home_tab_base,
                                false)
        );
        tabLayout = frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);

        tabLayout.setTabTextSizes(14, 14);
        // A negative offset of 28dp, converted to pixels, moves the tab strip's scroll position by
        // that much.
        tabLayout.setScrollOffset(-DisplayUtil.dpToPx(28));
        // The four loads are started in this order by the presenter; their results arrive through
        // the view getters below.
        presenter.loadTabs();
        presenter.loadStrategy();
        presenter.loadCategories();
        presenter.loadFloatAd();
        // 搜索
        linear_index_home_search_base.setOnClickListener(this);
        //签到
        relative_index_home_sign_base.setOnClickListener(this);
        //消息
        linear_index_home_msg_base.setOnClickListener(this);
        //分类
        categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
        // Resets the popup state to closed every time initData runs, matching the closed icon set
        // just above.
        categoryState = 0;
        categoryPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategory(false);
            }
        });
        // Tapping the popup's background closes it too, the same as the dedicated close view.
        categoryPopBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategory(false);
            }
        });
        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // categoryState picks the branch: 0 rebinds the grid and opens it; 1 closes it and
                // also makes the pager non-focusable, which the other close paths do not do.
                if (categoryState == 0) {
                    bindCategoryGrid();
                    toggleCategory(true);
                } else if (categoryState == 1) {
                    toggleCategory(false);
                    viewPager.setFocusable(false);
                }
            }
        });

        // setOnPageChangeListener keeps a single listener, so any later call of it on this pager
        // replaces this one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gets white text and hides norBacView1 and pickFixationBase3 by alpha 0;
                // any other page uses color_white_70 and shows that pair at alpha 1.
                if (position == 0) {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white));
                    IndexHomeNewFragment.setNorBacAlpha1(0.0f);
                } else {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white_70));
                    IndexHomeNewFragment.setNorBacAlpha1(1.0f);
                }

            }
        });


        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start before selecting page 0, so the first
                // tab is in view.
                tabLayout.scrollTo(0, 0);
                openPage(0);
            }
        });

        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        setNetErrorClick();
    }

    /**
     * Replaces the static presenter with one bound to this instance; initData depends on it
     * already being set.
     */
    @Override
    public void initPresenter() {
        presenter = new IndexHomePresenter(this);
    }

    /**
     * Only the go-to-settings text gets a listener here; the reload button and its layout are
     * exposed to the presenter through getErrorReloadLayout.
     */
    public void setNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.openNetworkSettings(getActivity());
            }
        });
    }

    @Override
    public RelativeLayout getSignBaseView() {
        return relative_index_home_sign_base;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflated layout in the base class's rootView; the lookups below all read from
        // it.
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);
        topBase = rootView.findViewById(R.id.index_home_new_top_base);
        // Pads the top bar by the status bar height, so its content begins below the status bar.
        int topPadding = DisplayUtil.getStatusBarHeight();
        topBase.setPadding(0, topPadding, 0, 0);
        bannerBacView = rootView.findViewById(R.id.v_home_all_bac_banner);
        norBacView = rootView.findViewById(R.id.v_home_all_bac_nor);
        norBacView1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        norBacView2 = rootView.findViewById(R.id.v_home_all_bac_nor2);
        pickFixationBase1 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);
        pickFixationBase3 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);
        pickFixationBase4 = rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);
        // Both overlay pairs start hidden: alpha 0 sets them GONE.
        setNorBacAlpha1(0);
        setNorBacAlpha2(0);
        lineSnapTop = rootView.findViewById(R.id.index_home_line_snap_top);
        lineSnapBottom = rootView.findViewById(R.id.index_home_line_snap_bottom);
        strategyBase = rootView.findViewById(R.id.index_home_strategy_base);
        categoryPopBase = rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);
        viewPager = rootView.findViewById(R.id.viewpager);
        categoryPickRemind = rootView.findViewById(R.id.linear_index_home_category_pick_remind);
        categoryPickPic = rootView.findViewById(R.id.img_index_home_category_pick_pic);

        floatNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = rootView.findViewById(R.id.relative_float_btn);
        dragFloatView = rootView.findViewById(R.id.drag_float_view_index_ad);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records the page with an empty page name. Presenter errors, including a null presenter,
        // are swallowed so the visibility listener below is still told.
        PageStatUtil.recordPage(getContext(), "");
        try {
            presenter.refreshUserState();
            presenter.onFragmentVisible();
        } catch (Exception e) {
        }

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Notifies the listener before the presenter, the reverse of onVisible; isPrepared comes from
     * the base class.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        try {
            presenter.onFragmentInvisible();
        } catch (Exception e) {
        }
        if (isPrepared) {
            DebugLog.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public LinearLayout getNotSignBase() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getSignBase() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getPlaceholderView() {
        return v_p_holder;
    }

    @Override
    public View getMsgPointView() {
        return v_index_home_msg_point;
    }

    @Override
    public LinearLayout getStrategyBaseLayout() {
        return strategyBase;
    }

    /**
     * The presenter reads views through these IndexHomeView getters, so each returns whatever is
     * bound at call time, possibly null after onDestroyView.
     */
    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public LinearLayout getStrategyBtn() {
        return linear_index_home_strategy_btn;
    }

    /**
     * Returns the base class's activity field, the same one toggleCategory uses for loading
     * animations.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getSupportFragment() {
        return this;
    }

    /**
     * Only logs; the tag text says onResume, not onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        DebugLog.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the annotated fields, and the lines below null every static view
        // reference. TabStateCache is reset to "-1". The presenter survives until onDestroy.
        super.onDestroyView();
        ButterKnife.unbind(this);
        TabStateCache.setState("-1");
        isCreated = false;
        viewPager = null;
        categoryPopBase = strategyBase = categoryPickRemind = dragFloatView = floatBtnNum = floatBtnToTop = null;
        pickFixationBase1 = pickFixationBase2 = pickFixationBase3 = pickFixationBase4 = null;
        bannerBacView = norBacView = norBacView1 = norBacView2 = lineSnapTop = lineSnapBottom = categoryPopClose = null;
        categoryGrid = null;
        categoryPickPic = null;
        floatNumCurrent = floatNumTotal = null;
        floatBtn = null;
        DebugLog.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public void onDestroy() {
        // Static entry points such as reloadPresenter lose their presenter from here on.
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onClick(View v) {
        // Only the three views given this as listener in initData reach this switch; any other id
        // falls to default and is ignored.
        switch (v.getId()) {
            case R.id.linear_index_home_search_base:
                onSearchClick();
                break;
            case R.id.relative_index_home_sign_base:
                onSignClick();
                break;
            case R.id.linear_index_home_msg_base:
                onMessageClick();
                break;
            default:
                break;
        }
    }

    @Override
    public LinearLayout getDragFloatLayout() {
        // Returns the same static view as getDragFloatView.
        return dragFloatView;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public ImageView getFloatContentImage() {
        return imageFloatContent;
    }

    @Override
    public MyGridView getCategoryGrid() {
        return categoryGrid;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Null until initData has inflated the tab strip.
        return tabLayout;
    }

    /**
     * Receives true from onVisible and false from onInvisible.
     */
    public interface OnVisibilityChangeListener {

        void onVisibilityChanged(boolean isVisible);
    }
}
