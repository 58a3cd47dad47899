/*
 * Shows one project's design data and lets the user pick members and send it for approval.
 * initData reads the project id from the arguments and asks the presenter for data.
 * obtainShenhuaSuccess renders a ShenhuaDataModel into five sections: four comma-separated file
 * lists, whose items open in TbsWebviewActivity, and one list of note items. Each section has a
 * clickable pair of views that switch it between two layouts. Tapping the @ row opens
 * MailListActivity; the picks come back through onActivityResult, which fills listObj, the shown
 * names and userIDs. The approval button later sends pro_id and userIDs to the presenter.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.project.ShenhuaDataModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.ShenhuaShijiPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;
import com.telvifen.app.deepuse.views.activity.project.TbsWebviewActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.ShenExplainAdapter;
import com.telvifen.app.deepuse.views.activity.project.adapter.ShenhuaTiaoshiAdapter;
import com.telvifen.app.deepuse.views.activity.project.adapter.ShenhuaTuzhiAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 深化设计
 */
public class ShenhuaShejiFragment extends BaseMvpFragment<ShenhuaShijiPresent> {

    @BindView(R.id.ll_shen_shebei1)
    LinearLayout llShenShebei1;
    @BindView(R.id.ll_shen_shebei_hide)
    LinearLayout llShenShebeiHide;
    @BindView(R.id.ll_shen_tuzhi1)
    LinearLayout llShenTuzhi1;
    @BindView(R.id.ll_shen_tuzhi_hide)
    LinearLayout llShenTuzhiHide;
    @BindView(R.id.ll_shen_shuoming1)
    LinearLayout llShenShuoming1;
    @BindView(R.id.ll_shen_shuoming_hide)
    LinearLayout llShenShuomingHide;
    @BindView(R.id.ll_shen_fangan1)
    LinearLayout llShenFangan1;
    @BindView(R.id.ll_shen_fangan_hide)
    LinearLayout llShenFanganHide;
    @BindView(R.id.ll_shen_shijing1)
    LinearLayout llShenShijing1;
    @BindView(R.id.ll_shen_shijing_hide)
    LinearLayout llShenShijingHide;
    @BindView(R.id.shen_shi_guide)
    MyRecyclerView shenShiGuide;     //实景
    @BindView(R.id.tv_shen_aite_name)
    TextView tvShenAiteName;    //@的人
    @BindView(R.id.shen_recyleview)
    MyRecyclerView shenRecyleview;   //图纸说明
    @BindView(R.id.shen_recycleview)
    MyRecyclerView shenRecycleview;        //深化图纸
    @BindView(R.id.shen_guide)
    MyRecyclerView shenGuide;       //设备清单
    @BindView(R.id.shen_recycleview2)
    MyRecyclerView shenRecycleview2;     //调试方案


    @BindView(R.id.tv_shen_tuzhi)
    TextView tvShenTuzhi;
    @BindView(R.id.tv_shen_explain)
    TextView tvShenShuoming;
    @BindView(R.id.tv_shen_fangan)
    TextView tvShenFangan;
    @BindView(R.id.tv_shen_shebei)
    TextView tvShenShebei;
    @BindView(R.id.tv_shen_shijing)
    TextView tvShenShijing;

    private int currentIndex;
    private int currentIndex2;
    private ImageView[] dots;
    private ImageView[] dots2;

    /**
     * Project id read in initData; the same value is later sent with the approval request.
     */
    private String pro_id;
    /**
     * Comma-joined data ids of the picked members, built in onActivityResult; it stays null until
     * a pick result arrives.
     */
    private String userIDs;
    /**
     * Replaced as a whole by each picker result rather than merged, and passed back to the picker
     * on the next open.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();      //接收 @的人  用于回显

    /**
     * Int returned by the picker, defaulting to 0 when absent, and handed back unchanged on the
     * next open.
     */
    private int intExtra;


    /**
     * Expects the fragment to be created with arguments holding "project_pro_id", because
     * getArguments() is read without a null check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        pro_id = getArguments().getString("project_pro_id");

        // The request is made once per initData call; the data is shown only when
        // obtainShenhuaSuccess is called with a model.
        getP().obtainData(pro_id);
    }


    /**
     * Supplies the presenter instance that BaseMvpFragment returns from getP().
     */
    @Override
    public ShenhuaShijiPresent newP() {
        return new ShenhuaShijiPresent();
    }

