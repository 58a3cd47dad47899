/*
 * Collects an engineer's certification form: both sides of an ID card are photographed or picked,
 * uploaded through EngineerPresent, and the returned paths are kept in zhengUrl and fanUrl.
 * photoType records which side was tapped, so onActivityResult can tag the upload "2" or "3", and
 * uploadIDSuccess routes the answer back by that tag, also prefilling name and ID number from the
 * front. The area picker is built from province.json and resolves the chosen names to areaId
 * through setAddress. commit checks the required fields in a fixed order and sends everything at
 * once; commitEngineerSuccess then notifies listeners and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.JsonBean;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.usercenter.EngineerPresent;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.GetJsonDataUtil;
import com.telvifen.app.deepuse.utils.ImageCompressUtil;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工程师认证：身份证正反面、姓名、身份证号、公司、职务、邮箱、区域和地址。
 * 提交成功后发 "presonal_yajin"（个人中心据此刷新），返回结果码 1006
 */
public class EngineerActivity extends BaseMvpActivity<EngineerPresent> implements View.OnClickListener {

    private ImageView iv_eng_zheng;
    private ImageView iv_eng_fan;
    private EditText et_eng_name;
    private EditText et_eng_card;
    private EditText et_eng_company;
    private EditText et_eng_position;
    private EditText et_eng_email;
    private TextView tv_eng_area;
    private EditText et_eng_address;

    //1 正面 2 反面：下一张照片传给哪一面
    private int photoType = 1;
    /**
     * Paths returned by the uploads; each stays empty until that side has been uploaded, and
     * commit refuses to send while either is empty.
     */
    private String zhengUrl = "";
    private String fanUrl = "";
    /**
     * Set only by setAddress and cleared on every new pick, so an ID from an earlier choice is
     * never submitted.
     */
    private String areaId = "";

