/*
 * Turns Date values and epoch timestamps into display strings in Chinese, either fixed patterns or
 * relative phrases such as minutes or days ago. Shared static SimpleDateFormat instances do the
 * pattern work; all are switched to GMT+8 when the class loads. Each instance is locked while it
 * formats, because SimpleDateFormat keeps mutable state. The relative methods bucket the raw
 * millisecond gap between the target and a supplied or current Date, then fall back to the fixed
 * patterns for old or far-future values. Day, month and year comparisons use the deprecated Date
 * getters, which read the default time zone.
 */
package cn.peldarel.avalon.other;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatter {

    private static SimpleDateFormat FORMATE_DATE_ALL = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat FORMATE_DATE_YEAR = new SimpleDateFormat("yyyy年");
    private static SimpleDateFormat FORMATE_DATE_TIME = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat FORMATE_DATE_MOUTH = new SimpleDateFormat("M月d日");
    private static SimpleDateFormat FORMATE_DATE_MOUTH_TIME = new SimpleDateFormat("M月d日 HH:mm");
    private static SimpleDateFormat FORMATE_DATE_DAY = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat FORMATE_DATE_DAY_WEEK = new SimpleDateFormat("yyyy-MM-dd E");
    private static SimpleDateFormat FORMATE_DATE_DAY_1 = new SimpleDateFormat("yy-M-d");
    private static SimpleDateFormat FORMATE_DATE_MS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    private static SimpleDateFormat FORMATE_DATE_DAY_NO_YEAR = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Unit sizes in milliseconds, used to bucket time differences in the relative formatters.
     */
    private static long MS_TO_DAY = 86400 * 1000L;
    private static long MS_TO_HOUR = 3600 * 1000L;
    private static long MS_TO_MIN = 60 * 1000L;
    private static long MS_TO_SEC = 1000L;

    private static Date date = new Date();

    static {
        // Runs once at class load, so every formatter renders in GMT+8 whatever the device zone;
        // Calendar and the Date getters used below still follow the default zone.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        if (timeZone != null) {
            FORMATE_DATE_ALL.setTimeZone(timeZone);
            FORMATE_DATE_YEAR.setTimeZone(timeZone);
            FORMATE_DATE_TIME.setTimeZone(timeZone);
            FORMATE_DATE_MOUTH.setTimeZone(timeZone);
            FORMATE_DATE_MOUTH_TIME.setTimeZone(timeZone);
            FORMATE_DATE_DAY.setTimeZone(timeZone);
            FORMATE_DATE_DAY_WEEK.setTimeZone(timeZone);
            FORMATE_DATE_DAY_1.setTimeZone(timeZone);
            FORMATE_DATE_MS.setTimeZone(timeZone);
            FORMATE_DATE_DAY_NO_YEAR.setTimeZone(timeZone);
        }
    }

    public static String getDateStringMdHm(Date date) {
        // SimpleDateFormat is not thread-safe, so each shared instance is locked for the whole
        // format call; every other pattern getter follows the same rule.
        synchronized (FORMATE_DATE_MOUTH_TIME) {
            return FORMATE_DATE_MOUTH_TIME.format(date);
        }
    }

    public static String getDateStringHm(Date date) {
        synchronized (FORMATE_DATE_TIME) {
            return FORMATE_DATE_TIME.format(date);
        }
    }

    public static String getDateStringYear(Date date) {
        synchronized (FORMATE_DATE_YEAR) {
            return FORMATE_DATE_YEAR.format(date);
        }
    }

    public static String getDateStringMouth(Date date) {
        synchronized (FORMATE_DATE_MOUTH) {
            return FORMATE_DATE_MOUTH.format(date);
        }
    }

    public static String getDateStringDay(Date date) {
        synchronized (FORMATE_DATE_DAY) {
            return FORMATE_DATE_DAY.format(date);
        }
    }

    public static String getDateWeek(Date date) {
        synchronized (FORMATE_DATE_DAY_WEEK) {
            return FORMATE_DATE_DAY_WEEK.format(date);
        }
    }

    public static String getDateStringDay1(Date date) {
        synchronized (FORMATE_DATE_DAY_1) {
            return FORMATE_DATE_DAY_1.format(date);
        }
    }

    /**
     * Takes epoch milliseconds and renders them as yyyy-MM-dd HH:mm.
     */
    public static String getTimeString(long l){
        Date date = new Date(l);
        synchronized (FORMATE_DATE_ALL) {
            return FORMATE_DATE_ALL.format(date);
        }
    }

    /**
     * Renders the current moment down to milliseconds.
     */
    public static String getCurrentString(){
        Date date = new Date();
        synchronized (FORMATE_DATE_MS) {
            return FORMATE_DATE_MS.format(date);
        }
    }

    public static String getWeekString(int year, int month, int day){
        // month is the zero-based Calendar month, so January is 0; fields not set here, such as
        // the time of day, keep the current values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,day);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the switch appends the
        // matching Chinese weekday character to 周.
        int index = calendar.get(Calendar.DAY_OF_WEEK);
        String str = "周";
        switch (index) {
            case 1:
                str += "日";
                break;
            case 2:
                str += "一";
                break;
            case 3:
                str += "二";
                break;
            case 4:
                str += "三";
                break;
            case 5:
                str += "四";
                break;
            case 6:
                str += "五";
                break;
            case 7:
                str += "六";
                break;
        }
        return str;
    }

    /**
     * Packs today's date into a decimal yyyyMMdd integer; MONTH is zero-based, so a MONTH of 2
     * adds 300 and day 5 adds 5.
     */
    public static int getyyyyMMddTimeForNow(){
        int time = 0;
        Calendar calendar = Calendar.getInstance();
        time+=calendar.get(Calendar.YEAR)*10000;
        time+=(calendar.get(Calendar.MONTH)+1)*100;
        time+=calendar.get(Calendar.DAY_OF_MONTH);
        return time;
    }

    /**
     * Shows HH:mm for a date that falls today, M月d日 for another day of the current year, and only
     * the year otherwise; a null date gives an empty string.
     */
    public static String GetTimeString(Date date) {
        if (date == null) {
            return "";
        }
        Date now = new Date();
        if (now.getYear() == date.getYear()) {
            if (now.getMonth() == date.getMonth() && now.getDate() == date.getDate()) {
                return getDateStringHm(date);
            }
            return getDateStringMouth(date);
        } else {
            return getDateStringYear(date);
        }
    }

    /**
     * Shows HH:mm when the month and day of month match now, and yyyy-MM-dd otherwise; a null date
     * gives an empty string.
     */
    public static String GetTimeString2(Date date) {
        if (date == null) {
            return "";
        }
        Date now = new Date();
        if (now.getMonth() == date.getMonth() && now.getDate() == date.getDate()) {
            return getDateStringHm(date);
        }

        return getDateStringDay(date);
    }

    public static String GetPostTimeString(Date date) {
        if (date == null) {
            return "";
        }
        Date now = new Date();
        return getPostTimeString(now, date);
    }

    /**
     * Buckets the gap from date to now into phrases: under 30 s is 刚刚, under a minute is 半分钟前,
     * then minutes, same-day time or 1天前, whole days, 1个月前, and finally the full date.
     */
    public static String getPostTimeString(Date now, Date date) {
        if (date == null) {
            return "";
        }
        String str;

        // Difference of weekday indexes (0 to 6); inside the under-a-day bucket, zero means date
        // is on the same calendar day as now.
        int day = now.getDay() - date.getDay();
        long dt = now.getTime() - date.getTime();

        // A future date less than two minutes ahead still reads 刚刚; anything further ahead shows
        // the full date.
        if (dt < 0) {
            if (dt > -2 * MS_TO_MIN) {
                return "刚刚";
            } else {
                return getDateStringDay(date);
            }
        }
        if (dt < 30 * 1000) {
            str = "刚刚";
        } else if (dt < MS_TO_MIN) {
            str = "半分钟前";
        } else if (dt < MS_TO_HOUR) {
            // Whole minutes by integer division: a dt of 150000 ms gives 150000*60/3600000 = 2, so
            // 2分钟前.
            str = dt * 60 / MS_TO_HOUR + "分钟前";
        } else if (dt < MS_TO_DAY) {
            if (day == 0) {
                str = getDateStringHm(date);
            } else {
                str = "1天前";
            }
        } else if (dt < 31 * MS_TO_DAY) {
            // Equals dt / MS_TO_DAY rounded down, so at least 1 here: 3.5 days (302400000 ms)
            // gives 3天前.
            str = (dt * 31) / (31 * MS_TO_DAY) + "天前";
        } else if (dt < 32 * MS_TO_DAY) {
            // Only the one-day window from 31 to 32 days reads 1个月前; older dates show yyyy-MM-dd.
            str = "1个月前";
        } else {
            str = getDateStringDay(date);
        }
        return str;
    }

    /**
     * now is taken at call time; a null date still returns an empty string from the two-argument
     * form.
     */
    public static String getChatTimeString(Date date) {
        Date now = new Date();
        return getChatTimeString(now, date);
    }

    /**
     * Same buckets as getPostTimeString up to 32 days; beyond that it picks
     * FORMATE_DATE_DAY_NO_YEAR when the year matches now and FORMATE_DATE_DAY otherwise, returning
     * from inside each lock.
     */
    public static String getChatTimeString(Date now, Date date) {
        if (date == null) {
            return "";
        }
        String str;

        int day = now.getDay() - date.getDay();
        long dt = now.getTime() - date.getTime();

        if (dt < 0) {
            if (dt > -2 * MS_TO_MIN) {
                return "刚刚";
            } else {
                return getDateStringDay(date);
            }
        }
        if (dt < 30 * 1000) {
            str = "刚刚";
        } else if (dt < MS_TO_MIN) {
            str = "半分钟前";
        } else if (dt < MS_TO_HOUR) {
            str = dt * 60 / MS_TO_HOUR + "分钟前";
        } else if (dt < MS_TO_DAY) {
            if (day == 0) {
                str = getDateStringHm(date);
            } else {
                str = "1天前";
            }
        } else if (dt < 31 * MS_TO_DAY) {
            str = (dt * 31) / (31 * MS_TO_DAY) + "天前";
        } else if (dt < 32 * MS_TO_DAY) {
            str = "1个月前";
        } else if (now.getYear() == date.getYear()){
            synchronized (FORMATE_DATE_DAY_NO_YEAR) {
                return FORMATE_DATE_DAY_NO_YEAR.format(date);
            }
        } else{
            synchronized (FORMATE_DATE_DAY) {
                return FORMATE_DATE_DAY.format(date);
            }
        }
        return str;
    }

    /**
     * timestamp is in epoch seconds and is scaled to milliseconds before chat formatting.
     */
    public static String formatTimeWhisper(long timestamp) {
        return getChatTimeString(new Date(timestamp * 1000));
    }
}
