/*
 * Feeds an AdapterView with LoginAccountBean.DataBean entries, one TextView row per entry showing
 * its account string. getView reuses convertView when it is given one and keeps a ViewHolder in
 * the view's tag. The findViewById lookup therefore runs only when a row is first inflated. The
 * list is stored as passed, so later changes to it appear after the adapter is notified.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LoginAccountBean;

import java.util.List;

public class LoginAccountAdapter extends BaseAdapter {

    private OnItemDeleteListener mOnItemDeleteListener;
    private Context context;
    private List<LoginAccountBean.DataBean> list ;

    public LoginAccountAdapter(Context context,List<LoginAccountBean.DataBean> list) {

        this.context=context;
        this.list=list;

    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null, since the count is read from it
        // directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
            holder=new ViewHolder();
            // Inflated with a null parent, so the root view is not attached here and no parent is
            // used to build its layout params.
            convertView=View.inflate(context,R.layout.listview_login_account,null);
            holder.item_login_account=convertView.findViewById(R.id.item_login_account);

            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Reads the entry again on every call, so a reused row always shows the account at its
        // current position.
        final LoginAccountBean.DataBean dataBean = list.get(position);
        holder.item_login_account.setText(dataBean.getAccount());
        return convertView;
    }
    /**
     * Caches the row's TextView so a recycled view skips the lookup.
     */
    class ViewHolder{
        TextView item_login_account;
    }
    public void setOnItemDeleteListener(OnItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }
    //声明回调接口
    public interface OnItemDeleteListener {
        void onItemDelete(View v, int position);
    }

}
