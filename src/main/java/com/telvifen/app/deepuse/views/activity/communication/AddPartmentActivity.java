/*
 * Collects a department name and two optional people picked on a chooser screen, then asks the
 * presenter to create the department. Each chooser text view also stores data: onActivityResult
 * writes the picked person's name as its text and their data id as its tag. On save, tagOf reads
 * those tags back. When the presenter reports success, addDepartmentSuccess posts
 * UpdateOrgInfoEvent and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateOrgInfoEvent;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.communication.AddPartmentPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/**
 * 添加部门：名称必填，部门主管和上级领导可选（从组织架构里选一个人）
 */
public class AddPartmentActivity extends BaseMvpActivity<AddPartmentPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_chooseleader)
    TextView tv_chooseleader;
    @BindView(R.id.tv_chooseup)
    TextView tv_chooseup;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_addpartment_title);
    }

    @OnClick({R.id.iv_back, R.id.tv_chooseleader, R.id.tv_chooseup, R.id.btn_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chooseleader:
                // 100 部门主管，200 上级领导
                Router.newIntent(this).to(CommunicationChooseSingleActivity.class).requestCode(100).launch();
                break;
            case R.id.tv_chooseup:
                Router.newIntent(this).to(CommunicationChooseSingleActivity.class).requestCode(200).launch();
                break;
            case R.id.btn_save:
                // The name is trimmed first, so input made only of spaces counts as empty and
                // stops the save.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入部门名称");
                    return;
                }
                // A chooser that was never used passes "" rather than null. For example, a name
                // with only a leader picked sends (name, leaderId, "").
                getP().addDepartment(name, tagOf(tv_chooseleader), tagOf(tv_chooseup));
                break;
        }
    }

    /**
     * Returns the id stored by onActivityResult, or "" when the view has never been given a tag.
     */
    private String tagOf(TextView view) {
        return view.getTag() == null ? "" : view.getTag().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or one that returns no intent, leaves the text and the tag
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The chooser is expected to return a MemberModel under "employee". If that extra is
        // missing, this gives null and the result is skipped below.
        MemberModel model = data.getParcelableExtra("employee");
        // Maps the request code back to the view that launched the chooser. Any code other than
        // 100 or 200 gives null, so unrelated results are ignored.
        TextView view = requestCode == 100 ? tv_chooseleader : requestCode == 200 ? tv_chooseup : null;
        if (view != null && model != null) {
            view.setText(model.getU_name());
            // Choosing again overwrites the earlier choice, so only the last person chosen is
            // sent.
            view.setTag(model.getData_id());
        }
    }

    /**
     * The event lets screens that listen for UpdateOrgInfoEvent refresh before this one closes.
     */
    public void addDepartmentSuccess() {
        ToastUtil.showToast(this, "添加成功");
        BusProvider.getBus().post(new UpdateOrgInfoEvent());
        finish();
    }

    @Override
    public AddPartmentPresent newP() {
        return new AddPartmentPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_partment;
    }
}
