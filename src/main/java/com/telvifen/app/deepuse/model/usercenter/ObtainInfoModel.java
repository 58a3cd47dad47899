/*
 * Read-only holder for company certification details, with one String per form field. There are
 * only getters, so a reflective JSON parser fills the fields. Any field the response omits comes
 * back as null, so code that fills a form from it must expect null for each getter.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 企业认证信息，用于回填企业资料表单
 */
public class ObtainInfoModel {

    private String companyLicence;
    private String filePath;
    private String companyName;
    private String shortName;
    private String tagTypeName;
    private String legalPersonName;
    private String companyTel;
    /**
     * Kept as the String received; no format check happens here.
     */
    private String legalPersonCardId;
    private String chargePerson;
    private String position;
    private String chargePersonTel;
    private String companyArea;
    private String companyAddress;

    public String getCompanyLicence() {
        return companyLicence;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTagTypeName() {
        return tagTypeName;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getLegalPersonCardId() {
        return legalPersonCardId;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public String getPosition() {
        return position;
    }

    public String getChargePersonTel() {
        return chargePersonTel;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }
}
