/*
 * Runs the app's home screen. It shows seven fixed function entries either as a two-column
 * staggered grid or as a looping card banner, and opens the matching activity when an entry is
 * tapped, after user-state and module-permission checks. On start it sets up JPush (alias, pause
 * or resume, notification defaults) and asks the presenter for companies, notice state and login
 * continuation. It asks again on each UserEvent from the bus. The public success methods take
 * results in: companySuccess builds the company picker and reloads modules, and getModelsSuccess
 * fills mModels, which checkModel reads before most navigations. A popup menu with a
 * window-dimming animation and a double-press exit complete the screen.
 */
package com.telvifen.app.deepuse.views.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.rxbus.RxBus;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.telvifen.app.deepuse.AppManager;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.BannerAdapter;
import com.telvifen.app.deepuse.adapter.MainAdapter;
import com.telvifen.app.deepuse.event.UserEvent;
import com.telvifen.app.deepuse.model.FunctionModel;
import com.telvifen.app.deepuse.model.MainIsHasNoticeModel;
import com.telvifen.app.deepuse.model.communication.CompanyModel;
import com.telvifen.app.deepuse.present.MainPresent;
import com.telvifen.app.deepuse.utils.AnimUtil;
import com.telvifen.app.deepuse.utils.CardTransformer;
import com.telvifen.app.deepuse.utils.TipsAuthenticationDialog;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.CommunicationActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.DispatchWorkerActivity;
import com.telvifen.app.deepuse.views.activity.engineer.EngineerShowActivity;
import com.telvifen.app.deepuse.views.activity.kbbz.KbbzActivity;
import com.telvifen.app.deepuse.views.activity.kbbz.PpcbActivity;
import com.telvifen.app.deepuse.views.activity.manufacturer.FactoryOwnerActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.UserCenterActivity;
import com.telvifen.app.deepuse.views.view.WaveView;
import com.tencent.bugly.beta.Beta;
import com.wevey.selector.dialog.AlertDialog;
import com.wevey.selector.dialog.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses MainPresent as presenter (created in newP), activity_main as layout, and opts into the
 * event bus so the UserEvent subscription in initData can work.
 */
public class MainActivity extends BaseMvpActivity<MainPresent> {
    /**
     * One PopupWindow is created in initData and reused; each showPop call replaces its content
     * view with a freshly inflated layout.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.indicator_line)
    ViewPagerIndicator indicator_line;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_show_change)
    LinearLayoutCompat iv_show_change;
    @BindView(R.id.iv_show_icon)
    AppCompatImageView iv_show_icon;
    @BindView(R.id.xrecycle)
    XRecyclerContentLayout xrecycle;
    @BindView(R.id.rl_xrecycle)
    RelativeLayout rl_xrecycle;
    @BindView(R.id.fl_msg)
    FrameLayout fl_msg;
    @BindView(R.id.iv_option_news)
    AppCompatImageView iv_option_news;
    /**
     * Adapter for the grid; it is fed either functionModels or mFunctionModels depending on flag.
     */
    private MainAdapter mainAdapter;
    /**
     * Filled once by addFunction with seven entries; this is the data source whenever flag is
     * true.
     */
    private List<FunctionModel> functionModels;
    private AnimUtil animUtil;
    private BannerAdapter mBannerAdapter;

