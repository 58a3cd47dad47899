/*
 * Drives an expandable RecyclerView of departments and their members on top of the thoughtbot
 * ExpandableRecyclerViewAdapter. The base class flattens the groups into positions and calls the
 * group create and bind methods for department rows and the child ones for member rows. It also
 * calls expand or collapse on a group holder when that group is toggled. Child binding casts each
 * group to CompanyGroup to read its OrgPersonModel items, so every group passed in must be a
 * CompanyGroup. A tap on a member row goes to the single OnItemClickListener set through
 * setOnItemClickListener, if one is set.
 */
package com.telvifen.app.deepuse.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CompanyGroup;
import com.telvifen.app.deepuse.model.communication.OrgPersonModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.view.CircleImageView;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

import javax.annotation.Nullable;

/**
 * @描述 可展开收缩的nrecyclerView adapter
 */
public class CompanyArchAdapter extends ExpandableRecyclerViewAdapter<CompanyArchAdapter.GroupContentViewHolder, CompanyArchAdapter.ChildContentViewHolder> {

    /**
     * Supplies the layout inflater and the color lookups; the holders are inner classes and read
     * it through the adapter.
     */
    private Context mContext;

    public CompanyArchAdapter(Context context, List<? extends ExpandableGroup> groups) {
        super(groups);
        this.mContext = context;
    }

    @Override
    public GroupContentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from mContext rather than from parent, and inflation uses parent
        // only for layout params, without attaching.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_communucation_title_item, parent, false);
        return new GroupContentViewHolder(view);
    }

    @Override
    public ChildContentViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_communucation_content_item, parent, false);
        return new ChildContentViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ChildContentViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast throws ClassCastException if a group is not a CompanyGroup; childIndex counts
        // within that group, so its third member arrives as 2.
        CompanyGroup picGroup = (CompanyGroup) group;
        holder.onBind(picGroup.getItems().get(childIndex), group);
    }

    @Override
    public void onBindGroupViewHolder(GroupContentViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Binding a group always applies the white background and down arrow through setGroupName;
        // only expand and collapse switch between the two looks.
        holder.setGroupName(group);
    }

    public class GroupContentViewHolder extends GroupViewHolder {
        @Nullable
        @BindView(R.id.tv_communication_title)
        TextView tv_communication_title;

        @Nullable
        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @Nullable
        @BindView(R.id.iv_right)
        ImageView iv_right;

        public GroupContentViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

        /**
         * Context.getColor(int) exists only from API 23, which is why expand and collapse carry
         * API annotations; setGroupName makes the same call.
         */
        @RequiresApi(api = 23)
        @Override
        public void expand() {
            //item expand
            ll_title.setBackgroundColor( mContext.getColor(R.color.color_FFFFFF));
            // Expanded look: color_FFFFFF background and the compantarch_down arrow; collapse uses
            // color_F0F0F0 and compantarch_up.
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.compantarch_down);
        }

        @TargetApi(23)
        @Override
        public void collapse() {
            //item collapse
            ll_title.setBackgroundColor(mContext.getColor(R.color.color_F0F0F0));
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.compantarch_up);
        }

        /**
         * Sets the title from the group and resets the row to the same background and arrow that
         * expand uses.
         */
        public void setGroupName(ExpandableGroup group) {
            tv_communication_title.setText(group.getTitle());
            ll_title.setBackgroundColor(mContext.getColor(R.color.color_FFFFFF));
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.compantarch_down);
        }
    }

    public class ChildContentViewHolder extends ChildViewHolder {
        @BindView(R.id.iv_content_showicon)
        CircleImageView iv_content_showicon;
        @BindView(R.id.tv_content_name)
        TextView tv_content_name;
        @BindView(R.id.tv_content_phone)
        TextView tv_content_phone;
        @BindView(R.id.iv_content_phone)
        ImageView iv_content_phone;

        public ChildContentViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

        /**
         * Fills the avatar through ImageLoadHelper and the name and phone from the member model.
         * The click listener is replaced on each bind and captures this child, so a recycled row
         * reports the member it currently shows.
         */
        public void onBind(final OrgPersonModel child, final ExpandableGroup group) {
            //对children item进行操作
            ImageLoadHelper.load(iv_content_showicon,child.getU_head());
            tv_content_name.setText(child.getU_name());
            tv_content_phone.setText(child.getU_phone());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until a listener has been set.
                    if(mOnItemClickListener!=null)
                    mOnItemClickListener.onItemClick(child);
                }
            });
        }
    }

    /**
     * One listener for all member rows; setting a new one replaces the old.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped member's model, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(OrgPersonModel orgPersonModel);
    }
}
