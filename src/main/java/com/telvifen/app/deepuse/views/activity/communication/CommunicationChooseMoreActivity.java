/*
 * Lets the user pick one person from two tabs. Each tab is a CommunicationAddFrg built with a mode
 * number (0 for the employee tab, 1 for the department tab), the person list from setData and this
 * activity. Tapping the finish text returns the picked MemberModel to the caller as the "employee"
 * extra with RESULT_OK. If nothing is picked, it shows a short toast and stays open. checkedModel
 * is read through getCheckedModel and written only through setCheckedModel, and no code in this
 * class calls setCheckedModel.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CommunicationPersonModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.fragment.CommunicationAddFrg;

import java.util.ArrayList;
import java.util.List;

public class CommunicationChooseMoreActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.message_tablayout)
    TabLayout message_tablayout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    XFragmentAdapter adapter;
    List<Fragment> fragmentList = new ArrayList<>();
    CommunicationAddFrg sortByPartmentFrg,sortByEmployeeFrg;
    String[] titles;
    /**
     * A single list instance is reused by every setData call, so every caller of setData ends up
     * holding this same object.
     */
    private List<CommunicationPersonModel> communicationPersonModelList;

    private MemberModel checkedModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        communicationPersonModelList = new ArrayList<>();
        // The employee title comes first here, the reverse of CommunicationActivity. This matches
        // the order below, where sortByEmployeeFrg (mode 0) is added before sortByPartmentFrg
        // (mode 1).
        titles = new String[]{ getResources().getString(R.string.communication_sortbyemployee),getResources().getString(R.string.communication_sortbypartment)};
        tv_title.setText(R.string.communication_title);
        tv_right.setText(R.string.finish);
        fragmentList.clear();

        // Both setData calls return the same list object. The second call clears and refills it
        // with identical entries, so both fragments share one ten-entry list.
        sortByEmployeeFrg = new CommunicationAddFrg(0,setData(),this);
        sortByPartmentFrg = new CommunicationAddFrg(1,setData(),this);
        fragmentList.add(sortByEmployeeFrg);
        fragmentList.add(sortByPartmentFrg);
        // The adapter is only created on the first call. A reused adapter still sees the refilled
        // fragmentList, because it is the same object.
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        viewpage.setAdapter(adapter);
        viewpage.setOffscreenPageLimit(2);
        message_tablayout.setupWithViewPager(viewpage);
        CommonUtils.reflex(message_tablayout,55);
    }

    /**
     * This is what the finish button checks, and a null value means no person has been chosen yet.
     */
    public MemberModel getCheckedModel() {
        return checkedModel;
    }

    /**
     * The value stored here is what the finish button returns to the caller.
     */
    public void setCheckedModel(MemberModel checkedModel) {
        this.checkedModel = checkedModel;
    }

    /**
     * Clears the shared list and inserts ten fixed CommunicationPersonModel entries at indices 0
     * through 9. The list is empty after the clear, so each indexed add behaves like an append.
     * The returned list is the field itself, not a copy.
     */
    private List<CommunicationPersonModel> setData(){
        communicationPersonModelList.clear();
        CommunicationPersonModel communicationPersonModel = new CommunicationPersonModel("张三","12345678901","总裁办",R.mipmap.ic1,"常州市武进区");
        CommunicationPersonModel communicationPersonModel1 = new CommunicationPersonModel("李四","12345678901","客服部",R.mipmap.ic2,"常州市武进区");
        CommunicationPersonModel communicationPersonModel2 = new CommunicationPersonModel("王五","12345678901","客服部",R.mipmap.ic3,"常州市武进区");
        CommunicationPersonModel communicationPersonModel3 = new CommunicationPersonModel("麻子","12345678901","运营部",R.mipmap.ic4,"常州市武进区");
        CommunicationPersonModel communicationPersonModel4 = new CommunicationPersonModel("张飞","12345678901","市场部",R.mipmap.ic5,"常州市武进区");
        CommunicationPersonModel communicationPersonModel5 = new CommunicationPersonModel("李开复","12345678901","工程部",R.mipmap.ic6,"常州市武进区");
        CommunicationPersonModel communicationPersonModel6 = new CommunicationPersonModel("王健林","12345678901","市场部",R.mipmap.ic1,"常州市武进区");
        CommunicationPersonModel communicationPersonModel7 = new CommunicationPersonModel("马云","12345678901","运营部",R.mipmap.ic2,"常州市武进区");
        CommunicationPersonModel communicationPersonModel8 = new CommunicationPersonModel("马化腾","12345678901","工程部",R.mipmap.ic3,"常州市武进区");
        CommunicationPersonModel communicationPersonModel9 = new CommunicationPersonModel("李彦宏","12345678901","市场部",R.mipmap.ic4,"常州市武进区");
        communicationPersonModelList.add(0,communicationPersonModel);
        communicationPersonModelList.add(1,communicationPersonModel1);
        communicationPersonModelList.add(2,communicationPersonModel2);
        communicationPersonModelList.add(3,communicationPersonModel3);
        communicationPersonModelList.add(4,communicationPersonModel4);
        communicationPersonModelList.add(5,communicationPersonModel5);
        communicationPersonModelList.add(6,communicationPersonModel6);
        communicationPersonModelList.add(7,communicationPersonModel7);
        communicationPersonModelList.add(8,communicationPersonModel8);
        communicationPersonModelList.add(9,communicationPersonModel9);
        return communicationPersonModelList;
    }

    @Override
    public Object newP() {
        return super.newP();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_communication_more;
    }

    @OnClick({R.id.iv_back,R.id.tv_right})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // With no selection, it only shows a toast and leaves the activity open.
                if (getCheckedModel() == null){
                    getvDelegate().toastShort("请选择人员");
                }else {
                    Intent intent = new Intent();
                    // This putExtra overload compiles only because MemberModel is Serializable or
                    // Parcelable. The caller reads the value back under the key "employee".
                    intent.putExtra("employee",getCheckedModel());
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }
}
