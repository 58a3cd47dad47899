/*
 * Lets the user withdraw an amount to one of their bound bank cards, or bind a new card on the
 * same screen. On start the presenter is asked for the fee rule text and for the card list. Its
 * callbacks bankShouxuSuccess, bankListSuccess, addBankSuccess and cashWithdrawalSuccess then
 * update the screen. The selected index is shared by the adapter callback, bankListSuccess and the
 * submit button, and it ties the chosen row to an entry in banks. A successful withdrawal posts an
 * event on RxBus before the screen closes.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.BankListModel;
import com.telvifen.app.deepuse.model.usercenter.BankShouxuModel;
import com.telvifen.app.deepuse.present.usercenter.CashWithdrawalPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.BankListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现：佣金砖折成的金额提到选中的银行卡，可在这里绑定银行卡。
 * 由我的砖打开，extra "cash_with_money"：可提现的金额（字符串）；提现成功后发 "cash_with_success" 并关闭
 */
public class CashWithdrawalActivity extends BaseMvpActivity<CashWithdrawalPresent> implements View.OnClickListener {

    private EditText et_cw_money;
    private EditText et_cw_card;
    private EditText et_cw_name;
    private EditText et_cw_bank;
    private TextView tv_cw_rule;

    /**
     * Holds the cards shown in the list; it is handed to the adapter and refilled in place on each
     * reload, so the same list object is kept.
     */
    private final List<BankListModel> banks = new ArrayList<>();
    private BankListAdapter adapter;
    //选中的银行卡，-1 为未选
    private int selected = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    public CashWithdrawalPresent newP() {
        return new CashWithdrawalPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        String money = getIntent().getStringExtra("cash_with_money");
        ((TextView) findViewById(R.id.tv_cw_money)).setText("可提现金额：¥" + (TextUtils.isEmpty(money) ? "0" : money));
        et_cw_money = (EditText) findViewById(R.id.et_cw_money);
        et_cw_card = (EditText) findViewById(R.id.et_cw_card);
        et_cw_name = (EditText) findViewById(R.id.et_cw_name);
        et_cw_bank = (EditText) findViewById(R.id.et_cw_bank);
        tv_cw_rule = (TextView) findViewById(R.id.tv_cw_rule);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_cw_add).setOnClickListener(this);
        findViewById(R.id.btn_cw_submit).setOnClickListener(this);

        RecyclerView list = (RecyclerView) findViewById(R.id.rv_cw_banks);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankListAdapter(this, banks);
        adapter.setOnAddClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void onItemAddClick(View v, int position) {
                // Tapping a row records its index for submission and tells the adapter which row
                // to mark.
                selected = position;
                adapter.setPositions(position);
            }
        });
        list.setAdapter(adapter);

        // Both requests are sent together; their results arrive independently through the
        // callbacks below.
        getP().bankShouxu();
        getP().bankList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cw_add:
                // The three card fields are trimmed and passed on with no check on this screen.
                getP().addBank(et_cw_card.getText().toString().trim(), et_cw_name.getText().toString().trim(),
                        et_cw_bank.getText().toString().trim());
                break;
            case R.id.btn_cw_submit:
                // Checks run in order: an empty amount first, then no card selected; only the
                // amount's emptiness is checked here.
                String money = et_cw_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast(this, "请输入提现金额");
                } else if (selected < 0) {
                    ToastUtil.showToast(this, "请选择银行卡");
                } else {
                    // selected is an index into banks, and it stays in range because
                    // bankListSuccess resets it whenever the list is replaced.
                    getP().cashWithdrawal(money, banks.get(selected).getCardID());
                }
                break;
        }
    }

    /**
     * Replaces the card list and selects the first card, or -1 when the list is empty, so an index
     * from an earlier list is not carried over.
     */
    public void bankListSuccess(List<BankListModel> list) {
        banks.clear();
        banks.addAll(list);
        //默认选第一张
        selected = banks.isEmpty() ? -1 : 0;
        adapter.setPositions(selected);
    }

    public void bankShouxuSuccess(BankShouxuModel model) {
        tv_cw_rule.setText(model.getRule());
    }

    public void addBankSuccess(String msg) {
        ToastUtil.showToast(this, msg);
        et_cw_card.setText("");
        et_cw_name.setText("");
        et_cw_bank.setText("");
        // Reloading pulls in the new card and also resets the selection to the first card.
        getP().bankList();
    }

    public void cashWithdrawalSuccess(String msg) {
        ToastUtil.showToast(this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("cash_with_success");
        // Screens subscribed to RxBus receive the "cash_with_success" message before this one
        // closes.
        RxBus.getInstance().post(eventMsg);
        finish();
    }
}
