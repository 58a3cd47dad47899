/*
 * Collects a new project's details in a form and sends them through the presenter after a
 * confirmation dialog. initData asks the presenter for the level and process lists, which arrive
 * later in obtainLevelSuccess and obtainProcessSuccess. It also parses the province, city and area
 * file on a background thread and sets up a horizontal list of contract photos, whose slots
 * uploadPhoto fills. Clicks open single-column pickers, the step dialog, a contact list for
 * consultants or designers, the area picker or the map screen, and the chosen IDs are kept in
 * fields. commitData checks the required fields and joins the contract photo IDs, then noDailog
 * collects the pay type and brick count before commitEstablish is called; commitEstablishSuccess
 * posts an event when the status is 1.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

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
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.JiandangPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.GetJsonDataUtil;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;
import com.telvifen.app.deepuse.views.activity.project.MapLocationActivity;
import com.wevey.selector.dialog.ChoiseBuzhouDialog;
import com.wevey.selector.dialog.ChuangjianProjectDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.bean.ObtainProcessModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements IFun so that the application's upload helper, registered in initData, can hand
 * uploaded contract photos to uploadPhoto.
 */
public class JiandangFragment extends BaseMvpFragment<JiandangPresent> implements IFun {
    @BindView(R.id.et_jian_project_name)
    EditText etJianProjectName;
    @BindView(R.id.et_jian_choise_quyu)
    EditText etJianChoiseQuyu;
    @BindView(R.id.et_jian_address)
    EditText etJianAddress;
    @BindView(R.id.et_jian_kehu_name)
    EditText etJianKehuName;
    @BindView(R.id.et_jian_kehu_phone)
    EditText etJianKehuPhone;
    @BindView(R.id.et_jian_level)
    EditText etJianLevel;
    /**
     * 1 means the shared pickerView is showing levels and 2 means it is showing processes; the
     * listener reads it at selection time to know which list options1 indexes.
     */
    private int selectType = 1;
    @BindView(R.id.et_jian_liucheng)
    EditText etJianLiucheng;
    @BindView(R.id.et_jian_buzhou)
    EditText etJianBuzhou;
    @BindView(R.id.et_jian_guwen)
    EditText etJianGuwen;
    /**
     * Project id read from the "project_pro_id" argument; it is passed to the photo upload screen
     * and to commitEstablish.
     */
    private String pro_id;
    /**
     * Labels for the single-column picker, rebuilt from res or processModels right before each
     * show, so their order matches the list the listener indexes.
     */
    private List<String> partmentList;       //流程部门
    private List<ObtainLevelModel> res;     //项目等级
    private OptionsPickerView pickerView;
    private OptionsPickerView pickerView2;
    @BindView(R.id.et_jian_sheji)
    EditText etJianSheji;
    /**
     * Both contact launches use the same request code, so onActivityResult uses this value to tell
     * whether the returned people are consultants (1) or designers (2).
     */
    private int mailType = 1;               //代表选择的通讯录
    /**
     * The current consultant and designer selections; each is sent back to MailListActivity so it
     * can show what is already chosen.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();      //顾问
    private ArrayList<MemberModel> listObj2 = new ArrayList<>();      //设计
    /**
     * Comma-joined data IDs of the chosen consultants and designers; both start empty and are
     * rebuilt in onActivityResult.
     */
    private String guwenID = "";
    private String shejiID = "";
    //流程部门ObtainProcessModel
    private List<ObtainProcessModel> processModels;
    private String processID;               //流程ID
    /**
     * Step id from ChoiseBuzhouDialog; it is cleared whenever a different process is picked,
     * because steps belong to a process.
     */
    private String buzhouID;               //步骤ID
    private Thread thread;
    //选择地区
    private volatile List<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(j)
     * holds the area names of city j in that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Index of the chosen process in processModels. It stays -1 until a process is picked, and the
     * step dialog refuses to open while it is -1.
     */
    private int processPosition = -1;
    //合同
    @BindView(R.id.con_recycleview)
    RecyclerView conRecycleview;
    private LocationRecycleviewAdapter recycleAdapter;
    /**
     * Index of the photo tile that was last tapped; uploadPhoto writes the returned photo into
     * this slot.
     */
    private int positions;
    /**
     * Contract photo slots shown by recycleAdapter. Normally the last entry is an empty bean that
     * acts as the add slot.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<LocationPhotoBean>();
    /**
     * Comma-joined photo IDs, rebuilt from beanList on every commitData call.
     */
    private String contractID;
    @BindView(R.id.et_jian_money)
    EditText etJianMoney;
    private String payType = "1";           //1：服务方支付；2：个人支付
    /**
     * Kept in step with foreverSave and the dialog label by clickZhuanButton; each dialog starts
     * it at 160 with foreverSave "1".
     */
    private String proNum = "160";          //扣除的砖数
    /**
     * Sent as the last argument of commitEstablish next to proNum.
     */
    private String foreverSave = "1";
    @BindView(R.id.et_jian_guan_name)
    EditText etJianGuanName;
    @BindView(R.id.et_jian_guan_phone)
    EditText etJianGuanPhone;

