// Stand-in for CalendarView's Calendar (com.haibin.calendarview): one day cell of a month view, with its lunar text and scheme.
package com.haibin.calendarview;

public class Calendar {

    int year;
    int month;
    int day;
    boolean currentMonth;
    boolean currentDay;
    String lunar;
    String scheme;

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    public String getScheme() {
        return scheme;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }
}
