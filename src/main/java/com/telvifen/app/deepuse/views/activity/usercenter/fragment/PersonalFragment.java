/*
 * Collects an individual's registration details (two ID card photos, name, industry, phone, ID
 * number, mailbox, region and address) and submits them through the presenter. The camera, album
 * and map screens return through onActivityResult. Each photo is shrunk and uploaded, and
 * uploadIDSuccess stores the returned paths in zhengUrl and fanUrl. photoType is set by the click
 * that opened the photo dialog and decides which side a returned image belongs to. Region lists
 * load from province.json on a background thread and industry names arrive through
 * industryTypeSuccess. commit checks the fields in order before posting, and commitPersonalSuccess
 * broadcasts an event and opens the deposit screen.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.JsonBean;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.PersonalPresent;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.GetJsonDataUtil;
import com.telvifen.app.deepuse.utils.ImageCompressUtil;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.project.MapLocationActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.DepositPaymentActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class PersonalFragment extends BaseMvpFragment<PersonalPresent> {
    @BindView(R.id.iv_son_zheng)
    RoundImageView ivSonZheng;
    @BindView(R.id.iv_son_fan)
    RoundImageView ivSonFan;
    @BindView(R.id.et_son_name)
    EditText etSonName;
    @BindView(R.id.et_son_type)
    EditText etSonType;
    @BindView(R.id.et_son_project_name)
    EditText etSonProjectName;
    @BindView(R.id.et_son_shenfenID)
    EditText etSonShenfenID;
    @BindView(R.id.et_son_mailbox)
    EditText etSonMailbox;
    @BindView(R.id.et_son_quyu)
    EditText etSonQuyu;
    @BindView(R.id.et_son_address)
    EditText etSonAddress;
    @BindView(R.id.et_son_jiancheng)
    EditText etSonJiancheng;
    /**
     * Server path of the uploaded front image, set by uploadIDSuccess for type "2". commit will
     * not submit while it is empty.
     */
    private String zhengUrl;
    /**
     * Server path of the uploaded back image, set by uploadIDSuccess for type "3".
     */
    private String fanUrl;
    //拍照类型  1：身份证正面    2：身份证反面
    private int photoType = 1;
    /**
     * 城市
     */
    private OptionsPickerView pickerView;
    /**
     * Industry picker, built once in initData. Its rows are the names in partmentList, and the
     * selected index also picks the record from res.
     */
    private OptionsPickerView pickerView2;
    /**
     * Background worker that runs initJsonData once; it is started from initData.
     */
    private Thread thread;
    /**
     * Region levels for the area picker: provinces first, then each province's city names, then
     * each city's district names. options3Items.get(p).get(c) lines up with
     * options2Items.get(p).get(c). All three start empty and are replaced whole on the main thread
     * when initJsonData finishes.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * 行业类型
     */
    private List<String> partmentList;
    /**
     * data_id of the chosen industry, kept as text; the industry picker sets it and commit sends
     * it.
     */
    private String hangyeID;
    /**
     * Region code sent by commit. It comes from the map result's map_location_code or from
     * setAddress.
     */
    private String shiId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public PersonalPresent newP() {
        return new PersonalPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        partmentList = new ArrayList<>();
        // The result arrives later through industryTypeSuccess, which fills partmentList.
        getP().industryType();

        // partmentList must already exist, because the picker is handed that list object; it is
        // still empty at this point.
        initPartmentPicker();
        // Reading and parsing the region file happens off the main thread, and initJsonData posts
        // the finished lists back.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();

        etSonProjectName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most 11 characters: whatever is past the 11th is deleted, wherever the
                // cursor is. Deleting text fires this listener again, but the length is then 11,
                // so it stops.
                if (s.length() > 11) {
                    etSonProjectName.getText().delete(11, s.length());
                    ToastUtil.showToast(context, "手机号码不能大于11位");
                }
            }
        });
    }

    /**
     * One handler serves every bound click, and the view id decides the action. Both photo buttons
     * record the wanted side in photoType before opening the photo dialog, because
     * onActivityResult reads it to choose the upload type.
     */
    @OnClick({R.id.ll_son_zheng_up, R.id.ll_son_fan_up, R.id.et_son_type, R.id.et_son_quyu, R.id.ll_son_dingwei, R.id.but_son_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_son_zheng_up:
                photoType = 1;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.ll_son_fan_up:
                photoType = 2;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.et_son_type:
                pickerView2.show(view);
                break;
            case R.id.et_son_quyu:
                // The region picker is rebuilt on each tap so it uses the current lists, which the
                // background load may have replaced since the previous tap.
                showPickerView();
                pickerView.show(view);
                break;
            case R.id.ll_son_dingwei:
                // Both location permissions are requested. Only when they are granted does the map
                // screen open, and its result returns with request code Constants.MAP_LOCATION.
                getRxPermissions().request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startActivityForResult(new Intent(context, MapLocationActivity.class),
                                            Constants.MAP_LOCATION);
                                } else {
                                    getvDelegate().toastShort("亲，请先开启定位权限");
                                }
                            }
                        });
                break;
            case R.id.but_son_next:
                commit();
                break;
        }
    }

    /**
     * Checks fields in a fixed order: front photo, back photo, short name, name, industry, phone,
     * ID number, mailbox, region, address. It stops at the first empty one with a toast for that
     * field. Text is trimmed, so a field holding only spaces counts as empty. The industry and
     * region are checked by their shown text, but hangyeID and shiId are what get sent.
     */
    private void commit() {
        if (TextUtils.isEmpty(zhengUrl)) {
            ToastUtil.showToast(getActivity(), getString(R.string.engineer_id_zheng));
            return;
        }
        if (TextUtils.isEmpty(fanUrl)) {
            ToastUtil.showToast(getActivity(), getString(R.string.engineer_id_fan));
            return;
        }
        String jiancheng = etSonJiancheng.getText().toString().trim();
        if (TextUtils.isEmpty(jiancheng)) {
            ToastUtil.showToast(getActivity(), getString(R.string.fuwu_jiancheng));
            return;
        }

        String name = etSonName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getActivity(), getString(R.string.engineer_user_name));
            return;
        }
        String hangye = etSonType.getText().toString().trim();
        if (TextUtils.isEmpty(hangye)) {
            ToastUtil.showToast(getActivity(), getString(R.string.fuwu_hangye_type));
            return;
        }
        String phone = etSonProjectName.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getActivity(), getString(R.string.engineer_user_phone));
            return;
        }
        String idCard = etSonShenfenID.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(getActivity(), getString(R.string.engineer_user_id));
            return;
        }
        String mailbox = etSonMailbox.getText().toString().trim();
        if (TextUtils.isEmpty(mailbox)) {
            ToastUtil.showToast(getActivity(), getString(R.string.engineer_mailbox));
            return;
        }

        String quyu = etSonQuyu.getText().toString().trim();
        if (TextUtils.isEmpty(quyu)) {
            ToastUtil.showToast(getActivity(), getString(R.string.dis_quyu));
            return;
        }
        String address = etSonAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(getActivity(), getString(R.string.dis_detail_address2));
            return;
        }
        // The photo paths are joined front first: "a.jpg" and "b.jpg" become "a.jpg,b.jpg".
        getP().commitPersonal("1", name, hangyeID, phone, idCard, mailbox, shiId, address, zhengUrl + "," + fanUrl, jiancheng);
    }

    /**
     * Runs after a successful submit. It posts an event with the message presonal_yajin on RxBus,
     * opens the deposit payment screen and closes the current activity.
     */
    public void commitPersonalSuccess() {
        ToastUtil.showToast(getActivity(), "提交成功");
        EventMsg msg = new EventMsg();
        msg.setMsg("presonal_yajin");
        RxBus.getInstance().post(msg);
        startActivity(new Intent(getActivity(), DepositPaymentActivity.class));
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo dialog keeps the file name under "img" in PhotographDialog.mSp,
        // so the image is read back from Image_SAVEDIR by that name instead of from data.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            String imgName = PhotographDialog.mSp.getString("img", "");
            Bitmap b = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + imgName);
            if (b != null) {
                // The bitmap is shrunk with limits 800 and 1000 and written back over the same
                // file. It is then uploaded as "2" for the front or "3" for the back, according to
                // photoType.
                Bitmap bNew = ImageCompressUtil.compressBySize(b, 800, 1000);
                File file = BitmapFileSetting.saveBitmapFile(bNew, PhotographDialog.Image_SAVEDIR + "/" + imgName);
                if (photoType == 1) {
                    getP().upLoadIDFile("2", file);
                } else if (photoType == 2) {
                    getP().upLoadIDFile("3", file);
                }
            }
        } else if (requestCode == PhotographDialog.REQUEST_ALBUM) {
            if (data != null) {
                Uri photoUri = data.getData();
                if (photoUri != null) {
                    // Album result: the content Uri is turned into a file path before decoding.
                    String picPath = ImageCompressUtil.getRealPathFromURI(getActivity(), photoUri);
                    // As in the camera branch, a picture that cannot be decoded starts no upload.
                    Bitmap b = BitmapFactory.decodeFile(picPath);
                    if (b == null) {
                        return;
                    }
                    Bitmap bNew = ImageCompressUtil.compressBySize(b, 800, 1000);
                    // The compressed copy is saved in Image_SAVEDIR under a name built from the
                    // current time in yy-MM-dd-hh-mm-ss form.
                    CharSequence time = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date());
                    String photoName = time + ".jpg";
                    File file = BitmapFileSetting.saveBitmapFile(bNew, PhotographDialog.Image_SAVEDIR + "/" + photoName);
                    if (photoType == 1) {
                        getP().upLoadIDFile("2", file);
                    } else if (photoType == 2) {
                        getP().upLoadIDFile("3", file);
                    }
                }
            }
        } else if (Constants.MAP_LOCATION == requestCode) {
            if (data != null) {
                String address = data.getStringExtra("map_location_weizhi");
                shiId = data.getStringExtra("map_location_code");
                String detail_add = data.getStringExtra("map_location_address");
                etSonQuyu.setText(address);
                etSonAddress.setText(detail_add);
            }
        }
    }

    /**
     * type is the upload's own side ("2" front, "3" back). Status 1 means success. On any other
     * status, url holds the message that is shown to the user.
     */
    public void uploadIDSuccess(String type, int statusCode, String url, String id, String name) {
        if (statusCode == 1) {
            ToastUtil.showToast(getActivity(), "图片上传成功");
            // Only the front side fills in the name and ID number, using the values the upload
            // returned. Each side loads its preview from the file host followed by the returned
            // path.
            if ("2".equals(type)) {
                zhengUrl = url;
                etSonName.setText(name);
                etSonShenfenID.setText(id);
                Glide.with(this).load(ApiHelper.fileHost("https://img-host.example") + url).into(ivSonZheng);
            } else if ("3".equals(type)) {
                fanUrl = url;
                Glide.with(this).load(ApiHelper.fileHost("https://img-host.example") + url).into(ivSonFan);
            }
        } else {
            ToastUtil.showToast(getActivity(), url);
        }
    }

    /**
     * Industry records in the order received. The industry picker uses one row index for both res
     * and partmentList, which stay aligned because partmentList is filled from res in the same
     * order.
     */
    private List<IndustryTypeModel> res;

    /**
     * Appends each typeName to partmentList; a second call appends again rather than replacing.
     */
    public void industryTypeSuccess(List<IndustryTypeModel> res) {
        this.res = res;
        for (int i = 0; i < res.size(); i++) {
            partmentList.add(res.get(i).typeName);
        }
    }

    /**
     * 法人区域
     **/
    private void showPickerView() {
        // The chosen indices select province, city and district from the three lists. The names
        // are shown joined by spaces, e.g. "A B C", and passed to the presenter's commitAddress.
        pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String city1 = options1Items.get(options1).getPickerViewText();
                String city2 = options2Items.get(options1).get(option2);
                String city3 = options3Items.get(options1).get(option2).get(options3);
                etSonQuyu.setText(city1 + " " + city2 + " " + city3);
                getP().commitAddress(city1, city2, city3);
            }
        }).setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_203B64)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)
                .setCyclic(false, false, false)//循环与否顺序的第一列  第二列  第三列
                .build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        // In dialog mode the container is stretched to the screen width and pinned to the bottom,
        // and the window gets the slide animation and a light 0.1 dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                //修改动画样式
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                //修改底部显示
                window.setGravity(Gravity.BOTTOM);
                //设置半透明
                window.setDimAmount(0.1f);
            }
        }
    }

    public void setAddress(String id) {
        this.shiId = id;
    }

    /**
     * 数据
     **/
    private void initJsonData() {
        // Runs on the worker thread. For each province it builds a list of city names and a
        // parallel list of district lists, so index i in items2 and items3 is province i and index
        // c inside is that province's city c.
        final ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(getActivity(), "province.json"));
        final ArrayList<ArrayList<String>> items2 = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> items3 = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                CityList.add(jsonBean.get(i).getCityList().get(c).getName());
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);
            }
            items2.add(CityList);
            items3.add(Province_AreaList);
        }
        // The complete lists are handed to the main thread together, so the picker never sees
        // partly filled ones.
        etSonQuyu.post(new Runnable() {
            @Override
            public void run() {
                options2Items = items2;
                options3Items = items3;
                options1Items = jsonBean;
            }
        });
    }

    /**
     * Turns a JSON array text into one JsonBean per element with Gson. Any exception, such as
     * malformed or null text, is printed and the beans read so far are returned. Bad input
     * therefore gives a shorter or empty list instead of a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * 所属行业
     **/
    private void initPartmentPicker() {
        // The chosen row index picks the record from res for hangyeID and the name from
        // partmentList for the field. Only the first column is used.
        pickerView2 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                hangyeID = res.get(options1).data_id + "";
                etSonType.setText(partmentList.get(options1));
            }
        }).setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_203B64)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)
                .setCyclic(false, false, false)//循环与否顺序的第一列  第二列  第三列
                .build();
        // A single column: the second and third lists are null.
        pickerView2.setPicker(partmentList, null, null);
        // Same bottom-pinned, full-width dialog styling as the region picker.
        Dialog mDialog = pickerView2.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            pickerView2.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                //修改动画样式
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                //修改底部显示
                window.setGravity(Gravity.BOTTOM);
                //设置半透明
                window.setDimAmount(0.1f);
            }
        }
    }
}