    @Override
    public void initData(Bundle savedInstanceState) {
        partmentList = new ArrayList<>();
        res = new ArrayList<>();
        processModels = new ArrayList<>();

        ((BaseApplication) context.getApplication()).getUploadUtile().setiFun(this);
        // The fragment must be created with an arguments Bundle; pro_id is null if the key is
        // absent.
        pro_id = getArguments().getString("project_pro_id");
        // Both requests are asynchronous. res and processModels remain empty lists until the
        // success callbacks replace them, so a picker opened earlier shows no rows.
        getP().obtainLevel();
        getP().obtainProcess();

        // Province, city and area data is parsed off the main thread; options1Items..3Items stay
        // empty until it finishes, so opening the area picker early shows no rows.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //子线程中解析省市区数据
                initJsonData();
            }
        });
        thread.start();
        //合同
        LocationPhotoBean adapterBean = new LocationPhotoBean();
        beanList.add(adapterBean);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conRecycleview.setLayoutManager(manager);
        recycleAdapter = new LocationRecycleviewAdapter(context, beanList);
        conRecycleview.setAdapter(recycleAdapter);
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Saved here because the upload result comes back later through uploadPhoto, which
                // needs to know which slot it replaces.
                positions = position;
                Intent intent = new Intent(context, UploadPhotoActiviity.class);
                intent.putExtra("upload_photo", beanList.get(position));
                intent.putExtra("upload_photo_proid", pro_id);
                startActivity(intent);
            }
        });
        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes any slot the adapter reports, then redraws the whole list.
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });
        //手机验证
        etJianGuanPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the number at 11 characters by cutting everything from index 11 to the
                // end, which drops pasted or typed overflow.
                if (s.length() > 11) {
                    etJianGuanPhone.getText().delete(11, s.length());
                    ToastUtil.showToast(context, "手机号码不能大于11位");
                }
            }
        });
        // Caps the customer phone at 11 characters in the same way as the manager phone above.
        etJianKehuPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 11) {
                    etJianKehuPhone.getText().delete(11, s.length());
                    ToastUtil.showToast(context, "手机号码不能大于11位");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiandang;
    }

    @Override
    public JiandangPresent newP() {
        return new JiandangPresent();
    }

    @OnClick({R.id.et_jian_level, R.id.et_jian_liucheng, R.id.et_jian_buzhou, R.id.et_jian_guwen, R.id.et_jian_sheji, R.id.but_jian_commit, R.id.et_jian_choise_quyu, R.id.ll_jian_dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_jian_level:                //项目等级
                // Level and process share pickerView. The picker is rebuilt on each tap from the
                // freshly filled partmentList, and selectType tells its listener which list was
                // shown.
                selectType = 1;
                initPartmentData();
                initPartmentPicker();
                pickerView.show(view);
                break;
            case R.id.et_jian_liucheng:             //项目流程
                selectType = 2;
                // Fills partmentList with process type names in processModels order, so options1
                // matches processModels.
                initPartmentData2();
                initPartmentPicker();
                pickerView.show(view);
                break;
            case R.id.et_jian_buzhou:               //项目步骤
                // A step can only be chosen after a process is picked, because the dialog is given
                // processPosition to select the step list.
                if (processPosition == -1) {
                    ToastUtil.showToast(context, getString(R.string.jiandang_liucheng));
                    return;
                }
                // The dialog receives the whole process list plus the chosen index and returns the
                // step's id and name through clickSingleButton.
                new ChoiseBuzhouDialog.Builder(getActivity())
                        .setHeight(1f)
                        .setWidth(1f)
                        .setListModel(processModels)
                        .setPositions(processPosition)
                        .setCanceledOnTouchOutside(true)
                        .setSingleListener(new DialogInterface.OnChoiseClickListener<ChoiseBuzhouDialog>() {
                            @Override
                            public void clickSingleButton(ChoiseBuzhouDialog dialog, View view, String processId, String processName) {
                                buzhouID = processId;
                                etJianBuzhou.setText(processName);
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.et_jian_guwen:                //顾问
                // mailType must be set before the launch, because the shared request code gives
                // onActivityResult no other way to route the result.
                mailType = 1;
                Intent intent = new Intent(getActivity(), MailListActivity.class);
                intent.putExtra("project_mail_list_data2", listObj);
                // Hands back the int that the list returned last time under
                // "project_mail_list_int"; it is 0 before the first result.
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.et_jian_sheji:                //设计
                mailType = 2;
                Intent intent2 = new Intent(getActivity(), MailListActivity.class);
                intent2.putExtra("project_mail_list_data2", listObj2);
                intent2.putExtra("project_mail_list_int2", intExtra2);
                intent2.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent2, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.but_jian_commit:              //提交
                commitData();
                break;
            case R.id.et_jian_choise_quyu:          //选择地区
                // The area picker is rebuilt on each tap from whatever options1Items to
                // options3Items hold at that moment.
                showPickerView();
                pickerView2.show(view);
                break;
            case R.id.ll_jian_dingwei:              //定位
                // Both location permissions are requested together. The map screen is started from
                // the host activity with Constants.MAP_LOCATION only when the permissions are
                // granted; otherwise a toast is shown.
                getRxPermissions()
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    getActivity().startActivityForResult(new Intent(context, MapLocationActivity.class), Constants.MAP_LOCATION);
                                } else {
                                    getvDelegate().toastShort("亲，请先开启定位权限");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Stores a code in shiId, the same field that onActivityResult fills from "map_location_code".
     */
    public void setAddress(String shiId) {      //定位所有的地址
        this.shiId = shiId;
    }

    private void showPickerView() {// 弹出选择器
        pickerView2 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the three chosen levels with single spaces: picking province P, city C and
                // area A gives "P C A". clickCompleteButton later strips these spaces out again.
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(option2)
                        + " " + options3Items.get(options1).get(option2).get(options3);
                etJianChoiseQuyu.setText(tx);
            }
        }).setSubCalSize(15).setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333).setOutSideCancelable(true).isDialog(true)
                .setCyclic(false, false, false).build();

        // Linked three-level picker: the second column shows options2Items for the chosen
        // province, and the third shows options3Items for the chosen province and city.
        pickerView2.setPicker(options1Items, options2Items, options3Items);//三级选择器

        Dialog mDialog = pickerView2.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            // Uses the full display width so the picker sheet spans the screen at the bottom.
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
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
     * Reads "province.json" through GetJsonDataUtil and builds the city and area lists in the same
     * province and city order as the parsed beans.
     */
    private void initJsonData() {//解析数据
        ArrayList<JsonBean> jsonBen = parseData(new GetJsonDataUtil().getJson(getActivity(), "province.json"));
        ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

        for (int i = 0; i < jsonBen.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBen.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBen.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the city's area names into a new list that is owned by the picker data.
                City_AreaList.addAll(jsonBen.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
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
        // Assigned only after all lists are built, with the volatile province list last, so the
        // main thread never sees a half-filled province list.
        options2Items = cityItems;
        options3Items = areaItems;
        options1Items = jsonBen;
    }


    /**
     * Parses a JSON array and converts each element to JsonBean with Gson. Any exception,
     * including one from an element that is not an object, stops parsing and returns the beans
     * read so far, which may be an empty list.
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


    /**
     * 接收通讯录返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private int intExtra;
    /**
     * intExtra and intExtra2 keep the int returned with the consultant and designer selections, so
     * it can be passed back on the next launch.
     */
    private int intExtra2;
    private String shiId;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.PROJECT_MAIL_LIST == requestCode) {            //顾问
            if (data != null) {
                if (mailType == 1) {
                    // The returned list replaces the previous selection completely instead of
                    // being merged into it.
                    listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                    intExtra = data.getIntExtra("project_mail_list_int", 0);
                    String name = null;       //顾问姓名
                    //解析所写的顾问姓名
                    for (int i = 0; i < listObj.size(); i++) {
                        // Two members A (id 3) and B (id 7) give the text "A、B" and guwenID "3,7".
                        // An empty list leaves name null, which the EditText shows as empty, so
                        // commitData then rejects the form.
                        if (i == 0) {
                            name = listObj.get(i).getU_name();
                            guwenID = listObj.get(i).getData_id();      //顾问ID
                        } else {
                            name = name + "、" + listObj.get(i).getU_name();
                            guwenID = guwenID + "," + listObj.get(i).getData_id();
                        }
                    }
                    etJianGuwen.setText(name);
                } else if (mailType == 2) {
                    listObj2 = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                    intExtra2 = data.getIntExtra("project_mail_list_int", 0);
                    String name = null;
                    //解析所写的设计姓名
                    for (int i = 0; i < listObj2.size(); i++) {
                        if (i == 0) {
                            name = listObj2.get(i).getU_name();
                            shejiID = listObj2.get(i).getData_id();      //设计ID
                        } else {
                            // Designer names are joined with "," while consultant names use "、";
                            // the IDs for both are joined with ",".
                            name = name + "," + listObj2.get(i).getU_name();
                            shejiID = shejiID + "," + listObj2.get(i).getData_id();
                        }
                    }
                    etJianSheji.setText(name);
                }
            }
        } else if (Constants.MAP_LOCATION == requestCode && data != null) {       //地区
            // The map result fills the area text and the detail address, and its code goes into
            // shiId.
            String address = data.getStringExtra("map_location_weizhi");
            shiId = data.getStringExtra("map_location_code");
            String address2 = data.getStringExtra("map_location_address");
            etJianChoiseQuyu.setText(address);
            etJianAddress.setText(address2);
        }
    }

    /**
     * 初始化项目等级数据
     */
    private void initPartmentData() {
        // Cleared first so that switching between levels and processes never mixes labels from
        // both lists.
        partmentList.clear();
        for (int i = 0; i < res.size(); i++) {
            partmentList.add(res.get(i).getLevelName());
        }
    }

    private void initPartmentData2() {
        partmentList.clear();
        for (int i = 0; i < processModels.size(); i++) {
            partmentList.add(processModels.get(i).getTypeName());
        }
    }

    /**
     * A new picker is built on every call, which binds it to the current partmentList; the
     * listener reads selectType only when the user confirms a row.
     */
    private void initPartmentPicker() {

        pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (selectType == 1) {
                    // options1 indexes res directly because initPartmentData filled partmentList
                    // from res in the same order.
                    etJianLevel.setText(res.get(options1).getLevelName());
                    levelID = res.get(options1).getData_id() + "";
                } else if (selectType == 2) {
                    // A new process invalidates the chosen step, so the step text and buzhouID are
                    // cleared before processPosition moves.
                    etJianBuzhou.getText().clear();
                    buzhouID = "";
                    processPosition = options1;
                    etJianLiucheng.setText(processModels.get(options1).getTypeName());
                    processID = processModels.get(options1).getData_id() + "";
                }
            }
        })

                .setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .setCyclic(false, false, false)//循环与否
                .build();
        pickerView.setPicker(partmentList, null, null);//单级选择器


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
                dialogWindow.setDimAmount(0.1f);

            }
        }
    }

    /**
     * Data id of the chosen level as a string; it stays null until a level is picked.
     */
    private String levelID;

    /**
     * Replaces the placeholder list; pickers built after this point show these levels.
     */
    public void obtainLevelSuccess(List<ObtainLevelModel> res) {
        this.res = res;
    }

    public void obtainGongsiIDSuccess(String success) {

    }

    /**
     * Replaces the process list that both the process picker and ChoiseBuzhouDialog read.
     */
    public void obtainProcessSuccess(List<ObtainProcessModel> processModels) {
        this.processModels = processModels;
    }

    /**
     * Checks the fields in order and stops at the first empty one with its toast. Manager name,
     * manager phone and money are not required.
     */
    private void commitData() {     //提交数据
        if (TextUtils.isEmpty(etJianProjectName.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_project));
            return;
        }
        if (TextUtils.isEmpty(etJianChoiseQuyu.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_quyu));
            return;
        }
        if (TextUtils.isEmpty(etJianAddress.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_detail_address2));
            return;
        }
        if (TextUtils.isEmpty(etJianKehuName.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_kehu_name));
            return;
        }
        if (TextUtils.isEmpty(etJianKehuPhone.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_kehu_phone));
            return;
        }
        if (TextUtils.isEmpty(etJianLevel.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_level));
            return;
        }
        if (TextUtils.isEmpty(etJianLiucheng.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.jiandang_liucheng));
            return;
        }
        if (TextUtils.isEmpty(etJianBuzhou.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.jiandang_buzhou));
            return;
        }
        if (TextUtils.isEmpty(etJianGuwen.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.jiandang_guwen));
            return;
        }
        if (TextUtils.isEmpty(etJianSheji.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.jiandang_sheji));
            return;
        }
        contractID = "";
        // Stops before the last entry, which is normally the empty add slot. For example, [photo1,
        // photo2, empty] gives "id1,id2", and a list holding only the add slot gives "".
        for (int i = 0; i < beanList.size() - 1; i++) {
            if (TextUtils.isEmpty(contractID)) {
                contractID = beanList.get(i).getPhoto_id();
            } else {
                contractID = contractID + "," + beanList.get(i).getPhoto_id();
            }
        }

        // The presenter is called only from the dialog's confirm button, not here.
        noDailog();
    }

    private void noDailog() {
        // each dialog opens at 服务方 / 永久存储 / 160, so the choices start from what it shows
        payType = "1";
        proNum = "160";
        foreverSave = "1";
        new ChuangjianProjectDialog.Builder(getActivity())
                .setHeight(0.2f)
                .setWidth(0.72f)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnProjectClickListener<ChuangjianProjectDialog>() {
                    @Override
                    public void clickFuwuButton(ChuangjianProjectDialog dialog, View view, ImageView iamge, ImageView image2) {
                        payType = "1";
                        iamge.setImageResource(R.drawable.ding_xuan);
                        image2.setImageResource(R.drawable.ding_buxuan);
                    }

                    @Override
                    public void clickGerenButton(ChuangjianProjectDialog dialog, View view, ImageView iamge, ImageView image2) {
                        // Sets personal payment using the same icon calls as clickFuwuButton, so
                        // which icon appears selected depends on the order in which the dialog
                        // passes the two views.
                        payType = "2";
                        iamge.setImageResource(R.drawable.ding_xuan);
                        image2.setImageResource(R.drawable.ding_buxuan);
                    }

                    @Override
                    public void clickCompleteButton(ChuangjianProjectDialog dialog, View view) {
                        // Every value is read again at confirm time, so any edits made while the
                        // dialog is open are what get sent.
                        String projectName = etJianProjectName.getText().toString().trim();
                        String dizhi = etJianAddress.getText().toString().trim();
                        // The detail address sent is the same text as dizhi.
                        String xiangxidizhi = dizhi;             //详细地址
                        String customName = etJianKehuName.getText().toString().trim(); //客户名称
                        String customPhone = etJianKehuPhone.getText().toString().trim();
                        String guanName = etJianGuanName.getText().toString().trim();
                        String guanPhone = etJianGuanPhone.getText().toString().trim();
                        String money = etJianMoney.getText().toString().trim();
                        String adress = etJianChoiseQuyu.getText().toString().trim();    //地址
                        // Removes the spaces added by the area picker: "P C A" becomes "PCA",
                        // which is then prefixed to the detail address to form the full address
                        // argument.
                        String[] ss = adress.split(" ");
                        String quyu = "";
                        for (int i = 0; i < ss.length; i++) {
                            quyu = quyu + ss[i];
                        }
                        // Positional arguments must follow the order of commitEstablish's
                        // parameters. levelID, processID and buzhouID come from the pickers, and
                        // payType, proNum and foreverSave come from this dialog.
                        getP().commitEstablish(pro_id, projectName, quyu + dizhi, xiangxidizhi, customName,
                                customPhone, guanName, guanPhone,
                                levelID, processID, buzhouID, money, guwenID, shejiID,
                                contractID,payType,proNum,foreverSave);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickZhuanButton(ChuangjianProjectDialog dialog, View view, ImageView imageView, TextView textView) {
                        // Switches on the label text itself: the 160 label switches to 80 with
                        // foreverSave "0", the 80 label switches back, and any other text changes
                        // nothing.
                        String content = textView.getText().toString();
                        if (content.equals("创建项目共扣除160块砖")) {
                            proNum = "80";              //扣除的砖数
                            foreverSave = "0";
                            imageView.setImageResource(R.drawable.ding_buxuan);
                            textView.setText("创建项目共扣除80块砖");
                        } else if (content.equals("创建项目共扣除80块砖")) {
                            proNum = "160";             //扣除的砖数
                            foreverSave = "1";
                            imageView.setImageResource(R.drawable.ding_xuan);
                            textView.setText("创建项目共扣除160块砖");
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 创建项目成功
     *
     * @param success
     */
    public void commitEstablishSuccess(HttpResult success) {
        // The server message is shown whatever the status is.
        ToastUtil.showToast(getActivity(), success.getMsg());
        if (success.getStatus() == 1) {    //创建项目成功需要刷新列表
            EventMsg em = new EventMsg();
            // On status 1, the "222" event is posted on RxBus so that subscribers can refresh
            // their project list.
            em.setMsg("222");
            RxBus.getInstance().post(em);
        }
    }

    @Override
    public void uploadPhoto(LocationPhotoBean photoBean, String roomName) {
        // Fills the tapped slot. When that slot was the last one, a new empty add slot is
        // appended: with one slot and positions 0, the list grows to two entries.
        beanList.set(positions, photoBean);
        if (beanList.size() == positions + 1) {
            LocationPhotoBean adapterBean = new LocationPhotoBean();
            beanList.add(adapterBean);
        }
        recycleAdapter.notifyDataSetChanged();
    }
}
