/*
 * Shows the disclosure detail screen. It reads a serializable ObtainBottomModel and two point
 * totals, passed as strings, from the launching intent, fills the summary views, and lists the
 * model's jiaodi entries through ConfirmBottomAdapter. Tapping a point opens a read-only dialog.
 * The plus and minus buttons move points in steps of 0.5 between the total and the discount,
 * keeping the youhui field and the text views in step. The confirm button hands the two current
 * texts back to the caller with Constants.JIAO_QUEREN_OUT as the result code, while back finishes
 * without a result.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ConfirmBottomAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;
import com.wevey.selector.dialog.ChakanBeizhuDialog;
import com.wevey.selector.dialog.DialogInterface;

public class BottomConfirmActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_con_type)
    TextView tvConType;
    @BindView(R.id.tv_con_money)
    TextView tvConMoney;
    @BindView(R.id.tv_con_money_name)
    TextView tvConMoneyName;
    @BindView(R.id.tv_con_danshu)
    TextView tvConDanshu;
    @BindView(R.id.tv_con_number)
    TextView tvConNumber;
    @BindView(R.id.tv_con_zong_dianshu)
    TextView tvConZongDianshu;
    @BindView(R.id.tv_con_zong_youhui)
    TextView tvConZongYouhui;
    @BindView(R.id.bo_recycleview)
    MyRecyclerView boRecycleview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_confirm;
    }

    /**
     * Running discount value, seeded from the incoming discount string in initData and changed
     * only by the plus and minus buttons; the total, by contrast, is re-read from its text view on
     * each click.
     */
    private double youhui = 0;

    @Override
    public Object newP() {
        return super.newP();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvTitle.setText("交底确认");
        Intent intent = getIntent();
        // The three extras are put under these same keys by ConfirmBottomActivity when it opens
        // this screen.
        ObtainBottomModel models = (ObtainBottomModel) intent.getSerializableExtra("jiaodi_queren");
        String allPoints = intent.getStringExtra("jiaodi_zongdian_out");
        String yhPoints = intent.getStringExtra("jiaodi_youhuidian_out");
        tvConType.setText(models.getJiesuan().getCalculateType() + "：");
        tvConMoney.setText(models.getJiesuan().getBasePrice());
        tvConMoneyName.setText(models.getJiesuan().getJiesuanName());
        tvConDanshu.setText(models.getAllPoints() + "");
        tvConZongDianshu.setText(allPoints);
        tvConZongYouhui.setText(yhPoints);
        // tvConNumber and tvConZongYouhui both show the discount and are always written together
        // below, so they always hold the same text.
        tvConNumber.setText(yhPoints);
        // Parsed once here; from now on the field, not the text, is the source of the discount
        // value.
        youhui = Double.parseDouble(yhPoints);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        boRecycleview.setLayoutManager(manager);
        ConfirmBottomAdapter adapter = new ConfirmBottomAdapter(this, models.getJiaodi());
        boRecycleview.setAdapter(adapter);
        // The adapter reports three indices: pos selects the jiaodi entry, sysIndex the system
        // inside it, and pointIndex the point inside that system.
        adapter.setOnClickListener(new ConfirmBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pointIndex, int sysIndex, int pos) {
                //查看点位详情
                ObtainBottomModel.JiaodiBean.SystemBean sysBean = models.getJiaodi().get(pos).getSystem().get(sysIndex);
                ObtainBottomModel.JiaodiBean.SystemBean.PointBean pointBean = sysBean.getPoint().get(pointIndex);
                showEye(pointBean.getZuoYeName(), pointBean.getSystemName(), pointBean.getPointDescription(),
                        pointBean.getObligate1());
            }
        });
    }

    /**
     * All four buttons route here, each through the debouncing listener attached by the binding
     * class.
     */
    @OnClick({R.id.iv_back, R.id.but_bu_no, R.id.iv_con_add, R.id.iv_con_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_bu_no:
                Intent intent = new Intent();
                // Returns the texts exactly as displayed, so a whole value comes back as "3" and a
                // half value as "2.5"; ConfirmBottomActivity reads them in onActivityResult.
                intent.putExtra("jiaodi_zongdian", tvConZongDianshu.getText().toString());
                intent.putExtra("jiaodi_youhuidian", tvConZongYouhui.getText().toString());
                setResult(Constants.JIAO_QUEREN_OUT, intent);
                finish();
                break;
            case R.id.iv_con_add:
                // Moves half a point from the total to the discount. Example: total "10" and
                // discount 2 become total 9.5 and discount 2.5, and a second click gives 9 and 3.
                double zdian = Double.parseDouble(tvConZongDianshu.getText().toString());
                // Only a positive total is reduced; a total of 0 leaves both values unchanged.
                if (zdian > 0) {
                    youhui += 0.5;
                    // Whole values are printed through an int cast, so the view shows "3" rather
                    // than the double's "3.0".
                    if (youhui % 1 == 0) {
                        int yhint = (int) youhui;
                        tvConNumber.setText(yhint + "");
                        tvConZongYouhui.setText(yhint + "");
                    } else {
                        tvConNumber.setText(youhui + "");
                        tvConZongYouhui.setText(youhui + "");
                    }
                    zdian -= 0.5;
                    // Same whole-number formatting as for the discount.
                    if (zdian % 1 == 0) {
                        int zdints = (int) zdian;
                        tvConZongDianshu.setText(zdints + "");
                    } else {
                        tvConZongDianshu.setText(zdian + "");
                    }
                }
                break;
            case R.id.iv_con_jian:
                // Reverse of the plus button: half a point goes from the discount back to the
                // total, and only while the discount is above zero, so it stops at 0 when it
                // starts from a multiple of 0.5.
                if (youhui > 0) {
                    youhui -= 0.5;
                    if (youhui % 1 == 0) {
                        int yhint = (int) youhui;
                        tvConNumber.setText(yhint + "");
                        tvConZongYouhui.setText(yhint + "");
                    } else {
                        tvConNumber.setText(youhui + "");
                        tvConZongYouhui.setText(youhui + "");
                    }
                    // Unlike the discount, the total has no field and is parsed back from its text
                    // view each time.
                    double zdian2 = Double.parseDouble(tvConZongDianshu.getText().toString());
                    zdian2 += 0.5;
                    if (zdian2 % 1 == 0) {
                        int zdints = (int) zdian2;
                        tvConZongDianshu.setText(zdints + "");
                    } else {
                        tvConZongDianshu.setText(zdian2 + "");
                    }
                }
                break;
        }
    }

    //展示点位说明与备注
    private void showEye(String huajing, String xitong, String shuoming, String beizhu) {
        // An empty or null remark is shown as the placeholder text instead.
        if (TextUtils.isEmpty(beizhu)) {
            beizhu = "无";
        }
        // Builds a fresh dialog on each call; its single button only dismisses it, and width and
        // height are fractions of the screen size.
        new ChakanBeizhuDialog.Builder(this)
                .setHeight(0.2f) //屏幕高度*0.2
                .setWidth(0.75f) //屏幕宽度*0.75
                .setHuanjing(huajing)
                .setXitong(xitong)
                .setShuoming(shuoming)
                .setBeizhu(beizhu)
                .setCanceledOnTouchOutside(true) //点外边可取消
                .setOnclickListener(new DialogInterface.OnSingleClickListener<ChakanBeizhuDialog>() {
                    @Override
                    public void clickSingleButton(ChakanBeizhuDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

}