    /**
     * Starts empty so the picker loop still works when province.json gives nothing.
     */
    private List<JsonBean> provinces = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer;
    }

    @Override
    public EngineerPresent newP() {
        return new EngineerPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("工程师认证");
        iv_eng_zheng = (ImageView) findViewById(R.id.iv_eng_zheng);
        iv_eng_fan = (ImageView) findViewById(R.id.iv_eng_fan);
        et_eng_name = (EditText) findViewById(R.id.et_eng_name);
        et_eng_card = (EditText) findViewById(R.id.et_eng_card);
        et_eng_company = (EditText) findViewById(R.id.et_eng_company);
        et_eng_position = (EditText) findViewById(R.id.et_eng_position);
        et_eng_email = (EditText) findViewById(R.id.et_eng_email);
        tv_eng_area = (TextView) findViewById(R.id.tv_eng_area);
        et_eng_address = (EditText) findViewById(R.id.et_eng_address);
        // These five views all route to onClick; the other inputs are read only at commit time.
        for (int id : new int[]{R.id.iv_back, R.id.iv_eng_zheng, R.id.iv_eng_fan, R.id.tv_eng_area, R.id.btn_eng_commit}) {
            findViewById(id).setOnClickListener(this);
        }
        // Gson returns null for empty input, so the result is checked before it replaces the
        // default empty list.
        List<JsonBean> parsed = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        if (parsed != null) {
            provinces = parsed;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eng_zheng:
                // Kept for onActivityResult, which runs once the photo dialog's camera or album
                // result comes back.
                photoType = 1;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.iv_eng_fan:
                photoType = 2;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.tv_eng_area:
                showAreaPicker(v);
                break;
            case R.id.btn_eng_commit:
                commit();
                break;
        }
    }

    /**
     * 省市区三列；选好后换成地区ID（setAddress）
     */
    private void showAreaPicker(View v) {
        // Two lists are built parallel to provinces: cities.get(i) holds province i's city names
        // and areas.get(i).get(j) the districts of its city j, the shape setPicker needs for three
        // linked columns.
        final List<List<String>> cities = new ArrayList<>();
        final List<List<List<String>>> areas = new ArrayList<>();
        for (JsonBean p : provinces) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean c : p.getCityList()) {
                cityNames.add(c.getName());
                cityAreas.add(c.getArea());
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The three indices address the same parallel lists; for example, options (0, 1,
                // 2) read province 0, its city 1 and that city's district 2.
                String province = provinces.get(options1).getPickerViewText();
                String city = cities.get(options1).get(options2);
                String area = areas.get(options1).get(options2).get(options3);
                tv_eng_area.setText(province + " " + city + " " + area);
                // areaId is emptied before the lookup so commit blocks until setAddress delivers
                // the ID for this new choice.
                areaId = "";
                getP().commitAddress(province, city, area);
            }
        }).setSubmitColor(R.color.color_203B64).setCancelColor(R.color.color_333333).build();
        picker.setPicker(provinces, cities, areas);
        picker.show(v);
    }

    private void commit() {
        // The checks stop at the first gap, so one toast shows at a time, in the order front,
        // back, name, ID number, area, address; company, position and email may be empty.
        String name = et_eng_name.getText().toString().trim();
        String card = et_eng_card.getText().toString().trim();
        String address = et_eng_address.getText().toString().trim();
        if (TextUtils.isEmpty(zhengUrl)) {
            ToastUtil.showToast(this, getString(R.string.engineer_id_zheng));
        } else if (TextUtils.isEmpty(fanUrl)) {
            ToastUtil.showToast(this, getString(R.string.engineer_id_fan));
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, getString(R.string.engineer_user_name));
        } else if (TextUtils.isEmpty(card)) {
            ToastUtil.showToast(this, getString(R.string.engineer_user_id));
        } else if (TextUtils.isEmpty(areaId)) {
            ToastUtil.showToast(this, getString(R.string.dis_quyu));
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(this, getString(R.string.dis_detail_address2));
        } else {
            // Both image paths go as one comma-joined string, front first; for example, "a.jpg"
            // and "b.jpg" become "a.jpg,b.jpg".
            getP().commitEngineer(name, card, et_eng_company.getText().toString().trim(),
                    et_eng_position.getText().toString().trim(), et_eng_email.getText().toString().trim(),
                    areaId, address, zhengUrl + "," + fanUrl);
        }
    }

    public void commitEngineerSuccess() {
        ToastUtil.showToast(this, "提交成功");
        EventMsg msg = new EventMsg();
        // Subscribers match this exact text, so changing it here alone would stop them reacting.
        msg.setMsg("presonal_yajin");
        RxBus.getInstance().post(msg);
        // The result is set before finish so the caller's onActivityResult receives
        // PERFECT_INTFO_ENGINEER.
        setResult(Constants.PERFECT_INTFO_ENGINEER, new Intent());
        finish();
    }

    public void setAddress(String id) {
        areaId = id;
    }

    /**
     * type 是这次上传的面（"2" 正面，"3" 反面）。状态 1 时 url 是图片路径，正面还带回识别出的号码和姓名（有才填）；否则 url 是提示
     */
    public void uploadIDSuccess(String type, int status, String url, String number, String name) {
        // On failure url carries the message, so it is shown as a toast and nothing is stored.
        if (status != 1) {
            ToastUtil.showToast(this, url);
            return;
        }
        ToastUtil.showToast(this, "图片上传成功");
        // Type "2" comes from photoType 1 in onActivityResult; anything else is treated as the
        // back, which is the "3" sent for photoType 2.
        if ("2".equals(type)) {
            zhengUrl = url;
            // Recognised values overwrite what the user typed, but empty ones leave the fields
            // alone.
            if (!TextUtils.isEmpty(name)) {
                et_eng_name.setText(name);
            }
            if (!TextUtils.isEmpty(number)) {
                et_eng_card.setText(number);
            }
            // Glide loads the returned path prefixed with the file host from ApiHelper.fileHost.
            Glide.with(this).load(ApiHelper.fileHost("https://img-host.example") + url).into(iv_eng_zheng);
        } else {
            fanUrl = url;
            Glide.with(this).load(ApiHelper.fileHost("https://img-host.example") + url).into(iv_eng_fan);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // The camera branch does not read data: the file name is read from PhotographDialog.mSp
        // under "img" and joined to Image_SAVEDIR.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            path = PhotographDialog.Image_SAVEDIR + "/" + PhotographDialog.mSp.getString("img", "");
        } else if (requestCode == PhotographDialog.REQUEST_ALBUM && data != null && data.getData() != null) {
            Uri uri = data.getData();
            path = ImageCompressUtil.getRealPathFromURI(this, uri);
        }
        // A null path or a file that cannot be decoded gives a null bitmap, and nothing is
        // uploaded.
        Bitmap b = path == null ? null : BitmapFactory.decodeFile(path);
        if (b == null) {
            return;
        }
        // A new name built from the current time to the second, in the pattern yy-MM-dd-HH-mm-ss,
        // holds the compressed copy in Image_SAVEDIR.
        String fileName = DateFormat.format("yy-MM-dd-HH-mm-ss", new Date()) + ".jpg";
        File file = BitmapFileSetting.saveBitmapFile(ImageCompressUtil.compressBySize(b, 800, 1000),
                PhotographDialog.Image_SAVEDIR + "/" + fileName);
        // photoType 1 maps to upload type "2" and 2 maps to "3"; for example, tapping the back
        // image sets photoType 2, so this sends "3" and uploadIDSuccess later fills fanUrl.
        getP().upLoadIDFile(photoType == 1 ? "2" : "3", file);
    }
}
