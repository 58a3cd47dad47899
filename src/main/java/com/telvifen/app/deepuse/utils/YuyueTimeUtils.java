/*
 * Builds the two columns of an appointment picker from the device clock. fillData gives seven date
 * strings starting today. timeData gives, for each of those days, the same eleven whole-hour times
 * from 08:00 to 18:00. The two lists line up by index, so day i's times are timeData().get(i).
 */
package com.telvifen.app.deepuse.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 预约时间选择的数据：从今天起 7 天，每天 8 点到 18 点整点
 */
public class YuyueTimeUtils {

    private static final int DAYS = 7;
    private static final int START_HOUR = 8;
    private static final int END_HOUR = 18;

    /**
     * 日期列，yyyy-MM-dd
     */
    public static List<String> fillData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            days.add(format.format(calendar.getTime()));
            // Adding to DAY_OF_MONTH rolls over into the next month or year, so the last day of a
            // month is followed by the first day of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * 时间列，每天一组，与 fillData 一一对应，HH:mm
     */
    public static List<List<String>> timeData() {
        List<List<String>> lists = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            List<String> times = new ArrayList<>();
            for (int hour = START_HOUR; hour <= END_HOUR; hour++) {
                // %02d pads single digits, so 8 prints as "08:00". Every day gets the same slots,
                // including today's hours that have already passed.
                times.add(String.format(Locale.CHINA, "%02d:00", hour));
            }
            lists.add(times);
        }
        return lists;
    }
}
