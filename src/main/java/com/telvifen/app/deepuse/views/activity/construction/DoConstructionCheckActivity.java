/*
 * Runs one check session: it loads the session's check standards, records a result for single
 * standards, collects photos, and submits the photo ids for the session. initData registers the
 * activity as the IFun callback of the application's upload utility, sets up both lists and asks
 * the presenter for the session by checkMainID; viewCheckSuccess then refills the standards list.
 * Each item result goes out through doDetail, and its success handler reloads the whole session,
 * so the list shows the server's state after every change. Photos are added through
 * UploadPhotoActiviity and come back through uploadPhoto, which fills the tapped slot in beanList.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.present.construction.DoConstructionCheckPresent;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.DoConstructionCheckStandardAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoConstructionCheckActivity extends BaseMvpActivity<DoConstructionCheckPresent> implements IFun {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;
    @BindView(R.id.con_recycleview)
    RecyclerView conRecycleview;

    private String checkMainID = "";//验收场次ID
    private int proID = 0;

    private DoConstructionCheckStandardAdapter adapter;
    private List<DoConstructionCheckModel.CheckInfoBean.ListBean> checkStandardList = new ArrayList<>();
    private LocationRecycleviewAdapter recycleAdapter;//图片适配器
    private List<LocationPhotoBean> beanList = new ArrayList<>();//照片保存集合
    /**
     * Index of the photo slot last tapped for adding; uploadPhoto replaces the bean at this index,
     * so the index must still be valid when the upload returns.
     */
    private int positions;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        BaseApplication mApp = (BaseApplication) getApplication();
        // Registers this activity on the shared upload utility. Photo results arrive through the
        // uploadPhoto callback, not onActivityResult, because the upload screen is started with
        // plain startActivity.
        mApp.getUploadUtile().setiFun(this);

        tv_title.setText("执行验收");
        checkMainID = getIntent().getStringExtra("checkMainID");
        proID = getIntent().getIntExtra("proID", 0);
        adapter = new DoConstructionCheckStandardAdapter(this);
        xrecycleview.verticalLayoutManager(this);
        xrecycleview.horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new DoConstructionCheckStandardAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int flag, String resultValue) {
                // Flags 1 and 2 send the same request with the flag as a string, and any other
                // flag sends nothing. The standard's data_id is looked up by position in
                // checkStandardList.
                if (flag == 1) {
                    getP().doDetail(String.valueOf(checkStandardList.get(position).getData_id()), "1", resultValue);
                } else if (flag == 2) {
                    getP().doDetail(String.valueOf(checkStandardList.get(position).getData_id()), "2", resultValue);
                }
            }
        });

        // The strip starts with one empty bean, which serves as the add slot.
        LocationPhotoBean obj = new LocationPhotoBean();
        beanList.add(obj);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conRecycleview.setLayoutManager(linearLayoutManager);
        recycleAdapter = new LocationRecycleviewAdapter(context, beanList);
        conRecycleview.setAdapter(recycleAdapter);

        //添加图片-接口回调
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                positions = position;
                Intent it = new Intent(context, UploadPhotoActiviity.class);
                it.putExtra("upload_photo", beanList.get(position));
                // proID is held as an int but passed as a string extra.
                it.putExtra("upload_photo_proid", String.valueOf(proID));
                startActivity(it);
            }
        });
        //删除图片-接口回调
        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the bean at the tapped position, which shifts later beans one place to
                // the left.
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });

        getP().viewCheck(checkMainID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_do_construction_check;
    }

    @Override
    public DoConstructionCheckPresent newP() {
        return new DoConstructionCheckPresent();
    }

    public void viewCheckSuccess(DoConstructionCheckModel obj) {
        // Clearing first stops the reloads from doDetailSuccess from duplicating rows.
        checkStandardList.clear();
        checkStandardList.addAll(obj.getCheckInfo().getList());
        adapter.setData(checkStandardList);
    }

    public void doDetailSuccess(HttpResult data) {
        ToastUtil.showToast(this, data.getMsg());
        //每次点击重新请求列表
        getP().viewCheck(checkMainID);
    }

    @Override
    public void uploadPhoto(LocationPhotoBean locaPhotoBean, String mLatLng) {
        // After two uploads from the add slot the list is [photo1, photo2, empty].
        beanList.set(positions, locaPhotoBean);
        //末尾补一个空对象，用于继续添加照片
        LocationPhotoBean obj = new LocationPhotoBean();
        beanList.add(obj);
        recycleAdapter.notifyDataSetChanged();
    }

    public void doCheckSubmitSuccess(HttpResult data) {
        ToastUtil.showToast(this, data.getMsg());
        finish();
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                String photoIds = "";
                // The loop stops one short of the end to leave out the trailing add slot, and
                // isEmpty decides whether a comma is needed. Beans with ids 11 and 12 followed by
                // the empty slot give "11,12"; with only the empty slot the result is an empty
                // string.
                for (int i = 0; i < beanList.size() - 1; i++) {
                    if (TextUtils.isEmpty(photoIds)) {
                        photoIds = beanList.get(i).getPhoto_id();
                    } else {
                        photoIds += "," + beanList.get(i).getPhoto_id();
                    }
                }
                getP().doCheckSubmit(photoIds, checkMainID);
                break;
        }
    }
}
