/*
 * Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * An entry of an indexed list. getTarget() is the text it is sorted by; its pinyin and index letter
 * are filled in by the IndexBar's data helper unless isNeedToPinyin() answers false, in which case
 * the index tag is set by the subclass.
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;
    private String baseIndexPinyin;

    /** Text to sort and index by. */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    /** Title shown by the floating header; the index letter by default. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
