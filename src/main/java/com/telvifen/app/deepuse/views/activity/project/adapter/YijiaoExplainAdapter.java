/*
 * Shows a list of grouped entries as collapsible sections. Each section has a header with a type
 * name and an arrow, and a body holding a nested list of that group's system entries. The expanded
 * state lives in each PeiheArrBean's show flag, not in the holder. Each bind therefore redraws the
 * state the bean holds, and a tap flips both the views and the flag. Every bind builds a fresh
 * layout manager and content adapter for the nested list.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

public class YijiaoExplainAdapter extends RecyclerView.Adapter{
    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Kept by reference, so getItemCount reads the caller's current list; a null list makes
     * getItemCount throw.
     */
    private List<YijiaoModel.PeiheArrBean> opinions;

    public YijiaoExplainAdapter(Context context, List<YijiaoModel.PeiheArrBean> datas) {
        this.context = context;
        this.opinions = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recyleview_yijiao_explain, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds MoreViewHolder.
        MoreViewHolder h = (MoreViewHolder)holder;
        YijiaoModel.PeiheArrBean peiheArrBean = opinions.get(position);
        h.tv_sh_title.setText(peiheArrBean.getTypeName());
        List<YijiaoModel.PeiheArrBean.SystemBean> system = peiheArrBean.getSystem();
        // A RecyclerView needs its own layout manager instance, and the nested rows differ per
        // group, so both are created on every bind rather than shared.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        h.yi_recyleview.setLayoutManager(layoutManager);
        ExplainContentAdapter contentAdapter = new ExplainContentAdapter(context,system);
        h.yi_recyleview.setAdapter(contentAdapter);
        // Visibility and arrow are both set from the flag on each bind, so a reused holder does
        // not keep the open or closed look of the group it showed before.
        h.ll_sh_hide.setVisibility(peiheArrBean.getShow() ? View.VISIBLE : View.GONE);
        h.iv_sh_xia.setImageResource(peiheArrBean.getShow() ? R.mipmap.compantarch_up : R.mipmap.compantarch_down);
        // The tap changes the views directly and writes the flag without notifying the adapter.
        // For example, with show false a tap makes the body visible, sets the up arrow and sets
        // show to true, and a later rebind of that row draws it open.
        h.rl_sh_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (peiheArrBean.getShow()){
                    h.ll_sh_hide.setVisibility(View.GONE);
                    h.iv_sh_xia.setImageResource(R.mipmap.compantarch_down);
                    peiheArrBean.setShow(false);
                }else {
                    h.ll_sh_hide.setVisibility(View.VISIBLE);
                    h.iv_sh_xia.setImageResource(R.mipmap.compantarch_up);
                    peiheArrBean.setShow(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return opinions.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_sh_title;
        private ImageView iv_sh_xia;
        private MyRecyclerView yi_recyleview;
        private LinearLayout ll_sh_hide;
        private RelativeLayout rl_sh_show;
        public MoreViewHolder(Context context, View view) {
            super(view);
            tv_sh_title = view.findViewById(R.id.tv_sh_title);
            yi_recyleview = view.findViewById(R.id.yi_recyleview);
            iv_sh_xia = view.findViewById(R.id.iv_sh_xia);
            rl_sh_show = view.findViewById(R.id.rl_sh_show);
            ll_sh_hide = view.findViewById(R.id.ll_sh_hide);
        }

        public void setData(final VipInfoModel repair) {

        }
    }
}
