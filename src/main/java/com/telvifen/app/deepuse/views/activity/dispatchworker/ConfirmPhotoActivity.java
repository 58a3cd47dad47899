/*
 * Shows a read-only page of photos plus an optional text, both taken from the launching Intent:
 * paths fill a three-column grid, and a tap on a cell opens a full-screen viewer at that position.
 * initData builds two lists over the same items: raw paths for the grid adapter and full Uris for
 * the viewer. Both keep the same order, so a grid position picks the matching image. The back view
 * just finishes the activity.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.photo.CustomDotIndexProvider;
import com.telvifen.app.deepuse.utils.photo.CustomLoadingUIProvider;
import com.telvifen.app.deepuse.utils.photo.GlideSimpleLoader;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.SeePhotoAdapter;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;

import java.util.ArrayList;
import java.util.List;

// 查看图片
public class ConfirmPhotoActivity extends BaseActivity {

  /**
   * Assigned by ConfirmPhotoActivity_ViewBinding; package-private so that class can set them.
   */
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_cp_content)
  TextView tvCpContent;
  @BindView(R.id.cp_gridView)
  DirectoryScrollGridView cpGridView;

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    tvTitle.setText("查看图片");

    Intent intent = getIntent();
    ArrayList<String> JDs = intent.getStringArrayListExtra("jiaodi_photo_see");
    String JDText = intent.getStringExtra("jiaodi_text_see");
    final List<Uri> dataList = new ArrayList<>();
    if (JDs.size() != 0) {
      for (int i = 0; i < JDs.size(); i++) {
        // Each relative path is prefixed with the file host, e.g. "a/1.jpg" becomes the host
        // string followed by "a/1.jpg", keeping index i equal to grid cell i.
        dataList.add(Uri.parse(ApiHelper.fileHost("https://app-server.example") + JDs.get(i)));
      }
    }
    // A missing or empty text leaves whatever the layout already shows.
    if (!TextUtils.isEmpty(JDText)){
      tvCpContent.setText(JDText);
    }
    // The adapter receives the unprefixed paths, not the Uris built above.
    SeePhotoAdapter mSeePhotoAdapter = new SeePhotoAdapter(this, JDs);
    cpGridView.setNumColumns(3);
    cpGridView.setAdapter(mSeePhotoAdapter);

    cpGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly, which relies on the grid and dataList having the
        // same length and order.
        iwHelper.show(dataList, position);
      }
    });
    // Set after the click listener is attached; this works because a tap can only be delivered
    // after initData has returned.
    iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
        .setIndexProvider(new CustomDotIndexProvider())
        .setLoadingUIProvider(new CustomLoadingUIProvider());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_confirm_photo;
  }

  @Override
  public Object newP() {
    return null;
  }

  /**
   * Bound to iv_back by the binding class.
   */
  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Null until the end of initData.
   */
  private ImageWatcherHelper iwHelper;

}
