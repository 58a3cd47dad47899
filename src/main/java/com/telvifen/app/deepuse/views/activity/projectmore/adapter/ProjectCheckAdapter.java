/*
 * Shows parent check items and their child entries in one flat RecyclerView list, using the data
 * list inherited from RecyclerAdapter for both. getItemViewType takes each item's isParent()
 * value, and 0 picks the parent layout while any other value picks the child layout. Tapping a
 * parent row toggles its expand flag and style and, through the shared ItemClickListener, inserts
 * its children right after it or removes that many rows. A parent's create button opens
 * CreateProjectCheckActivity with its proId, and a child's layout opens ProjectCheckDetailActivity
 * with its id. For collapse to remove the right rows, the expand flag must match whether the
 * children currently sit below the parent.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckListAdapterModel;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectCheckActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckDetailActivity;

import java.util.List;

public class ProjectCheckAdapter extends RecyclerAdapter<ProjectCheckListAdapterModel, RecyclerView.ViewHolder> {

    /**
     * Cast to Activity whenever a screen is launched, so the adapter must be built with an
     * Activity as its context.
     */
    private Context mContext;

    private ItemClickListener itemClickListener;

    public ProjectCheckAdapter(Context context) {
        super(context);
        mContext = context;

        // One listener instance is handed to every parent holder; it edits data directly through
        // add and remove.
        itemClickListener = new ItemClickListener() {

            @Override
            public void onExpandChildren(ProjectCheckListAdapterModel item) {
                // The parent's index is looked up by id at click time because earlier expansions
                // and collapses shift positions.
                int currentPosition = getCurrentPosition(item.getId());
                List<ProjectCheckListAdapterModel> children = item.getChild();
                if (children == null || children.size() == 0) {
                    return;
                }
                // index runs from 1 so child k lands at currentPosition + k: a parent at position
                // 2 with three children puts them at 3, 4 and 5, in list order, with one insert
                // notification each.
                for (int index = 1; index <= children.size(); index++) {
                    ProjectCheckListAdapterModel model = children.get(index - 1);
                    ProjectCheckAdapter.this.add(model, currentPosition + index);
                }

            }

            @Override
            public void onHideChildren(ProjectCheckListAdapterModel item) {
                int currentPosition = getCurrentPosition(item.getId());
                List<ProjectCheckListAdapterModel> children = item.getChild();
                if (children == null || children.size() == 0) {
                    return;
                }
                // Always removes the row right after the parent, since each removal shifts the
                // next one up: a parent at 2 with three children has row 3 removed three times.
                // This relies on the children still following the parent directly.
                for (int i = 0; i < children.size(); i++) {
                    ProjectCheckAdapter.this.remove(currentPosition + 1);
                }


            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 means a parent row; every other value is treated as a child row.
        if (viewType == 0) {
            return new ParentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_check_item, parent, false));
        } else {
            return new ChildHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_check_second_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is re-read from the data so the casts below match the holder built in
        // onCreateViewHolder.
        if (getItemViewType(position) == 0) {

            ((ParentHolder) holder).bindView(data.get(position), position, itemClickListener);

            // Captured as final so the create button opens the screen with this row's proId; the
            // listener is set again on each bind, so a recycled holder does not keep an earlier
            // row's id.
            final ProjectCheckListAdapterModel model = data.get(position);
            ((ParentHolder) holder).tvBianhao.setText("\u9879\u76ee\u7f16\u53f7\uff1a" + model.getXmbh());
            ((ParentHolder) holder).tvType.setText(model.getType());
            ((ParentHolder) holder).tvTitle.setText(model.getAddress());
            ((ParentHolder) holder).tvFzr.setText(model.getFzr());

            ((ParentHolder) holder).tvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.newIntent((Activity) mContext).putString("proId",model.getProId()).to(CreateProjectCheckActivity.class).launch();
                }
            });

        } else {
            ((ChildHolder) holder).bindView(data.get(position), position);

            // Child rows show only the description and state; their click handling comes from
            // ChildHolder.bindView.
            ProjectCheckListAdapterModel model = data.get(position);
            ((ChildHolder) holder).tvDes.setText(model.getDes());
            ((ChildHolder) holder).tvState.setText(model.getState());
        }


    }


    @Override
    public int getItemCount() {
        // Parents and the children of expanded parents are all counted, since both live in the
        // same list.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isParent() returns an int that is used directly as the view type.
        return data.get(position).isParent();
    }

    /**
     * Notifying only the inserted slot lets the RecyclerView shift later rows without a full
     * refresh; position may equal data.size() to append.
     */
    public void add(ProjectCheckListAdapterModel item, int position) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Rows after the removed one move up by one, which the collapse loop depends on.
     */
    protected void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Linear scan that returns the first item whose id matches ignoring case, or -1 if none does;
     * id itself must not be null because equalsIgnoreCase is called on it.
     */
    protected int getCurrentPosition(String id) {
        for (int i = 0; i < data.size(); i++) {
            if (id.equalsIgnoreCase(data.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public interface ItemClickListener {
        void onHideChildren(ProjectCheckListAdapterModel item);

        void onExpandChildren(ProjectCheckListAdapterModel item);
    }


    /**
     * Holds the row views of a parent item; the whole row view is kept so the entire row works as
     * the expand and collapse toggle.
     */
    public class ParentHolder extends RecyclerView.ViewHolder {
        View parent;

        @BindView(R.id.tv_dis_item_bianhao)
        TextView tvBianhao;

        @BindView(R.id.tv_dis_item_type)
        TextView tvType;

        @BindView(R.id.tv_dis_item_title)
        TextView tvTitle;

        @BindView(R.id.tv_dis_item_name)
        TextView tvFzr;

        @BindView(R.id.iv_jt)
        ImageView ivJt;

        @BindView(R.id.tv_create)
        TextView tvCreate;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        ItemClickListener listen;

        public ParentHolder(View itemView) {
            super(itemView);
            this.parent = itemView;

            KnifeKit.bind(this, itemView);
        }

        /**
         * The style is set from the item's expand flag on every bind and changed again on click.
         */
        public void bindView(final ProjectCheckListAdapterModel dataBean, final int position, final ItemClickListener listener) {
            // Needed because holders are recycled: a holder that last showed an expanded row would
            // otherwise keep its white text and up arrow on a collapsed one.
            applyStyle(dataBean.isExpand());

            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The flag is read before it is flipped, so an expanded item collapses and
                        // a collapsed one expands; the style is changed directly here because the
                        // inserts and removals do not rebind this row.
                        if (dataBean.isExpand()) {
                            //隐藏子布局
                            llMain.setBackground(null);
                            llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                            tvBianhao.setTextColor(getColor(R.color.color_888888));
                            tvType.setTextColor(getColor(R.color.color_C770C6));
                            tvTitle.setTextColor(getColor(R.color.color_203B64));
                            tvFzr.setTextColor(getColor(R.color.color_333333));
                            ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));

                            // The flag is updated only after the list has changed, so each tap
                            // does one list change and one flip.
                            listener.onHideChildren(dataBean);
                            dataBean.setExpand(false);
                        } else {
                            //展开子布局
                            llMain.setBackground(getDrawable(R.drawable.shape_main_bg));

                            tvBianhao.setTextColor(getColor(R.color.color_FFFFFF));
                            tvType.setTextColor(getColor(R.color.color_FFFFFF));
                            tvTitle.setTextColor(getColor(R.color.color_FFFFFF));
                            tvFzr.setTextColor(getColor(R.color.color_FFFFFF));
                            ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));

                            listener.onExpandChildren(dataBean);
                            dataBean.setExpand(true);
                        }
                    }
                }

            });
        }

        /**
         * Expanded shows the shape background with white text and an up arrow; collapsed shows a
         * plain white background, separate text colors and a down arrow.
         */
        private void applyStyle(boolean expanded) {
            if (expanded) {
                llMain.setBackground(getDrawable(R.drawable.shape_main_bg));
                tvBianhao.setTextColor(getColor(R.color.color_FFFFFF));
                tvType.setTextColor(getColor(R.color.color_FFFFFF));
                tvTitle.setTextColor(getColor(R.color.color_FFFFFF));
                tvFzr.setTextColor(getColor(R.color.color_FFFFFF));
                ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
            } else {
                // Clearing the background first drops the shape drawable before the plain color is
                // applied.
                llMain.setBackground(null);
                llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                tvBianhao.setTextColor(getColor(R.color.color_888888));
                tvType.setTextColor(getColor(R.color.color_C770C6));
                tvTitle.setTextColor(getColor(R.color.color_203B64));
                tvFzr.setTextColor(getColor(R.color.color_333333));
                ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
            }
        }

        /**
         * Turns the arrow icon from the from angle to the to angle in degrees over 500 ms, slowing
         * toward the end; below Honeycomb nothing happens.
         */
        private void rotationExpandIcon(float from, float to) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
                valueAnimator.setDuration(500);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // ofFloat produces float values, so the Object returned by
                        // getAnimatedValue can be cast to float.
                        float value = (float) valueAnimator.getAnimatedValue();
                        ivJt.setRotation(value);
                    }
                });
                valueAnimator.start();
            }
        }
    }

    /**
     * Holds a child entry's row views; only the ll_second layout reacts to taps.
     */
    public class ChildHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_check_des)
        TextView tvDes;

        @BindView(R.id.tv_check_state)
        TextView tvState;

        @BindView(R.id.ll_second)
        LinearLayout ll_second;


        public ChildHolder(View itemView) {
            super(itemView);

            KnifeKit.bind(this,itemView);
        }

        public void bindView(final ProjectCheckListAdapterModel dataBean, int position) {
            ll_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the child's own id under "data_id", not the parent's proId.
                    Router.newIntent((Activity) mContext).putString("data_id", dataBean.getId()).to(ProjectCheckDetailActivity.class).launch();
                }
            });

        }

    }
}
