/*
 * Displays one inspection record fetched by its id and, when the server allows handling, lets the
 * user attach photos and submit them. initData registers this activity as the upload callback and
 * requests the detail, and getProDetailSuccess fills the fields and sets up the two photo strips.
 * The handling strip keeps a trailing empty item that acts as the add button. Tapping it opens the
 * upload screen, and uploadPhoto fills that slot and appends a new empty item. Submitting joins
 * the photo ids of every item but the last, and proCheckddDealPlansSuccess shows the reply and
 * closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckDetailModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectCheckDetailPresent;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmPhotoActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProCheckDetailPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectCheckDetailActivity extends BaseMvpActivity<ProjectCheckDetailPresent> implements IFun {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_patrol_name)//巡查名称
            TextView tvPatrolName;
    @BindView(R.id.tv_create_person)//创建人
            TextView tvCreatePerson;
    @BindView(R.id.tv_selected_tree)//巡查节点
            TextView tvSelectedTree;
    @BindView(R.id.tv_latest_deal_time)//最晚处理日期
            TextView tvLatestDealTime;
    @BindView(R.id.tv_trim_progress)//进度
            TextView tvTrimProgress;
    @BindView(R.id.recycleview)//巡查图片
            RecyclerView recycleview;
    @BindView(R.id.deal_recycleview)//巡查处理上传图片
            RecyclerView dealRecycleview;
    @BindView(R.id.btn_commit)//提交
            Button btnCommit;

    /**
     * Created only when handling is allowed, and uploadPhoto relies on it.
     */
    private LocationRecycleviewAdapter dealRecycleAdapter;
    private List<LocationPhotoBean> dealBeanList = new ArrayList<>();

    /**
     * Index of the strip item whose add button was last tapped; uploadPhoto writes the returned
     * photo into this slot.
     */
    private int deal_positions;
    /**
     * Read from the intent in initData and reused for the detail request, the upload screen and
     * the submission.
     */
    private String data_id = "";  //巡查id
    @BindView(R.id.ll_deal)
    LinearLayout llDeal;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_statename)
    TextView tvState;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((BaseApplication) this.getApplication()).getUploadUtile().setiFun(this);

        tvTitle.setText("巡查");
        data_id = getIntent().getStringExtra("data_id");
        // The fields stay empty until the presenter answers through getProDetailSuccess.
        getP().getProCheckDetail(data_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_check_detail;
    }

    @Override
    public ProjectCheckDetailPresent newP() {
        return new ProjectCheckDetailPresent();
    }

    public void getProDetailSuccess(ProjectCheckDetailModel result) {
        tvPatrolName.setText(result.getName());
        tvSelectedTree.setText(result.getNodeName());
        tvTrimProgress.setText(result.getProcessName());
        tvCreatePerson.setText(result.getCreateUserName());
        tvLatestDealTime.setText(result.getEndDate());
        // A showBtn of 0 means read-only: the handling area and the submit button are hidden and
        // the finish status text is shown instead. Any other value enables handling.
        if (result.getShowBtn() == 0) {
            llDeal.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
            tvState.setText(result.getIsFinish());
        }else {
            llDeal.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.VISIBLE);
            // 末尾的空项作为添加按钮
            LocationPhotoBean dealBean = new LocationPhotoBean();
            dealBeanList.add(dealBean);

            LinearLayoutManager dealLinearLayoutManager = new LinearLayoutManager(context);
            dealLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dealRecycleview.setLayoutManager(dealLinearLayoutManager);
            // The adapter is given dealBeanList itself, so later changes to that list show after
            // notifyDataSetChanged.
            dealRecycleAdapter = new LocationRecycleviewAdapter(context, dealBeanList);
            dealRecycleview.setAdapter(dealRecycleAdapter);
            // 点击添加item回调
            dealRecycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    // The position is saved because the upload result arrives later through
                    // uploadPhoto, not here.
                    deal_positions = position;
                    Intent intent = new Intent(context, UploadPhotoActiviity.class);
                    // The tapped item and the inspection id are handed to the upload screen.
                    intent.putExtra("upload_photo", dealBeanList.get(position));
                    intent.putExtra("upload_photo_proid", data_id);
                    startActivity(intent);
                }
            });

            // 点击关闭回调
            dealRecycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(View view, int position) {
                    // Removes the item and redraws the whole strip, so the items after it shift
                    // down by one position.
                    dealBeanList.remove(position);
                    dealRecycleAdapter.notifyDataSetChanged();
                }
            });
        }

        //图片
        List<ProjectCheckDetailModel.ImgArrBean> pic_list = result.getImgArr();
        // The inspection's own photos are shown read-only in a horizontal strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        ProCheckDetailPhotoAdapter recycleviewAdapter = new ProCheckDetailPhotoAdapter(this, pic_list);
        recycleview.setAdapter(recycleviewAdapter);
        //图片点击事件
        recycleviewAdapter.setOnPhotoClickListener(new ProCheckDetailPhotoAdapter.OnPhotoItemClickListener() {
            @Override
            public void onItemPhotoClick(View view, int position,ArrayList<String> list,String content) {
                Intent intent = new Intent(ProjectCheckDetailActivity.this, ConfirmPhotoActivity.class);
                intent.putStringArrayListExtra("jiaodi_photo_see", list);
                intent.putExtra("jiaodi_text_see", content);
                startActivity(intent);
            }
        });

    }

    public void proCheckddDealPlansSuccess(HttpResult result) {
        // The server's message is shown, then the screen closes.
        ToastUtil.showToast(this,result.getMsg());
        finish();
    }

    @OnClick({R.id.iv_back,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit://上传
                // Example: items [A, B, empty] give "idA,idB". With only the empty item, the loop
                // runs zero times and an empty string is sent.
                String photo_ids = "";
                // 最后一项是添加按钮，不参与提交
                for (int i = 0; i < dealBeanList.size()-1; i++) {
                    // An empty first id leaves photo_ids empty, so the next id starts the string
                    // without a leading comma.
                    if (TextUtils.isEmpty(photo_ids))
                        photo_ids = dealBeanList.get(i).getPhoto_id();
                    else
                        photo_ids = photo_ids + "," + dealBeanList.get(i).getPhoto_id();
                }
                getP().proCheckddDealPlans(data_id,photo_ids);
                break;
        }
    }
    @Override
    public void uploadPhoto(LocationPhotoBean bean, String by_id) {
        // Fills the tapped slot, then appends a fresh empty item so an add button stays at the
        // end; for example, [empty] becomes [photo, empty].
        dealBeanList.set(deal_positions,bean);
        LocationPhotoBean temp = new LocationPhotoBean();
        dealBeanList.add(temp);
        dealRecycleAdapter.notifyDataSetChanged();
    }
}
