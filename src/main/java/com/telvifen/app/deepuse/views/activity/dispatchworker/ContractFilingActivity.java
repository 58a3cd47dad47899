/*
 * Collects contract filing data for a new project and submits it through ContractFilingPresent. On
 * start the activity asks the presenter for the level options and a project id. It also parses a
 * bundled province/city/district JSON on a worker thread and sets up a horizontal photo strip that
 * begins with one empty add slot and gains another whenever the last slot is filled. Consultant
 * and designer members come back from MailListActivity, location comes back from
 * MapLocationActivity, and uploaded photos arrive through the IFun method uploadPhoto. Submitting
 * validates the required fields, joins the photo ids and shows a confirmation dialog whose
 * complete button hands everything to the presenter; commitEstablishSuccess posts an event and
 * closes the screen on status 1.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.JsonBean;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.project.ObtainLevelModel;
import com.telvifen.app.deepuse.present.dispatchworker.ContractFilingPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.GetJsonDataUtil;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;
import com.telvifen.app.deepuse.views.activity.project.MapLocationActivity;
import com.wevey.selector.dialog.ChuangjianProjectDialog;
import com.wevey.selector.dialog.DialogInterface;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 合同建档
 */
public class ContractFilingActivity extends BaseMvpActivity<ContractFilingPresent> implements IFun {

