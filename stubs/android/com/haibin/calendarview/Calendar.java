/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.haibin.calendarview;

/** A day: year, month (1-12) and day of month. */
public class Calendar {

    private int year;
    private int month;
    private int day;

    /**
     * Package-private here. The library's Calendar has a public constructor and setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    // yyyyMMdd，便于比较先后
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
