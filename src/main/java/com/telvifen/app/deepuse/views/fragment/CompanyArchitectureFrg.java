/*
 * Shows the selected company's departments, each with its staff, plus a notice bar driven by the
 * applies request. initData sets the company label, builds the list over companyGroupList and
 * requests userorg; userorgSuccess rebuilds that list from the reply. onResume asks for applies on
 * each resume, and appliesSuccess shows or hides the bar from the total. An UpdateOrgInfoEvent or
 * a "000" message on the app's RxBus both request userorg again. Every click target first requires
 * a company id.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.CompanyArchAdapter;
import com.telvifen.app.deepuse.event.UpdateOrgInfoEvent;
import com.telvifen.app.deepuse.model.CompanyGroup;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.model.communication.OrgPersonModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.communication.CompanyArchitecturePresent;
import com.telvifen.app.deepuse.utils.DataHelper;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.AddEmployeeActivity;
import com.telvifen.app.deepuse.views.activity.communication.AddPartmentActivity;
import com.telvifen.app.deepuse.views.activity.communication.CommunicationSettingActivity;
import com.telvifen.app.deepuse.views.activity.communication.CompanyApplyListActivity;
import com.telvifen.app.deepuse.views.activity.communication.FriendDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyArchitectureFrg extends BaseMvpFragment<CompanyArchitecturePresent> {
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.ll_showtype)
    LinearLayout ll_showtype;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rv_company)
    RecyclerView rv_company;
    @BindView(R.id.tv_addpartment)
    TextView tv_addpartment;
    @BindView(R.id.tv_addperson)
    TextView tv_addperson;

    private CompanyArchAdapter adapter;
    /**
     * Filled only by userorgSuccess; this same instance is handed to the adapter, so it is cleared
     * and refilled rather than replaced.
     */
    private List<CompanyGroup> companyGroupList;

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取公司架构
        if (TextUtils.isEmpty(UserHelper.getCompanyName())) {
            // With no company name the type row is hidden; otherwise it shows the name.
            ll_showtype.setVisibility(View.GONE);
        } else {
            ll_showtype.setVisibility(View.VISIBLE);
            tv_type.setText(UserHelper.getCompanyName());
        }
        companyGroupList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_company.setLayoutManager(manager);
        // Spacing of 10 raw pixels, applied as described in SpaceItemDecoration.
        rv_company.addItemDecoration(new SpaceItemDecoration(10));
        adapter = new CompanyArchAdapter(getContext(), companyGroupList);
        adapter.setOnItemClickListener(new CompanyArchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrgPersonModel model) {
                // Opens the staff member's detail screen by userno.
                Router.newIntent(CompanyArchitectureFrg.this.getActivity())
                        .to(FriendDetailActivity.class)
                        .putString("userno", model.getUserno())
                        .launch();
            }
        });
        rv_company.setAdapter(adapter);
        getP().userorg();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UpdateOrgInfoEvent>() {
            @Override
            public void onEvent(UpdateOrgInfoEvent updateOrgInfoEvent) {
                getP().userorg();
            }
        });
        // Disposed with the fragment through bindToLifecycle; the cast assumes every posted object
        // is an EventMsg.
        com.telvifen.app.deepuse.utils.RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new io.reactivex.functions.Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new io.reactivex.functions.Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg mMessageEvent) throws Exception {
                if (mMessageEvent != null) {
                    if (mMessageEvent.getMsg().equals("000")) {
                        getP().userorg();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Applies are requested on every resume, so coming back from CompanyApplyListActivity or
        // any other screen refreshes the notice bar.
        super.onResume();
        getP().applies();
    }

    /**
     * Rebuilds the list from the cached DataHelper org model instead of requesting it, and only
     * when a company is selected.
     */
    private void setData() {
        if (TextUtils.isEmpty(UserHelper.getCompanyId())) {
            showMessage("请先选择公司");
        } else {
            userorgSuccess(DataHelper.sUserOrgModel);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_notice, R.id.tv_addperson, R.id.tv_addpartment, R.id.tv_setting})
    void onClick(View view) {
        // This guard runs before the switch, so without a company even iv_close cannot hide the
        // notice bar.
        if (TextUtils.isEmpty(UserHelper.getCompanyId())) {
            showMessage("请先选择公司");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                ll_notice.setVisibility(View.GONE);
                break;
            case R.id.tv_addpartment:
                Router.newIntent(getActivity())
                        .to(AddPartmentActivity.class)
                        .launch();
                break;
            case R.id.tv_addperson:
                Router.newIntent(getActivity())
                        .to(AddEmployeeActivity.class)
                        .launch();
                break;
            case R.id.tv_notice:
                Router.newIntent(getActivity())
                        .to(CompanyApplyListActivity.class)
                        .launch();
                break;
            case R.id.tv_setting:
                Router.newIntent(getActivity())
                        .to(CommunicationSettingActivity.class)
                        .launch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_companyarchitecture;
    }

    @Override
    public CompanyArchitecturePresent newP() {
        return new CompanyArchitecturePresent();
    }

    public void userorgSuccess(UserOrgModel userOrgModel) {
        // Clearing first keeps groups from an earlier reply from piling up; an empty departments
        // list leaves the view empty.
        companyGroupList.clear();
        for (UserOrgModel.DepartmentsBean bean : userOrgModel.getDepartments()) {
            // One CompanyGroup per department, in reply order, holding its name and staff.
            companyGroupList.add(new CompanyGroup(bean.getDepartmentName(), bean.getStaff()));
        }
        adapter.notifyDataSetChanged();
    }

    public void appliesSuccess(CompanyApplyListModel model) {
        // Only a total of exactly 0 hides the bar; any other value shows it.
        if (model.getTotal() == 0) {
            ll_notice.setVisibility(View.GONE);
        } else {
            ll_notice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Spaces items by mSpace: left, right and bottom on every item, and top only on the first.
     * With 10, the first item gets 10 above and 10 below, and each later item gets 10 below only,
     * so the gap between items is 10, not 20.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int mSpace) {
            this.mSpace = mSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base call zeroes the rect, so every item but the first keeps a top of 0.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = mSpace;
            }
        }
    }
}
