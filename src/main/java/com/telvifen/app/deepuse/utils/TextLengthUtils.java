package com.telvifen.app.deepuse.utils;

/**
 * 列表里的人名：过长时截断
 */
public class TextLengthUtils {

    private static final int MAX_LENGTH = 4;

    /**
     * 超过 4 个字的名字只显示前 4 个字加 "..."，如 "欧阳娜娜娜" 显示 "欧阳娜娜..."；null 显示空
     */
    public static String textContent(String text) {
        if (text == null) {
            return "";
        }
        // Length counts chars, so a name of exactly 4 is shown whole with no "...".
        if (text.length() > MAX_LENGTH) {
            return text.substring(0, MAX_LENGTH) + "...";
        }
        return text;
    }
}
