/*
 * Lists review opinions. Each row shows the reviewer's avatar, loaded with Glide, along with their
 * name, the add time formatted as a date and time, a bracketed pass or fail label and the opinion
 * text. The list given to the constructor is stored as is and read by position, so its size is the
 * item count.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.views.view.CircleImageView;

import java.util.List;

public class AuditFeedbackAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * The same list object the caller passed in. It is indexed by bind position and sized by
     * getItemCount.
     */
    private List<YijiaoModel.OpinionsBean> opinions;

    public AuditFeedbackAdapter(Context context, List<YijiaoModel.OpinionsBean> listCopy) {
        this.context = context;
        this.opinions=listCopy;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout params on the row's root in the
        // XML are not applied against the RecyclerView.
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recyleview_audit_feedback,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        YijiaoModel.OpinionsBean opinionsBean = opinions.get(position);
        // The avatar URL is the file host result followed directly by the head path, with no
        // separator added.
        Glide.with(context).load(ApiHelper.fileHost("https://media-host.example") + opinionsBean.getU_head()).into(moreViewHolder.iv_rec_icon);
        moreViewHolder.tv_rec_name.setText(opinionsBean.getU_name());
        // The timestamp is turned into a string by concatenating it with an empty string before it
        // is formatted.
        moreViewHolder.tv_rec_time.setText(DateUtils.stampToDateTime(opinionsBean.getAddtime()+""));
        // Statuses 1 and 2 each set the bracketed label text and its color. Any other status
        // leaves the label as it is.
        int status = opinionsBean.getStatus();
        if (status == 1) {
            moreViewHolder.tv_rec_type.setText("【" + "通过" + "】");
            moreViewHolder.tv_rec_type.setTextColor(context.getResources().getColor(R.color.color_F59645));
        } else if (status == 2) {
            moreViewHolder.tv_rec_type.setText("【" + "不通过" + "】");
            moreViewHolder.tv_rec_type.setTextColor(context.getResources().getColor(R.color.color_ef5b5b));
        }
        moreViewHolder.tv_rec_content.setText(opinionsBean.getOpinion());
    }

    @Override
    public int getItemCount() {
        return opinions.size();
    }

    /**
     * Looks up its five views by id once, so each bind only has to set content.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_rec_icon;
        private TextView tv_rec_name;
        private TextView tv_rec_time;
        private TextView tv_rec_type;
        private TextView tv_rec_content;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            iv_rec_icon = itemView.findViewById(R.id.iv_rec_icon);
            tv_rec_name = itemView.findViewById(R.id.tv_rec_name);
            tv_rec_time = itemView.findViewById(R.id.tv_rec_time);
            tv_rec_type = itemView.findViewById(R.id.tv_rec_type);
            tv_rec_content = itemView.findViewById(R.id.tv_rec_content);
        }

        public void setData(VipInfoModel vipInfoModel) {

        }
    }
}
