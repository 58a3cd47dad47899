/*
 * Renders each manufacturer entry as a card with two faces inside one clickable container. Binding
 * fills the front with logo, name, position, phone, company, website, address and up to three
 * category labels, and the back with four prefixed detail lines and a second image. The activity
 * supplies the list through the inherited setData and addData, and binding reads the inherited
 * data field. Tapping a card runs a flip animation between the two faces.
 */
package com.telvifen.app.deepuse.views.activity.manufacturer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.animation.FlipAnimation;
import com.telvifen.app.deepuse.model.ManagerfModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

import java.util.List;

public class OwnerAdapter extends RecyclerAdapter<ManagerfModel.MainDataBean.DataBean,OwnerAdapter.ViewHolder>  {


    public OwnerAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the item the parent's layout
        // parameters; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_factory_owner_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item comes from the inherited data list that the activity replaced or extended in
        // getFListSuccess.
        ManagerfModel.MainDataBean.DataBean data = this.data.get(position);

        // If an image cannot be shown, the given default resource is used, and the two images use
        // different defaults.
        ImageLoadHelper.load(holder.ivLogo,data.getLogo(),R.mipmap.icon_default_sub2);
        ImageLoadHelper.load(holder.ivCode,data.getEwm(),R.mipmap.icon_default_sub);
        holder.tvName.setText(data.getCardPersonName());
        holder.tvPost.setText(data.getPosition());
        holder.tvTel.setText("TEL："+data.getTel());
        holder.tvCompanyName.setText(data.getCompanyName());
        holder.tvCompanyUrl.setText(data.getWebUrl());
        holder.tvCompanyAdd.setText(data.getAddress());

        // Up to three category names are spread over three label views. One name goes in the
        // middle slot, tvClassify3; two names fill tvClassify2 and tvClassify1. All three labels are
        // cleared first, so labels not written here stay empty, as do all three for longer lists.
        List<String> proCatNames = data.getProCatNames();
        // Holders are reused for other positions, so without this reset a card could show the
        // labels of an earlier item.
        holder.tvClassify1.setText("");
        holder.tvClassify2.setText("");
        holder.tvClassify3.setText("");
        if (proCatNames.size() == 1) {
            holder.tvClassify3.setText(proCatNames.get(0));
        } else if (proCatNames.size() == 2) {
            holder.tvClassify2.setText(proCatNames.get(0));
            holder.tvClassify1.setText(proCatNames.get(1));
        } else if (proCatNames.size() == 3) {
            holder.tvClassify2.setText(proCatNames.get(0));
            holder.tvClassify3.setText(proCatNames.get(1));
            holder.tvClassify1.setText(proCatNames.get(2));
        }
        // The back-face lines are the raw values behind fixed prefixes, so a null value is shown
        // as the text "null".
        holder.tvCountry.setText("品牌国家："+data.getPpgj());
        holder.tvYear.setText("经营历时："+data.getJyls());
        holder.tvType.setText("渠道类型："+data.getQdlx());
        holder.tvtCydw.setText("差异定位："+data.getCydw());
        // A new listener is set on every bind, so after reuse the tap flips the current position's
        // front and back.
        holder.layoutContent.setOnClickListener(view -> {
            // The animation is given the front and back layouts and is started on the container
            // holding both.
            FlipAnimation animation = new FlipAnimation(holder.layoutCard, holder.layoutCardBack);
            // A GONE front means the back face is showing, so the animation is reversed before it
            // starts.
            if (holder.layoutCard.getVisibility() == View.GONE) {
                animation.reverse();
            }
            holder.layoutContent.startAnimation(animation);
        });

    }

    /**
     * Each field is filled by the constructor's bind call, and the layout must contain every
     * listed id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        RelativeLayout layoutContent;
        @BindView(R.id.layout_card)
        RelativeLayout layoutCard;
        @BindView(R.id.layout_card_back)
        RelativeLayout layoutCardBack;

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.view_classify)
        View viewClassify;
        @BindView(R.id.tv_classify1)
        TextView tvClassify1;
        @BindView(R.id.tv_classify2)
        TextView tvClassify2;
        @BindView(R.id.tv_classify3)
        TextView tvClassify3;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_company_url)
        TextView tvCompanyUrl;
        @BindView(R.id.tv_company_add)
        TextView tvCompanyAdd;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_cydw)
        TextView tvtCydw;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor makes all fields ready before the first onBindViewHolder
            // reads them.
            KnifeKit.bind(this, view);
        }
    }


}
