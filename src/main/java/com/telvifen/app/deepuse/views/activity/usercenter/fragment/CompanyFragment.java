/*
 * Collects a company's registration details in a two-page form (identity-card images, a licence
 * image, names, contacts, area and industry) and passes them to CompanyPresent for upload and
 * submission. initData starts the presenter requests, builds the industry picker and parses a
 * bundled province file on a worker thread into three parallel lists for the area picker. A photo
 * click records its slot in photoType. onActivityResult then compresses the chosen image and
 * uploads it for that slot. uploadIDSuccess and uploadZhizhaoSuccess store the returned paths in
 * zhengUrl, fanUrl and yingyeUrl. When the argument bbb is 2, obtainInfoSuccess fills and locks
 * known fields and sets flags, so commit sends those values blank and calls forgotCompany instead
 * of commitCompany.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.JsonBean;
import com.telvifen.app.deepuse.event.UserEvent;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.model.usercenter.ObtainInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.CompanyPresent;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.GetJsonDataUtil;
import com.telvifen.app.deepuse.utils.ImageCompressUtil;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.project.MapLocationActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class CompanyFragment extends BaseMvpFragment<CompanyPresent> {


    @BindView(R.id.iv_pan_zheng)
    RoundImageView ivPanZheng;
    @BindView(R.id.iv_pan_fan)
    RoundImageView ivPanFan;
    @BindView(R.id.iv_pan_yingye)
    RoundImageView ivPanYingye;
    @BindView(R.id.et_pan_name)
    EditText etPanName;
    @BindView(R.id.et_con_project_name)
    EditText etConProjectName;
    @BindView(R.id.et_pan_jiancheng)
    EditText etPanJiancheng;
    @BindView(R.id.et_pan_quyu)
    EditText etPanQuyu;
    @BindView(R.id.ll_pan_dingwei)
    LinearLayout ll_pan_dingwei;
    @BindView(R.id.et_pan_address)
    EditText etPanAddress;

    @BindView(R.id.et_pan_type)
    EditText etPanType;
    @BindView(R.id.et_con_faren)
    EditText etConFaren;
    @BindView(R.id.et_pan_shenfenID)
    EditText etPanShenfenID;
    @BindView(R.id.et_pan_yunying)
    EditText etPanYunying;
    @BindView(R.id.et_pan_zhiwu)
    EditText etPanZhiwu;
    @BindView(R.id.et_pan_mailbox)
    EditText etPanMailbox;
    @BindView(R.id.layout_content)
    ScrollView layoutContent;
    @BindView(R.id.ll_pan_hide)
    ScrollView llPanHide;
    @BindView(R.id.ll_pan_zheng_up)
    LinearLayout ll_pan_zheng_up;
    @BindView(R.id.ll_pan_fan_up)
    LinearLayout ll_pan_fan_up;
    @BindView(R.id.ll_pan_ying_up)
    LinearLayout ll_pan_ying_up;
    /**
     * zhengUrl and fanUrl hold the server paths returned by uploadIDSuccess for types "2" and "3".
     * Both stay null until an upload succeeds, and commit joins them with a comma.
     */
    private String zhengUrl, fanUrl;
    /**
     * Chooses which upload onActivityResult performs: 1 goes to upLoadZhizhaoFile, while 2 and 3
     * go to upLoadIDFile with that type. It defaults to 1 and is set by each photo click before
     * the dialog opens.
     */
    private int photoType = 1;
    private String yingyeUrl = "";
    private OptionsPickerView pickerView;
    private OptionsPickerView pickerView2;

    /**
     * Marked volatile because initJsonData assigns it from the worker thread. It is written after
     * options2Items and options3Items, so a main-thread reader that sees the new value also sees
     * the two lists written before it.
     */
    private volatile List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Indexed in parallel with options1Items: options2Items.get(p) lists the city names of
     * province p, and options3Items.get(p).get(c) lists the areas of city c in that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Thread thread;
    /**
     * Set from the map screen's "map_location_code" extra or by setAddress, and sent by
     * commitCompany; it stays empty until one of them runs.
     */
    private String shiId = "";
    /**
     * Industry id chosen in pickerView2, taken from res at the selected index. It stays an empty
     * string if nothing is chosen.
     */
    private String hangyeID = "";
    /**
     * Filled by uploadIDSuccess for type "2" and copied by setNext into the legal person and ID
     * fields when both are still empty.
     */
    private String names,numbers;
    /**
     * Each flag is set to 1 only by obtainInfoSuccess and read only by commit when bbb is 2.
     */
    private int farenID,phoneID,shenfenzhengID,yunyingID,zhiwuID,mailboxID;//0是空，1非空
    /**
     * Industry list from industryTypeSuccess. Its indices match partmentList, so one picker
     * position maps to both the shown name and the data_id.
     */
    private List<IndustryTypeModel> res;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and lets the window resize when it opens, so the
        // scroll views can reach fields under it.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Created before initPartmentPicker, which passes this same list object to pickerView2,
        // and before industryTypeSuccess appends to it.
        partmentList = new ArrayList<>();
        if (getArguments() != null) {
            bbb = getArguments().getInt("bbb", 0);
            // Only this mode loads the existing record; the same bbb value later switches commit
            // to forgotCompany.
            if (bbb == 2) {
                getP().obtainInfo();
            }
        }
        getP().industryType();
        // Moves the second page one screen width to the right over 500 ms and then makes it
        // visible. It sits off-screen until setNext slides it back to 0.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(llPanHide, "translationX", 0, CommonUtils.getScreenWidth(getContext()));
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                llPanHide.setVisibility(View.VISIBLE);
            }
        });
        translationX.setDuration(500);
        translationX.start();

        // The et_pan_type click uses pickerView2 directly, so it is built here, after partmentList
        // is created.
        initPartmentPicker();

        // The province file is parsed on a worker thread so initData() does not wait on it.
        // The three lists are published together when parsing ends, so opening the area picker
        // before then shows an empty list.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
        // etConProjectName is read as the phone in commit and filled from getCompanyTel; input is
        // cut back to 11 characters. Deleting the excess fires afterTextChanged again with length
        // 11, which stops there, so pasting 13 digits keeps the first 11 and shows one toast.
        etConProjectName.addTextChangedListener(new OnInputChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 11) {
                    etConProjectName.getText().delete(11, s.length());
                    ToastUtil.showToast(context, "手机号码不能大于11位");
                }
            }
        });
    }

    @Override
    public CompanyPresent newP() {
        return new CompanyPresent();
    }



    @OnClick({R.id.ll_pan_zheng_up, R.id.ll_pan_fan_up, R.id.ll_pan_ying_up, R.id.but_pan_next, R.id.but_pan_commit,
            R.id.et_pan_quyu,R.id.et_pan_type,R.id.ll_pan_dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pan_zheng_up:
                // Each photo slot stores its type before the shared photo dialog opens, because
                // onActivityResult has no other way to tell which slot the image belongs to.
                photoType = 2;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.ll_pan_fan_up:
                photoType = 3;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.ll_pan_ying_up:
                photoType = 1;
                PhotographDialog.photographDialog2(this);
                break;
            case R.id.but_pan_next:
                setNext();
                break;
            case R.id.but_pan_commit:
                commit();
                break;
            case R.id.et_pan_quyu:
                // A new picker is built on every click, so it is bound to whatever lists
                // initJsonData has published by then.
                showPickerView();
                pickerView.show(view);
                break;
            case R.id.et_pan_type:
                // Shows partmentList as filled so far; before industryTypeSuccess runs, the list
                // is empty.
                pickerView2.show(view);
                break;
            case R.id.ll_pan_dingwei:
                // Opens the map screen for Constants.MAP_LOCATION only when the permission request
                // reports true, and its result arrives in onActivityResult.
                getRxPermissions().request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startActivityForResult(new Intent(context, MapLocationActivity.class), Constants.MAP_LOCATION);
                        } else {
                            getvDelegate().toastShort("亲，请先开启定位权限");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Blocks moving on when exactly one ID image is uploaded. With zhengUrl set and fanUrl empty
     * it shows the engineer_id_fan message, and the reverse shows engineer_id_zheng; both empty or
     * both set pass.
     */
    private void setNext() {
        if (TextUtils.isEmpty(zhengUrl)) {
            if (!TextUtils.isEmpty(fanUrl)) {
                ToastUtil.showToast(getActivity(), getString(R.string.engineer_id_zheng));
                return;
            }
        } else {
            if (TextUtils.isEmpty(fanUrl)) {
                ToastUtil.showToast(getActivity(), getString(R.string.engineer_id_fan));
                return;
            }
        }
        // Already visible after initData's animation ends; it is set again so the slide shows even
        // if that animation is still running.
        llPanHide.setVisibility(View.VISIBLE);
        // Both views move together over 1500 ms: the second page goes from one screen width to 0
        // and the first from 0 to minus one screen width, so the second replaces the first.
        ObjectAnimator isAnimX = ObjectAnimator.ofFloat(llPanHide, "translationX", CommonUtils.getScreenWidth(getContext()), 0);
        ObjectAnimator rlbtn = ObjectAnimator.ofFloat(layoutContent, "translationX", 0, -CommonUtils.getScreenWidth(getContext()));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(isAnimX, rlbtn);
        set.setDuration(1500);
        set.start();

        String faren = etConFaren.getText().toString().trim();
        String id = etPanShenfenID.getText().toString().trim();
        // Prefills from the values uploadIDSuccess stored for type "2" only when both fields are
        // empty, so anything typed in either field is kept.
        if (TextUtils.isEmpty(faren) && TextUtils.isEmpty(id)){
            etConFaren.setText(names);
            etPanShenfenID.setText(numbers);
        }
    }

    /**
     * Company name, short name and area are required, checked in that order; the first missing one
     * stops with a toast. Every other field may be empty.
     */
    private void commit() {
        String gongsiName = etPanName.getText().toString().trim();
        if (TextUtils.isEmpty(gongsiName)) {
            ToastUtil.showToast(getActivity(), getString(R.string.fuwu_company));
            return;
        }
        String jianchen = etPanJiancheng.getText().toString().trim();
        if (TextUtils.isEmpty(jianchen)) {
            ToastUtil.showToast(getActivity(), getString(R.string.fuwu_jiancheng));
            return;
        }
        String gongsiType = etPanType.getText().toString().trim();
        String faren = etConFaren.getText().toString().trim();
        String phone = etConProjectName.getText().toString().trim();
        String id = etPanShenfenID.getText().toString().trim();
        String yunying = etPanYunying.getText().toString().trim();
        String zhiwu = etPanZhiwu.getText().toString().trim();
        String mailbox = etPanMailbox.getText().toString().trim();
        String quyu = etPanQuyu.getText().toString().trim();

        if (TextUtils.isEmpty(quyu)) {
            ToastUtil.showToast(getActivity(), getString(R.string.dis_quyu));
            return;
        }
        String dizhi = etPanAddress.getText().toString().trim();
        if (bbb == 2) {//已有的信息不再重复提交
            // A flag of 1 means obtainInfoSuccess supplied the value, so it goes out as an empty
            // string. For example, with farenID 1 and phoneID 0, faren is sent as "" and phone as
            // typed.
            if (farenID == 1) {
                faren = "";
            }
            if (phoneID == 1) {
                phone = "";
            }
            if (shenfenzhengID == 1) {
                id = "";
            }
            if (yunyingID == 1) {
                yunying = "";
            }
            if (zhiwuID == 1){
                zhiwu = "";
            }
            if (mailboxID == 1) {
                mailbox = "";
            }
            // Image paths go as one string "zhengUrl,fanUrl", the same shape obtainInfoSuccess
            // splits on a comma: "a.jpg" and "b.jpg" become "a.jpg,b.jpg". When both are empty an
            // empty string is sent instead.
            if (TextUtils.isEmpty(zhengUrl) && TextUtils.isEmpty(fanUrl)) {
                getP().forgotCompany(hangyeID,faren,phone,id,yunying,zhiwu,mailbox,yingyeUrl,"","0");
            } else {
                getP().forgotCompany(hangyeID,faren,phone,id,yunying,zhiwu,mailbox,yingyeUrl,zhengUrl + "," + fanUrl,"0");
            }
        } else {
            // A new record uses the same image rule and also sends name, short name, shiId and
            // address, which forgotCompany does not take.
            if (TextUtils.isEmpty(zhengUrl) && TextUtils.isEmpty(fanUrl)){
                getP().commitCompany(gongsiName,jianchen,hangyeID,faren,phone,id,yunying,zhiwu,mailbox,shiId,dizhi,yingyeUrl,"","0");
            } else {
                getP().commitCompany(gongsiName,jianchen,hangyeID,faren,phone,id,yunying,zhiwu,mailbox,shiId,dizhi,yingyeUrl,zhengUrl+","+fanUrl,"0");
            }
        }

    }

    /**
     * Posts a UserEvent on the shared bus, then gives the host activity result code 1006 with an
     * extra and closes it.
     */
    public void commitCompanySuccess(){
        ToastUtil.showToast(getActivity(), "提交成功");
        BusProvider.getBus().post(new UserEvent());
        Intent intent = new Intent();
        intent.putExtra("ssss", "vdfbdfb");
        getActivity().setResult(1006, intent);
        getActivity().finish();
    }

    /**
     * Each non-empty value is shown and its field locked against editing; the contact fields also
     * set their flag so commit does not resend them.
     */
    public void obtainInfoSuccess(ObtainInfoModel obtainInfoModel) {
        String yingye = obtainInfoModel.getCompanyLicence();
        if (!TextUtils.isEmpty(yingye)) {
            Glide.with(this).load(ApiHelper.fileHost("https://app.example") + yingye).into(ivPanYingye);
            // A stored licence disables its upload slot, so yingyeUrl keeps its initial empty
            // value for commit.
            ll_pan_ying_up.setEnabled(false);
        }
        String zhengfan = obtainInfoModel.getFilePath();
        if (!TextUtils.isEmpty(zhengfan)) {
            // Expects the comma-joined pair built in commit: part 0 goes to ivPanZheng and part 1
            // to ivPanFan, and both upload slots are then disabled.
            String[] zhengfanStr = zhengfan.split(",");
            Glide.with(this).load(ApiHelper.fileHost("https://app.example") + zhengfanStr[0]).into(ivPanZheng);
            Glide.with(this).load(ApiHelper.fileHost("https://app.example") + zhengfanStr[1]).into(ivPanFan);
            ll_pan_zheng_up.setEnabled(false);
            ll_pan_fan_up.setEnabled(false);
        }
        String name = obtainInfoModel.getCompanyName();
        if (!TextUtils.isEmpty(name)) {
            etPanName.setText(name);
            etPanName.setFocusableInTouchMode(false);
        }
        String jiancheng = obtainInfoModel.getShortName();
        if (!TextUtils.isEmpty(jiancheng)) {
            etPanJiancheng.setText(jiancheng);
            etPanJiancheng.setFocusableInTouchMode(false);
        }
        String leixing = obtainInfoModel.getTagTypeName();
        if (!TextUtils.isEmpty(leixing)) {
            etPanType.setText(leixing);
            // The type field is disabled rather than made unfocusable. A disabled view takes no
            // clicks, so pickerView2 cannot open and hangyeID stays empty.
            etPanType.setEnabled(false);
        }
        String faren = obtainInfoModel.getLegalPersonName();
        if (!TextUtils.isEmpty(faren)) {
            etConFaren.setText(faren);
            etConFaren.setFocusableInTouchMode(false);
            farenID = 1;
        }
        String dianhua = obtainInfoModel.getCompanyTel();
        if (!TextUtils.isEmpty(dianhua)) {
            etConProjectName.setText(dianhua);
            etConProjectName.setFocusableInTouchMode(false);
            phoneID = 1;
        }
        String id = obtainInfoModel.getLegalPersonCardId();
        if (!TextUtils.isEmpty(id)) {
            etPanShenfenID.setText(id);
            etPanShenfenID.setFocusableInTouchMode(false);
            shenfenzhengID = 1;
        }
        String yunying = obtainInfoModel.getChargePerson();
        if (!TextUtils.isEmpty(yunying)) {
            etPanYunying.setText(yunying);
            etPanYunying.setFocusableInTouchMode(false);
            yunyingID = 1;
        }
        String zhiwu = obtainInfoModel.getPosition();
        if (!TextUtils.isEmpty(zhiwu)) {
            etPanZhiwu.setText(zhiwu);
            etPanZhiwu.setFocusableInTouchMode(false);
            zhiwuID = 1;
        }
        String mailbox = obtainInfoModel.getChargePersonTel();
        if (!TextUtils.isEmpty(mailbox)) {
            etPanMailbox.setText(mailbox);
            etPanMailbox.setFocusableInTouchMode(false);
            mailboxID = 1;
        }
        String quyu = obtainInfoModel.getCompanyArea();
        // Area and map location are disabled even when the record has no area, so a disabled
        // etPanQuyu no longer opens the area picker. The address below likewise becomes
        // unfocusable even when empty.
        etPanQuyu.setEnabled(false);
        ll_pan_dingwei.setEnabled(false);
        if (!TextUtils.isEmpty(quyu)) {
            etPanQuyu.setText(quyu);
        }
        String dizhi = obtainInfoModel.getCompanyAddress();
        etPanAddress.setFocusableInTouchMode(false);
        if (!TextUtils.isEmpty(dizhi)) {
            etPanAddress.setText(dizhi);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes are handled here; any other is only passed to super.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            // Finds the camera file by the name PhotographDialog saved under "img" in its
            // preferences. An empty name or unreadable file gives a null bitmap, and nothing is
            // uploaded.
            String imgurl = PhotographDialog.mSp.getString("img", "");
            Bitmap bmp = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + imgurl);
            if (bmp != null) {
                //把图片从本地取出，并调整大小
                int imghe = 800;
                int imgwi = 1000;
                // The image is compressed with the 800 and 1000 limits and written back over the
                // original camera file before upload.
                Bitmap bitmap = ImageCompressUtil.compressBySize(bmp, imghe, imgwi);
                File filebmp = BitmapFileSetting.saveBitmapFile(bitmap, PhotographDialog.Image_SAVEDIR + "/" + imgurl);
                // An upload through upLoadIDFile carries photoType as a string, and its reply
                // comes back to uploadIDSuccess with that same type.
                if (photoType == 1) {
                    getP().upLoadZhizhaoFile(filebmp);
                } else if (photoType == 2) {
                    getP().upLoadIDFile("2", filebmp);
                } else if (photoType == 3) {
                    getP().upLoadIDFile("3", filebmp);
                }
            }
        } else if (requestCode == PhotographDialog.REQUEST_ALBUM) {
            if (data != null) {
                //从相册中获取选中的图片信息
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    //把图片从本地取出，并调整大小
                    Bitmap bitmap = BitmapFactory.decodeFile(ImageCompressUtil.getRealPathFromURI(getActivity(), imageUri));
                    if (bitmap == null) {
                        return;
                    }
                    int imghe = 800;
                    int imgwi = 1000;
                    Bitmap bitmap1 = ImageCompressUtil.compressBySize(bitmap, imghe, imgwi);
                    //按当前时间生成文件名
                    String photoname = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                    File filebmp = BitmapFileSetting.saveBitmapFile(bitmap1, PhotographDialog.Image_SAVEDIR + "/" + photoname);
                    if (photoType == 1) {
                        getP().upLoadZhizhaoFile(filebmp);
                    } else if (photoType == 2) {
                        getP().upLoadIDFile("2", filebmp);
                    } else if (photoType == 3) {
                        getP().upLoadIDFile("3", filebmp);
                    }
                }
            }
        } else if (Constants.MAP_LOCATION == requestCode) {
            if (data != null) {
                // The map result sets shiId from "map_location_code" and overwrites both the area
                // and address text. A result without data changes nothing.
                String weizhi = data.getStringExtra("map_location_weizhi");
                shiId = data.getStringExtra("map_location_code");
                String dizhi = data.getStringExtra("map_location_address");
                etPanQuyu.setText(weizhi);
                etPanAddress.setText(dizhi);
            }
        }
    }

    /**
     * type is the upload's own side ("2" front, "3" back). A status of 1 means success. Otherwise
     * url carries the message to show. For the front side, number is stored as numbers and name
     * as names, and setNext() later puts them into the ID number and legal person fields.
     */
    public void uploadIDSuccess(String type, int status, String url,String number,String name) {
        // A status other than 1 leaves zhengUrl, fanUrl, names and numbers as they were. A type
        // other than "2" or "3" with status 1 only shows the toast.
        if (status == 1) {
            ToastUtil.showToast(getActivity(), "图片上传成功");
            if ("2".equals(type)) {
                zhengUrl = url;
                numbers= number;
                names = name;
                Glide.with(this).load(ApiHelper.fileHost("https://app.example") + url).into(ivPanZheng);
            } else if ("3".equals(type)) {
                fanUrl = url;
                Glide.with(this).load(ApiHelper.fileHost("https://app.example") + url).into(ivPanFan);
            }
        } else {
            ToastUtil.showToast(getActivity(), url);
        }
    }

    public void uploadZhizhaoSuccess(int num, String img) {
        // A num of 1 stores img as yingyeUrl and shows it. Any other value shows img as the
        // message and keeps the previous yingyeUrl.
        if (num == 1) {
            ToastUtil.showToast(getActivity(), "图片上传成功");
            yingyeUrl = img;
            Glide.with(this).load(ApiHelper.fileHost("https://app.example") + img).into(ivPanYingye);
        } else {
            ToastUtil.showToast(getActivity(), img);
        }
    }

    /**
     * Industry names shown by pickerView2, in the same order as res.
     */
    private List<String> partmentList;
    /**
     * Read once from the "bbb" argument, 0 when absent. The value 2 selects the load-and-resubmit
     * path in initData and commit.
     */
    private int bbb;

    /**
     * Appends to the list pickerView2 already holds rather than replacing it, while res is
     * replaced, so picker positions map to res by index.
     */
    public void industryTypeSuccess(List<IndustryTypeModel> res) {
        this.res = res;
        for (int i = 0; i < res.size(); i++) {
            partmentList.add(res.get(i).typeName);
        }
    }

    /**
     * Builds a fresh picker each call. The three selected indexes are read from the parallel
     * lists: options1 2, options2 0 and options3 5 give province 2, its first city and that city's
     * sixth area. The names are joined with single spaces and also sent to commitAddress.
     */
    private void showPickerView() {// 弹出选择器
        pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String quNames = options1Items.get(options1).getPickerViewText();
                String cityName = options2Items.get(options1).get(options2);
                String areaName = options3Items.get(options1).get(options2).get(options3);
                etPanQuyu.setText(quNames + " " + cityName + " " + areaName);
                getP().commitAddress(quNames, cityName, areaName);
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)//是否显示为对话框样式
                .setCyclic(false, false, false)
                .build();
        // Arguments are evaluated left to right, so options1Items is read first; finding the
        // published province list there also makes the city and area lists written before it
        // visible.
        pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器


        // With isDialog(true) the picker runs in a dialog. Its container is stretched to the full
        // display width and the window is anchored to the bottom with a dim of 0.1.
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

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1F);
            }
        }
    }

    /**
     * Overwrites shiId, the same field the map result sets, so whichever arrives last is what
     * commitCompany sends.
     */
    public void setAddress(String address) {
        shiId = address;
    }

    /**
     * Runs on the worker thread started in initData. It builds the lists locally and assigns them
     * to the fields only at the end, with options1Items last, so the picker never sees a
     * half-filled province list.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取province.json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the city's areas into a new list, so the picker's lists are separate from
                // the parsed beans.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cityItems.add(cityList);

            /**
             * 添加地区数据
             */
            areaItems.add(province_AreaList);
        }
        options2Items = cityItems;
        options3Items = areaItems;
        // Keep this assignment after the other two, because this volatile write is what makes them
        // visible to the main thread.
        options1Items = jsonBean;
    }

    /**
     * Gson converts each array element into a JsonBean. Any exception stops the loop and is only
     * printed, so the result holds the entries parsed before it, and unreadable input yields an
     * empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    private void initPartmentPicker() {
        // A selection sets hangyeID from res at the same index and shows the matching name from
        // partmentList. The shown list is filled only by industryTypeSuccess, which sets res at
        // the same time.
        pickerView2 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                hangyeID = res.get(options1).data_id + "";
                etPanType.setText(partmentList.get(options1));
            }
        }).setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)//是否显示为对话框样式
                .setCyclic(false, false, false)
                .build();
        // Only one level is used; the second and third lists are null.
        pickerView2.setPicker(partmentList, null, null);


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

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1F);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company;
    }


}
