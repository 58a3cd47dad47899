/*
 * Shows the user's transaction records grouped by month, with a month header that floats over the
 * list and a month picker that jumps to a group. initData sets up the list and the picker, then
 * asks the presenter for page 1. brickRecordSuccess takes the returned model, and for non-empty
 * data convertSortList turns the raw records into one flat list in which each month's records
 * follow a header row, with keys in descending order. That flat list, mList, is read by the
 * adapter, the picker callback and the scroll listener, so all three must agree on row positions.
 * mScrollListener keeps the floating header's text and position in step with scrolling.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.TransactionRecordModel;
import com.telvifen.app.deepuse.present.usercenter.TransactionRecordPresent;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.TransactionRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易记录
 */

public class TransactionRecordActivity extends BaseMvpActivity<TransactionRecordPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_rec_empty)
    LinearLayout llRecEmpty;
    @BindView(R.id.rec_xrecycleview)
    XRecyclerContentLayout recXrecycleview;
    /**
     * Flat display list of header rows from getIndexItem, each followed by that month's records.
     * initDataS rebuilds it in place, and the picker and scroll listener look up positions in it,
     * so it must match what the adapter shows.
     */
    private List<TransactionRecordModel.DataBean> mList = new ArrayList<>();
    /**
     * Raw records from the latest response, used as input to convertSortList.
     */
    private List<TransactionRecordModel.DataBean> datas;
    private TransactionRecordAdapter adapter;
    private LinearLayoutManager layoutManager;

    private TimePickerView pvTime;
    private LinearLayout ll_rili;
    private String myMonth;

    private View vFlow;
    private TextView tvFlowIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("交易记录");
        adapter = new TransactionRecordAdapter(this);
        recXrecycleview.getRecyclerView().verticalLayoutManager(this);
        recXrecycleview.getRecyclerView().setRefreshEnabled(false);
        recXrecycleview.getRecyclerView().setAdapter(adapter);

        // Replaces the manager set just above. The picker and the scroll listener call
        // scrollToPositionWithOffset and findFirstVisibleItemPosition on this field, so it must be
        // the manager attached to the list.
        layoutManager = new LinearLayoutManager(TransactionRecordActivity.this);
        recXrecycleview.getRecyclerView().setLayoutManager(layoutManager);
        recXrecycleview.showLoading();

        initTimePicker();
        // Runs after initTimePicker so that pvTime exists before a calendar click can reach it.
        getP().brickRecord("", 1);
    }


    @Override
    public TransactionRecordPresent newP() {
        return new TransactionRecordPresent();
    }

    @OnClick({R.id.iv_back, R.id.ll_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rili:
                pvTime.show(view);
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * 请求数据返回
     *
     * @param model 交易记录数据
     */
    public void brickRecordSuccess(TransactionRecordModel model) {
        datas = model.data;
        // On empty data only the empty view is shown, and mList and the adapter keep their
        // previous contents. Otherwise the records are regrouped and the floating header is set
        // up. Paging info is passed on in both cases.
        if (model.data.size() == 0) {
            llRecEmpty.setVisibility(View.VISIBLE);
        } else {
            llRecEmpty.setVisibility(View.GONE);
            initDataS();
            initFlowIndex();
        }
        recXrecycleview.getRecyclerView().setPage(model.current_page, model.total);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        //Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime formats the picked date into the same year年month shape as the header
                // keys, so a match lands on that month's header row. The first match is scrolled
                // to the top, and a month with no records leaves the list where it is.
                String time = getTime(date);
                for (int i = 0; i < mList.size(); i++) {
                    if (time.equals(mList.get(i).updateTime)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)//是否显示为对话框样式
                .build();

        // In dialog mode the picker container is stretched to full width and pinned to the bottom,
        // and the window gets a slide animation and a light dim. The null checks skip all of this
        // when there is no dialog or window.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//背景色

            }
        }
    }

    /**
     * The pattern gives a four-digit year, the 年 character and a two-digit month, which matches
     * the keys built in convertSortList.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM");
        return format.format(date);
    }

    /**
     * Finds the floating header views, attaches a scroll listener and shows the first row's text.
     * That text is a header key, because the sorted list always starts with a header row.
     */
    private void initFlowIndex() {
        vFlow = findViewById(R.id.ll_index);
        tvFlowIndex = (TextView) findViewById(R.id.tv_index);
        ll_rili = (LinearLayout) findViewById(R.id.ll_rili);

        recXrecycleview.getRecyclerView().addOnScrollListener(new mScrollListener());

        if (mList.size() > 0) {
            tvFlowIndex.setText(mList.get(0).updateTime);
            vFlow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Regroups datas through convertSortList into mList and refreshes the adapter.
     */
    private void initDataS() {

        mList.clear();
        Map<String, Object> map = convertSortList(datas);


        mList.addAll((List<TransactionRecordModel.DataBean>) map.get("sortList"));
        Object[] keyset = (Object[]) map.get("keys");
        String[] inum = new String[keyset.length];
        for (int i = 0; i < keyset.length; i++) {
            inum[i] = keyset[i].toString();
        }

        adapter.setData(mList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Builds a year年month key from the DateUtils.stampToDateTime string, using characters 0–3 as
     * the year and 5–6 as the month, so that string needs at least seven characters. Records keep
     * their input order within a month. Keys end up in descending string order, which with
     * fixed-width digits puts a later year first and, within one year, a later month first. Each
     * key adds a header row and then its records. The result holds the list under sortList and the
     * key array under keys, and empty input gives an empty list and no keys.
     */
    public Map<String, Object> convertSortList(List<TransactionRecordModel.DataBean> result) {

        Map<String, List<TransactionRecordModel.DataBean>> map = new HashMap<>();
        for (TransactionRecordModel.DataBean mUserModel : result) {
            String pinyin = DateUtils.stampToDateTime(mUserModel.updateTime);
            String key;
            key = pinyin.substring(0, 4) + "年" + pinyin.substring(5, 7);
            key = key.toUpperCase();
            if (map.containsKey(key)) {
                map.get(key).add(mUserModel);
            } else {
                List<TransactionRecordModel.DataBean> list = new ArrayList<>();
                list.add(mUserModel);
                map.put(key, list);
            }
        }

        Object[] inum = map.keySet().toArray();
        Arrays.sort(inum);
        Arrays.sort(inum, Collections.reverseOrder());

        List<TransactionRecordModel.DataBean> mList = new ArrayList<>();

        for (Object s : inum) {
            String key = s.toString();
            mList.add(getIndexItem(key));
            mList.addAll((Collection<TransactionRecordModel.DataBean>) map.get(key));
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sortList", mList);
        hashMap.put("keys", inum);
        return hashMap;
    }

    /**
     * A header row sets only updateTime, which holds the month key, and isIndex.
     */
    private TransactionRecordModel.DataBean getIndexItem(String updateTime) {
        TransactionRecordModel.DataBean mC = new TransactionRecordModel.DataBean();
        mC.updateTime = updateTime;
        mC.isIndex = true;
        return mC;
    }


    /**
     * Moves and relabels the floating header during scrolling, using the shared layoutManager and
     * mList.
     */
    private class mScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Starts at -1 so that the first onScrolled call always sets the header text.
         */
        private int mCurrentPosition = -1;
        private int mFlowHeight;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The header height is re-read on each scroll state change and stays 0 until the first
            // change.
            mFlowHeight = vFlow.getMeasuredHeight();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            View mView = layoutManager.findViewByPosition(firstVisiblePosition + 1);
            if (mView != null) {
                // 下一个分组标题顶上来时，把悬浮标题往上推
                if (mView.getTop() <= mFlowHeight && isItem(firstVisiblePosition + 1)) {
                    vFlow.setY(mView.getTop() - mFlowHeight);
                } else {
                    vFlow.setY(0);
                }
            }

            if (mCurrentPosition != firstVisiblePosition) {
                mCurrentPosition = firstVisiblePosition;
                // A row whose updateTime contains 年 is a header key and is shown as-is. A record
                // row holds a raw time that is converted and cut into the same year年month shape.
                String psName = mList.get(mCurrentPosition).updateTime;

                if (psName.contains("年")) {
                    tvFlowIndex.setText(psName);
                } else {
                    String convert = DateUtils.stampToDateTime(psName);
                    String year = convert.substring(0, 4);
                    String month = convert.substring(5, 7);
                    tvFlowIndex.setText(year + "年" + month);
                }
            }
        }

        /**
         * True when the adapter reports view type 0 for the position.
         */
        private boolean isItem(int position) {
            return adapter.getItemViewType(position) == 0;
        }
    }
}
