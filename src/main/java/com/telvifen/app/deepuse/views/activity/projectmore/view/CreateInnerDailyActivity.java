/*
 * Screen for writing a log entry, with an optional member selection and optional photos, sent
 * through CreateInnerDailyPresent. Intent extras fix the log type and IDs. Two child screens
 * return results through onActivityResult: request 100 for members, request 200 for photos. The
 * chosen members' IDs are stored as the tag of tvMember, and the photo choice as photoBean. Commit
 * validates the text and passes these on to the presenter. addDailyRecordSuccess broadcasts a
 * DailyRecordEvent and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.event.DailyRecordEvent;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.projectmore.CreateInnerDailyPresent;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.NiceImageView;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.SelectPhotoActiviity;

import java.io.IOException;
import java.util.ArrayList;

public class CreateInnerDailyActivity extends BaseMvpActivity<CreateInnerDailyPresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_member)
    TextView tvMember;

    /**
     * Read once from the intent in initData; type picks the title and is forwarded to the
     * presenter and to both child screens.
     */
    private String type, proId, groupID;
    /**
     * Passed to the member picker so it opens with the current selection; replaced wholesale by
     * each result.
     */
    private ArrayList<MemberModel> checkedModels = new ArrayList<>();
    private FrameLayout fl_loc_hide;
    private NiceImageView iv_loc_photo;
    private ImageView iv_loc_add, iv_loc_detele;
    private TextView tv_loc_number, tv_loc_explain;
    /**
     * Null means no photo is attached; set from the request 200 result and cleared by the delete
     * button.
     */
    LocationPhotoBean photoBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
                // These photo views have no field bindings, so they are looked up here; setPhoto
                // depends on them being non-null.
                fl_loc_hide = (FrameLayout) findViewById(R.id.fl_loc_hide);
                iv_loc_photo = (NiceImageView) findViewById(R.id.iv_loc_photo);
                iv_loc_add = (ImageView) findViewById(R.id.iv_loc_add);
                iv_loc_detele = (ImageView) findViewById(R.id.iv_loc_detele);
                tv_loc_number = (TextView) findViewById(R.id.tv_loc_number);
                tv_loc_explain = (TextView) findViewById(R.id.tv_loc_explain);
        type = getIntent().getStringExtra("type");
        proId = getIntent().getStringExtra("proId");
        groupID = getIntent().getStringExtra("groupID");
        // Only "1" gives the progress-log title; any other value, null included, gives the
        // inner-log title.
        if ("1".equals(type)) {
            tvTitle.setText("创建进度日志");
        } else {
            tvTitle.setText("创建内部日志");
        }
        ivRight.setImageResource(R.mipmap.role_manager_icon);
        etContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, while commit checks the trimmed text: "  ab " shows 5
                // here but is validated as 2 characters.
                tvNumber.setText("" + etContent.getText().toString().length());
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.layout_member, R.id.but_commit, R.id.iv_right,R.id.iv_loc_add,R.id.iv_loc_photo,R.id.iv_loc_detele})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_commit://保存
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入日志内容");
                    return;
                }
                // The limit applies to the trimmed length: 500 characters pass and 501 are
                // rejected.
                if (content.length() > 500) {
                    showMessage("日志内容超过500个字");
                    return;
                }
                if (photoBean == null) {
                    // The tag holds the comma-joined member IDs built by getPeopleID. With no
                    // photo, an empty explanation and null images are sent.
                    getP().addDailyRecord(type, content, groupID, tvMember.getTag().toString(),"",null);
                } else {
                    getP().addDailyRecord(type, content, groupID, tvMember.getTag().toString(),photoBean.getExlpain(),photoBean.getBmp());
                }

                break;
            case R.id.iv_right:
                Router.newIntent(context).to(InnerGroupActivity.class)
                        .putString("proId", proId)
                        .putString("groupID", groupID)
                        .putString("type", type)
                        .launch();
                break;
            case R.id.layout_member://内部人员
                Router.newIntent(context).to(InnerMemberActivity.class)
                        .requestCode(100)
                        .putString("proId", proId)
                        .putString("type", type)
                        .putParcelableArrayList("employee", checkedModels)
                        .launch();
                break;
            case R.id.iv_loc_add:
            case R.id.iv_loc_photo:
                Router.newIntent(context)
                        .to(SelectPhotoActiviity.class)
                        .requestCode(200)
                        .putSerializable("upload_photo", photoBean)
                        .launch();
                break;
            case R.id.iv_loc_detele:
                // setPhoto(null) brings back the add button and hides the preview, the delete
                // button and the explanation.
                photoBean=null;
                setPhoto(photoBean);
                break;
        }
    }

    @Override
    public CreateInnerDailyPresent newP() {
        return new CreateInnerDailyPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_daily_record;
    }

    //添加日志成功
    public void addDailyRecordSuccess() {
        // Posted before finish so that subscribers to DailyRecordEvent see the new entry.
        BusProvider.getBus().post(new DailyRecordEvent());
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when they come back with RESULT_OK and an Intent; a cancelled
        // picker leaves the selection and photo unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<MemberModel> models = data.getParcelableArrayListExtra("employee");
            checkedModels.clear();
            checkedModels.addAll(models);
            // An empty selection clears both the text and the tag to "", so commit then sends an
            // empty member string.
            if (checkedModels.isEmpty()) {
                tvMember.setText("");
                tvMember.setTag("");
            } else {
                tvMember.setText(getPeopleName());
                tvMember.setTag(getPeopleID());
            }
        }else if(requestCode==200&&resultCode==RESULT_OK && data != null){
            photoBean= (LocationPhotoBean) data.getSerializableExtra("photoBean");
            setPhoto(photoBean);
        }
    }
    private void setPhoto(LocationPhotoBean pp) {
        // A null bean, a null image list or an empty one all count as having no photo.
        if (pp == null ||pp.getBmp()==null
                || pp.getBmp().size() == 0) {
            iv_loc_add.setVisibility(View.VISIBLE);
            fl_loc_hide.setVisibility(View.GONE);
            iv_loc_detele.setVisibility(View.GONE);
            tv_loc_explain.setVisibility(View.GONE);
        } else {
            iv_loc_add.setVisibility(View.GONE);
            fl_loc_hide.setVisibility(View.VISIBLE);
            iv_loc_detele.setVisibility(View.VISIBLE);
            tv_loc_explain.setVisibility(View.VISIBLE);
            // The counter shows the number of images, but only the last one is previewed: with 3
            // images it shows "3" and the third image.
            tv_loc_number.setText(pp.getBmp().size() + "");
            try {
                // If this call throws IOException, the Glide load is skipped and the error is only
                // printed; the count and visibilities are already set by then.
                BitmapFileSetting.fileBitmap(pp.getBmp().get(pp.getBmp().size()-1).getBitmap());
                Glide.with(context).load(pp.getBmp().get(pp.getBmp().size()-1).getBitmap()).into(iv_loc_photo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An empty explanation leaves whatever text tv_loc_explain already had, while still
            // making it visible.
            if (!TextUtils.isEmpty(pp.getExlpain())) {
                tv_loc_explain.setText(pp.getExlpain());
            }
        }
    }
    /**
     * Joins names with "、" and no trailing separator: members A, B and C give "A、B、C".
     */
    private String getPeopleName() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < checkedModels.size(); i++) {
            buffer.append(checkedModels.get(i).getU_name());
            if (i != checkedModels.size() - 1) {
                buffer.append("、");
            }
        }
        return buffer.toString();
    }

    /**
     * Joins IDs with commas for the tvMember tag: IDs 7 and 9 give "7,9", and an empty list gives
     * "".
     */
    private String getPeopleID() {
        StringBuffer people = new StringBuffer();
        for (int i = 0; i < checkedModels.size(); i++) {
            people.append(checkedModels.get(i).getData_id());
            if (i != checkedModels.size() - 1) {
                people.append(",");
            }
        }
        return people.toString();
    }

}