    /**
     * Selects the data source for both grid and banner: true uses functionModels, false uses
     * mFunctionModels. Only the iv_show_change click flips it.
     */
    private boolean flag = true;//切换页面标志
    /**
     * Selects the display: true shows the grid container rl_xrecycle, false shows the banner pager
     * with its title and indicator. Only the iv_show_banner click flips it.
     */
    private boolean isList = true;//切换类型标志
    /**
     * Intent action that MessageReceiver checks; intents with any other action are ignored by it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * START_ALPHA, END_ALPHA and DURATION set the window-alpha range 0.7 to 1 and the 500 ms
     * length used by toggleBright.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 500;
    /**
     * Last alpha applied to the window by toggleBright's update listener.
     */
    private float bgAlpha = 1f;
    /**
     * Flipped when each toggleBright animation ends; false means the next run dims the window,
     * true means it brightens it back.
     */
    private boolean bright = false;//判断是否变亮
    private List<CompanyModel> mCompanyModels;
    /**
     * Null until companySuccess receives a non-empty list, and reset to null on every UserEvent;
     * each caller checks for null and shows a message instead of a picker.
     */
    private OptionsPickerView pickerView;
    /**
     * Registered with LocalBroadcastManager in registerMessageReceiver.
     */
    private MessageReceiver mMessageReceiver;
    @BindView(R.id.wave_view)
    WaveView wave_view;
    @BindView(R.id.tv_tools_title)
    AppCompatTextView tv_tools_title;//工具标题
    /**
     * Module ids allowed for the current company. checkModel looks ids up here, so between a clear
     * and the next getModelsSuccess every checked entry is refused.
     */
    private List<Integer> mModels = new ArrayList<>();//功能模块
    @BindView(R.id.fl_main_guide)
    FrameLayout flMainGuide;//遮罩
    @BindView(R.id.tv_main_know)
    TextView tvMainKnow;//我知道了
    /**
     * Alternate entry list used when flag is false; initFirstBanner needs it non-empty, as it
     * reads element 0.
     */
    private List<FunctionModel> mFunctionModels;//条目功能
    /**
     * Stored only by getUtypeSuccess.
     */
    private int u_type;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Binds this device in JPush to the current user id, with sequence number 1.
        JPushInterface.setAlias(MainActivity.this,1, UserHelper.getUid());
        // The three lists must exist before addFunction runs, because it adds straight into
        // functionModels.
        mCompanyModels = new ArrayList<>();
        functionModels = new ArrayList<>();
        mFunctionModels = new ArrayList<>();
        addFunction();
        mPopupWindow = new PopupWindow(MainActivity.this);
        animUtil = new AnimUtil();
        // INVISIBLE hides the data-source switch; an invisible view gets no clicks, so flag keeps
        // its initial true until the view is shown.
        iv_show_change.setVisibility(View.INVISIBLE);
        // Push delivery follows the stored push switch: resumed when it is on, stopped otherwise.
        if (UserHelper.getTuisong()) {
            JPushInterface.resumePush(this);
        } else {
            JPushInterface.stopPush(this);
        }
        // The news switch picks both sound and vibration or neither; setSoundAndVibrate turns
        // these into DEFAULT_ALL or DEFAULT_LIGHTS.
        if (UserHelper.getNewsKaiguan()) {
            setSoundAndVibrate(true, true);
        } else {
            setSoundAndVibrate(false, false);
        }
        registerMessageReceiver();
        // Requests are only started here; companySuccess and hasNoticeSuccess are the methods that
        // take the company list and notice flag in.
        getP().myCompany();
        getP().hasnotice();
        getP().continueLogin();
        // The user-type request is sent only when the stored type equals 2; the same test is
        // repeated in the bus callback.
        if (UserHelper.getU_type() == 2) {
            getP().getU_type();
        }
        // Each UserEvent refreshes company and notice data. The picker is dropped first so an
        // outdated company list cannot be shown while the new one loads.
        BusProvider.getBus().subscribe(MainActivity.this, new RxBus.Callback<UserEvent>() {
            @Override
            public void onEvent(UserEvent userEvent) {
                pickerView = null;
                getP().myCompany();
                getP().hasnotice();
                if (UserHelper.getU_type() == 2) {
                    getP().getU_type();
                }
            }
        });
        //检查更新
        Beta.checkUpgrade(false, false);
        // Shown only when UserHelper reports a fresh registration. The dialog has one button and
        // cannot be closed by touching outside; the button dismisses it and shows a success
        // message.
        if (UserHelper.isRegist()) {
            AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                    .setHeight(0.23f)
                    .setWidth(0.7f)
                    .setTitleText("恭喜您注册成功")
                    .setTitleVisible(true)
                    .setContentText("云知枢免费赠送您500砖")
                    .setContentTextColor(R.color.color_333333)
                    .setContentTextSize(15)
                    .setSingleMode(true)
                    .setSingleButtonText("立即领取")
                    .setSingleButtonTextColor(R.color.color_203B64)
                    .setSingleListener(new DialogInterface.OnSingleClickListener<AlertDialog>() {
                        @Override
                        public void clickSingleButton(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            showSuccessMsg("领取成功");
                        }
                    })
                    .setButtonTextSize(14)
                    .setCanceledOnTouchOutside(false)
                    .build();
            dialog.show();
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent through it inside this process, so
     * MessageReceiver sees only in-app intents.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Replaces the contents of mModels but keeps the same list instance, so checkModel sees the
     * new ids at once.
     */
    public void getModelsSuccess(List<Integer> models) {
        mModels.clear();
        mModels.addAll(models);
    }

    public void getUtypeSuccess(int u_type) {
        this.u_type = u_type;
    }

    /**
     * Receiver for MESSAGE_RECEIVED_ACTION; it reads the message and extras strings from the
     * intent.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception while reading the intent is caught and dropped, so onReceive always
            // returns normally.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The order of the add calls fixes the order of grid cells and banner pages. Each title
     * resource id also serves as the key that switchModel switches on.
     */
    private void addFunction() {
        FunctionModel process = new FunctionModel(R.mipmap.ic1, R.string.process);
        FunctionModel work = new FunctionModel(R.mipmap.ic2, R.string.work);
        FunctionModel serviceProvider = new FunctionModel(R.mipmap.ic3, R.string.service_provider);
        FunctionModel engineer = new FunctionModel(R.mipmap.ic_eg, R.string.engineer);
        FunctionModel manufacturer = new FunctionModel(R.mipmap.ic_mf, R.string.manufacturer);
        FunctionModel kbbz = new FunctionModel(R.mipmap.kbbz, R.string.kbbz);
        FunctionModel ppcb = new FunctionModel(R.mipmap.ppcb, R.string.ppcb);
        functionModels.add(process);
        functionModels.add(work);
        functionModels.add(serviceProvider);
        functionModels.add(engineer);
        functionModels.add(manufacturer);
        functionModels.add(kbbz);
        functionModels.add(ppcb);
        mainAdapter = new MainAdapter(this);
        mainAdapter.setRecItemClick(new RecyclerItemCallback<FunctionModel, MainAdapter.MainHolder>() {
            @Override
            public void onItemClick(int position, FunctionModel model, int tag, MainAdapter.MainHolder holder) {
                // Entry gate: only when is_shiming, is_personal_b are both 1 and is_yajin is not 1
                // does it show the deposit dialog. Every other combination goes on to switchModel.
                if (UserHelper.getIs_shiming() == 1) {
                    if (UserHelper.getIs_personal_b() == 1) {
                        if (UserHelper.getIs_yajin() == 1) {
                            // Navigation happens only for tag 0; other tags reported by the
                            // adapter are ignored here.
                            if (tag == 0) {
                                switchModel(model.getTitleId());
                            }
                        } else {
                            TipsAuthenticationDialog.depositDialog(MainActivity.this);
                        }
                    } else {
                        if (tag == 0) {
                            switchModel(model.getTitleId());
                        }
                    }
                } else {
                    if (tag == 0) {
                        switchModel(model.getTitleId());
                    }
                }
            }
        });
        // Two-column staggered layout with pull-to-refresh turned off, since the entries are
        // static.
        xrecycle.getRecyclerView().verticalStaggeredLayoutManager(2);
        xrecycle.getRecyclerView().setAdapter(mainAdapter);
        xrecycle.getRecyclerView().setRefreshEnabled(false);
        // The grid starts with functionModels, matching the initial flag true and isList true.
        mainAdapter.setData(functionModels);
    }

    @OnClick({R.id.fl_msg, R.id.iv_option_more, R.id.iv_show_change, R.id.iv_show_banner, R.id.tv_main_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_option_more:
                // Opening the menu also starts a dim animation; the popup's dismiss listener runs
                // toggleBright again to undo it.
                showPop();
                toggleBright();
                break;
            case R.id.iv_show_banner:
                //点击切换图文列表
                if (isList) {
                    //切换展示类型  true 展示  方格类型
                    if (flag) {
                        tv_tools_title.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.VISIBLE);
                        indicator_line.setVisibility(View.VISIBLE);
                        rl_xrecycle.setVisibility(View.GONE);
                        initFirstBanner(functionModels);
                    } else {
                        tv_tools_title.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.VISIBLE);
                        indicator_line.setVisibility(View.VISIBLE);
                        rl_xrecycle.setVisibility(View.GONE);
                        initFirstBanner(mFunctionModels);
                    }
                    // The icon shows the other mode: main_mo while the banner is visible,
                    // ic_show_banner while the grid is.
                    isList = false;
                    iv_show_icon.setBackgroundResource(R.mipmap.main_mo);
                } else {
                    //切换展示类型 false  展示列表类型
                    if (flag) {
                        tv_tools_title.setVisibility(View.GONE);
                        viewpager.setVisibility(View.GONE);
                        indicator_line.setVisibility(View.GONE);
                        mainAdapter.setData(functionModels);
                        rl_xrecycle.setVisibility(View.VISIBLE);
                    } else {
                        tv_tools_title.setVisibility(View.GONE);
                        viewpager.setVisibility(View.GONE);
                        indicator_line.setVisibility(View.GONE);
                        mainAdapter.setData(mFunctionModels);
                        rl_xrecycle.setVisibility(View.VISIBLE);
                    }
                    isList = true;
                    iv_show_icon.setBackgroundResource(R.mipmap.ic_show_banner);
                }
                break;
            case R.id.iv_show_change:
                // Keeps the current display mode and swaps only the data source. When flag is true
                // it moves to mFunctionModels, and when false back to functionModels, then flips
                // flag.
                if (flag) {
                    if (isList) {
                        tv_tools_title.setVisibility(View.GONE);
                        viewpager.setVisibility(View.GONE);
                        indicator_line.setVisibility(View.GONE);
                        mainAdapter.setData(mFunctionModels);
                        rl_xrecycle.setVisibility(View.VISIBLE);
                    } else {
                        tv_tools_title.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.VISIBLE);
                        indicator_line.setVisibility(View.VISIBLE);
                        rl_xrecycle.setVisibility(View.GONE);
                        initFirstBanner(mFunctionModels);
                    }
                    flag = false;
                } else {
                    if (isList) {
                        tv_tools_title.setVisibility(View.GONE);
                        viewpager.setVisibility(View.GONE);
                        indicator_line.setVisibility(View.GONE);
                        mainAdapter.setData(functionModels);
                        rl_xrecycle.setVisibility(View.VISIBLE);
                    } else {
                        tv_tools_title.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.VISIBLE);
                        indicator_line.setVisibility(View.VISIBLE);
                        rl_xrecycle.setVisibility(View.GONE);
                        initFirstBanner(functionModels);
                    }
                    flag = true;
                }
                break;
            case R.id.fl_msg:
                // Opens the message list; no permission or company check is done for it.
                Router.newIntent(this).to(MessageActivity.class).launch();
                break;
            case R.id.tv_main_know:
                // Hides the guide overlay and makes the main layout clickable again.
                flMainGuide.setVisibility(View.GONE);
                llMain.setClickable(true);
                break;
        }
    }

    /**
     * Rebuilds the banner adapter on every call. The list must be non-empty, because element 0 is
     * read for the title and the size is used as a modulo divisor.
     */
    private void initFirstBanner(final List<FunctionModel> functionModels) {
        mBannerAdapter = new BannerAdapter(this, viewpager, functionModels);
        viewpager.setAdapter(mBannerAdapter);
        // Keeps two pages on each side alive and spaces pages 30 px apart. With clipChildren off
        // and CardTransformer set, neighbouring cards can draw beyond the current page.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setPageMargin(30);
        viewpager.setClipChildren(false);
        viewpager.setPageTransformer(true, new CardTransformer());
        // The indicator gets the real entry count, not the pager's page count, so it shows one dot
        // per entry.
        indicator_line.setViewPager(viewpager, functionModels.size());
        mBannerAdapter.setItemClickListener(new BannerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (UserHelper.getIs_shiming() == 1) {
                    if (UserHelper.getIs_personal_b() == 1) {
                        if (UserHelper.getIs_yajin() == 1) {
                            // Page index is reduced modulo the entry count. Example: with 7
                            // entries, page 7004 gives 7004 % 7 = 4, the fifth entry.
                            int pos = i % functionModels.size();
                            switchModel(functionModels.get(pos).getTitleId());
                        } else {
                            TipsAuthenticationDialog.depositDialog(MainActivity.this);
                        }
                    } else {
                        int pos = i % functionModels.size();
                        switchModel(functionModels.get(pos).getTitleId());
                    }
                } else {
                    int pos = i % functionModels.size();
                    switchModel(functionModels.get(pos).getTitleId());
                }
            }
        });
        // Starts far from page 0 so the user can swipe left as well as right. With 7 entries the
        // start page is 7000, and 7000 % 7 = 0, matching the title set from element 0.
        viewpager.setCurrentItem(functionModels.size() * 1000);
        tv_tools_title.setText(functionModels.get(0).getTitleId());
        // Keeps the title in step with the visible card; for example, selecting page 7009 with 7
        // entries shows the title of entry 2.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tv_tools_title.setText(functionModels.get(position % functionModels.size()).getTitleId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds the overflow menu. It is anchored below iv_option_news and moved 100 px left; each of
     * its rows closes the popup before opening something else.
     */
    private void showPop() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_option_more, null);
        LinearLayout llCommunication = contentView.findViewById(R.id.ll_communication);
        LinearLayout llProject = contentView.findViewById(R.id.ll_project);
        LinearLayout llUsercenter = contentView.findViewById(R.id.ll_usercenter);
        LinearLayout llCompanyManage = contentView.findViewById(R.id.ll_company_manage);
        FrameLayout flGuide = contentView.findViewById(R.id.fl_main_guide);
        TextView tvKnow = contentView.findViewById(R.id.tv_know);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it, which in
        // turn fires the dismiss listener that restores brightness.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(iv_option_news, -100, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        llCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Router.newIntent(MainActivity.this).to(CommunicationActivity.class).launch();
            }
        });
        llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llUsercenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Router.newIntent(MainActivity.this).to(UserCenterActivity.class).launch();
            }
        });
        // Opens the company picker if companySuccess has built one; otherwise it shows a
        // no-company message.
        llCompanyManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (pickerView != null) {
                    pickerView.show(contentView);
                } else {
                    showMessage("暂无公司信息");
                }
            }
        });
    }

    /**
     * Animates the window alpha between 0.7 and 1 and flips bright when the run ends, so
     * successive calls alternate between dimming and brightening. Listeners are added to the
     * shared animUtil on every call.
     */
    private void toggleBright() {
        float start;
        float end;
        start = START_ALPHA;
        end = END_ALPHA;

        animUtil.setValueAnimator(start, end, DURATION);

        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // When dimming, alpha is mirrored as 1.7 minus progress, so it moves from 1 down
                // to 0.7. Example: progress 0.8 gives 0.9 while dimming and 0.8 while brightening.
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });

        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // Flipped only at the end, so a second call made before the end still runs in the
                // same direction.
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * Builds a single-column picker over the company names. It is shown as a bottom dialog, does
     * not close on an outside touch, and does not wrap around.
     */
    private void initPartmentPicker(List<String> pickerData) {
        pickerView = new OptionsPickerBuilder(MainActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mCompanyModels directly; this holds because companySuccess
                // builds the name list in the same order.
                UserHelper.setCompany(mCompanyModels.get(options1).getData_id(), mCompanyModels.get(options1).getCompanyName());
                // Clearing first means checkModel refuses every checked entry until
                // getModelsSuccess delivers the new company's modules.
                mModels.clear();
                getP().getModels();
            }
        }).setSubCalSize(15).setSubmitColor(R.color.color_333333).setCancelColor(R.color.color_333333)
                .setOutSideCancelable(false).isDialog(true).setCyclic(false, false, false).build();
        pickerView.setPicker(pickerData, null, null);

        // The dialog and its window may be null, so each is checked before being styled. The
        // container is stretched to the display width and pinned to the bottom with a light 0.1
        // dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Sets the whole activity window's alpha and turns on FLAG_DIM_BEHIND. Values below 1 make the
     * window translucent while the popup is open.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public MainPresent newP() {
        return new MainPresent();
    }

    /**
     * Takes the company list. On an empty list it returns early, leaving pickerView as it was
     * (null after a UserEvent) and leaving the modules unreloaded.
     */
    public void companySuccess(List<CompanyModel> companyModels) {
        mCompanyModels.clear();
        mCompanyModels.addAll(companyModels);
        if (mCompanyModels.isEmpty()) {
            return;
        }
        // With no stored company id, the first company in the list becomes the current one. An
        // existing choice is kept.
        if (TextUtils.isEmpty(UserHelper.getCompanyId()) && mCompanyModels.size() >= 1) {
            CompanyModel model = mCompanyModels.get(0);
            UserHelper.setCompany(model.getData_id(), model.getCompanyName());
        }
        // Names are added in list order so picker positions map back to mCompanyModels indexes.
        List<String> data = new ArrayList<>();
        for (CompanyModel model : mCompanyModels) {
            data.add(model.getCompanyName());
        }
        initPartmentPicker(data);
        // Modules are reloaded for the current company, and mModels stays empty until they come
        // back.
        mModels.clear();
        getP().getModels();
    }

    /**
     * A notice flag of 1 shows a red filled wave animation on a 5000 ms cycle; any other value
     * hides it.
     */
    public void hasNoticeSuccess(MainIsHasNoticeModel model) {
        if (model.getHas_notice() == 1) {
            wave_view.setVisibility(View.VISIBLE);
            wave_view.setDuration(5000);
            wave_view.setStyle(Paint.Style.FILL);
            wave_view.setColor(Color.RED);
            wave_view.setInterpolator(new LinearOutSlowInInterpolator());
            wave_view.start();
        } else {
            wave_view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the module id is in mModels. On false it also shows a no-permission message,
     * so callers only need to return.
     */
    private boolean checkModel(Integer integer) {
        if (mModels.contains(integer)) {
            return true;
        }
        showMessage("当前模块没有权限！");
        return false;
    }

    /**
     * Switches on the string resource id of the entry title, as set in addFunction. Ids not listed
     * here do nothing.
     */
    private void switchModel(int i) {
        switch (i) {
            case R.string.process:
                // Each checked entry needs its own module id in mModels; here id 2, then 3, 8, 9
                // and 11 for the entries below.
                if (!(checkModel(2))) {
                    return;
                }
                // Process and work also need a current company name. Without one, the company
                // picker is shown instead of navigating, or a message appears if there is no
                // picker.
                if (TextUtils.isEmpty(UserHelper.getCompanyName())) {
                    if (pickerView != null) {
                        pickerView.show();
                    } else {
                        showMessage("暂无公司信息");
                    }
                } else {
                    Router.newIntent(MainActivity.this).to(ProcessActivity.class).anim(R.anim.pay_dialog_enter, R.anim.pay_dialog_exit).launch();
                }
                break;
            case R.string.work:
                if (!(checkModel(3))) {
                    return;
                }
                if (TextUtils.isEmpty(UserHelper.getCompanyName())) {
                    if (pickerView != null) {
                        pickerView.show();
                    } else {
                        showMessage("暂无公司信息");
                    }
                } else {
                    Router.newIntent(MainActivity.this).to(DispatchWorkerActivity.class).launch();
                }
                break;
            case R.string.service_provider:
                if (!(checkModel(8))) {
                    return;
                }
                Router.newIntent(MainActivity.this).to(ServiceProviderActivity.class).launch();
                break;
            case R.string.engineer:
                if (!(checkModel(9))) {
                    return;
                }
                Router.newIntent(MainActivity.this).to(EngineerShowActivity.class).launch();
                break;
            case R.string.manufacturer:
                if (!(checkModel(11))) {
                    return;
                }
                Router.newIntent(MainActivity.this).to(FactoryOwnerActivity.class).launch();
                break;
            // The kbbz and ppcb entries open without any module or company check.
            case R.string.kbbz:
                Router.newIntent(MainActivity.this).to(KbbzActivity.class).launch();
                break;
            case R.string.ppcb:
                Router.newIntent(MainActivity.this).to(PpcbActivity.class).launch();
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 makes the first press always show
     * the hint.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Exits only if the second press comes within 2000 ms. Example: presses at t and t+1500
        // exit, while a press at t+2500 shows the hint again and restarts the window.
        if (secondTime - firstTime > 2000) {
            ToastUtil.showToast(context, "再按一次退出程序");
            firstTime = secondTime;
        } else {
            AppManager.getInstance().appExit();
        }
    }

    /**
     * Maps the two switches onto notification defaults: both true gives DEFAULT_ALL, one alone
     * gives DEFAULT_SOUND or DEFAULT_VIBRATE, and neither gives DEFAULT_LIGHTS. The logo is used
     * as the status-bar icon.
     */
    private void setSoundAndVibrate(boolean sound, boolean vibrate) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.logo;
        if (vibrate && !sound) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;

        } else if (sound && !vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND;

        } else if (sound && vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_ALL;

        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;

        }
        // Installs the builder as JPush's default, so it applies to notifications without a
        // specific builder id.
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
