/*
 * Read-only bank card entry: card ID and bank name, both strings.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 银行卡列表项
 */
public class BankListModel {

    private String cardID;
    private String bank;

    public String getCardID() {
        return cardID;
    }

    public String getBank() {
        return bank;
    }
}
