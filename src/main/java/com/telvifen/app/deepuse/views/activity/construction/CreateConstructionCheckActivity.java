/*
 * Shows one project job's details before a construction check is created, lets the user pick check
 * persons from the mail list screen, and submits the chosen persons for that job. initData reads
 * the proId and jobId extras, attaches the standards adapter and asks the presenter for the
 * detail; proDetSuccess then fills the header texts and the standard list. Picking persons is a
 * round trip: onViewClicked starts MailListActivity for a result with the current selection, and
 * onActivityResult stores what comes back in personListObj, intExtra and checkPersonId, which the
 * commit button sends with jobID.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.construction.CreateConstructionCheckDetailModel;
import com.telvifen.app.deepuse.present.construction.CreateConstructionCheckDetailPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.ConstructionCheckStandardAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.util.ArrayList;
import java.util.List;

public class CreateConstructionCheckActivity extends BaseMvpActivity<CreateConstructionCheckDetailPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_project_bulter)
    TextView tvProjectBulter;
    @BindView(R.id.tv_project_manager)
    TextView tvProjectManager;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;

    private String proID = "";
    private String jobID = "";
    private String guanJiaName = "";
    private String guanJiaPhone = "";

    /**
     * Integer returned by the picker under "project_mail_list_int", kept only so it can be passed
     * back to the picker the next time it opens.
     */
    private int intExtra;
    /**
     * Last selection from the picker; it starts empty and is replaced, not merged, on each result.
     */
    private ArrayList<MemberModel> personListObj = new ArrayList<>();
    private ConstructionCheckStandardAdapter adapter;//验收标准Adapter
    private List<CreateConstructionCheckDetailModel.CheckInfoBean> checkStandardList = new ArrayList<>();//验收标准
    /**
     * Comma-joined data ids of the picked persons, built in onActivityResult; it stays null until
     * a selection has come back.
     */
    private String checkPersonId;//执行人

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText("施工验收");

        proID = getIntent().getStringExtra("proId");
        jobID = getIntent().getStringExtra("jobId");
        guanJiaName = getIntent().getStringExtra("guanJiaName");
        guanJiaPhone = getIntent().getStringExtra("guanJiaPhone");
        adapter = new ConstructionCheckStandardAdapter(this);
        xrecycleview.verticalLayoutManager(this);
        xrecycleview.horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.setAdapter(adapter);

        // The request needs both ids read above, and it runs after the adapter is attached because
        // proDetSuccess writes into that adapter.
        getP().proDet(proID, jobID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_construction_check;
    }

    @Override
    public CreateConstructionCheckDetailPresent newP() {
        return new CreateConstructionCheckDetailPresent();
    }

    /**
     * The butler row gets getContractName and the manager row gets getContractPhone.
     */
    public void proDetSuccess(CreateConstructionCheckDetailModel obj) {
        tvProName.setText(obj.getPro_name());
        tvCustomName.setText(obj.getCustomName());
        tvStartTime.setText(obj.getStart_time());
        tvEndTime.setText(obj.getEnd_time());
        tvProjectBulter.setText(obj.getContractName());
        tvProjectManager.setText(obj.getContractPhone());

        checkStandardList.addAll(obj.getCheckInfo());
        adapter.setData(checkStandardList);
    }

    public void checkSubmitSuccess(HttpResult result) {
        ToastUtil.showToast(this, result.getMsg());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PROJECT_MAIL_LIST results that carry data are handled; a picker closed with null
        // data leaves the previous selection in place.
        if (Constants.PROJECT_MAIL_LIST == requestCode && data != null) {
            personListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
            intExtra = data.getIntExtra("project_mail_list_int", 0);
            String name = null;
            // The first member starts both strings and later members are appended, so names are
            // joined with "、" and ids with ",". For members A (id 3) and B (id 7) this gives "A、B"
            // and "3,7".
            for (int i = 0; i < personListObj.size(); i++) {
                if (i == 0) {
                    name = personListObj.get(i).getU_name();
                    checkPersonId = personListObj.get(i).getData_id();
                } else {
                    name += "、" + personListObj.get(i).getU_name();
                    checkPersonId += "," + personListObj.get(i).getData_id();
                }
            }
            tvCheckPerson.setText(name);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_check_person, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_check_person:
                Intent intent = new Intent(this, MailListActivity.class);
                // The current selection and the stored int go out under the "...2" keys, so the
                // picker receives what it returned last time.
                intent.putExtra("project_mail_list_data2", personListObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.btn_commit:
                // Sends whatever checkPersonId holds at this moment, together with the job id.
                getP().checkSubmit(checkPersonId, jobID);
                break;
        }
    }
}
