/*
 * Shows a document or an image whose address comes from the "webview_url" intent extra, under the
 * title from "webview_name". initData attaches a TbsReaderView to tbsView and then calls initDoc,
 * which picks one of three paths: images load straight into ivIcon with Glide, a copy already in
 * the download folder opens through displayFile, and anything else shows the download panel. The
 * download button fetches the file with OkGo into that same folder and then calls displayFile.
 * When the reader's preOpen turns a type down, displayFile keeps the path and shows a panel whose
 * button opens the file in another app.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.FileUtil;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class TbsWebviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Local cache folder: initDoc looks here for an earlier copy and the download writes here, so
     * both sides must build paths from this one string.
     */
    private String download = Environment.getExternalStorageDirectory() + "/download/test/document/";
    /**
     * Scratch folder passed to the reader as "tempPath"; displayFile creates it before each open
     * if it is absent.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tbsView)
    RelativeLayout tbsView;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_tbs_hide)//不支持文档类型
            LinearLayout ll_tbs_hide;
    @BindView(R.id.tv_tbs_text)
    TextView tv_tbs_text;
    @BindView(R.id.ll_tbs_xiazai)//下载文件
            LinearLayout ll_tbs_xiazai;
    @BindView(R.id.tv_tbs_name)
    TextView tv_tbs_name;
    private TbsReaderView mTbsReaderView;
    /**
     * filePath and fileName are set only in displayFile's unsupported-type branch, which is also
     * where the panel with the open-elsewhere button becomes visible.
     */
    private String filePath, fileName, url;

    @Override
    public Object newP() {
        return null;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent intent = getIntent();
        url = intent.getStringExtra("webview_url");
        String name = intent.getStringExtra("webview_name");
        tvTitle.setText(name);
        // The activity itself is the ReaderCallback, so reader events arrive at onCallBackAction.
        mTbsReaderView = new TbsReaderView(this, this);
        tbsView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs only after the reader view is in the layout, because displayFile may open a cached
        // file into it at once.
        initDoc(url);
    }

    @OnClick({R.id.iv_back, R.id.tv_tbs_button, R.id.tv_tbs_xiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_tbs_button://用外部应用打开不支持预览的文件
                FileUtil.openFile(context, new File(filePath));
                break;
            case R.id.tv_tbs_xiazai://下载文档
                // The name keeps its leading slash; a url ending in /files/a.pdf gives "/a.pdf".
                // tag(this) ties the request to this activity in OkGo.
                int downLfastIndexOf = url.lastIndexOf("/");
                String mName = url.substring(downLfastIndexOf, url.length());
                OkGo.get(url).tag(this)
                        .execute(new FileCallback(download, mName) {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                // The path is rebuilt from the download folder and the saved name,
                                // the same folder initDoc searches on the next visit.
                                displayFile(download + file.getName(), file.getName());
                            }

                            @Override
                            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                            }

                        });
                break;
        }
    }

    private void initDoc(String url) {
        // The extension is everything after the last '.' of the whole url and is compared
        // case-sensitively, so ".../b.JPG" yields "JPG" and takes the document branch.
        String imagType = url.substring(url.lastIndexOf('.') + 1);
        if (imagType.equals("jpg") || imagType.equals("jpeg") || imagType.equals("png") || imagType.equals("gif")) {
            llHide.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(ivIcon);
        } else {
            int lfastIndexOf = url.lastIndexOf("/");
            String name = url.substring(lfastIndexOf, url.length());
            File oneFile = new File(download, name);
            // With a cached copy the download panel stays hidden and the file opens directly.
            if (oneFile.exists()) {
                ll_tbs_xiazai.setVisibility(View.GONE);
                displayFile(oneFile.toString(), name);
            } else {//下载文件进行查看
                ll_tbs_xiazai.setVisibility(View.VISIBLE);
                // Drops the leading slash for display, so "/a.pdf" shows as "a.pdf".
                String mName = name.substring(name.lastIndexOf('/') + 1);
                tv_tbs_name.setText(mName);
            }
        }
    }

    private void displayFile(String filePath, String name) {
        try {
            File dir = new File(tbsReaderTemp);
            if (!dir.exists()) {
                dir.mkdir();
            }
            Bundle args = new Bundle();
            args.putString("filePath", filePath);   //要加载的文档路径
            args.putString("tempPath", tbsReaderTemp);   //临时文件路径
            // preOpen gets only the extension from getFileType. On true the reader opens the path
            // in args; otherwise the fallback panel is shown.
            if (mTbsReaderView.preOpen(getFileType(name), false)) { //判断是否能够打开
                mTbsReaderView.openFile(args);
            } else {//该文件格式不支持预览
                // Saved for the tv_tbs_button click, which opens this path with FileUtil.openFile.
                this.filePath = filePath;
                this.fileName = name;
                String mName = fileName.substring(fileName.lastIndexOf('/') + 1);
                ll_tbs_hide.setVisibility(View.VISIBLE);
                tv_tbs_text.setText(mName);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 根据fileName来获取相应的文件格式
     */
    private String getFileType(String fileName) {
        // Returns the text after the last '.', or "" for a null or empty name or one with no dot;
        // "report.v2.docx" gives "docx" and "README" gives "".
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int index = fileName.lastIndexOf('.');
        if (index <= -1) {
            return "";
        }
        return fileName.substring(index + 1);   //doc|pdf|ppt|...
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader view is created in initData, so it exists here whenever initData has run.
        mTbsReaderView.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tbs_webview;
    }


    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
