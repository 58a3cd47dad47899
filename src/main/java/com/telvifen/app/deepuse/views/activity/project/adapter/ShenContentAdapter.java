/*
 * Draws the entries of one section, each a system label with an optional note, as rows of a nested
 * list. Each bind rebuilds the row's texts from its entry and shows tv_sh_hide on every row but
 * the first.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.ShenhuaDataModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;

import java.util.List;

public class ShenContentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored as passed in: the SystemBean list of one section, handed in by ShenExplainAdapter.
     */
    private List<ShenhuaDataModel.PeiheArrBean.SystemBean> opinions; //适配数据
    private final LayoutInflater mLayoutInflater;


    public ShenContentAdapter(Context context, List<ShenhuaDataModel.PeiheArrBean.SystemBean> opinions) {
        this.context=context;
        this.opinions=opinions;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recyleview_shen_explain_content, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder bbnViewHolder= (MoreViewHolder) holder;
        ShenhuaDataModel.PeiheArrBean.SystemBean systemBean = opinions.get(position);
        // Both branches set the visibility, so a recycled holder that was once row 0 shows
        // tv_sh_hide again, and the reverse.
        if (position == 0){
            bbnViewHolder.tv_sh_hide.setVisibility(View.GONE);
        }else {
            bbnViewHolder.tv_sh_hide.setVisibility(View.VISIBLE);
        }
        String system = systemBean.getSystem();
        String note = systemBean.getNote();
        // Both texts present gives "system：" plus the note in the content view. Only one present
        // puts it in the name view. With neither, both views are left empty.
        bbnViewHolder.tv_sh_name.setText("");
        bbnViewHolder.tv_sh_content.setText("");
        if (!TextUtils.isEmpty(system)){
            if (!TextUtils.isEmpty(note)){
                // For example, system "Heart" and note "Stable" give name "Heart：" and content
                // "Stable"; with the note empty, the name is just "Heart".
                bbnViewHolder.tv_sh_name.setText(system+"：");
                bbnViewHolder.tv_sh_content.setText(note);
            }else {
                bbnViewHolder.tv_sh_name.setText(system);
            }
        }else {
            if (!TextUtils.isEmpty(note)){
                bbnViewHolder.tv_sh_name.setText(note);
            }
        }


    }

    @Override
    public int getItemCount() {
        return opinions.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_sh_name; // 标题
        private TextView tv_sh_hide; // 下隐藏
        private TextView tv_sh_content; // 文字内容

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            tv_sh_name= itemView.findViewById(R.id.tv_sh_name);
            tv_sh_hide= itemView.findViewById(R.id.tv_sh_hide);
            tv_sh_content= itemView.findViewById(R.id.tv_sh_content);
        }

        public void setData(VipInfoModel yiBaoBContent) {


        }
    }

}
