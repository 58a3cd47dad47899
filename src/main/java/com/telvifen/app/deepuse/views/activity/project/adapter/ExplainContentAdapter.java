/*
 * Binds a list of SystemBean entries into rows, where each row has a name line and a content line.
 * The constructor keeps the list and builds one inflater. onCreateViewHolder inflates the row
 * layout into a MoreViewHolder, and onBindViewHolder picks each row's texts from the entry's
 * system and note values. getItemCount reads the same list, so the list must be non-null before
 * the RecyclerView asks for items.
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
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;

import java.util.List;

public class ExplainContentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference as passed in; getItemCount and onBindViewHolder both read it.
     */
    private List<YijiaoModel.PeiheArrBean.SystemBean> Sh_opinions;

    private final LayoutInflater mLayoutInflater;

    public ExplainContentAdapter(Context context, List<YijiaoModel.PeiheArrBean.SystemBean> Sh_opinions) {
        this.context = context;
        this.Sh_opinions = Sh_opinions;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_explain_content, null));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MoreViewHolder mHolder = (MoreViewHolder) holder;

        YijiaoModel.PeiheArrBean.SystemBean shmodel = Sh_opinions.get(position);

        // Only the first row hides tv_sh_hide and every later row shows it; both branches set the
        // visibility, so a recycled holder is always reset.
        if (position == 0) {
            mHolder.tv_sh_hide.setVisibility(View.GONE);
        } else {
            mHolder.tv_sh_hide.setVisibility(View.VISIBLE);
        }

        String note = shmodel.getNote();
        String system = shmodel.getSystem();
        // When a system value is present, the name line gets the system value and the content line
        // gets the note. For example, system "A" with note "B" gives name "A：" and content "B",
        // while an empty note gives name "A" and an empty content.
        if (!TextUtils.isEmpty(system)) {
            if (!TextUtils.isEmpty(note)) {
                mHolder.tv_sh_name.setText(system+"：");
                mHolder.tv_sh_content.setText(note);
            } else {
                mHolder.tv_sh_name.setText(system);
                mHolder.tv_sh_content.setText("");
            }
        } else {
            // When both are empty both views are cleared, so a recycled holder does not keep the
            // text from its previous item.
            mHolder.tv_sh_content.setText("");
            // With no system value, the note moves up into the name line; for example, note "B"
            // gives name "B".
            if (!TextUtils.isEmpty(note)) {
                mHolder.tv_sh_name.setText(note);
            } else {
                mHolder.tv_sh_name.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return Sh_opinions.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_sh_hide;
        private TextView tv_sh_name;   //系统名称
        private TextView tv_sh_content;                  //内容

        public MoreViewHolder(Context context, View view) {
            super(view);
            tv_sh_name = view.findViewById(R.id.tv_sh_name);
            tv_sh_hide = view.findViewById(R.id.tv_sh_hide);
            tv_sh_content = view.findViewById(R.id.tv_sh_content);
        }

        public void setData(VipInfoModel model) {
        }

    }
}
