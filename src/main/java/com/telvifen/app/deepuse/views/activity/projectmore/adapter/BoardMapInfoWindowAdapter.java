/*
 * Builds the custom info window for AMap markers from a single ProjectBoardListModel, showing its
 * address, project name and progress. The marker argument is never read, so every marker using
 * this adapter displays the same model's text.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectBoardListModel;

public class BoardMapInfoWindowAdapter implements AMap.InfoWindowAdapter{

    private Context context;
    private ProjectBoardListModel mModel;

    public BoardMapInfoWindowAdapter(Context context,ProjectBoardListModel mModel){
        this.context = context;
        this.mModel= mModel;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated with no parent each time the window is requested, and then filled
        // in.
        View infoWindow = LayoutInflater.from(context).inflate(
                R.layout.board_map_info_window, null);
        setViewContent(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves the contents path unused. The whole window comes from
        // getInfoWindow.
        return null;
    }


    /**
     * The text comes only from mModel, which was fixed at construction. The marker passed in does
     * not affect what is shown.
     */
    private void setViewContent(Marker marker, View view){
        TextView tv_address=view.findViewById(R.id.tv_address);
        TextView tv_name=view.findViewById(R.id.tv_name);
        TextView tv_progress=view.findViewById(R.id.tv_progress);

        // The three TextViews must exist in board_map_info_window. findViewById returns null for
        // any that are missing.
        tv_address.setText(mModel.getAddress());
        tv_name.setText(mModel.getPro_name());
        tv_progress.setText(mModel.getJindu());

    }
}
