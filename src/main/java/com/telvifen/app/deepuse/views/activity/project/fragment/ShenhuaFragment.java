/*
 * Shows a paged list of projects and reloads it on pull-to-refresh, on load-more, and on certain
 * bus messages. Each refresh or load sets pages and asks the presenter for that page;
 * shenhuaProjectSuccess then reads pages to decide between replacing the adapter data and
 * appending to it. Tapping an item opens EstablishProjectActivity with "xiangmu" set to 1 and the
 * item's data_id, while both "new" controls open it with no extras.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.ShenhuaPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.ShenhuaAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ShenhuaFragment extends BaseMvpFragment<ShenhuaPresent> {


    @BindView(R.id.shen_xrecycleview)
    XRecyclerContentLayout shenXrecycleview;
    private ShenhuaAdapter adapter;


    /**
     * Read when a response arrives, not when the request is sent, so it decides whether that
     * response replaces or appends the list data.
     */
    private int pages = 1;
    @BindView(R.id.ll_shen_empty)
    LinearLayout llShenEmpty;
    @BindView(R.id.iv_shen_new)
    ImageView ivShenNew;

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new ShenhuaAdapter(getContext());
        shenXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        shenXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        shenXrecycleview.getRecyclerView().setRefreshEnabled(true);
        shenXrecycleview.getRecyclerView().setAdapter(adapter);
        shenXrecycleview.showLoading();
        shenXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response replace the list and recompute the
                // empty view.
                pages = 1;
                getP().shenhuaProject(pages);
            }

            @Override
            public void onLoadMore(int page) {
                // The page number comes from the list widget, and any value other than 1 makes the
                // response append.
                pages = page;
                getP().shenhuaProject(pages);
            }
        });
        shenXrecycleview.onRefresh();


        adapter.setOnItemClickListener(new ShenhuaAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {

                Intent intent = new Intent(getActivity(), EstablishProjectActivity.class);
                intent.putExtra("xiangmu", 1);
                // The item is looked up by position in the adapter's data; the data string passed
                // to the callback is not used.
                intent.putExtra("project_pro_id", adapter.getDataSource().get(position).getData_id());

                context.startActivity(intent);
            }
        });


        // The subscription ends with the fragment's lifecycle. Every object posted on the bus must
        // be an EventMsg, or the cast throws.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {

                if (eventMsg != null) {
                    String msg = eventMsg.getMsg();

                    // Any of these three messages reloads from page 1, the same as a manual
                    // refresh.
                    if (msg.equals("project_chaungjian") || msg.equals("222") || msg.equals("333")) {
                        pages = 1;
                        getP().shenhuaProject(pages);
                    }

                }

            }
        });

    }

    @Override
    public ShenhuaPresent newP() {
        return new ShenhuaPresent();
    }

    /**
     * Both controls take the same action, so they share a case.
     */
    @OnClick({R.id.iv_shen_new, R.id.but_shen_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shen_new:
            case R.id.but_shen_new:

                getActivity().startActivity(new Intent(getActivity(), EstablishProjectActivity.class));

                break;
        }
    }


    public void shenhuaProjectSuccess(ProjectPreparationModel model) {

        ProjectPreparationModel.ResBean res = model.getRes();
        // Page 1 replaces the data and updates both the empty view and the new icon; for example,
        // an empty first page shows the empty layout and hides the icon, while a non-empty one
        // hides the empty layout and shows the icon only when showCreate is 1.
        if (pages == 1) {
            adapter.setData(res.getData());

            if (res.getData().size() == 0) {
                llShenEmpty.setVisibility(View.VISIBLE);
                ivShenNew.setVisibility(View.GONE);
            } else {
                llShenEmpty.setVisibility(View.GONE);
                // A showCreate value other than 0 or 1 leaves the icon's visibility as it was.
                if (model.getShowCreate() == 0) {
                    ivShenNew.setVisibility(View.GONE);
                } else if (model.getShowCreate() == 1) {
                    ivShenNew.setVisibility(View.VISIBLE);


                }
            }

        } else {
            // Later pages are only appended, so the empty view and the icon stay as the first page
            // left them.
            adapter.addData(res.getData());
        }
        // Gives the list widget the current and last page from every response, whether it replaced
        // or appended the data.
        shenXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shen_hua;
    }


}
