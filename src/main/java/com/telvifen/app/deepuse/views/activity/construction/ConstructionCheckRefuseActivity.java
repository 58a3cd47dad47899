/*
 * Shows a titled screen with a vertical XRecyclerView that uses
 * ConstructionCheckStandardUnDealAdapter, and its initData builds a list of eight
 * ConstructionCheckStandardListModel entries in code. It extends BaseActivity, and newP only
 * defers to the base class, so all the setup happens in initData after the base setup has run.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.construction.ConstructionCheckStandardListModel;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.construction.adapter.ConstructionCheckStandardUnDealAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConstructionCheckRefuseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;

    private ConstructionCheckStandardUnDealAdapter adapter;
    /**
     * Created anew in initData, so it is rebuilt each time initData runs.
     */
    private List<ConstructionCheckStandardListModel> checkStandardList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_construction_check_refuse;
    }

    /**
     * No presenter is defined here; the base class decides what newP returns.
     */
    @Override
    public Object newP() {
        return super.newP();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText("施工验收");

        checkStandardList = new ArrayList<>();
        adapter = new ConstructionCheckStandardUnDealAdapter(this);
        xrecycleview.verticalLayoutManager(this);
        xrecycleview.horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.setAdapter(adapter);

        // One model variable is reused, but each block creates a new instance before setting it,
        // so the list holds eight distinct objects rather than one object added eight times.
        ConstructionCheckStandardListModel model = new ConstructionCheckStandardListModel();
        // Entries alternate between two names, one with a long description and one with a short
        // one; all start unselected and share the same state text.
        model.setName("系统定位");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。各系统 点位是否与定位位置一致。各系统点位是否与定位位置 一致。各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        // Reassigning model instead of changing it leaves the entry already added unchanged.
        model = new ConstructionCheckStandardListModel();
        model.setName("布线方式");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        model = new ConstructionCheckStandardListModel();
        model.setName("系统定位");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。各系统 点位是否与定位位置一致。各系统点位是否与定位位置 一致。各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        model = new ConstructionCheckStandardListModel();
        model.setName("布线方式");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        model = new ConstructionCheckStandardListModel();
        model.setName("系统定位");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。各系统 点位是否与定位位置一致。各系统点位是否与定位位置 一致。各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        model = new ConstructionCheckStandardListModel();
        model.setName("布线方式");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        model = new ConstructionCheckStandardListModel();
        model.setName("系统定位");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。各系统 点位是否与定位位置一致。各系统点位是否与定位位置 一致。各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);

        model = new ConstructionCheckStandardListModel();
        model.setName("布线方式");
        model.setSelected(false);
        model.setDes("验收标准： 各系统点位是否与定位位置一致。");
        model.setState("未验收");
        checkStandardList.add(model);
    }
}
