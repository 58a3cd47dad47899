/*
 * Shows projects as markers on an AMap 2D map. When a marker is tapped, a bottom panel is filled
 * with that project's address, name and progress, along with a navigation button. initData
 * forwards savedInstanceState to the MapView and reads companyID and mobanID, then init asks the
 * presenter for the board list, which comes back in getBoardListSuccess. Each marker's period
 * links it to its project, and a touch on the map hides the panel again. The MapView is driven
 * through the activity's resume, pause, save-state and destroy callbacks.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectBoardListModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectBoardListPresent;
import com.telvifen.app.deepuse.utils.NavigationUtils;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectBoardActivity extends BaseMvpActivity<ProjectBoardListPresent> implements AMap.OnMarkerClickListener, AMap.OnMapTouchListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.btn_navigation)
    Button btnNavigation;

    private AMap aMap;
    private List<ProjectBoardListModel> boardList = new ArrayList<>();
    /**
     * Set on the first marker tap; until then, map touches leave the panel alone.
     */
    private Marker curShowWindowMarker;
    /**
     * Both start empty but are replaced by whatever getStringExtra returns, which is null when the
     * extra is absent.
     */
    public String companyID = "";
    public String mobanID = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("工程看板");

        // The MapView gets its onCreate, with the saved state, before init reads its map.
        mMap.onCreate(savedInstanceState);
        companyID = getIntent().getStringExtra("companyID");
        mobanID = getIntent().getStringExtra("mobanID");

        init();

    }

    private void init() {
        // An existing map object is reused, but the settings and listeners below are applied on
        // every call.
        if (aMap == null) {
            aMap = mMap.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapTouchListener(this);
        // The presenter takes mobanID before companyID; its answer arrives in getBoardListSuccess.
        getP().getBoardList(mobanID, companyID);
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        curShowWindowMarker = marker;
        llContent.setVisibility(View.VISIBLE);
        // Each tap installs a new listener that replaces the previous one, so navigation targets
        // the position of the last tapped marker.
        btnNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.Navigation(marker.getPosition(),ProjectBoardActivity.this);
            }
        });
        // The marker's period holds its index + 1 in the list it was built from (AMap keeps a
        // period at 1 or more). Since boardList accumulates across calls, this lookup matches only
        // while getBoardListSuccess has run once.
        tvAddress.setText(boardList.get(marker.getPeriod() - 1).getAddress());
        tvName.setText(boardList.get(marker.getPeriod() - 1).getPro_name());
        tvProgress.setText(boardList.get(marker.getPeriod() - 1).getJindu());
        // Returning true marks the click as handled, so the map skips its default marker-click
        // handling.
        return true;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Once any marker has been tapped, every map touch hides the panel, whether or not it is
        // showing.
        if (aMap != null) {
            if (curShowWindowMarker != null) {
                llContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ProjectBoardListPresent newP() {
        return new ProjectBoardListPresent();
    }

    public void getBoardListSuccess(List<ProjectBoardListModel> list){
        boardList.addAll(list);
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();

        // One bitmap is decoded per call and shared as the icon of every marker in the batch.
        Bitmap mBackground = BitmapFactory.decodeResource(getResources(), R.mipmap.board_location, null);
        for (int i = 0; i < list.size(); i++) {
            // Each coordinate is turned into text and parsed; a value that does not parse as a
            // number throws NumberFormatException and stops adding markers.
            LatLng latLng = new LatLng(Double.parseDouble(list.get(i).getLatitude() + ""),
                    Double.parseDouble(list.get(i).getLongitude() + ""));

            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(mBackground))
                    .position(latLng)
                    .period(i + 1)
                    .title(list.get(i).getPro_name())
                    .draggable(true);
            aMap.addMarker(markerOptions);
            // Every marker position goes into the bounds so that the camera move below frames all
            // of them.
            boundBuilder.include(latLng);
        }

        // With an empty list no point is included, so the bounds are built only when at least one
        // project was added.
        if (list.isEmpty()) {
            return;
        }
        LatLngBounds bounds = boundBuilder.build();
        // The second argument is the padding, in pixels, kept between the bounds and the map edge.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_project_board;
    }

    /**
     * Each of these lifecycle callbacks forwards the same event to the MapView after the
     * activity's own handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMap.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