    @BindView(R.id.con_recycleview)
    RecyclerView conRecycleview;
    @BindView(R.id.et_con_guwen)
    EditText etConGuwen;
    @BindView(R.id.et_con_sheji)
    EditText etConSheji;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_con_level)
    EditText etConLevel;
    @BindView(R.id.et_con_project_name)
    EditText etConProjectName;
    @BindView(R.id.et_con_choise_quyu)
    EditText etConChoiseQuyu;
    @BindView(R.id.et_con_address)
    EditText etConAddress;
    @BindView(R.id.et_con_kehu_name)
    EditText etConKehuName;
    @BindView(R.id.et_con_kehu_phone)
    EditText etConKehuPhone;
    @BindView(R.id.et_con_guan_name)
    EditText etConGuanName;
    @BindView(R.id.et_con_guan_phone)
    EditText etConGuanPhone;
    @BindView(R.id.et_con_money)
    EditText etConMoney;
    /**
     * Records which member field opened MailListActivity. Both fields use the same request code,
     * so onActivityResult reads this to decide whether the result fills the consultant field (1)
     * or the designer field (2).
     */
    private int mailType = 1; //标记顾问和设计
    /**
     * Members last selected for each field, paired with intExtra and intExtra2 from the same
     * result. Both are sent back to MailListActivity the next time it opens, so it receives the
     * previous choice.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();
    private ArrayList<MemberModel> listObj2 = new ArrayList<>();
    private int intExtra;
    private int intExtra2;
    /**
     * Comma-joined member data ids sent on submit; they stay empty until a member result arrives.
     */
    private String guwenID = "";
    private String shejiID = "";

    private Thread thread;
    /**
     * Province entries for the region picker, written by the parsing thread. This field is
     * volatile and is assigned after options2Items and options3Items. A reader that reads it
     * first, as setPicker's left-to-right argument order does, and sees the parsed list therefore
     * also sees both nested lists. Until parsing ends, all three are empty lists.
     */
    private volatile List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Indexed [province][city] for city names and [province][city][district] for district names,
     * parallel to options1Items, so the picker's three positions index all three lists together.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String shiId;
    private OptionsPickerView pickerView2;
    private OptionsPickerView pickerView;
    /**
     * Level names shown by the level picker. obtainLevelSuccess fills this list in place, so the
     * object handed to the picker at start is the one that later holds the names. It must stay
     * parallel to res, because a selected position is used as an index into res.
     */
    private List<String> partmentList;
    private List<ObtainLevelModel> res;
    private String levelID;
    /**
     * Payment side ("1" or "2") and storage choice ("1" or "0"), both set in the confirmation
     * dialog and sent on submit.
     */
    private String payType = "1";
    private String foreverSave = "1";
    private String pro_id;
    /**
     * Photo strip entries. The last entry is the empty slot the user taps to add a photo, so
     * submit skips it when collecting photo ids.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<>();
    private LocationRecycleviewAdapter recycleAdapter;
    /**
     * Index of the slot whose add button was tapped; uploadPhoto writes the returned photo there.
     */
    private int positions;
    /**
     * Comma-joined photo ids, built on submit from every entry except the last.
     */
    private String contractID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_filing;
    }

    /**
     * Starts the level and project id requests and builds the level picker, which stays empty
     * until levels arrive. It also parses region data off the main thread and wires the photo
     * strip and the phone-length limits.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText("合同建档");
        ((BaseApplication) getApplication()).getUploadUtile().setiFun(this);
        partmentList = new ArrayList<>();
        res = new ArrayList<>();
        initPartmentPicker();
        getP().obtainLevel();
        getP().obtainGongsiID();//获取项目id
        //在主线程中new出一个子线程
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //解析省市区三级联动的数据
                initJsonData();
            }
        });
        //开启子线程
        thread.start();
        //上传照片
        LocationPhotoBean bean = new LocationPhotoBean();
        beanList.add(bean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conRecycleview.setLayoutManager(linearLayoutManager);
        recycleAdapter = new LocationRecycleviewAdapter(this, beanList);
        conRecycleview.setAdapter(recycleAdapter);
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // The slot is remembered before leaving because the upload result comes back later
                // through uploadPhoto, which needs it. The project id passed here is null if
                // obtainGongsiIDSuccess has not run yet.
                positions = position;
                Intent intent = new Intent(ContractFilingActivity.this, UploadPhotoActiviity.class);
                intent.putExtra("upload_photo", beanList.get(position));
                intent.putExtra("upload_photo_proid", pro_id);
                startActivity(intent);
            }
        });
        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the entry at the adapter position and refreshes the whole list.
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });
        etConGuanPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps phone input at 11 characters. Pasting 13 digits deletes characters 11 to 13
                // and leaves the first 11; that delete fires this listener again with length 11,
                // which does nothing.
                if (s.length() > 11) {
                    etConGuanPhone.getText().delete(11, etConGuanPhone.getText().length());
                    ToastUtil.showToast(ContractFilingActivity.this, "手机号码不能大于11位");
                }
            }
        });
        etConKehuPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 11) {
                    etConKehuPhone.getText().delete(11, etConKehuPhone.getText().length());
                    ToastUtil.showToast(ContractFilingActivity.this, "手机号码不能大于11位");
                }
            }
        });
    }

    @Override
    public ContractFilingPresent newP() {
        return new ContractFilingPresent();
    }

    /**
     * Routes taps. Back closes the screen, and the member fields open the member list for a
     * result. The level field opens the prebuilt picker, while the region field rebuilds its
     * picker from the current parsed lists before showing it. Commit runs validation, and the
     * location row requests both location permissions before opening the map.
     */
    @OnClick({R.id.iv_back, R.id.et_con_guwen, R.id.et_con_sheji, R.id.et_con_level, R.id.et_con_choise_quyu, R.id.but_con_commit, R.id.ll_con_dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_con_guwen:
                // Set before launching so the shared PROJECT_MAIL_LIST result lands in the
                // consultant field.
                mailType = 1;
                Intent intent7 = new Intent(this, MailListActivity.class);
                intent7.putExtra("project_mail_list_data2", listObj);
                intent7.putExtra("project_mail_list_int2", intExtra);
                intent7.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent7, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.et_con_sheji:
                mailType = 2;
                Intent intent8 = new Intent(this, MailListActivity.class);
                intent8.putExtra("project_mail_list_data2", listObj2);
                intent8.putExtra("project_mail_list_int2", intExtra2);
                intent8.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent8, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.et_con_level:
                pickerView.show(view);
                break;
            case R.id.et_con_choise_quyu:
                showPickerView();
                pickerView2.show(view);
                break;
            case R.id.but_con_commit:
                setOnInputChangeListener();
                break;
            case R.id.ll_con_dingwei:
                // The result is true only when both fine and coarse location are granted;
                // otherwise only a toast is shown.
                getRxPermissions().request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(context, MapLocationActivity.class);
                                    startActivityForResult(intent, Constants.MAP_LOCATION);
                                } else {
                                    getvDelegate().toastShort("亲，请先开启定位权限");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Both member branches join the names and ids from the returned list. Consultant names are
     * joined with "、" and designer names with ","; ids use "," in both. Example: members A (id 3)
     * and B (id 7) give "A、B" and "3,7". The first member restarts the id string, so a new result
     * replaces the earlier ids instead of appending to them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.PROJECT_MAIL_LIST == requestCode) {
            if (data != null) {
                //顾问
                if (mailType == 1) {
                    listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                    intExtra = data.getIntExtra("project_mail_list_int", 0);
                    String name = null;
                    for (int i = 0; i < listObj.size(); i++) {
                        if (i == 0) {
                            name = listObj.get(i).getU_name();
                            guwenID = listObj.get(i).getData_id();
                        } else {
                            name = name + "、" + listObj.get(i).getU_name();
                            guwenID = guwenID + "," + listObj.get(i).getData_id();
                        }
                    }
                    etConGuwen.setText(name);
                } else if (mailType == 2) {
                    listObj2 = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                    intExtra2 = data.getIntExtra("project_mail_list_int", 0);
                    String name = null;
                    for (int i = 0; i < listObj2.size(); i++) {
                        if (i == 0) {
                            name = listObj2.get(i).getU_name();
                            shejiID = listObj2.get(i).getData_id();
                        } else {
                            name = name + "," + listObj2.get(i).getU_name();
                            shejiID = shejiID + "," + listObj2.get(i).getData_id();
                        }
                    }
                    etConSheji.setText(name);
                }
            }
        } else if (Constants.MAP_LOCATION == requestCode) {
            // The map result fills both the region text and the detailed address, and stores the
            // returned code in shiId.
            if (data != null) {
                String weizi = data.getStringExtra("map_location_weizhi");
                shiId = data.getStringExtra("map_location_code");
                String address = data.getStringExtra("map_location_address");
                etConChoiseQuyu.setText(weizi);
                etConAddress.setText(address);
            }
        }
    }

    /**
     * Writes the given value into shiId, the same field the map result writes.
     */
    public void setAddress(String address) {
        this.shiId = address;
    }

    /**
     * 选择地区
     */
    private void showPickerView() {
        // A new picker is built on every tap, so it takes the lists as they are at that moment,
        // including after the parsing thread has finished. A selection writes "province city
        // district" separated by single spaces, which the submit step later splits on spaces.
        pickerView2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position1, int position2, int position3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(position1).getPickerViewText();
                String txe = options2Items.get(position1).get(position2);
                String detal = options3Items.get(position1).get(position2).get(position3);
                etConChoiseQuyu.setText(tx + " " + txe + " " + detal);
            }
        }).setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        pickerView2.setPicker(options1Items, options2Items, options3Items);//三级选择器
        Dialog mDialog = pickerView2.getDialog();
        if (mDialog != null) {

            // Full-width container anchored at the bottom, with the dialog window also set to
            // bottom gravity, so the picker shows as a bottom sheet with a light dim.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            pickerView2.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 解析省市区三级联动的数据
     */
    private void initJsonData() {
        //解析省市区三级联动的数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        //用Gson 解析出来
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        // Builds the second and third levels in the same loop order as the provinces. Index i in
        // cityItems and areaItems matches province i, and index j within it matches city j.
        ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {
            //遍历省份
            ArrayList<String> CityList = new ArrayList<>();
            //该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            //该省的所有地区列表（第三级）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                //遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);
                //添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();
                //该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                Province_AreaList.add(City_AreaList);
                //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cityItems.add(CityList);

            /**
             * 添加地区数据
             */
            areaItems.add(Province_AreaList);
        }
        // Publish order matters: the nested lists go first and the volatile province list goes
        // last (see options1Items).
        options2Items = cityItems;
        options3Items = areaItems;
        options1Items = jsonBean;
    }

    /**
     * Parses a JSON array into JsonBean entries one object at a time with Gson. Any exception
     * stops parsing and returns whatever was parsed so far. Malformed or null input gives an empty
     * list, and a non-object element ends the loop at that point.
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Gson 解析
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
     * Built once at start. onOptionsSelect uses only the first position: it shows that level's
     * name and keeps its data id as a string for submit.
     */
    private void initPartmentPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position1, int position2, int position3, View v) {
                //返回的分别是三个级别的选中位置
                etConLevel.setText(res.get(position1).getLevelName());
                // levelID stays null until a level is picked here.
                levelID = res.get(position1).getData_id() + "";
            }
        }).setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        pickerView.setPicker(partmentList, null, null);
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, showing that
     * field's toast. The manager name, manager phone and amount are not checked. After all checks
     * pass, it joins the photo ids and opens the confirmation dialog.
     */
    private void setOnInputChangeListener() {
        if (TextUtils.isEmpty(etConProjectName.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.dis_project));
            return;
        }
        if (TextUtils.isEmpty(etConChoiseQuyu.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.dis_quyu));
            return;
        }
        if (TextUtils.isEmpty(etConKehuName.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.dis_kehu_name));
            return;
        }
        if (TextUtils.isEmpty(etConKehuPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.dis_kehu_phone));
            return;
        }
        if (TextUtils.isEmpty(etConAddress.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.dis_detail_address));
            return;
        }
        if (TextUtils.isEmpty(etConLevel.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.dis_level));
            return;
        }
        if (TextUtils.isEmpty(etConGuwen.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.jiandang_guwen));
            return;
        }
        if (TextUtils.isEmpty(etConSheji.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.jiandang_sheji));
            return;
        }
        contractID = "";
        // Stops before the last entry because that entry is the empty add slot. Example: [photo id
        // 5, photo id 9, empty] gives "5,9"; with only the empty slot the result stays "".
        for (int i = 0; i < beanList.size() - 1; i++) {
            if (TextUtils.isEmpty(contractID)) {
                contractID = beanList.get(i).getPhoto_id();
            } else {
                contractID = contractID + "," + beanList.get(i).getPhoto_id();
            }
        }
        noDailog();
    }

    /**
     * 建档确认弹窗
     */
    private void noDailog() {
        // each dialog opens at 服务方 / 永久存储, so the choices start from what it shows
        payType = "1";
        foreverSave = "1";
        // The dialog reports clicks on its two payment buttons, the storage toggle and the
        // complete button. The first three handlers only update payType or foreverSave; only
        // complete sends data.
        new ChuangjianProjectDialog.Builder(this)
                .setHeight(0.20f)
                .setWidth(0.72f)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnProjectClickListener<ChuangjianProjectDialog>() {
                    @Override
                    public void clickFuwuButton(ChuangjianProjectDialog dialog, View view, ImageView fuwu_icon,
                                                ImageView gren_icon) {
                        // The service-side button sets payType to "1"; the personal button below
                        // sets it to "2".
                        payType = "1";
                        fuwu_icon.setImageResource(R.drawable.ding_xuan);
                        gren_icon.setImageResource(R.drawable.ding_buxuan);
                    }

                    @Override
                    public void clickGerenButton(ChuangjianProjectDialog dialog, View view, ImageView fuwu_icon,
                                                 ImageView gren_icon) {
                        payType = "2";
                        fuwu_icon.setImageResource(R.drawable.ding_xuan);
                        gren_icon.setImageResource(R.drawable.ding_buxuan);
                    }

                    @Override
                    public void clickCompleteButton(ChuangjianProjectDialog dialog, View view) {
                        // All fields are read again at submit time, so edits made after validation
                        // are sent as they stand now.
                        String etName = etConProjectName.getText().toString().trim();
                        String address = etConAddress.getText().toString().trim();
                        String etGuanName = etConGuanName.getText().toString().trim();
                        String etGuanPhone = etConGuanPhone.getText().toString().trim();
                        String etKehuPhone = etConKehuPhone.getText().toString().trim();
                        String etKeName = etConKehuName.getText().toString().trim();
                        String etMoney = etConMoney.getText().toString().trim();
                        String etQuyu = etConChoiseQuyu.getText().toString().trim();
                        // Removes the spaces the region picker put between the parts. Example:
                        // region "P C D" with address "X" sends "PCDX" as the full address and "X"
                        // separately.
                        String[] split = etQuyu.split(" ");
                        String quyu = "";
                        for (int i = 0; i < split.length; i++) {
                            quyu += split[i];
                        }
                        getP().commitEstablish(pro_id, etName, quyu + address, address,
                                etKeName, etKehuPhone, etGuanName,
                                etGuanPhone, levelID, etMoney, guwenID, shejiID,
                                contractID, payType, foreverSave);//提交建档资料
                        // Dismissed right after handing the data to the presenter.
                        dialog.dismiss();
                    }

                    @Override
                    public void clickZhuanButton(ChuangjianProjectDialog dialog, View view, ImageView zhuan_icon,
                                                 TextView person_zhuan) {
                        // Toggles storage by reading the label's current text. Each tap swaps the
                        // text between the two exact strings and flips foreverSave between "1" and
                        // "0". If the label holds any other text, nothing changes.
                        String zhuanText = person_zhuan.getText().toString();
                        if (zhuanText.equals("创建项目共扣除160块砖")) {
                            foreverSave = "0";//有限期
                            zhuan_icon.setImageResource(R.drawable.ding_buxuan);
                            person_zhuan.setText("创建项目共扣除80块砖");
                        } else if (zhuanText.equals("创建项目共扣除80块砖")) {
                            foreverSave = "1";//永久存储
                            zhuan_icon.setImageResource(R.drawable.ding_xuan);
                            person_zhuan.setText("创建项目共扣除160块砖");
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 建档提交成功
     */
    public void commitEstablishSuccess(HttpResult result) {
        // Always shows the server message. Only status 1 posts a "newly_project_success" event on
        // RxBus and closes this screen.
        ToastUtil.showToast(this, result.getMsg());
        if (result.getStatus() == 1) {
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("newly_project_success");
            RxBus.getInstance().post(eventMsg);
            finish();
        }
    }

    /**
     * Replaces res and rewrites partmentList in place with the names in the same order, which
     * keeps positions in the two lists aligned.
     */
    public void obtainLevelSuccess(List<ObtainLevelModel> list) {
        res = list;
        partmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            partmentList.add(list.get(i).getLevelName());
        }
    }

    /**
     * Stores the project id used for photo uploads and for submit; it is null before this runs.
     */
    public void obtainGongsiIDSuccess(String msg) {
        pro_id = msg;
    }

    /**
     * Puts the uploaded photo into the tapped slot. If that slot was the last one, the add slot, a
     * new empty slot is appended. Example: with one empty slot and positions 0, the size 1 equals
     * 0 + 1, so the list grows to [photo, empty]. Replacing an earlier photo leaves the size
     * unchanged.
     */
    @Override
    public void uploadPhoto(LocationPhotoBean photoBean, String path) {
        beanList.set(positions, photoBean);
        LocationPhotoBean bean = new LocationPhotoBean();
        if (beanList.size() == positions + 1) {
            beanList.add(bean);
        }
        recycleAdapter.notifyDataSetChanged();
    }
}
