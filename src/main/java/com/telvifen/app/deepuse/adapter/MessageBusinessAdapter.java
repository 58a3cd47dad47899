package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.MsgBusinessModel;

/**
 * Adapter for the business message list; each row's header strip and title card are tinted by the
 * item's type, and the unread marker follows is_read.
 */
public class MessageBusinessAdapter extends RecyclerAdapter<MsgBusinessModel.ListBean, MessageBusinessAdapter.MsgBusinessHolder> {

    public MessageBusinessAdapter(Context context) {
        super(context);

    }


    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout params from the row
        // layout while leaving the attach to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_msgbusiness, parent, false);
        return new MsgBusinessHolder(inflate);
    }

    /**
     * Binds one row. Every view state is set on each bind because holders are reused across
     * positions.
     */
    @Override
    public void onBindViewHolder(final MsgBusinessHolder holder, final int position) {
        // Taken once here; the type checks below read the same element again through
        // data.get(position).
        MsgBusinessModel.ListBean item = data.get(position);
        // Types 1 to 23 each pick one colour for both the header view and the card background. Any
        // other type sets no colour, so a recycled holder keeps whatever tint its previous item
        // had.
        if (data.get(position).getType() == 1) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_E95157));
            // The cast assumes rv_card's background in the layout is a GradientDrawable; any other
            // drawable type throws ClassCastException here. Setting its colour changes the
            // drawable instance, so if several cards share one drawable state, they change
            // together.
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_E95157));
        } else if (data.get(position).getType() == 2) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_F29220));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_F29220));
        } else if (data.get(position).getType() == 3) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_FAC230));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_FAC230));
        } else if (data.get(position).getType() == 4) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_7BBE49));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_7BBE49));
        } else if (data.get(position).getType() == 5) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_009AB5));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_009AB5));
        } else if (data.get(position).getType() == 6) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_3a6db5));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_3a6db5));
        } else if (data.get(position).getType() == 7) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_AC569D));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_AC569D));
        } else if (data.get(position).getType() == 8) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_ee7e85));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_ee7e85));
        } else if (data.get(position).getType() == 9) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_f49e48));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_f49e48));
        } else if (data.get(position).getType() == 10) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_fbc53e));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_fbc53e));
        } else if (data.get(position).getType() == 11) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_8dc666));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_8dc666));
        } else if (data.get(position).getType() == 12) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_00aac6));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_00aac6));
        } else if (data.get(position).getType() == 13) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_6289c4));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_6289c4));
        } else if (data.get(position).getType() == 14) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_c37bb1));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_c37bb1));
        } else if (data.get(position).getType() == 15) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_f19da8));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_f19da8));
        } else if (data.get(position).getType() == 16) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_f6b377));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_f6b377));
        } else if (data.get(position).getType() == 17) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_fdd873));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_fdd873));
        } else if (data.get(position).getType() == 18) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_a4d186));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_a4d186));
        } else if (data.get(position).getType() == 19) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_18b8ce));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_18b8ce));
        } else if (data.get(position).getType() == 20) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_81a5d5));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_81a5d5));
        } else if (data.get(position).getType() == 21) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_d18bba));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_d18bba));
        } else if (data.get(position).getType() == 22) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_f7c4cf));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_f7c4cf));
        } else if (data.get(position).getType() == 23) {
            holder.view_head.setBackgroundColor(getColor(R.color.color_fad1aa));
            GradientDrawable drawable = (GradientDrawable) holder.rv_card.getBackground();
            drawable.setColor(getColor(R.color.color_fad1aa));
        }
        holder.tv_content.setText(item.getContent());
        holder.tv_time.setText(item.getCreate_time());
        holder.tv_card.setText(item.getTitle());
        // Only 0 counts as unread; any other value hides the marker. Both branches set visibility
        // so a reused holder never keeps a stale marker.
        if (item.getIs_read() == 0) {
            holder.iv_unread.setVisibility(View.VISIBLE);
        } else {
            holder.iv_unread.setVisibility(View.GONE);
        }
        // The click reports the position captured at bind time, not the holder's current adapter
        // position, so it can be out of date if items move without a rebind. The listener is not
        // null-checked: a click before setOnItemClickListener throws NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position); //调用点击事件接口实现的方法
            }
        });
        // ll_main reports the same position as the whole row, so a click on either reaches the
        // listener with the same arguments.
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position); //调用点击事件接口实现的方法
            }
        });

    }

    /**
     * Non-static inner holder, so each instance keeps a reference to the adapter. Every bound id
     * must exist in adapter_msgbusiness or binding fails at creation time.
     */
    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_main)
        LinearLayout ll_main;

        @BindView(R.id.view_head)
        View view_head;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.rv_card)
        RelativeLayout rv_card;

        @BindView(R.id.tv_card)
        TextView tv_card;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.rl_scroll)
        RelativeLayout rl_scroll;

        @BindView(R.id.tv_totop)
        TextView tv_totop;

        @BindView(R.id.tv_todelete)
        TextView tv_todelete;

        @BindView(R.id.tv_delete)
        TextView tv_delete;

        @BindView(R.id.iv_unread)
        ImageView iv_unread;

        public MsgBusinessHolder(View itemView) {
            super(itemView);
            // Fields are null until this bind runs; nothing in the holder may be touched earlier.
            KnifeKit.bind(this, itemView);
        }
    }

    /**
     * 选项点击的监听事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Must be called before any row can be clicked; passing null brings back the crash on click.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
