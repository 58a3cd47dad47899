/*
 * Hosts one project's screen: a three-tab pager with the process detail fragment and two log
 * fragments, plus a side drawer whose radio buttons swap the main area for other views. The other
 * views are the pager again, a change form, an inspection form, a file list and a project detail
 * page. The forms and pages send requests through ProjectChangePresent and are filled back by its
 * public *Success callbacks. Shared fields route callbacks that arrive later. The ivRight tag
 * decides the right button's action, pageType decides which photo list uploadPhoto fills,
 * selectPersonType decides which person field a contact-list result fills, and typeTime decides
 * which date label the time picker writes. Form views are fields reassigned on each inflate, so
 * every callback writes into the form currently shown.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessDetailModel;
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectDetailModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectChangePresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.processmanage.fragment.ProcessManageDetailFragment;
import com.telvifen.app.deepuse.views.activity.processmanage.fragment.ProcessManageLogFragment;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.MemberAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.PerProjectFilesAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateInnerDailyActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListShowActivity;
import com.telvifen.app.deepuse.views.view.CircleNumberProgressBar;
import com.telvifen.app.deepuse.views.view.MenuItemView;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;
import com.shehuan.nicedialog.BaseNiceDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 流程管理
 */
public class ProcessManageDetailActivity extends BaseMvpActivity<ProjectChangePresent> implements ProcessManageDetailFragment.CallBackValue, IFun {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Right toolbar button whose tag holds the selected tab index as a string ("0", "1" or "2").
     * onClick reads that tag to choose between the code screen and the internal log flow.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpage)
    NoScrollHorizontalViewPager viewpage;
    @BindView(R.id.circle_bar)
    CircleNumberProgressBar circle_bar;

    /**
     * Value shown in circle_bar, read from the "percent" extra, with 0 when the extra is absent.
     */
    private int percent = 0;
    /**
     * Tab titles in the same order as fragmentList. Index 1 and 2 are the log fragments built with
     * type "1" and "2", which is why a tab index can be passed on as a log type.
     */
    private String[] titles = {"流程管理", "进度日志", "内部日志"};
    private XFragmentAdapter adapter;
    /**
     * Rebuilt from scratch by initData and by showJdjhView. It holds the detail fragment followed
     * by the two log fragments.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private RadioButton btnJdjh;//进度计划
    private RadioButton btnXmbg;//项目变更
    private RadioButton btnGcxc;//工程巡查
    private RadioButton btnFiles;//文件列表
    private RadioButton btnXmxq;//项目详情

    /**
     * Set to 1 by showXmbgView and to 2 by showXmxcView, and left unchanged by the other menu
     * views. uploadPhoto reads it to decide whether beanList or checkBeanList gets the photo.
     */
    private int pageType = 1;//1是项目变更，2是工程巡查

    //选中人的身份类型
    private int selectPersonType = 1;//1是审核人员
    /**
     * Flattened change nodes and their names, appended together in getNodeList so the same index
     * points at a node and its label. The node picker's selected index is used on both lists.
     */
    private List<ProcessDetailModel.NodeTypeBean.TypeNameBean> nodeList = new ArrayList<>();
    private List<String> nodeNameList = new ArrayList<>();
    /**
     * Empty until a node is picked in nodePickerView. It is then sent unchanged as the node
     * argument of saveChange.
     */
    private String selectNodeID = "";
    private String modelID = "";
    /**
     * Parallel id and name lists for the change-type picker. Name i pairs with id i, so the first
     * name maps to "1", the second to "2" and the third to "3".
     */
    private List<String> modifyTypeIdList = new ArrayList<>();
    private List<String> modifyTypeNameList = new ArrayList<>();
    private String selectModifyTypeId = "";
    /**
     * Comma-joined ids of the chosen reviewers, built in onActivityResult. It is null until a
     * reviewer result arrives and is passed as-is to saveChange.
     */
    private String shryId;
    /**
     * Integer read back from the contact list as "project_mail_list_int" and sent to it again as
     * "project_mail_list_int2". The reviewer and handler results both overwrite this one field.
     */
    private int intExtra;
    /**
     * The last reviewer selection, which is passed back to MailListActivity as
     * "project_mail_list_data2" on the next pick.
     */
    private ArrayList<MemberModel> shryListObj = new ArrayList<>();
    /**
     * Photo slots for the change form. uploadPhoto appends an empty bean after each photo it
     * stores, and the commit loop skips the last entry for that reason.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<>();
    private LocationRecycleviewAdapter recycleAdapter;
    /**
     * Slot index recorded when an add button in the change form is tapped. uploadPhoto later
     * overwrites that slot with the uploaded photo.
     */
    private int positions;
    /**
     * Decides which label the shared time picker writes to. It is set just before pvTime is shown.
     */
    private int typeTime = 1;//1是巡查日期，2是最晚处理日期

    /**
     * Extras read once in initData and reused by every view, intent and presenter request on this
     * screen.
     */
    private String proId;
    private String guanJiaName;
    private String guanJiaPhone;
    private String proName;
    private String startTime;
    private String endTime;

    @BindView(R.id.ll_content_main)
    LinearLayout mLlContentMain;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.rl_menu)
    RelativeLayout mRlMenu;

    private MenuItemView mivJdjh;//进度计划
    private MenuItemView mivXmbg;//项目变更
    private MenuItemView mivGcxc;//工程巡查
    private MenuItemView mivFiles;//文件列表
    private MenuItemView mivXmxq;//项目详情

    //项目详情
    private TextView tvProjectNum;
    /**
     * Detail labels bound by showXmxqView and filled by workTableLookSuccess. They stay null until
     * that view has been shown once.
     */
    private TextView tvProjectName;
    private TextView tvCustomName;
    private TextView tvTel;
    private TextView tvAddress;
    private TextView tvPlanTime;
    private TextView tvState;
    private TextView tvMemberNumber;

    //工程巡查
    private List<LocationPhotoBean> checkBeanList = new ArrayList<>();
    /**
     * Adapter over checkBeanList, recreated each time showXmxcView runs. uploadPhoto notifies it
     * when pageType is 2.
     */
    private LocationRecycleviewAdapter checkRecycleAdapter;
    /**
     * Inspection-form slot chosen by the last add tap, overwritten by uploadPhoto in the same way
     * as positions.
     */
    private int check_positions;
    /**
     * Inspection nodes as last returned by getCheckNodesSuccess, which replaces the whole list.
     * Its indices match checkNodeNameList.
     */
    private List<ProjectCheckNodeProcessModel> checkNodeList = new ArrayList<>();
    private List<String> checkNodeNameList = new ArrayList<>();
    /**
     * Ids taken from the picked inspection node: selectCheckNodeID from data_id and
     * selectProcessID from mainNodeID, both turned into strings. Both stay empty strings until a
     * pick.
     */
    private String selectCheckNodeID = "";
    private String selectProcessID = "";
    /**
     * The last handler and copy-recipient selections, passed back to MailListActivity when the
     * matching row is tapped again.
     */
    private ArrayList<MemberModel> dealPersonListObj = new ArrayList<>();
    private ArrayList<MemberModel> notifyPersonListObj = new ArrayList<>();
    /**
     * Comma-joined ids for handlers and copy recipients, built in onActivityResult. They start as
     * empty strings and go to saveCheck unchanged.
     */
    private String dealPersonId = "";
    private String notifyPersonId = "";

    /**
     * Created anew on each visit to the file view. viewFilesListSuccess hands it the accumulated
     * filesList.
     */
    private PerProjectFilesAdapter filesAdapter;
    /**
     * Filled by viewFilesListSuccess appending each response. The item click handler indexes into
     * it by adapter position.
     */
    private List<PerProjectFilesListModel> filesList = new ArrayList<>();

    private MemberAdapter mMemberAdapter;
    /**
     * Read from the "mobanID" extra and passed as the last argument of saveChange.
     */
    private String mobanID;

    /**
     * Runs once at creation. It reads the extras, wires the drawer buttons, builds the three-tab
     * pager and sets up the drawer's sliding effect.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((BaseApplication) getApplication()).getUploadUtile().setiFun(this);

        proId = getIntent().getStringExtra("proId");
        mobanID = getIntent().getStringExtra("mobanID");
        guanJiaName = getIntent().getStringExtra("guanJiaName");
        guanJiaPhone = getIntent().getStringExtra("guanJiaPhone");
        proName = getIntent().getStringExtra("proName");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        percent = getIntent().getIntExtra("percent", 0);
        // The progress ring is set only here, from the extra. Nothing else on this screen updates
        // it.
        circle_bar.setProgress(percent);

        tvTitle.setText(proName);
        // Tag "0" matches the first tab, so the first tap on ivRight opens the code screen before
        // any tab change.
        ivRight.setTag("0");
        ivRight.setImageResource(R.mipmap.me_code);

        // The five drawer buttons each replace the content of mLlContentMain. The first is checked
        // because the pager view is what initData shows.
        btnJdjh = (RadioButton) findViewById(R.id.btn_jdjh);
        btnJdjh.setChecked(true);
        btnJdjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showJdjhView();
            }
        });
        btnXmbg = (RadioButton) findViewById(R.id.btn_xmbg);
        btnXmbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXmbgView();
            }
        });
        btnGcxc = (RadioButton) findViewById(R.id.btn_gcxc);
        btnGcxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXmxcView();
            }
        });
        btnFiles = (RadioButton) findViewById(R.id.btn_files);
        btnFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilesView();
            }
        });
        btnXmxq = (RadioButton) findViewById(R.id.btn_xmxq);
        btnXmxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXmxqView();
            }
        });

        // The order here defines the tab order and the log types: position 1 gets type "1" and
        // position 2 gets type "2".
        fragmentList.clear();
        fragmentList.add(ProcessManageDetailFragment.newFragment(proId, guanJiaName, guanJiaPhone, startTime, endTime, proName));
        fragmentList.add(ProcessManageLogFragment.newFragment(proId, "1"));
        fragmentList.add(ProcessManageLogFragment.newFragment(proId, "2"));

        // The adapter is created once. If initData ran again, the existing adapter would be kept
        // and the freshly rebuilt fragmentList would not be passed to a new one.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        // These assignments reload the same views the bindings already point to, before the pager
        // and tabs are connected.
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpage = (NoScrollHorizontalViewPager) findViewById(R.id.viewpage);
        viewpage.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        viewpage.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewpage);
        // Keeps ivRight in step with the tab. The tag becomes the tab index, and the icon is the
        // code icon on tab 0 and the add-log icon on the two log tabs.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ivRight.setTag(String.valueOf(tab.getPosition()));
                if (tab.getPosition() == 0) {
                    ivRight.setImageResource(R.mipmap.me_code);
                } else {
                    ivRight.setImageResource(R.mipmap.icon_add_log);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        CommonUtils.reflex(tablayout, 23);

        // A transparent scrim leaves the content undimmed, because the content is moved aside by
        // the slide listener instead.
        mDrawer.setScrimColor(Color.TRANSPARENT);
        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The content moves by the drawer width times the offset. For a 600 px drawer at
                // offset 0.5, the main layout shifts 300 px to the right.
                int moveX = drawerView.getWidth();
                mLlContentMain.setTranslationX(moveX * slideOffset);

                // The menu's left padding shrinks from 38.2% of the drawer width to 0 as the
                // drawer opens. With 600 px, it is 229 px at offset 0, 114 px at offset 0.5 and 0
                // at offset 1.
                double padding = moveX * 0.382 * (1F - slideOffset);
                mRlMenu.setPadding((int) padding, 0, 0, 0);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_manage_detail;
    }

    /**
     * Handles the two toolbar buttons: back finishes the screen, and the right button acts on the
     * current tab.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // This local string shadows the pageType field and holds the ivRight tag, that is,
                // the selected tab index.
                String pageType = ivRight.getTag().toString();
                // Tab 0 opens the process code screen for this project. Any other tab asks the
                // presenter whether an internal group exists, and groupExistSuccess continues from
                // there.
                if ("0".equals(pageType)) {
                    Router.newIntent(context)
                            .to(ProcessCodeActivity.class)
                            .putString("proId", proId)
                            .putString("proName", proName)
                            .launch();
                } else {
                    // The tab index doubles as the log type, since tabs 1 and 2 hold the log
                    // fragments of type "1" and "2".
                    getP().groupExist(proId, pageType);
                }
                break;
        }
    }

    /**
     * An open drawer is closed first. Only a back press with the drawer closed falls through to
     * the default, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    //节点
    private OptionsPickerView nodePickerView;

    /**
     * Builds the bottom-sheet picker for change nodes from the given names. The selection handler
     * reads nodeList and nodeNameList at the same index, so both must stay aligned with the list
     * passed in.
     */
    private void initNodePicker(List<String> list) {
        //条件选择器
        nodePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 is the index into the only column. option2 and options3 are unused because
            // setPicker is given a single level.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectNodeID = nodeList.get(options1).getMainNodeID();
                modelID = nodeList.get(options1).getModelID();
                // tvNode is the label of the change form currently shown, since showXmbgView
                // reassigns it on every inflate.
                tvNode.setText(nodeNameList.get(options1));
            }
        }).setSubCalSize(15)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        // Only the first level is given, which makes this a single-column picker.
        nodePickerView.setPicker(list, null, null);
        // In dialog mode the picker's container is stretched to the full display width and pinned
        // to the bottom. Its window slides in with a light dim of 0.1.
        Dialog mDialog = nodePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            nodePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private OptionsPickerView modifyTypePickerView;

    /**
     * Same bottom-sheet setup as the node picker, for the three change types. The handler maps the
     * picked index to an id through modifyTypeIdList.
     */
    private void initModifyTypePicker(List<String> list) {
        //条件选择器
        modifyTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The index is used on both modifyTypeIdList and modifyTypeNameList, which
            // showXmbgView fills in matching order.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectModifyTypeId = modifyTypeIdList.get(options1);
                tvModifyType.setText(modifyTypeNameList.get(options1));
            }
        }).setSubCalSize(15)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        modifyTypePickerView.setPicker(list, null, null);
        Dialog mDialog = modifyTypePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            modifyTypePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private OptionsPickerView checkNodePickerView;

    /**
     * Bottom-sheet picker for inspection nodes. Picking one fills both the node label and the
     * process label of the inspection form.
     */
    private void initCheckNodePicker(List<String> list) {
        //条件选择器
        checkNodePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 indexes checkNodeList and checkNodeNameList, which getCheckNodesSuccess
            // keeps aligned.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectCheckNodeID = String.valueOf(checkNodeList.get(options1).getData_id());
                selectProcessID = String.valueOf(checkNodeList.get(options1).getMainNodeID());
                tvCheckNode.setText(checkNodeNameList.get(options1));
                // The process label comes from the same node object, so no separate process choice
                // is needed.
                tvCheckProcess.setText(checkNodeList.get(options1).getProcessName());
            }
        }).setSubCalSize(15)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        checkNodePickerView.setPicker(list, null, null);
        Dialog mDialog = checkNodePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            checkNodePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Flattens the nested node tree into the node lists, adding every TypeNameBean under every
     * NodeTypeBean of every model. For example, one model with two types holding [A, B] and [C],
     * plus a model whose node types are null, yields nodeList [A, B, C].
     */
    @Override
    public void getNodeList(List<ProcessDetailModel> list) {
        for (int i = 0; i < list.size(); i++) {
            ProcessDetailModel model = list.get(i);
            // Models without node types are skipped, so a null list never reaches the inner loop.
            if (model.getNodeType() == null || model.getNodeType().size() == 0)
                continue;
            for (int j = 0; j < model.getNodeType().size(); j++) {
                ProcessDetailModel.NodeTypeBean typeBean = model.getNodeType().get(j);
                // The same guard one level down: a type without names contributes nothing.
                if (typeBean.getTypeName() == null || typeBean.getTypeName().size() == 0)
                    continue;
                for (int k = 0; k < typeBean.getTypeName().size(); k++) {
                    ProcessDetailModel.NodeTypeBean.TypeNameBean typeNameBean = typeBean.getTypeName().get(k);
                    nodeList.add(typeNameBean);
                    nodeNameList.add(typeNameBean.getNodeName());
                }
            }
        }
        // The picker is built only when at least one name exists. Otherwise nodePickerView stays
        // null, and the node row's click handler checks for that.
        if (nodeNameList.size() != 0)
            initNodePicker(nodeNameList);
    }

    private TimePickerView pvTime;

    /**
     * Builds a date-only picker (year, month and day columns, with the time columns off). It is
     * shared by both date rows of the inspection form and can be dismissed by tapping outside.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // typeTime was set by the row that opened the picker. A value of 1 writes the
                // inspection date and 2 writes the latest-handling date, both formatted as
                // yyyy-MM-dd.
                if (typeTime == 1)
                    tvCheckDate.setText(DateUtils.dateFormat("yyyy-MM-dd", date));
                else if (typeTime == 2)
                    tvLatestDate.setText(DateUtils.dateFormat("yyyy-MM-dd", date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubCalSize(15)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Unlike the option pickers, only the margins are cleared here. The width stays
            // MATCH_PARENT from the constructor.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Receives the contact-list result for PROJECT_MAIL_LIST. selectPersonType, set by the row
     * that started MailListActivity, decides which list, id string and label take the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results without data are ignored.
        if (Constants.PROJECT_MAIL_LIST == requestCode && null != data) {
            String members = null;
            if (selectPersonType == 1) {
                shryListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                intExtra = data.getIntExtra("project_mail_list_int", 0);
                // Names are joined with "、" and ids with ",". For example, members named A (id 5)
                // and B (id 9) show as "A、B" and give shryId "5,9".
                for (int i = 0; i < shryListObj.size(); i++) {
                    if (i == 0) {
                        members = shryListObj.get(i).getU_name();
                        shryId = shryListObj.get(i).getData_id();
                    } else {
                        members += "、" + shryListObj.get(i).getU_name();
                        shryId = shryId + "," + shryListObj.get(i).getData_id();
                    }
                }
                // If the returned list is empty, members stays null and the label gets null text.
                // The id string is not rebuilt in that case.
                tvShry.setText(members);
            } else if (selectPersonType == 2) {
                // Handlers follow the same joining steps into dealPersonId and tvDealPerson.
                dealPersonListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                intExtra = data.getIntExtra("project_mail_list_int", 0);
                for (int i = 0; i < dealPersonListObj.size(); i++) {
                    if (i == 0) {
                        members = dealPersonListObj.get(i).getU_name();
                        dealPersonId = dealPersonListObj.get(i).getData_id();
                    } else {
                        members += "、" + dealPersonListObj.get(i).getU_name();
                        dealPersonId = dealPersonId + "," + dealPersonListObj.get(i).getData_id();
                    }
                }
                tvDealPerson.setText(members);
            } else if (selectPersonType == 3) {
                // Copy recipients use the same joining, but this branch does not read the returned
                // integer into intExtra.
                notifyPersonListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                for (int i = 0; i < notifyPersonListObj.size(); i++) {
                    if (i == 0) {
                        members = notifyPersonListObj.get(i).getU_name();
                        notifyPersonId = notifyPersonListObj.get(i).getData_id();
                    } else {
                        members += "、" + notifyPersonListObj.get(i).getU_name();
                        notifyPersonId = notifyPersonId + "," + notifyPersonListObj.get(i).getData_id();
                    }
                }
                tvNotifyPerson.setText(members);
            }
        }
    }

    /**
     * Stores an uploaded photo in the slot tapped last and appends a new empty bean behind it.
     * Example: [empty] with positions 0 becomes [photo, empty], and the adapter is refreshed to
     * show both.
     */
    @Override
    public void uploadPhoto(LocationPhotoBean photo, String areaID) {
        // pageType routes the photo to the form shown last. When neither form has been opened,
        // pageType is still 1, and recycleAdapter has not yet been created.
        if (pageType == 1) {
            beanList.set(positions, photo);
            LocationPhotoBean photoBean = new LocationPhotoBean();
            beanList.add(photoBean);
            recycleAdapter.notifyDataSetChanged();
        } else if (pageType == 2) {
            checkBeanList.set(check_positions, photo);
            LocationPhotoBean photoBean = new LocationPhotoBean();
            checkBeanList.add(photoBean);
            checkRecycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Presenter used by getP() for every request on this screen.
     */
    @Override
    public ProjectChangePresent newP() {
        return new ProjectChangePresent();
    }

    /**
     * Called with the result of saveChange. It shows the server message and closes the screen.
     */
    public void commitChangeSuccess(HttpResult response) {
        ToastUtil.showToast(this, response.getMsg());
        finish();
    }

    /**
     * Fills the project detail labels bound in showXmxqView. The member grid gets a new adapter
     * only when the people list has entries.
     */
    public void workTableLookSuccess(ProjectDetailModel response) {
        tvProjectNum.setText(response.getPro_num());
        tvProjectName.setText(response.getPro_name());
        tvCustomName.setText(response.getU_name());
        tvTel.setText(response.getU_phone());
        tvAddress.setText(response.getDetailAddress());
        tvPlanTime.setText(response.getStart_time());
        tvState.setText(response.getStatus());
        // A null people list is shown as zero members before the check below returns early.
        tvMemberNumber.setText(String.valueOf(response.getPeople() == null ? 0 : response.getPeople().size()));
        // A copy of the people list is handed to MemberAdapter rather than the response's own
        // list.
        List<ProjectDetailModel.PeopleBean> members = new ArrayList<>();
        // When there are no members, the grid keeps whatever adapter it already had, if any.
        if (response.getPeople() == null || response.getPeople().size() == 0)
            return;
        members.addAll(response.getPeople());
        mMemberAdapter = new MemberAdapter(this, members);
        gv_member.setAdapter(mMemberAdapter);
    }

    /**
     * Replaces the inspection nodes with the response and rebuilds the picker over their names.
     */
    public void getCheckNodesSuccess(List<ProjectCheckNodeProcessModel> response) {
        checkNodeList.clear();
        checkNodeList.addAll(response);
        // checkNodeNameList is cleared and refilled like checkNodeList, so the names line up with
        // the indices of checkNodeList.
        checkNodeNameList.clear();
        for (int i = 0; i < checkNodeList.size(); i++) {
            checkNodeNameList.add(checkNodeList.get(i).getNodeName());
        }
        // The picker is built only for a non-empty response. Otherwise the previous
        // checkNodePickerView, if any, is left as it was.
        if (checkNodeNameList.size() != 0)
            initCheckNodePicker(checkNodeNameList);
    }

    /**
     * Called with the result of saveCheck. It shows the server message and closes the screen, like
     * commitChangeSuccess.
     */
    public void saveCheckSuccess(HttpResult response) {
        ToastUtil.showToast(this, response.getMsg());
        finish();
    }

    /**
     * Appends the response to filesList and hands the whole list to the current adapter. Each
     * visit to the file view therefore adds to what earlier visits loaded.
     */
    public void viewFilesListSuccess(List<PerProjectFilesListModel> response) {
        filesList.addAll(response);
        filesAdapter.setData(filesList);
    }

    /**
     * 进度计划
     */
    private void showJdjhView() {
        // Clears the page views of the original pager and the main area, then inflates a new copy
        // of the pager layout into mLlContentMain.
        viewpage.removeAllViews();
        mLlContentMain.removeAllViews();
        View view = View.inflate(this, R.layout.process_manage_detail, null);
        // These locals belong to the inflated layout and shadow the activity's tvTitle and
        // tablayout fields.
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(proName);
        TabLayout tablayout = view.findViewById(R.id.tablayout);
        NoScrollHorizontalViewPager viewPager = view.findViewById(R.id.viewpage);
        // A pager of its own id, so the adapter's fragment tags don't meet the first pager's.
        viewPager.setId(View.generateViewId());

        // Fresh fragment instances are built in the same order as in initData, so tab indices keep
        // meaning the same log types.
        fragmentList.clear();
        fragmentList.add(ProcessManageDetailFragment.newFragment(proId, guanJiaName, guanJiaPhone, startTime, endTime, proName));
        fragmentList.add(ProcessManageLogFragment.newFragment(proId, "1"));
        fragmentList.add(ProcessManageLogFragment.newFragment(proId, "2"));

        viewPager.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewPager);

        // Unlike the listener in initData, this one hides ivRight on tab 0 and shows it on the log
        // tabs. The icon is not changed here.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ivRight.setTag(String.valueOf(tab.getPosition()));
                if (tab.getPosition() != 0) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    ivRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        CommonUtils.reflex(tablayout, 23);
        // The new pager is attached after its adapter and tabs are wired.
        mLlContentMain.addView(view);
    }

    /**
     * Change-form views, reassigned each time showXmbgView inflates the form. The pickers and
     * onActivityResult write into whichever instance is current.
     */
    TextView tvNode;//项目节点
    TextView tvModifyType;//变更类型
    TextView tvShry;//审核人员
    RecyclerView conRecycleview;//图片集合

    /**
     * 项目变更
     */
    private void showXmbgView() {
        // Routes later uploadPhoto calls to beanList.
        pageType = 1;
        mLlContentMain.removeAllViews();
        View view = View.inflate(this, R.layout.activity_create_modify, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvProject = view.findViewById(R.id.tv_project);
        TextView tvXmbh = view.findViewById(R.id.tv_xmbh);
        LinearLayout llNode = view.findViewById(R.id.ll_node);
        tvNode = view.findViewById(R.id.tv_node);
        LinearLayout llModifyType = view.findViewById(R.id.ll_modify_type);
        tvModifyType = view.findViewById(R.id.tv_modify_type);
        LinearLayout llShry = view.findViewById(R.id.ll_shry);
        tvShry = view.findViewById(R.id.tv_shry);
        conRecycleview = view.findViewById(R.id.con_recycleview);
        EditText etModifyMoney = view.findViewById(R.id.et_modify_money);
        EditText etChangeOrder = view.findViewById(R.id.et_change_order);
        EditText etChangeContent = view.findViewById(R.id.et_change_content);
        Button btnCommit = view.findViewById(R.id.btn_commit);

        // The ids and names are appended in matching order, keeping index i of each list paired
        // for the change-type picker.
        modifyTypeIdList.add("1");
        modifyTypeIdList.add("2");
        modifyTypeIdList.add("3");
        modifyTypeNameList.add("增加");
        modifyTypeNameList.add("减少");
        modifyTypeNameList.add("更改");
        initModifyTypePicker(modifyTypeNameList);

        // this.tvTitle is the activity's title, which initData set to proName. The local tvTitle
        // gets the form heading instead.
        tvProject.setText(this.tvTitle.getText().toString());
        tvTitle.setText("项目变更");
        // The node picker exists only after getNodeList received at least one name, hence the null
        // check.
        llNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nodePickerView != null)
                    nodePickerView.show(v);
            }
        });
        llModifyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyTypePickerView != null)
                    modifyTypePickerView.show(v);
            }
        });
        // Marks the result as reviewers and passes the previous selection and integer back to the
        // contact list with choice value 1.
        llShry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPersonType = 1;
                Intent intent = new Intent(ProcessManageDetailActivity.this, MailListActivity.class);
                intent.putExtra("project_mail_list_data2", shryListObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
            }
        });

        // Seeds a single empty slot the first time. On later visits beanList keeps its photos,
        // because the list is a field.
        LocationPhotoBean photoBean = new LocationPhotoBean();
        if (beanList.isEmpty())
            beanList.add(photoBean);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conRecycleview.setLayoutManager(manager);
        // The adapter wraps beanList itself, so the slot changes made by uploadPhoto and the
        // delete handler show after a notify.
        recycleAdapter = new LocationRecycleviewAdapter(context, beanList);
        conRecycleview.setAdapter(recycleAdapter);
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // The tapped slot is remembered for uploadPhoto, because UploadPhotoActiviity is
                // started without a request code.
                positions = position;
                Intent intent1 = new Intent(context, UploadPhotoActiviity.class);
                intent1.putExtra("upload_photo", beanList.get(position));
                intent1.putExtra("upload_photo_proid", proId);
                startActivity(intent1);
            }
        });
        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the slot and redraws. The commit loop still treats the last remaining
                // entry as the empty slot.
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the photo ids of every slot except the last, which holds the empty bean.
                // Example: [p1, p2, empty] gives "id1,id2", and a list holding only the empty slot
                // gives "".
                String picIds = "";
                for (int i = 0; i < beanList.size() - 1; i++) {
                    if (TextUtils.isEmpty(picIds))
                        picIds = beanList.get(i).getPhoto_id();
                    else
                        picIds = picIds + "," + beanList.get(i).getPhoto_id();
                }

                // Sends the change with the picked node, the typed order, content and amount, the
                // change type, the reviewer ids, the photo ids and mobanID. commitChangeSuccess
                // handles the reply.
                getP().saveChange("0", proId, "1", selectNodeID, etChangeOrder.getText().toString(),
                        etChangeContent.getText().toString(), selectModifyTypeId, etModifyMoney.getText().toString(),
                        shryId, picIds, mobanID);
            }
        });
        mLlContentMain.addView(view);
    }

    /**
     * Inspection-form views, reassigned on each inflate. The time picker, the node picker and
     * onActivityResult write into the current instances.
     */
    TextView tvCheckDate;//巡查日期
    TextView tvLatestDate;//最晚处理日期
    TextView tvCheckNode;//项目节点
    TextView tvCheckProcess;//审批流程
    TextView tvDealPerson;//处理人
    TextView tvNotifyPerson;//抄送人
    RecyclerView checkRecycleview;//图片集合

    /**
     * 工程巡查
     */
    private void showXmxcView() {
        // Routes later uploadPhoto calls to checkBeanList.
        pageType = 2;
        mLlContentMain.removeAllViews();
        View view = View.inflate(this, R.layout.activity_create_project_check, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText etCheckName = view.findViewById(R.id.et_check_name);//巡查项
        tvCheckDate = view.findViewById(R.id.tv_patrol_time);//巡查日期
        tvLatestDate = view.findViewById(R.id.tv_latest_deal_time_minus);//最晚处理日期

        tvTitle.setText("工程巡查");
        // A new time picker is built on every visit, so pvTime always belongs to the latest form.
        initTimePicker();
        LinearLayout llCheckDate = view.findViewById(R.id.ll_check_date);
        llCheckDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each date row sets typeTime before showing the shared picker, so the picker's
                // callback knows which label to fill.
                typeTime = 1;
                pvTime.show(v);
            }
        });
        LinearLayout llLatestDate = view.findViewById(R.id.ll_latest_date);
        llLatestDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeTime = 2;
                pvTime.show(v);
            }
        });
        // Requests the inspection nodes. getCheckNodesSuccess builds checkNodePickerView from the
        // reply, and until then the node row does nothing.
        getP().getCheckNodes(proId);
        LinearLayout llNode = view.findViewById(R.id.ll_node);
        tvCheckNode = view.findViewById(R.id.tv_node);
        tvCheckProcess = view.findViewById(R.id.tv_trim_progress);
        llNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNodePickerView != null)
                    checkNodePickerView.show(v);
            }
        });
        checkRecycleview = view.findViewById(R.id.check_recycleview);
        // Seeds the first empty photo slot, which the uploadPhoto and commit logic rely on in the
        // same way as in the change form.
        LocationPhotoBean photoBean = new LocationPhotoBean();
        if (checkBeanList.isEmpty())
            checkBeanList.add(photoBean);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        checkRecycleview.setLayoutManager(manager);
        checkRecycleAdapter = new LocationRecycleviewAdapter(context, checkBeanList);
        checkRecycleview.setAdapter(checkRecycleAdapter);
        checkRecycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Remembers the tapped slot in check_positions for uploadPhoto when pageType is 2.
                check_positions = position;
                Intent intent1 = new Intent(context, UploadPhotoActiviity.class);
                intent1.putExtra("upload_photo", checkBeanList.get(position));
                intent1.putExtra("upload_photo_proid", proId);
                startActivity(intent1);
            }
        });
        checkRecycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                checkBeanList.remove(position);
                checkRecycleAdapter.notifyDataSetChanged();
            }
        });

        LinearLayout llDeal = view.findViewById(R.id.ll_deal);
        tvDealPerson = view.findViewById(R.id.tv_deal_person);
        llDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the result as handlers and opens the contact list with choice value 0,
                // while the reviewer and copy-recipient rows pass 1.
                selectPersonType = 2;
                Intent intent = new Intent(ProcessManageDetailActivity.this, MailListActivity.class);
                intent.putExtra("project_mail_list_data2", dealPersonListObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
            }
        });
        LinearLayout llNotify = view.findViewById(R.id.ll_notify);
        tvNotifyPerson = view.findViewById(R.id.tv_notify_person);
        llNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the result as copy recipients, passing the previous copy list back to the
                // contact list.
                selectPersonType = 3;
                Intent intent = new Intent(ProcessManageDetailActivity.this, MailListActivity.class);
                intent.putExtra("project_mail_list_data2", notifyPersonListObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
            }
        });
        Button btnCommit = view.findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the photo ids of every slot except the trailing empty one, in the same way
                // as the change form.
                String picIds = "";
                for (int i = 0; i < checkBeanList.size() - 1; i++) {
                    if (TextUtils.isEmpty(picIds))
                        picIds = checkBeanList.get(i).getPhoto_id();
                    else
                        picIds = picIds + "," + checkBeanList.get(i).getPhoto_id();
                }
                // Dates are read back from the labels as the yyyy-MM-dd text the time picker
                // wrote. The node, process and person ids come from the pickers and from
                // onActivityResult.
                getP().saveCheck(proId, etCheckName.getText().toString(), selectProcessID, selectCheckNodeID,
                        tvCheckDate.getText().toString(), tvLatestDate.getText().toString(), dealPersonId, notifyPersonId, picIds);
            }
        });
        mLlContentMain.addView(view);
    }

    /**
     * 文件列表
     */
    XRecyclerContentLayout allXrecycleview;

    /**
     * Shows the project file list in a vertical list with dividers and requests the files.
     * viewFilesListSuccess fills the list.
     */
    private void showFilesView() {
        mLlContentMain.removeAllViews();
        View view = View.inflate(this, R.layout.activity_project_files_detail_list, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(proName);
        allXrecycleview = view.findViewById(R.id.all_xrecycleview);
        filesAdapter = new PerProjectFilesAdapter(this);
        allXrecycleview.getRecyclerView().verticalLayoutManager(ProcessManageDetailActivity.this);
        allXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        allXrecycleview.getRecyclerView().setAdapter(filesAdapter);
        filesAdapter.setOnItemClickListener(new PerProjectFilesAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only folders whose data list has entries open the file list screen with that
                // data and the folder name. Empty ones do nothing.
                if (filesList.get(position).getData().size() != 0) {
                    Router.newIntent(ProcessManageDetailActivity.this)
                            .putSerializable("list", (Serializable) filesList.get(position).getData())
                            .putString("name", filesList.get(position).getName())
                            .to(ProjectFilesListShowActivity.class)
                            .launch();
                }
            }
        });
        mLlContentMain.addView(view);
        // The request is sent after the adapter is attached, so the reply has a list to fill.
        getP().fileList(proId);
    }

    /**
     * 项目详情
     */
    private GridView gv_member;

    /**
     * Binds the detail labels and member grid of the project detail layout, then requests the
     * project. workTableLookSuccess fills them.
     */
    private void showXmxqView() {
        mLlContentMain.removeAllViews();
        View view = View.inflate(this, R.layout.activity_construction_detail, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(proName);
        tvProjectNum = view.findViewById(R.id.tv_project_num);
        tvProjectName = view.findViewById(R.id.tv_project_name);
        tvCustomName = view.findViewById(R.id.tv_custom_name);
        tvTel = view.findViewById(R.id.tv_tel);
        tvAddress = view.findViewById(R.id.tv_address);
        tvPlanTime = view.findViewById(R.id.tv_plan_time);
        tvState = view.findViewById(R.id.tv_state);
        tvMemberNumber = view.findViewById(R.id.member_number);
        gv_member = view.findViewById(R.id.gv_member);
        mLlContentMain.addView(view);
        getP().workTableLook(proId);
    }

    /**
     * Reply to groupExist. A positive value is used as the group id for the internal log screen,
     * together with the current tab index as the log type.
     */
    public void groupExistSuccess(Integer response) {
        if (response > 0) {
            Router.newIntent(context)
                    .to(CreateInnerDailyActivity.class)
                    .putString("proId", proId)
                    .putString("groupID", String.valueOf(response))
                    .putString("type", ivRight.getTag().toString())
                    .launch();
        } else {
            // With no group, the user is asked to confirm. Confirming asks the presenter to create
            // the group, and createInsideGroupSuccess then opens the log screen.
            DialogUtil.showDialog(this, "还未创建群组，无法发布日志！",
                    "确认", R.color.color_203B64, "取消", R.color.color_888888,
                    new DialogUtil.DialogListener() {
                        @Override
                        public void clickSure(BaseNiceDialog dialog) {
                            getP().createInsideGroup(proId);
                            dialog.dismiss();
                        }

                        @Override
                        public void clickCancel(BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Opens the internal log screen with the new group id. The type is read again from ivRight's
     * tag, so it reflects the tab selected when the reply arrives.
     */
    public void createInsideGroupSuccess(Integer response) {
        Router.newIntent(context)
                .to(CreateInnerDailyActivity.class)
                .putString("proId", proId)
                .putString("groupID", String.valueOf(response))
                .putString("type", ivRight.getTag().toString())
                .launch();
    }
}
