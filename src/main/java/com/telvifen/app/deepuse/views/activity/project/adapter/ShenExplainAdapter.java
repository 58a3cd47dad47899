/*
 * Shows the sections of a ShenhuaDataModel peihe list. Each row has a type name heading, a
 * tappable header, a collapsible area ll_sh_hide and a nested list of that section's system
 * entries drawn by ShenContentAdapter. Whether the area is open is kept on the section model's
 * show flag rather than in the holder. Binding restores the open state from that flag, and a tap
 * on the header flips the flag, the visibility and the arrow icon together.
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
import com.telvifen.app.deepuse.model.project.ShenhuaDataModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

public class ShenExplainAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ShenhuaDataModel.PeiheArrBean> opinions; //适配数据
    private final LayoutInflater mLayoutInflater;


    public ShenExplainAdapter(Context context, List<ShenhuaDataModel.PeiheArrBean> opinions) {
        this.context=context;
        this.opinions=opinions;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout parameters of recyleview_shen_explain are not
        // applied.
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recyleview_shen_explain, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder bbnViewHolder= (MoreViewHolder) holder;
        // Final so the click listener below can read and update this section's show flag.
        final ShenhuaDataModel.PeiheArrBean peiheArrBean = opinions.get(position);
        bbnViewHolder.tv_sh_title.setText(peiheArrBean.getTypeName());
        List<ShenhuaDataModel.PeiheArrBean.SystemBean> system = peiheArrBean.getSystem();
        // Each bind creates a new layout manager and content adapter over this section's system
        // list, so a recycled holder stops showing its earlier section.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        bbnViewHolder.yi_recyleview.setLayoutManager(linearLayoutManager);
        // 适配器
        ShenContentAdapter shenContentAdapter = new ShenContentAdapter(context,system);
        bbnViewHolder.yi_recyleview.setAdapter(shenContentAdapter);
        // Setting both the visibility and the arrow in each branch keeps a recycled row from
        // carrying another section's open state; open shows compantarch_up, closed shows
        // compantarch_down.
        if (peiheArrBean.getShow()){
            bbnViewHolder.ll_sh_hide.setVisibility(View.VISIBLE);
            bbnViewHolder.iv_sh_xia.setImageResource(R.mipmap.compantarch_up);
        }else {
            bbnViewHolder.ll_sh_hide.setVisibility(View.GONE);
            bbnViewHolder.iv_sh_xia.setImageResource(R.mipmap.compantarch_down);
        }

        // Replaced on every bind so a tap acts on the section now shown in this holder.
        bbnViewHolder.rl_sh_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The show flag is stored on the model; the hidden area and arrow follow it when
                // the row is bound and change here when tapped.
                if (peiheArrBean.getShow()){
                    bbnViewHolder.ll_sh_hide.setVisibility(View.GONE);
                    bbnViewHolder.iv_sh_xia.setImageResource(R.mipmap.compantarch_down);
                    peiheArrBean.setShow(false);
                }else {
                    bbnViewHolder.ll_sh_hide.setVisibility(View.VISIBLE);
                    bbnViewHolder.iv_sh_xia.setImageResource(R.mipmap.compantarch_up);
                    peiheArrBean.setShow(true);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return opinions.size();
    }

    /**
     * Holds its views, each found once by id when the holder is created: title, nested list, arrow
     * icon, tappable header and collapsible area.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_sh_title; // 标题
        private MyRecyclerView yi_recyleview; // 内容
        private ImageView iv_sh_xia;
        private RelativeLayout rl_sh_show;
        private LinearLayout ll_sh_hide;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            tv_sh_title= itemView.findViewById(R.id.tv_sh_title);
            yi_recyleview= itemView.findViewById(R.id.yi_recyleview);
            iv_sh_xia= itemView.findViewById(R.id.iv_sh_xia);
            rl_sh_show= itemView.findViewById(R.id.rl_sh_show);
            ll_sh_hide= itemView.findViewById(R.id.ll_sh_hide);
        }

        public void setData(VipInfoModel yiBaoBContent) {


        }
    }

}
