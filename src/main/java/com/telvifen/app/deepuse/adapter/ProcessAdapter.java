/*
 * Pages through a list of ProcessModel, one page each, for a ViewPager. Each page shows the
 * process type name and a vertical, non-refreshable list of the model's main nodes, shown by a
 * ProcessItemAdapter that is given the model's data_id. Pages are inflated when the pager asks for
 * a position and removed when it destroys them. The page view itself is the key object, which
 * isViewFromObject checks by identity.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.ProcessItemModel;
import com.telvifen.app.deepuse.model.ProcessModel;

import java.util.List;

public class ProcessAdapter extends PagerAdapter {

    private List<ProcessModel> functionModelList;
    private Context mContext;
    private List<ProcessItemModel> processItemModels;

    public ProcessAdapter(Context context, ViewPager pager, List<ProcessModel> functionModelList) {
        mContext = context;
        this.functionModelList = functionModelList;
    }


    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor, so that list must be
        // non-null.
        return functionModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without a parent and attached to the container only after it has
        // been filled.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_process, null);

        TextView tv_process_name = itemView.findViewById(R.id.tv_process_name);

        XRecyclerContentLayout xrecycle_process = itemView.findViewById(R.id.xrecycle_process);


        ProcessModel model = functionModelList.get(position);
        tv_process_name.setText(model.getTypeName());
        List<ProcessModel.MainNodesBean> processItemModels = model.getMainnodes();
        //末尾节点有名称时追加一个空节点
        if (!processItemModels.isEmpty()
                && !TextUtils.isEmpty(processItemModels.get(processItemModels.size() - 1).getName())) {
            // For example, nodes named A and B become A, B and an unnamed node. A list that is
            // empty, or whose last node already has no name, is left as it is.
            processItemModels.add(new ProcessModel.MainNodesBean());
        }
        // data_id is handed over as a string, so the item adapter gets the id as text rather than
        // a number.
        ProcessItemAdapter processItemAdapter = new ProcessItemAdapter(mContext, String.valueOf(model.getData_id()));
        xrecycle_process.getRecyclerView().verticalLayoutManager(mContext);
        xrecycle_process.getRecyclerView().horizontalDivider(R.color.color_00000000, R.dimen.dp16down);
        xrecycle_process.getRecyclerView().setAdapter(processItemAdapter);
        xrecycle_process.getRecyclerView().setRefreshEnabled(false);
        xrecycle_process.showLoading();
        processItemAdapter.setData(processItemModels);
        // The view must be added here and also returned, because the pager later passes this same
        // object to isViewFromObject and destroyItem.
        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned, so it can be cast to View and
        // removed directly.
        container.removeView((View) object);
    }


}
