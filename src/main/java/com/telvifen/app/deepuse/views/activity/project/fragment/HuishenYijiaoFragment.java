/*
 * Shows one project's data and lets the user send a decision on it or open ProjectWorkerActivity
 * for it. initData reads the project id and a type from the fragment arguments and asks
 * HuishenYijiaoPresent for the data; obtainYijiaoSuccess then fills each section: file lists,
 * counts, feedback, attachments and the action rows. A decision goes through commitYijiao with
 * status "1" and fixed text, or status "2" and text typed into a dialog. A successful commit or a
 * returned worker result posts project_chaungjian on RxBus, which makes HuishenFragment reload its
 * first page, and then finishes the host activity. Several sections have a collapsed and an
 * expanded row that onViewClicked swaps.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.HuishenYijiaoPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.project.ProjectWorkerActivity;
import com.telvifen.app.deepuse.views.activity.project.TbsWebviewActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.AuditFeedbackAdapter;
import com.telvifen.app.deepuse.views.activity.project.adapter.ShenhuaTiaoshiAdapter;
import com.telvifen.app.deepuse.views.activity.project.adapter.ShenhuaTuzhiAdapter;
import com.telvifen.app.deepuse.views.activity.project.adapter.YijiaoExplainAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.RefusalReasonsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HuishenYijiaoFragment extends BaseMvpFragment<HuishenYijiaoPresent> {


    @BindView(R.id.hui_recyleview)
    MyRecyclerView huiRecyleview;
    @BindView(R.id.ll_hui_hide1)
    LinearLayout llHuiHide1;
    @BindView(R.id.ll_hui_hide2)
    LinearLayout llHuiHide2;
    @BindView(R.id.tv_hui_explain)
    TextView tvHuiShuoming;
    @BindView(R.id.exp_recyleview)
    MyRecyclerView expRecyleview;
    @BindView(R.id.shen_recycleview)
    MyRecyclerView shenRecycleview;
    @BindView(R.id.shen_recycleview2)
    MyRecyclerView shenRecycleview2;
    @BindView(R.id.ll_hui_shebei1)
    LinearLayout llHuiShebei1;
    @BindView(R.id.ll_hui_shebei_hide)
    LinearLayout llHuiShebeiHide;
    @BindView(R.id.ll_hui_shijing1)
    LinearLayout llHuiShijing1;
    @BindView(R.id.ll_hui_shijing_hide)
    LinearLayout llHuiShijingHide;
    @BindView(R.id.ll_hui_shuoming1)
    LinearLayout llHuiShuoming1;
    @BindView(R.id.ll_hui_shuoming_hide)
    LinearLayout llHuiShuomingHide;
    @BindView(R.id.ll_hui_tuzhi1)
    LinearLayout llHuiTuzhi1;
    @BindView(R.id.ll_hui_tuzhi_hide)
    LinearLayout llHuiTuzhiHide;
    @BindView(R.id.ll_hui_fangan1)
    LinearLayout llHuiFangan1;
    @BindView(R.id.ll_hui_fangan_hide)
    LinearLayout llHuiFanganHide;
    @BindView(R.id.tv_hui_shebei)
    TextView tvHuiShebei;
    @BindView(R.id.shen_guide)
    MyRecyclerView shenGuide;
    @BindView(R.id.tv_hui_shijing)
    TextView tvHuiShijing;
    @BindView(R.id.hui_guide)
    MyRecyclerView huiGuide;
    @BindView(R.id.tv_hui_shenhe)
    TextView tvHuiShenhe;
    @BindView(R.id.tv_hui_yishen)
    TextView tv_HuiYishen;
    @BindView(R.id.tv_hui_weishen)
    TextView tv_HuiWeishen;
    @BindView(R.id.tv_hui_fangan)
    TextView tvHuiFangan;
    @BindView(R.id.tv_hui_tuzhi)
    TextView tvHuiTuzhi;
    private int currentIndex;
    private int currentIndex2;
    private ImageView[] dots;
    private ImageView[] dots2;
    /**
     * Project id from the arguments; sent with every commitYijiao call and passed on to
     * ProjectWorkerActivity.
     */
    private String pro_id;
    /**
     * Status sent with the latest commit: "1" from the yes button, "2" from the dialog's left
     * button.
     */
    private String status;
    /**
     * Selects which action row obtainYijiaoSuccess may reveal; Bundle.getInt gives 0 when the
     * argument is absent, which takes the non-1 branch.
     */
    private int yijiao_type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huishen_yijiao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs fragment arguments; project_pro_id and project_yiyijiao are read from them and the
        // data request is sent right away.
        pro_id = getArguments().getString("project_pro_id");
        yijiao_type = getArguments().getInt("project_yiyijiao");
        getP().obtainData(pro_id);

    }

    @Override
    public HuishenYijiaoPresent newP() {
        return new HuishenYijiaoPresent();
    }

    /**
     * Every id listed here must exist in the layout, because each one is looked up to attach the
     * click listener.
     */
    @OnClick({R.id.but_hui_yes, R.id.but_hui_no, R.id.but_hui_paigong, R.id.ll_hui_tuzhi1,
            R.id.ll_hui_tuzhi2, R.id.ll_hui_fangan1, R.id.ll_hui_fangan2,
            R.id.ll_hui_shebei1, R.id.ll_hui_shebei2, R.id.ll_hui_shijing1, R.id.ll_hui_shijing2,
            R.id.ll_hui_shuoming1, R.id.ll_hui_shuoming2
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_hui_yes:
                // Status 1 is sent with fixed text and needs no input, unlike the refusal dialog
                // path.
                status = "1";
                getP().commitYijiao(status, "同意", "" + pro_id);
                break;
            case R.id.but_hui_no:
                refusalDialog();
                break;
            case R.id.but_hui_paigong:
                Intent intent = new Intent(getActivity(), ProjectWorkerActivity.class);
                intent.putExtra("project_paigong_proid", pro_id);
                // The result comes back in onActivityResult under Constants.PROJECT_PAIGONG.
                startActivityForResult(intent, Constants.PROJECT_PAIGONG);
                break;
            // Each section has a pair: clicking the *1 row hides it and shows the *_hide layout,
            // and clicking the *2 view reverses that; the *2 views are bound only as click
            // targets.
            case R.id.ll_hui_tuzhi1:
                llHuiTuzhi1.setVisibility(View.GONE);
                llHuiTuzhiHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hui_tuzhi2:
                llHuiTuzhi1.setVisibility(View.VISIBLE);
                llHuiTuzhiHide.setVisibility(View.GONE);
                break;
            case R.id.ll_hui_fangan1:
                llHuiFangan1.setVisibility(View.GONE);
                llHuiFanganHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hui_fangan2:
                llHuiFangan1.setVisibility(View.VISIBLE);
                llHuiFanganHide.setVisibility(View.GONE);
                break;
            case R.id.ll_hui_shebei1:
                llHuiShebei1.setVisibility(View.GONE);
                llHuiShebeiHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hui_shebei2:
                llHuiShebei1.setVisibility(View.VISIBLE);
                llHuiShebeiHide.setVisibility(View.GONE);
                break;
            case R.id.ll_hui_shijing1:
                llHuiShijing1.setVisibility(View.GONE);
                llHuiShijingHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hui_shijing2:
                llHuiShijing1.setVisibility(View.VISIBLE);
                llHuiShijingHide.setVisibility(View.GONE);
                break;
            case R.id.ll_hui_shuoming1:
                llHuiShuoming1.setVisibility(View.GONE);
                llHuiShuomingHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hui_shuoming2:
                llHuiShuoming1.setVisibility(View.VISIBLE);
                llHuiShuomingHide.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request that carries an Intent, whatever its resultCode, triggers
        // the reload message and closes the screen.
        if (Constants.PROJECT_PAIGONG == requestCode && data != null) {
            EventMsg msg = new EventMsg();
            // Same message as after a successful commit, so HuishenFragment reloads page 1 before
            // this screen closes.
            msg.setMsg("project_chaungjian");
            RxBus.getInstance().post(msg);
            getActivity().finish();
        }
    }

    //提交意见的返回
    public void commitYijiaoSuccess(HttpResult result) {
        // The server message is shown whatever the status; only status 1 closes the screen, so
        // after any other status the user stays and can submit again.
        ToastUtil.showToast(getActivity(), result.getMsg());
        if (result.getStatus() == 1) {
            EventMsg msg = new EventMsg();
            msg.setMsg("project_chaungjian");
            RxBus.getInstance().post(msg);
            getActivity().finish();
        }
    }

    //获取复审意见的返回
    public void obtainYijiaoSuccess(YijiaoModel yijiaoModel) {
        // Each URL field holds comma-separated paths; String.split drops trailing empty parts, so
        // "a.pdf,b.pdf," gives two items.
        String shebeiUrl = yijiaoModel.getShebeiUrl();
        if (!TextUtils.isEmpty(shebeiUrl)) {
            tvHuiShebei.setVisibility(View.GONE);
            shenGuide.setVisibility(View.VISIBLE);
            String[] split = shebeiUrl.split(",");
            // The copy in list backs the click handler while the adapter gets
            // Arrays.asList(split); both hold the same paths in the same order.
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shenGuide.setLayoutManager(manager);
            // The third argument is this list's title; the same title is sent as webview_name when
            // an item is tapped.
            ShenhuaTuzhiAdapter adapter = new ShenhuaTuzhiAdapter(context, Arrays.asList(split), "设备清单");
            shenGuide.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTuzhiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    // The tapped path is appended to the result of ApiHelper.fileHost; for
                    // position 1 of "a.pdf,b.pdf" the appended part is "b.pdf".
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example") + list.get(position));
                    intent.putExtra("webview_name", "设备清单");
                    startActivity(intent);
                }
            });
        } else {
            // With no paths, the placeholder text takes the place of the list.
            tvHuiShebei.setVisibility(View.VISIBLE);
            shenGuide.setVisibility(View.GONE);
        }

        String shijingUrl = yijiaoModel.getShijingUrl();
        if (!TextUtils.isEmpty(shijingUrl)) {
            tvHuiShijing.setVisibility(View.GONE);
            huiGuide.setVisibility(View.VISIBLE);
            String[] split = shijingUrl.split(",");
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            huiGuide.setLayoutManager(manager);
            // Same scheme as the first list, with its own title for both the adapter and the
            // opened page.
            ShenhuaTuzhiAdapter adapter = new ShenhuaTuzhiAdapter(context, Arrays.asList(split), "实景效果");
            huiGuide.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTuzhiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example") + list.get(position));
                    intent.putExtra("webview_name", "实景效果");
                    startActivity(intent);
                }
            });
        } else {
            tvHuiShijing.setVisibility(View.VISIBLE);
            huiGuide.setVisibility(View.GONE);
        }
        //隐藏提交意见 复审状态
        tv_HuiYishen.setText("" + yijiaoModel.getPassNum());
        tv_HuiWeishen.setText("" + yijiaoModel.getAllNum());
        // Only one row can be revealed here: with yijiao_type 1 it is llHuiHide2 when allPassFlag
        // is 1, otherwise llHuiHide1 when showBtnFlag is 2. Nothing here hides them, so other flag
        // values leave the layout's visibility.
        if (yijiao_type == 1) {
            if (yijiaoModel.getAllPassFlag() == 1) {
                llHuiHide2.setVisibility(View.VISIBLE);
            }
        } else {
            if (yijiaoModel.getShowBtnFlag() == 2) {
                llHuiHide1.setVisibility(View.VISIBLE);
            }
        }
        //初审反馈
        List<YijiaoModel.OpinionsBean> opinions = yijiaoModel.getOpinions();
        // A null or empty list hides the recycler view; tvHuiShenhe is hidden only when there is
        // feedback to show.
        if (opinions == null || opinions.size() == 0) {
            huiRecyleview.setVisibility(View.GONE);
        } else {
            tvHuiShenhe.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            huiRecyleview.setLayoutManager(manager);
            AuditFeedbackAdapter adapter = new AuditFeedbackAdapter(getActivity(), opinions);
            huiRecyleview.setAdapter(adapter);
        }
        //说明书附件
        List<YijiaoModel.PeiheArrBean> peiheArr = yijiaoModel.getPeiheArr();
        // Same rule for the attachment list and its placeholder tvHuiShuoming.
        if (peiheArr == null || peiheArr.size() == 0) {
            expRecyleview.setVisibility(View.GONE);
        } else {
            tvHuiShuoming.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            expRecyleview.setLayoutManager(manager);
            YijiaoExplainAdapter adapter = new YijiaoExplainAdapter(getActivity(), peiheArr);
            expRecyleview.setAdapter(adapter);
        }
        //深化图纸
        String shenhuaUrl = yijiaoModel.getShenhuaUrl();
        // Unlike the first two lists, an empty value here changes nothing, so tvHuiTuzhi and
        // shenRecycleview keep their layout visibility.
        if (!TextUtils.isEmpty(shenhuaUrl)) {
            tvHuiTuzhi.setVisibility(View.GONE);
            String[] split = shenhuaUrl.split(",");
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shenRecycleview.setLayoutManager(manager);
            // This adapter gets the list copy itself, the same object the click handler reads.
            ShenhuaTuzhiAdapter adapter = new ShenhuaTuzhiAdapter(context, list, "深化图纸");
            shenRecycleview.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTuzhiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example") + list.get(position));
                    intent.putExtra("webview_name", "深化图纸");
                    startActivity(intent);
                }
            });
        }
        //调试方案
        String tiaoshiUrl = yijiaoModel.getTiaoshiUrl();
        // An empty value changes nothing here either; the paths go to ShenhuaTiaoshiAdapter, which
        // takes no title.
        if (!TextUtils.isEmpty(tiaoshiUrl)) {
            tvHuiFangan.setVisibility(View.GONE);
            String[] split = tiaoshiUrl.split(",");
            final List<String> lists = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                lists.add(split[i]);
            }
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shenRecycleview2.setLayoutManager(manager);
            ShenhuaTiaoshiAdapter adapter = new ShenhuaTiaoshiAdapter(context, lists);
            shenRecycleview2.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTiaoshiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example") + lists.get(position));
                    intent.putExtra("webview_name", "调试方案");
                    startActivity(intent);
                }
            });
        }
    }

    //审核不通过意见
    private void refusalDialog() {
        // Builds and shows the dialog for the reason text; the left button commits and the right
        // one only closes.
        new RefusalReasonsDialog.Builder(getActivity())
                .setHeight(0.2f)
                .setWidth(0.7f)
                .setContentText("整改意见")
                .setContentTextColor(R.color.color_333333)
                .setContentTextSize(15)
                .setLeftButtonText("确认")
                .setLeftButtonTextColor(R.color.color_203B64)
                .setRightButtonText("取消")
                .setRightButtonTextColor(R.color.color_888888)
                .setButtonTextSize(14)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnRefusalLeftAndRightClickListener<RefusalReasonsDialog>() {
                                        @Override
                                        public void clickLeftButton(RefusalReasonsDialog dialog, View view, EditText editText) {
                                            String edit_yijian = editText.getText().toString().trim();
                                            // Blank or whitespace-only text is refused with a
                                            // toast, and the dialog stays open.
                                            if (TextUtils.isEmpty(edit_yijian)) {
                                                ToastUtil.showToast(getActivity(), "请输入整改意见");
                                            } else {
                                                // Status 2 is sent with the trimmed text; the dialog
                                                // closes at once, before any response, and
                                                // commitYijiaoSuccess handles the outcome.
                                                status = "2";
                                                getP().commitYijiao(status, edit_yijian, "" + pro_id);
                                                dialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void clickRightButton(RefusalReasonsDialog dialog, View view) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void addTextChanged(RefusalReasonsDialog dialog, EditText editText, TextView wordNumber) {
                                            // Caps the input at 50 characters: the counter is
                                            // updated up to 50, and the extra characters of longer
                                            // input are cut from just before the cursor.
                                            int number = editText.length();
                                            // Up to 50 characters the counter shows the length,
                                            // for example 12 shows "12"; this call leaves the
                                            // counter unchanged when the text is longer.
                                            if (number <= 50) {
                                                wordNumber.setText(number + "");
                                            } else {
                                                // The characters over the limit were just inserted
                                                // before the cursor, so that range is removed.
                                                int end = editText.getSelectionEnd();
                                                // Example: pasting 5 characters into 48 at cursor 30
                                                // gives number 53 and end 35, so characters 32 to
                                                // 35, the last 3 pasted, are deleted.
                                                editText.getText().delete(end - (number - 50), end);
                                            }
                                        }
                                    }
                )
                .build().show();
    }
}
