/*
 * Formats and converts dates for the app: it produces the current date or time as text, converts
 * timestamps to and from date strings, counts days between dates, and builds chat-style or
 * relative time labels from localized string resources. The Joda-Time methods use LocalDate and
 * LocalDateTime in the device's default zone, except where a fixed +08:00 offset is passed in. The
 * later methods use Calendar and SimpleDateFormat with milliseconds. getChatTimeStr passes its
 * 12-hour text to timeFormatStr, which adds a morning or afternoon label. The other methods stand
 * alone and keep no state.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;

import com.zalravan.wisdompig.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class DataUtils {
    /**
     * 当前日期时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getData() {
        // now() reads the clock in the device's default time zone, and the HH pattern is the
        // 24-hour clock, so a quarter past three in the afternoon prints as 15:15.
        LocalDateTime localDateTime = LocalDateTime.now();
        String format = localDateTime.toString("yyyy-MM-dd HH:mm:ss");
        return format;
    }

    /**
     * 当前日期时间 yyyy-MM
     */
    public static String getDataYM() {
        LocalDate localDate = LocalDate.now();
        String format = localDate.toString("yyyy-MM");
        return format;
    }

    /**
     * 当前日期时间 MM-dd
     */
    public static String getDataMD() {
        LocalDate localDate = LocalDate.now();
        String format = localDate.toString("MM-dd");
        return format;
    }

    /**
     * 当前日期零点的时间戳（秒）
     */
    public static Long getStampYMD() {
        // toDate() places today's midnight in the default zone, so dividing its milliseconds by
        // 1000 gives the whole seconds at the start of the day.
        Date date = LocalDate.now().toDate();
        return date.getTime() / 1000;
    }


    /**
     * @param time 时间戳  乘以1000 得到当前时间毫秒值
     * @return 距今天的天数（含当天）
     */
    public static int dataDiff(String time) {
        // The argument is seconds, and Joda needs milliseconds, hence the factor 1000. Text that
        // is not a number makes Long.valueOf throw NumberFormatException.
        long l = Long.valueOf(time) * 1000;
        // The start day is read at a fixed +08:00 offset, while the end day (today) comes from the
        // default zone.
        LocalDate start = new LocalDate(l, DateTimeZone.forID("+08:00"));
        LocalDate end = LocalDate.now();
        // The +1 counts both ends. A timestamp from today gives 0 + 1 = 1, and one from yesterday
        // gives 2. A timestamp from tomorrow gives -1 + 1 = 0.
        return Days.daysBetween(start, end).getDays() + 1;
    }

    /**
     * Both strings must be ISO yyyy-MM-dd. The count is inclusive, so a start two days before the
     * end gives 2 + 1 = 3.
     */
    public static int dataDiff(String start, String end) {
        LocalDate startData = LocalDate.parse(start);
        LocalDate endData = LocalDate.parse(end);
        return Days.daysBetween(startData, endData).getDays() + 1;
    }
    /**
     * @param date 输入的时间 yyyy-MM-dd HH:mm:ss
     * @return long  秒
     */
    public static long dateToStamp(String date) {
        // LocalDateTime.parse needs ISO text with a T between date and time, so yyyy-MM-dd
        // HH:mm:ss is rewritten to yyyy-MM-ddTHH:mm:ss first.
        date = date.replace(" ", "T");
        LocalDateTime localDateTime = LocalDateTime.parse(date);
        // toDate reads the local time in the default zone, so the seconds returned depend on the
        // device zone. stampToDate and stampToDateAll read back at +08:00.
        Date date1 = localDateTime.toDate();
        long time = date1.getTime() / 1000;
        return time;
    }

    /**
     * @param timeStamp 将时间戳转换为时间
     * @return yyyy-MM-dd
     */
    public static String stampToDate(String timeStamp) {
        // Seconds are scaled to milliseconds. The day is taken at +08:00, and LocalDate.toString
        // prints it as ISO yyyy-MM-dd.
        long l = Long.valueOf(timeStamp) * 1000;
        LocalDate localDate = new LocalDate(l, DateTimeZone.forID("+08:00"));
        String date = localDate.toString();
        return date;
    }

    /**
     * @param timeStamp 将时间戳转换为时间
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDateAll(String timeStamp) {
        long l = Long.valueOf(timeStamp) * 1000;
        // Same conversion as stampToDate, but it keeps the time of day, printed on the 24-hour
        // clock at the +08:00 offset.
        LocalDateTime localDateTime = new LocalDateTime(l, DateTimeZone.forID("+08:00"));
        String date = localDateTime.toString("yyyy-MM-dd HH:mm:ss");
        return date;
    }


    /**
     * 当前日期的前i天
     *
     * @param i
     */
    public static String minusDays(int i) {
        // Counts back from today in the default zone. A negative i moves forward instead. The
        // result is ISO yyyy-MM-dd.
        LocalDate localDate = LocalDate.now().minusDays(i);
        return localDate.toString();
    }


    /**
     * 指定日期的后n天
     */
    public static String plusDays(String date, int i) {
        // date must be ISO yyyy-MM-dd. Joda handles month and year rollover, so adding 1 day to
        // the last day of a month gives the first of the next month.
        LocalDate localDate = LocalDate.parse(date);
        LocalDate localDate1 = localDate.plusDays(i);
        return localDate1.toString();
    }

    public static long dayAfter(String date, int i) {
        LocalDate localDate = LocalDate.parse(date);
        LocalDate localDate1 = localDate.plusDays(i);
        // The resulting day's midnight in the default zone, returned as seconds.
        long a = localDate1.toDate().getTime() / 1000;
        return a;
    }

    public static String dayAfterYM(String date, int i) {
        LocalDate localDate = LocalDate.parse(date);
        // Moves i months back and prints only year and month. With i = 1, a March date gives
        // February of that year, and a January date gives December of the previous year.
        LocalDate localDate1 = localDate.minusMonths(i);
        return localDate1.toString("yyyy-MM");
    }

    /**
     * @param date yyyy-MM-dd HH:mm
     * @return 返回时间戳
     */
    public static long dateToStampAndroid(String date) {

        SimpleDateFormat sdf = null;
        // The pattern has no seconds and is parsed in the default zone. The result is
        // milliseconds, not seconds as in dateToStamp.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    public static String stampToDateA(long time) {
        String re_time = null;
        // time is milliseconds, unlike stampToDate, which takes seconds. The text is formatted in
        // the default zone.
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        re_time = sdf.format(d);
        return re_time;
    }

    public static String stampToDateAYMD(long time) {
        String re_time = null;
        // Milliseconds to yyyy-MM-dd in the default zone, without the time.
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        re_time = sdf.format(d);
        return re_time;
    }

    public static String getChatTimeStr(Context context, long timesamp) {
        // Zero is treated as "no time" and gives an empty label.
        if (timesamp == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // A ten-digit value is taken as seconds and scaled to milliseconds. Current epoch seconds
        // have ten digits, while millisecond values have thirteen and pass through unchanged.
        if (("" + timesamp).length() == 10) {
            timesamp = timesamp * 1000;
        }
        calendar.setTimeInMillis(timesamp);
        Date time = calendar.getTime();
        Calendar todayCalendar = Calendar.getInstance();
        SimpleDateFormat format;
        // todayCalendar is reset to today's midnight, so the before() checks compare against day
        // starts. A time exactly at midnight is not after it and falls through to the yesterday
        // check.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        // h:mm is the 12-hour clock, so timeFormatStr adds the morning or afternoon label. For
        // example, 15:04 today becomes the afternoon label followed by 3:04.
        if (todayCalendar.before(calendar))
            return timeFormatStr(context, calendar, new SimpleDateFormat("h:mm").format(time));
        // Stepping back one day gives yesterday's midnight, so any time during yesterday gets the
        // yesterday label before the clock time.
        todayCalendar.add(Calendar.DATE, -1);
        if (todayCalendar.before(calendar)) {
            format = new SimpleDateFormat("h:mm");
            return context.getString(R.string.yesterday) + " " + timeFormatStr(context, calendar, format.format(time));
        }
        // The step is undone and the calendar moves to January 1 of this year. Earlier dates of
        // this year show as M/d, and older ones show the full yyyy/M/d.
        todayCalendar.add(Calendar.DATE, 1);
        todayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        todayCalendar.set(Calendar.MONTH, 0);
        if (todayCalendar.before(calendar)) {
            return new SimpleDateFormat("M/d ").format(time) + timeFormatStr(context, calendar, new SimpleDateFormat("h:mm").format(time));
        } else {
            return new SimpleDateFormat("yyyy/M/d ").format(time) + timeFormatStr(context, calendar, new SimpleDateFormat("h:mm").format(time));
        }
    }

    public static String timeFormatStr(Context context, Calendar calendar, String format) {
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        String timestr;
        // HOUR_OF_DAY runs from 0 to 23. Hours 12 to 23 get the afternoon label, and 0 to 11 get
        // the morning label.
        if (h > 11) {
            timestr = context.getString(R.string.afternoon) + " " + format;
        } else {
            timestr = context.getString(R.string.morning) + " " + format;
        }
        return timestr;
    }


    /**
     * 距现在的时间描述，超过30分钟则返回 HH:mm:ss
     */
    public static String TimerFormat24H(Context context, long timesamp) {
        // The full date-time is formatted in the default zone, and split[1] keeps only its
        // HH:mm:ss part for the fallback case.
        Date copyDataDi = new Date(timesamp);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = dft.format(copyDataDi);
        String[] split = format.split(" ");
        String time = "";
        // diffTime is the milliseconds elapsed. The ranges are 0 to 10 minutes, 10 minutes to 10
        // min 30 s, and 10 min 30 s to 30 minutes. A value on a shared boundary goes to the
        // earlier branch, since that one is checked first. A future timestamp (negative
        // difference) or one older than 30 minutes shows HH:mm:ss.
        long diffTime = System.currentTimeMillis() - timesamp;
        if (diffTime >= 0 && diffTime <= 10 * 60 * 1000) {
            time = context.getString(R.string.just);
        } else if (diffTime >= 10 * 60 * 1000 && diffTime <= 10 * 60 * 1000 + 30 * 1000) {
            time = context.getString(R.string.minutes_ago1);
        } else if (diffTime >= 10 * 60 * 1000 + 30 * 1000 && diffTime <= 30 * 60 * 1000) {
            time = context.getString(R.string.minutes_ago2);
        } else {
            time = split[1];
        }
        return time;
    }


    /**
     * Maps 1 to 12 to localized month-name strings. Any other value matches no case and returns
     * null.
     */
    public static String getChineseMonth(Context context, int month) {
        String curMonth = null;
        switch (month) {
            case 1:
                curMonth = context.getString(R.string.one);
                break;
            case 2:
                curMonth = context.getString(R.string.two);
                break;
            case 3:
                curMonth = context.getString(R.string.three);
                break;
            case 4:
                curMonth = context.getString(R.string.four);
                break;
            case 5:
                curMonth = context.getString(R.string.five);
                break;
            case 6:
                curMonth = context.getString(R.string.six);
                break;
            case 7:
                curMonth = context.getString(R.string.seven);
                break;
            case 8:
                curMonth = context.getString(R.string.eight);
                break;
            case 9:
                curMonth = context.getString(R.string.nine);
                break;
            case 10:
                curMonth = context.getString(R.string.ten);
                break;
            case 11:
                curMonth = context.getString(R.string.eleven);
                break;
            case 12:
                curMonth = context.getString(R.string.twelve);
                break;
        }
        return curMonth;
    }


}
