/*
 * Displays a company's credentials, each as an image and a name, from the
 * CompanyInfoModel.CredentialsBean items in the inherited data list. The adapter sets no click
 * listener, so tapping a row reports nothing to the item-click callback.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 资质证书：图片和名称
 */
public class CredAdapter extends RecyclerAdapter<CompanyInfoModel.CredentialsBean, CredAdapter.ViewHolder> {

    public CredAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_cred_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The model is not declared final because no listener captures it.
        CompanyInfoModel.CredentialsBean model = data.get(position);
        ImageLoadHelper.load(holder.ivCred, model.getImg(), R.drawable.sp_placeholder);
        holder.tvName.setText(model.getName());
    }

    /**
     * Views are found once per holder, so each bind only sets content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCred;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCred = itemView.findViewById(R.id.iv_cred);
            tvName = itemView.findViewById(R.id.tv_cred_name);
        }
    }
}
