/*
 * Runs a two-tab picker that lets the user choose a list of MemberModel entries and returns the
 * open tab's list to the calling screen. initData reads the intent extras, builds one argument
 * Bundle, and gives it to both fragments; the "project_mail_list_int2" extra decides which
 * fragment gets the incoming list and which tab opens first. The selection can be finished in two
 * ways: the header complete button, or an RxBus "project_choice_finish" event. Both ask the
 * current tab's fragment for getList(), put the list and the tab index in the result intent, and
 * finish. The two fragment fields are shared by initData and both completion paths.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.project.fragment.BumenFragment;
import com.telvifen.app.deepuse.views.activity.project.fragment.RenyuanFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bass_complete)
    RelativeLayout rlBassComplete;
    @BindView(R.id.et_mail_content)
    EditText etMailContent;
    @BindView(R.id.mail_tablayout)
    TabLayout mailTablayout;
    @BindView(R.id.mail_viewpage)
    NoScrollHorizontalViewPager mailViewpage;
    /**
     * Tab titles are read by position together with fragmentList, so they must stay in the same
     * order as the fragments added in initData: index 0 is RenyuanFragment and index 1 is
     * BumenFragment.
     */
    private String[] titles = {"按人员显示", "按部门显示"};
    private XFragmentAdapter adapter;
    /**
     * Cleared before it is filled in initData, so a repeated call does not add the fragments
     * twice.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept as fields so both completion paths can read the current selection through getList().
     */
    private RenyuanFragment renyuanFragment;
    private BumenFragment bumenFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //键盘隐藏问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle.setText("通讯录");
        // Shows the complete button, which onViewClicked handles.
        rlBassComplete.setVisibility(View.VISIBLE);
        fragmentList.clear();
        renyuanFragment = new RenyuanFragment();
        fragmentList.add(renyuanFragment);
        bumenFragment = new BumenFragment();
        fragmentList.add(bumenFragment);
        Intent intent = getIntent();
        //上一个页面跳转时传的(人员(弹框)/部门（弹框）)
        int backInt = intent.getIntExtra("project_mail_list_int2", 0);
        // Passed on unchanged to both fragments as "project_choice_id".
        int choiceId = intent.getIntExtra("project_mail_list_choice", 0);

        if (backInt == 0) {//人员选择
            // Could be null if the extra is absent; it goes into the bundle as it is, and the
            // other list key gets an empty list.
            List<MemberModel> datas = (List<MemberModel>) intent.getSerializableExtra("project_mail_list_data2");
            List<MemberModel> b = new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putSerializable("project_renyuan", (Serializable) datas);  //人员
            bundle.putSerializable("project_bumen", (Serializable) b);//部门
            bundle.putInt("project_choice_id", choiceId);
            renyuanFragment.setArguments(bundle);
            // Both fragments share this one Bundle instance, and it is set before the adapter
            // attaches them.
            bumenFragment.setArguments(bundle);
        } else if (backInt == 1) {//部门选择
            List<MemberModel> b = (List<MemberModel>) intent.getSerializableExtra("project_mail_list_data2");
            List<MemberModel> a = new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putSerializable("project_renyuan", (Serializable) a);  //人员
            bundle.putSerializable("project_bumen", (Serializable) b);//部门
            bundle.putInt("project_choice_id", choiceId);
            renyuanFragment.setArguments(bundle);
            bumenFragment.setArguments(bundle);
        }

        // Created only once, so a second initData call reuses the existing adapter.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        mailViewpage.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps the page that is not shown alive when the user
        // switches tabs.
        mailViewpage.setOffscreenPageLimit(2);
        mailTablayout.setupWithViewPager(mailViewpage);
        CommonUtils.reflex(mailTablayout, 50); //自定义横线的宽度
        // For example, backInt 1 opens on the BumenFragment tab, which is the one that received
        // the incoming list.
        mailViewpage.setCurrentItem(backInt);

        //监听事件处理
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        // Follows the same steps as the complete button, but an empty or null
                        // selection is ignored silently, with no toast.
                        if (eventMsg != null && eventMsg.getMsg().equals("project_choice_finish")) {
                            // The open tab decides which fragment's list is returned, and its
                            // index is returned too, so the caller knows which kind of list it
                            // got.
                            int index = mailViewpage.getCurrentItem();
                            List<MemberModel> list = null;
                            if (index == 0) {//成员的时候
                                list = renyuanFragment.getList();
                            } else if (index == 1) {//部门时候
                                list = bumenFragment.getList();
                            }
                            if (list != null && list.size() != 0) {
                                Intent intent = new Intent();
                                intent.setClass(MailListActivity.this, MemberModel.class);
                                intent.putExtra("project_mail_list_data", (Serializable) list);
                                intent.putExtra("project_mail_list_int", index);
                                // The caller gets result code Constants.PROJECT_MAIL_LIST with the
                                // extras "project_mail_list_data" and "project_mail_list_int".
                                // These keys differ from the "…2" keys this screen reads on entry.
                                setResult(Constants.PROJECT_MAIL_LIST, intent);
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    public Object newP() {
        return super.newP();
    }


    /**
     * One handler serves all three clickable ids and branches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_bass_complete,R.id.iv_mail_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_mail_delete:
                // Empties the search text field without leaving the screen.
                etMailContent.getText().clear();
                break;
            case R.id.rl_bass_complete:
                int index = mailViewpage.getCurrentItem();
                List<MemberModel> list = null;
                if (index == 0) {//成员的时候
                    list = renyuanFragment.getList();
                } else if (index == 1) {//部门时候
                    list = bumenFragment.getList();
                }
                // A non-empty list is returned and the screen closes; a null or empty list shows a
                // toast and the screen stays open.
                if (list != null && list.size() != 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, MemberModel.class);
                    intent.putExtra("project_mail_list_data", (Serializable) list);
                    intent.putExtra("project_mail_list_int", index);
                    setResult(Constants.PROJECT_MAIL_LIST, intent);
                    finish();
                } else {
                    ToastUtil.showToast(this, "请先选择");
                }
                break;
        }
    }

}
