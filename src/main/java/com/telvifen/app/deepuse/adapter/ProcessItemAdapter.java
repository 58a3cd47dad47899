/*
 * Fills a RecyclerView with process nodes laid out as a zigzag of two columns, and opens a screen
 * for a node when it is tapped. onCreateViewHolder inflates adapter_process_item, and the holder
 * gets its eight views through KnifeKit.bind. onBindViewHolder reads the item at the position from
 * the inherited data list. It shows the right column for even positions and the left one for odd
 * positions, and picks the column's background by the position. A node with an empty name shows
 * only the bottom background. Both columns get click listeners on every bind, which start
 * ProjectPreparationActivity or ConstructionListActivity with mMobanID from the constructor.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.ProcessModel;
import com.telvifen.app.deepuse.views.activity.construction.ConstructionListActivity;
import com.telvifen.app.deepuse.views.activity.project.ProjectPreparationActivity;

import java.util.List;

public class ProcessItemAdapter extends RecyclerAdapter<ProcessModel.MainNodesBean,
        ProcessItemAdapter.ProcessItemViewHolder> {

    private List<ProcessModel.MainNodesBean> mainnodes;

    /**
     * Sent unchanged as the project_data_id or mobanID extra on every click. The constructor
     * replaces the empty default with its argument.
     */
    private String mMobanID="";

    /**
     * Used to build and start the Intents in the click listeners.
     */
    private Context context;

    public ProcessItemAdapter(Context context,String mMobanID) {
        super(context);

        this.context = context;

        this.mMobanID = mMobanID;
    }

    @Override
    public ProcessItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself. viewType
        // is not used, so every row has the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_process_item, parent, false);

        return new ProcessItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProcessItemViewHolder holder, final int position) {
        // An unnamed item only shows the bottom background
        if (TextUtils.isEmpty(data.get(position).getName())){
            // A recycled holder that was last bound to an odd position has ll_process_item_right
            // INVISIBLE, so it is made visible here.
            holder.ll_process_item_left.setVisibility(View.GONE);
            holder.ll_process_item_right.setVisibility(View.VISIBLE);
            holder.ll_process_item_right.setBackground(getDrawable(R.mipmap.process_bottom));
            holder.ll_process_content_right.setVisibility(View.GONE);
        }else {
            // Even positions use the right column, odd positions the left one
            if (position%2==0){
                // INVISIBLE keeps the left column taking up its space in the layout, unlike the
                // GONE used for unnamed items.
                holder.ll_process_item_left.setVisibility(View.INVISIBLE);
                holder.ll_process_item_right.setVisibility(View.VISIBLE);
                holder.ll_process_content_right.setVisibility(View.VISIBLE);

                holder.tv_content_name_right.setText(data.get(position).getName());
                // Concatenating with an empty string gives setText a String, whatever type getNum
                // returns.
                holder.tv_content_no_right.setText(""+data.get(position).getNum());

                // The background is chosen by absolute position. In this even branch only 0, 2 and
                // 4 can match, giving process_1, process_3 and process_5. From 6 on, no call is
                // made, so the view keeps whatever background it already had, including one left
                // by an earlier binding of a recycled holder.
                if (position==0){
                    holder.ll_process_item_right.setBackgroundResource(R.mipmap.process_1);
                }else if(position==1){
                    holder.ll_process_item_right.setBackgroundResource(R.mipmap.process_2);
                }else if (position==2){
                    holder.ll_process_item_right.setBackgroundResource(R.mipmap.process_3);
                }else if (position==3){
                    holder.ll_process_item_right.setBackgroundResource(R.mipmap.process_4);
                }else if (position==4){
                    holder.ll_process_item_right.setBackgroundResource(R.mipmap.process_5);
                }
            }else {
                holder.ll_process_item_left.setVisibility(View.VISIBLE);
                holder.ll_process_item_right.setVisibility(View.INVISIBLE);

                holder.tv_content_name_left.setText(data.get(position).getName());
                holder.tv_content_no_left.setText(""+data.get(position).getNum());

                // In this odd branch only 1 and 3 can match, giving process_2 and process_4. At 5
                // or later the background is left as it was.
                if (position==0){
                    holder.ll_process_item_left.setBackgroundResource(R.mipmap.process_1);
                }else if(position==1){
                    holder.ll_process_item_left.setBackgroundResource(R.mipmap.process_2);
                }else if (position==2){
                    holder.ll_process_item_left.setBackgroundResource(R.mipmap.process_3);
                }else if (position==3){
                    holder.ll_process_item_left.setBackgroundResource(R.mipmap.process_4);
                }else if (position==4){
                    holder.ll_process_item_left.setBackgroundResource(R.mipmap.process_5);
                }
            }
        }

        // Listeners are replaced on each bind and capture the position passed to that bind. The
        // item itself is read from data only when the tap happens. The right column of an unnamed
        // item is also clickable and follows the same route.
        holder.ll_process_item_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first node opens the preparation screen with only the mMobanID extra. Every
                // other right-column node opens the construction list.
                if (position==0){
                    Intent intent=new Intent(context, ProjectPreparationActivity.class);

                    intent.putExtra("project_data_id",mMobanID);

                    context.startActivity(intent);
                }else {
                    Intent intent=new Intent(context, ConstructionListActivity.class);
                    // The type and the data id are sent as String extras next to mMobanID, under
                    // the same three keys the left-column listener uses.
                    intent.putExtra("TypeID",""+data.get(position).getType());
                    intent.putExtra("mobanID",mMobanID);
                    intent.putExtra("NodeTypeID",""+data.get(position).getData_id());
                    context.startActivity(intent);
                }
            }
        });

        // The left column is visible only for named odd positions, so a tap here always opens the
        // construction list and never the preparation screen.
        holder.ll_process_item_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ConstructionListActivity.class);
                intent.putExtra("TypeID",""+data.get(position).getType());
                intent.putExtra("mobanID",mMobanID);
                intent.putExtra("NodeTypeID",""+data.get(position).getData_id());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Holds both columns of a row, each with its container, content box, name text and number
     * text. The fields must not be private, since the binding class in this package assigns them
     * directly.
     */
    public static class ProcessItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_process_item_left)
        LinearLayout ll_process_item_left;

        @BindView(R.id.ll_process_content_left)
        LinearLayout ll_process_content_left;

        @BindView(R.id.tv_content_name_left)
        TextView tv_content_name_left;

        @BindView(R.id.tv_content_no_left)
        TextView tv_content_no_left;

        @BindView(R.id.ll_process_item_right)
        LinearLayout ll_process_item_right;

        @BindView(R.id.ll_process_content_right)
        LinearLayout ll_process_content_right;

        @BindView(R.id.tv_content_name_right)
        TextView tv_content_name_right;

        @BindView(R.id.tv_content_no_right)
        TextView tv_content_no_right;

        public ProcessItemViewHolder(View itemView) {
            super(itemView);

            // Called once per holder with the freshly inflated row, so the fields are set before
            // the first onBindViewHolder.
            KnifeKit.bind(this, itemView);
        }
    }

}
