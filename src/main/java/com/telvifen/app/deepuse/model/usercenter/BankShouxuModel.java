/*
 * Read-only fee rate and rule text.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 银行卡提现手续费和开通 VIP 规则；字段随提现页补充
 */
public class BankShouxuModel {

    /**
     * An int, so a rate such as 0.6 percent cannot be represented.
     */
    private int poundage;       //手续费，百分之几
    private String rule;        //提现说明

    public int getPoundage() {
        return poundage;
    }

    public String getRule() {
        return rule;
    }
}
