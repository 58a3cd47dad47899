/*
 * Formats and parses dates. Server timestamps are seconds and are multiplied by 1000 before use.
 * All formatting uses the device's default time zone with Locale.CHINA. Day differences go through
 * startOfDay, which clears the time of day so only calendar dates are compared. Each call builds
 * its own SimpleDateFormat, so no formatter instance is shared between calls or threads.
 */
package com.telvifen.app.deepuse.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：服务器的时间戳以秒为单位
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 秒级时间戳按 pattern 格式化，如 ("1700000000", "yyyy-MM-dd") 得 "2023-11-15"；不是数字时原样返回
     */
    public static String stampToDate(String stamp, String pattern) {
        try {
            // trim allows surrounding spaces. A null stamp throws NullPointerException here and
            // comes back as an empty string.
            long seconds = Long.parseLong(stamp.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return stamp == null ? "" : stamp;
        }
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDateTime(String stamp) {
        return stampToDate(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒级时间戳 -> yyyy.MM.dd（日志的日期和日期区间用）
     */
    public static String longToDateStr(String stamp) {
        return stampToDate(stamp, "yyyy.MM.dd");
    }

    public static String dateFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按 pattern 解析成毫秒；解析不了返回 0
     */
    public static long stringToLong(String time, String pattern) {
        try {
            // A null time makes parse throw NullPointerException, which is caught and also gives
            // 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * yyyy-MM-dd -> Calendar；空或解析不了返回 null
     */
    public static Calendar getCalendar(String time) {
        // Both an empty string and null return null before any parsing.
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（end - start），如 2020-05-01 到 2020-05-03 为 2
     */
    public static int daysBetween(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Both strings are parsed before comparing, and a bad one throws ParseException to the
        // caller.
        return (int) compareDays(format.parse(start), format.parse(end));
    }

    /**
     * to 比 from 晚几天（按日历日），早则为负，如 05-10 与 05-07 得 -3
     */
    public static long compareDays(Date from, Date to) {
        // 四舍五入，夏令时的 23/25 小时也算一天
        return Math.round((startOfDay(to) - startOfDay(from)) / (double) DAY_MILLIS);
    }

    /**
     * Gives midnight of the date's day in the default time zone. So 2020-05-07 15:00 and
     * 2020-05-10 09:00 compare as 3 days, though only 66 hours apart.
     */
    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
