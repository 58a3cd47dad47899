/*
 * Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Fills pinyin and index letters (A-Z, else "#") and sorts by them. */
public class IndexBarDataHelper {

    /** Gives every entry that needs it its pinyin (upper case) and index letter. */
    public void convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
    }

    /** Converts, then sorts by letter ("#" last) and pinyin. */
    public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        convert(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                String ta = a.getBaseIndexTag() == null ? "#" : a.getBaseIndexTag();
                String tb = b.getBaseIndexTag() == null ? "#" : b.getBaseIndexTag();
                if (!ta.equals(tb)) {
                    if ("#".equals(ta)) return 1;
                    if ("#".equals(tb)) return -1;
                    return ta.compareTo(tb);
                }
                String pa = a.getBaseIndexPinyin() == null ? "" : a.getBaseIndexPinyin();
                String pb = b.getBaseIndexPinyin() == null ? "" : b.getBaseIndexPinyin();
                return pa.compareTo(pb);
            }
        });
    }

    // 汉字取第一个读音（去掉声调），其它字符原样转大写
    private static String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            if (readings != null && readings.length > 0) {
                sb.append(readings[0].replaceAll("[^a-zA-Z]", ""));
            } else {
                sb.append(c);
            }
        }
        return sb.toString().toUpperCase();
    }
}
