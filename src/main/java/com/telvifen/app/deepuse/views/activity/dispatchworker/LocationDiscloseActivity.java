/*
 * Runs the screen where a worker fills in and submits a location briefing for one work order
 * through LocationDisclosePresent. initData reads the order from the launching Intent and asks the
 * presenter for the location environment and for the order time and participants. Those replies
 * come back through taskEnvironSuccess and obtainTimeSuccess. Photos sit in a horizontal list
 * whose final item is treated as the add slot; tapping a slot opens UploadPhotoActiviity, and the
 * chosen photo returns through uploadPhoto via the application's upload helper. taskEnvironSuccess
 * fills partmentList and serList with the same indexes, the picker chooses one of those indexes,
 * and commitDisclose walks serList to build the submitted point list.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.CommunicationModel2;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainTimeModel;
import com.telvifen.app.deepuse.model.dispatchworker.TaskEnvironModel;
import com.telvifen.app.deepuse.present.dispatchworker.LocationDisclosePresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ServiceRecycleviewAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 定位交底界面
 */

public class LocationDiscloseActivity extends BaseMvpActivity<LocationDisclosePresent> implements IFun {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_loc_project)
    TextView tvLocProject;
    @BindView(R.id.tv_loc_project_name)
    TextView tvLocProjectName;
    @BindView(R.id.tv_loc_guanjia_name)
    TextView tvLocGuanjiaName;
    @BindView(R.id.tv_loc_time)
    TextView tvLocTime;
    @BindView(R.id.et_loc_jingli_name)
    EditText etLocJingliName;
    @BindView(R.id.et_loc_jingli_phone)
    EditText etLocJingliPhone;
    @BindView(R.id.et_loc_content)
    EditText etLocContent;
    @BindView(R.id.tv_loc_number)
    TextView tvLocNumber;
    @BindView(R.id.et_loc_zuoye)
    EditText etLocZuoye;
    @BindView(R.id.tv_loc_canyu)
    TextView tvLocCanyu;
    @BindView(R.id.ll_hide_jiaodi)
    LinearLayout llHideJiaodi;
    @BindView(R.id.loc_recycleview)
    RecyclerView locRecycleview;
    @BindView(R.id.ser_recycleview)
    MyRecyclerView serRecycleview;
    @BindView(R.id.ll_loc_hide)
    LinearLayout llLocHide;
    private OptionsPickerView pickerView;
    /**
     * Location names for the picker, filled by taskEnvironSuccess; picker option N refers to entry
     * N here and in serList.
     */
    private List<String> partmentList;
    private ArrayList<CommunicationModel2> listObj = new ArrayList<>();
    /**
     * Photo slots shown by the adapter; every item but the last carries an uploaded photo.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<>();
    /**
     * Slot index from the most recent add tap, read later by uploadPhoto; a tap has to come before
     * that callback.
     */
    private int positions;
    private LocationRecycleviewAdapter recycleAdapter;
    private int intExtra;
    private String photoID;
    /**
     * One independent copy of the service-system list per location, at the same index as
     * task_environment, so point selections made for one location do not alter another.
     */
    private List<List<TaskEnvironModel.ServiceSystemBean>> serList = new ArrayList<>();
    private List<TaskEnvironModel.TaskEnvironmentBean> task_environment = new ArrayList<>();
    /**
     * Rebuilt on each submit; each entry is one selected point as four values joined by 丨.
     */
    private List<String> locList = new ArrayList<>();
    /**
     * Project id passed in when no serialized order is given; an empty value stops the data
     * requests.
     */
    private String proId;
    /**
     * Job id of the work order; the commit sends it and both requests use it.
     */
    private int data_id;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup has to run first because the bound views used below come from it.
        super.initData(savedInstanceState);
        //键盘遮挡问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //标题
        tvTitle.setText("定位交底");
        //初始化地点列表
        partmentList = new ArrayList<>();
        //注册照片上传回调
        ((BaseApplication) getApplication()).getUploadUtile().setiFun(this);

        Intent intent = getIntent();
        //获得创建派工传过来的参数
        final AllPaigongModel.ResBean.DataBean data = (AllPaigongModel.ResBean.DataBean) intent.getSerializableExtra("chaungjian_paigong");
        // There are two launch paths: a serialized order under chaungjian_paigong, or separate
        // extras. On the second path both requests are sent only when proId is non-empty;
        // otherwise the header and location data stay blank.
        if (data != null) {
            //工单号
            tvLocProject.setText(data.getWorkOrderNo());
            //pro_name
            tvLocProjectName.setText(data.getPro_name());
            //contractName
            tvLocGuanjiaName.setText(data.getContractName());
            //工单的dataid
            data_id = data.getJobID();
            //定位交底请求接口
            getP().taskEnvironmental("" + data_id);
            //请求订单时间参与人
            getP().orderTime("" + data_id);
        } else {
            data_id = intent.getIntExtra("wait_data_id", 0);
            proId = intent.getStringExtra("proId");
            if (!TextUtils.isEmpty(proId)) {
                String proName = intent.getStringExtra("proName");
                String fabaofang = intent.getStringExtra("wait_fabaofang");
                tvLocProjectName.setText(proName);
                tvLocGuanjiaName.setText(fabaofang);
                //定位交底请求接口
                getP().taskEnvironmental("" + data_id);
                //请求订单时间参与人
                getP().orderTime("" + data_id);
            }
        }
        //初始化地点的picker
        initPartmentPicker();

        //初始化上传照片
        LocationPhotoBean locationPhotoBean = new LocationPhotoBean();
        // One empty bean, shown as the add slot; commitDisclose leaves the last item out for this
        // reason.
        beanList.add(locationPhotoBean);
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Photo thumbnails scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        locRecycleview.setLayoutManager(manager);
        //设置适配器
        recycleAdapter = new LocationRecycleviewAdapter(this, beanList);
        locRecycleview.setAdapter(recycleAdapter);
        //照片的点击事件监听，增加item
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Saved so that uploadPhoto, which fires after the upload screen returns, replaces
                // this same slot.
                positions = position;
                Intent intent = new Intent(LocationDiscloseActivity.this, UploadPhotoActiviity.class);
                intent.putExtra("upload_photo", beanList.get(position));
                // The project id comes from the order when there is one, else from the proId
                // extra; with neither, no id is passed on.
                if (data != null) {
                    intent.putExtra("upload_photo_proid", "" + data.getPro_id());
                } else {
                    if (!TextUtils.isEmpty(proId)) {
                        intent.putExtra("upload_photo_proid", proId);
                    }
                }
                startActivity(intent);
            }
        });
        //删除图片item
        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the bean at once; commitDisclose builds photoID only from what remains.
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });

        //输入监听，最多200个字
        etLocContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // With 203 characters, delete(200, 203) edits the text again, so the listener runs
                // once more with length 200 and the counter then shows 200.
                int number = editable.length();
                //现在的字数
                if (number <= 200) {
                    tvLocNumber.setText("" + number);
                } else {
                    /*删除超出200的字数*/
                    editable.delete(200, editable.length());
                }
            }
        });
    }

    @Override
    public LocationDisclosePresent newP() {
        return new LocationDisclosePresent();
    }

    /**
     * Handles the back arrow, submit button and location field; the field opens the picker and
     * accepts no typing through this path.
     */
    @OnClick({R.id.iv_back, R.id.but_loc_commit, R.id.et_loc_zuoye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_loc_commit:
                commitDisclose();
                break;
            case R.id.et_loc_zuoye:
                // Shows whatever partmentList holds, so the list is empty until taskEnvironSuccess
                // has filled it.
                pickerView.show();
                break;
        }
    }

    //提交定位交底
    private void commitDisclose() {
        //经理名字
        String jingliName = etLocJingliName.getText().toString().trim();
        // Name and then phone are checked in that order; the first empty one shows a toast and
        // stops the submit.
        if (TextUtils.isEmpty(jingliName)) {
            ToastUtil.showToast(this, getString(R.string.loca_jingli));
            return;
        }
        //经理电话
        String jingliPhone = etLocJingliPhone.getText().toString().trim();
        if (TextUtils.isEmpty(jingliPhone)) {
            ToastUtil.showToast(this, getString(R.string.engineer_user_phone));
            return;
        }
        //照片的id，最后一项是添加按钮
        photoID = "";
        // The last slot is skipped because it is the add item. Example: beans with ids 11 and 12
        // plus the add slot give "11,12"; a single add slot gives "".
        for (int i = 0; i < beanList.size() - 1; i++) {
            if (TextUtils.isEmpty(photoID)) {
                photoID = beanList.get(i).getPhoto_id();
            } else {
                photoID += "," + beanList.get(i).getPhoto_id();
            }
        }
        //地点和地点id
        locList.clear();
        double locNumber = 0.0;
        // Only points flagged with poClick 1 count, and only under a service system flagged with
        // serClick 1; both flags are read from the copies handed to the service adapter for each
        // location.
        for (int i = 0; i < serList.size(); i++) {
            //每个大的地点里面的list
            List<TaskEnvironModel.ServiceSystemBean> smallList = serList.get(i);
            for (int j = 0; j < smallList.size(); j++) {
                //选中的服务系统
                if (smallList.get(j).getSerClick() == 1) {
                    List<TaskEnvironModel.ServiceSystemBean.PointBean> point = smallList.get(j).getPoint();
                    for (int k = 0; k < point.size(); k++) {
                        //选中的点位
                        if (point.get(k).getPoClick() == 1) {
                            // This local shadows the field and holds the location's own id taken
                            // from task_environment at the same index i.
                            int data_id = task_environment.get(i).getData_id();
                            String id = data_id + "丨" + point.get(k).getPointID() + "丨" + point.get(k).getNumber()+"丨"+point.get(k).getRemarks();
                            locList.add(id);
                            //点位的数量
                            double wXh = point.get(k).getNumber();
                            //数量累加
                            locNumber += wXh;
                        }
                    }
                }
            }
        }

        //定位交底内容
        String locDisContent = etLocContent.getText().toString().trim();
        // Manager name and phone are required, but of content, photos and points only one needs to
        // be present.
        if (TextUtils.isEmpty(locDisContent) && TextUtils.isEmpty(photoID) && locList.size() == 0) {
            ToastUtil.showToast(this, "请输入交底内容");
            return;
        }
        // Here data_id is the field, the job id, because the inner local is out of scope.
        getP().commitDisclose(data_id + "", jingliName, jingliPhone, locDisContent, photoID, locList, locNumber + "");
    }

    //提交定位交底成功
    public void commitDiscloseSuccess(HttpResult httpResult) {
        ToastUtil.showToast(this, httpResult.getMsg());
        //提交成功
        if (httpResult.getStatus() == 1) {
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("paigong_chaungjian");
            RxBus.getInstance().post(eventMsg);
            BusProvider.getBus().post(new UpdateProcessEvent());
            finish();
        }

    }

    //接口回调，回调照片
    @Override
    public void uploadPhoto(LocationPhotoBean bean, String action) {
        // Example: one add slot, tap position 0, the photo replaces it, size 1 equals 0 + 1, so a
        // new add slot is appended. Replacing an earlier photo does not change the size.
        beanList.set(positions, bean);
        //替换的是最后一项时，再加一个添加item
        if (beanList.size() == positions + 1) {
            LocationPhotoBean locationPhotoBean = new LocationPhotoBean();
            beanList.add(locationPhotoBean);
        }
        recycleAdapter.notifyDataSetChanged();
    }

    //获取订单时间参与人
    public void obtainTimeSuccess(ObtainTimeModel obtainTimeModel) {
        //工单号
        tvLocProject.setText(obtainTimeModel.getWorkOrderNo());
        //意向时间
        tvLocTime.setText(obtainTimeModel.getIntentionsTime());
        //参与人
        tvLocCanyu.setText(obtainTimeModel.getIntentionsUserName());
    }

    //返回成功定位交底content
    public void taskEnvironSuccess(TaskEnvironModel taskEnvironModel) {
        // When there are no service systems the whole section is hidden, and partmentList and
        // serList stay empty.
        task_environment = taskEnvironModel.getTask_environment();
        List<TaskEnvironModel.ServiceSystemBean> service_system = taskEnvironModel.getService_system();
        if (service_system == null || service_system.size() == 0) {
            llLocHide.setVisibility(View.GONE);
            return;
        }

        // Every location gets its own deep copy of the same service-system list, so the flags set
        // under one location stay apart from the rest.
        for (int i = 0; i < task_environment.size(); i++) {
            partmentList.add(task_environment.get(i).getTypeName());
            List<TaskEnvironModel.ServiceSystemBean> serviceSystem = null;
            try {
                serviceSystem = deepCopy(taskEnvironModel.getService_system());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            serList.add(serviceSystem);
        }
    }

    //深拷贝
    private <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Uses Java serialization, so the list and everything it holds must be Serializable;
        // otherwise writeObject throws an IOException.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    //初始化selection组件
    private void initPartmentPicker() {
        //条件选择器
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //这个是显示地点的哪项
                etLocZuoye.setText(partmentList.get(options1));
                llHideJiaodi.setVisibility(View.VISIBLE);
                List<TaskEnvironModel.ServiceSystemBean> serviceSystemBeen = serList.get(options1);
                LinearLayoutManager manager = new LinearLayoutManager(LocationDiscloseActivity.this);
                serRecycleview.setLayoutManager(manager);
                // A new adapter is built on each pick, so the selection flags already set on that
                // location's beans show again.
                ServiceRecycleviewAdapter adapter = new ServiceRecycleviewAdapter(LocationDiscloseActivity.this, serviceSystemBeen);
                serRecycleview.setAdapter(adapter);
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        // Only one level of options is used; the other two are null.
        pickerView.setPicker(partmentList, null, null);
        Dialog mDialog = pickerView.getDialog();
        // Pins the dialog container to the bottom of the screen at full display width, with a
        // slide animation and light dimming.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = this.getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置窗口弹出动画
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_disclose;
    }
}