    /**
     * The layout must contain every id bound in this class, both the fields and the click targets.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shenhua_sheji;
    }


    /**
     * Ids ending in 1 and 2 form pairs per section: the "1" view hides itself and shows the
     * matching _hide layout, and the "2" view reverses that. The approval and @ ids start actions
     * instead.
     */
    @OnClick({R.id.ll_shen_shebei1, R.id.ll_shen_shebei2, R.id.ll_shen_tuzhi1,
            R.id.ll_shen_tuzhi2, R.id.ll_shen_shuoming1, R.id.ll_shen_shuoming2,
            R.id.ll_shen_fangan1, R.id.ll_shen_fangan2, R.id.but_jian_approval,
            R.id.ll_shen_shijing1, R.id.ll_shen_shijing2, R.id.ll_shen_aite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_jian_approval:
                approval();
                break;
            case R.id.ll_shen_aite:         //通讯录
                // Sends the current picks and intExtra, plus a choice flag of 1; the result
                // returns under the same request code that onActivityResult checks.
                Intent intent = new Intent(getActivity(), MailListActivity.class);
                intent.putExtra("project_mail_list_data2", listObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.ll_shen_fangan1:
                llShenFangan1.setVisibility(View.GONE);
                llShenFanganHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shen_fangan2:
                llShenFangan1.setVisibility(View.VISIBLE);
                llShenFanganHide.setVisibility(View.GONE);
                break;
            case R.id.ll_shen_shebei1:
                llShenShebei1.setVisibility(View.GONE);
                llShenShebeiHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shen_shebei2:
                llShenShebei1.setVisibility(View.VISIBLE);
                llShenShebeiHide.setVisibility(View.GONE);
                break;
            case R.id.ll_shen_shijing1:
                llShenShijing1.setVisibility(View.GONE);
                llShenShijingHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shen_shijing2:
                llShenShijing1.setVisibility(View.VISIBLE);
                llShenShijingHide.setVisibility(View.GONE);
                break;
            case R.id.ll_shen_shuoming1:
                llShenShuoming1.setVisibility(View.GONE);
                llShenShuomingHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shen_shuoming2:
                llShenShuoming1.setVisibility(View.VISIBLE);
                llShenShuomingHide.setVisibility(View.GONE);
                break;
            case R.id.ll_shen_tuzhi1:
                llShenTuzhi1.setVisibility(View.GONE);
                llShenTuzhiHide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shen_tuzhi2:
                llShenTuzhi1.setVisibility(View.VISIBLE);
                llShenTuzhiHide.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks the shown names text rather than userIDs, so the request is blocked only while no
     * names have been displayed; in that case a toast appears and nothing is sent.
     */
    private void approval() {
        if (TextUtils.isEmpty(tvShenAiteName.getText().toString().trim())) {
            ToastUtil.showToast(context, getString(R.string.dis_approval));
            return;
        }

        getP().approval(pro_id, userIDs);
    }


    /**
     * The server message is always toasted; only status 1 posts an EventMsg carrying "333" on the
     * RxBus, for any subscriber that listens for it.
     */
    public void approvalSuccess(HttpResult result) {
        ToastUtil.showToast(getActivity(),result.getMsg());
        if (result.getStatus()==1){
            EventMsg msg=new EventMsg();
            msg.setMsg("333");
            RxBus.getInstance().post(msg);
        }
    }

    /**
     * Only the request code and a non-null data Intent are checked; resultCode is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.PROJECT_MAIL_LIST == requestCode && data != null) {
            listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
            intExtra = data.getIntExtra("project_mail_list_int", 0);
            // Builds the shown names and the ids in one pass. For example, members A (id 5) and B
            // (id 9) give "A、B" and "5,9"; with a single member, neither string gets a separator.
            String names = null;
            for (int i = 0; i < listObj.size(); i++) {
                if (i == 0) {
                    names = listObj.get(i).getU_name();
                    userIDs = listObj.get(i).getData_id();
                } else {
                    names = names + "、" + listObj.get(i).getU_name();
                    userIDs = userIDs + "," + listObj.get(i).getData_id();
                }
            }
            tvShenAiteName.setText(names);
        }

    }

    /**
     * Each file-list section takes a comma-separated string. If it is non-empty, the section hides
     * its hint text, lists the entries horizontally, and opens a tapped entry as fileHost(...)
     * plus that entry. For example, "a.pdf,b.pdf" shows two items, and tapping the second opens
     * the host string followed by "b.pdf".
     */
    public void obtainShenhuaSuccess(ShenhuaDataModel model) {

        String shebeiUrl = model.getShebeiUrl();
        if (!TextUtils.isEmpty(shebeiUrl)) {
            tvShenShebei.setVisibility(View.GONE);
            shenGuide.setVisibility(View.VISIBLE);
            // String.split keeps empty middle pieces, so "a,,b" yields three items, but it drops
            // trailing empties, so "a,b," yields two.
            String[] split = shebeiUrl.split(",");
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);    //水平滚动
            shenGuide.setLayoutManager(layoutManager);
            // The adapter receives Arrays.asList(split) while the click handler reads list; both
            // hold the same entries in the same order, so positions line up.
            final ShenhuaTuzhiAdapter adapter = new ShenhuaTuzhiAdapter(context, Arrays.asList(split), "设备清单");
            shenGuide.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTuzhiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {

                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    // The entry is appended directly to the fileHost result with no separator
                    // added, so any slash must come from one side or the other.
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example")+list.get(position));
                    intent.putExtra("webview_name", "设备清单");
                    startActivity(intent);
                }
            });
        } else {
            tvShenShebei.setVisibility(View.VISIBLE);
            shenGuide.setVisibility(View.GONE);
        }
        // Same flow as the section above, applied to shijingUrl and shenShiGuide, with a different
        // page title.
        String shijingUrl = model.getShijingUrl();
        if (!TextUtils.isEmpty(shijingUrl)) {
            tvShenShijing.setVisibility(View.GONE);
            shenShiGuide.setVisibility(View.VISIBLE);
            String[] split = shijingUrl.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);    //水平滚动
            shenShiGuide.setLayoutManager(layoutManager);
            final ShenhuaTuzhiAdapter adapter = new ShenhuaTuzhiAdapter(context, Arrays.asList(split), "实景效果");
            shenShiGuide.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTuzhiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example")+list.get(position));
                    intent.putExtra("webview_name", "实景效果");
                    startActivity(intent);
                }
            });
        } else {
            tvShenShijing.setVisibility(View.VISIBLE);
            shenShiGuide.setVisibility(View.GONE);
        }
        // Note items are listed vertically through ShenExplainAdapter. For a null or empty list,
        // only the recycler is hidden; tvShenShuoming keeps whatever visibility it already had.
        List<ShenhuaDataModel.PeiheArrBean> peiheArrDatas = model.getPeiheArr();
        if (peiheArrDatas != null && peiheArrDatas.size() != 0) {
            tvShenShuoming.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            shenRecyleview.setLayoutManager(linearLayoutManager);
            ShenExplainAdapter adapter = new ShenExplainAdapter(getActivity(), peiheArrDatas);
            shenRecyleview.setAdapter(adapter);
        } else {
            shenRecyleview.setVisibility(View.GONE);
        }
        // Unlike the first two sections, this one never changes shenRecycleview's visibility and
        // has no empty branch, so tvShenTuzhi stays as laid out when shenhuaUrl is empty.
        String shenhuaUrl = model.getShenhuaUrl();
        if (!TextUtils.isEmpty(shenhuaUrl)) {
            tvShenTuzhi.setVisibility(View.GONE);
            String[] split = shenhuaUrl.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);    //水平滚动
            shenRecycleview.setLayoutManager(layoutManager);
            final ShenhuaTuzhiAdapter adapter = new ShenhuaTuzhiAdapter(context, list, "深化图纸");
            shenRecycleview.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTuzhiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example")+list.get(position));
                    intent.putExtra("webview_name", "深化图纸");
                    startActivity(intent);
                }
            });
        }
        // Uses ShenhuaTiaoshiAdapter, which receives no title, and the page title is set only in
        // the click handler; as in the previous section, an empty string leaves the views
        // unchanged.
        String tiaoshiUrl = model.getTiaoshiUrl();
        if (!TextUtils.isEmpty(tiaoshiUrl)) {
            tvShenFangan.setVisibility(View.GONE);
            String[] split = tiaoshiUrl.split(",");
            final List<String> lists = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                lists.add(split[i]);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);    //水平滚动
            shenRecycleview2.setLayoutManager(layoutManager);
            final ShenhuaTiaoshiAdapter adapter = new ShenhuaTiaoshiAdapter(context, lists);
            shenRecycleview2.setAdapter(adapter);
            adapter.setOnClickListener(new ShenhuaTiaoshiAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(context, TbsWebviewActivity.class);
                    intent.putExtra("webview_url", ApiHelper.fileHost("https://files.example")+lists.get(position));
                    intent.putExtra("webview_name", "调试方案");
                    startActivity(intent);
                }
            });
        }
    }
}
