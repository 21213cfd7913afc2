/*
 * Formats timestamps for display and keeps a clock offset, in seconds, that shifts device time.
 * setTimeOffset stores the offset in a static field, and getCurrentFixedTime and
 * getCurrentTimeSeconds add it to the system clock. getNewTimeString compares a server time in
 * seconds against that shifted clock using calendar-year, week and day differences. getTimeString
 * gives an elapsed-time phrase measured against BBTimeHelper's clock. All state is static,
 * including the shared date formats.
 */
package cn.peldarel.avalon;

import cn.peldarel.utils.BBTimeHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeHelper {

    private static SimpleDateFormat TIME_FORMAT_TILL_MIN = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat FULL_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat TIME_FORMAT_CHAT_TODAY = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat TIME_FORMAT_CHAT_TOYEAR = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat TIME_FORMAT_CHAT_DIFF_YEAR = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat TIME_FORMAT_YEAR = new SimpleDateFormat("yyyy");

    /**
     * Zero until setTimeOffset runs, so both current-time getters return plain device time at
     * first.
     */
    private static long mTimeOffset = 0;

    /**
     * Set time offset in seconds
     *
     * @param timeOffset
     */
    public static void setTimeOffset(long timeOffset) {
        if (timeOffset == mTimeOffset) {
            return;
        }
        mTimeOffset = timeOffset;
    }

    /**
     * @return the time in milliseconds since January 1, 1970, adjusted by the time offset.
     */
    public static long getCurrentFixedTime() {
        return System.currentTimeMillis() + mTimeOffset * 1000;
    }

    /**
     * @return the time in seconds since January 1, 1970, adjusted by the time offset.
     */
    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000 + mTimeOffset;
    }

    public static int getNatureDayDifference(long fromTime, long toTime) {
        Calendar fdate = Calendar.getInstance();
        fdate.setTime(new Date(fromTime));

        // DAY_OF_YEAR restarts each January, so the result counts calendar days only when both
        // times fall in the same year. For example, 31 Dec to 1 Jan after a non-leap year gives 1
        // - 365 = -364.
        int fday = fdate.get(Calendar.DAY_OF_YEAR);
        Calendar tdate = Calendar.getInstance();
        tdate.setTime(new Date(toTime));
        int tday = tdate.get(Calendar.DAY_OF_YEAR);
        return tday - fday;
    }

    public static final long SECOND = 1000;
    public static final long MINITUE = 60 * SECOND;
    public static final long HOUR = 60 * MINITUE;
    public static final long MIL_ONE_DAY = 24 * HOUR;
    public static final long MONTH = 30 * MIL_ONE_DAY;
    public static final long YEAR = 356 * MIL_ONE_DAY;

    public static int getNatureWeekDifference(long fromTime, long toTime) {
        Calendar fdate = Calendar.getInstance();
        fdate.setTime(new Date(fromTime));

        Calendar tdate = Calendar.getInstance();
        tdate.setTime(new Date(toTime));
        int fweek = fdate.get(Calendar.WEEK_OF_YEAR);
        int tweek = tdate.get(Calendar.WEEK_OF_YEAR);
        return tweek - fweek;
    }

    /**
     * get the year difference and 0 means the same year
     *
     * @param fromTime in milliseconds since January 1, 1970.
     * @param toTime   in milliseconds since January 1, 1970.
     */
    public static int getNarureYearDifference(long fromTime, long toTime) {
        Date fdate = new Date(fromTime);
        Date tdate = new Date(toTime);
        // getYear counts from 1900, but that offset cancels in the subtraction.
        return tdate.getYear() - fdate.getYear();
    }

    public static String getWeekString(long time) {

        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));

        c.setTime(new Date(time));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekOfDay - 1 picks index 0 to
        // 6. A Wednesday gives 4 and therefore WEEK[3].
        int weekOfDay = c.get(Calendar.DAY_OF_WEEK);
        Calendar calendar = Calendar.getInstance();
        //设置一周的开始日期，这里是从星期日开始。
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return "星期" + WEEK[weekOfDay - 1];
    }

    public static final String[] WEEK = new String[]{"日","一", "二", "三", "四", "五", "六", "日"};

    /**
     * format time string relative to the current time
     */
    public static String getNewTimeString(int serverSeconds) {
        // The long literal keeps the multiplication in 64 bits. Done as int, any value past about
        // 2,147,483 seconds would overflow.
        long lastTime = serverSeconds * 1000L;
        long currentTime = TimeHelper.getCurrentTimeSeconds() * 1000L;
        // 不同年份 显示年份如：2015-09-08
        if (getNarureYearDifference(currentTime, lastTime) != 0) {
            return TIME_FORMAT_CHAT_DIFF_YEAR.format(new Date(lastTime));
        }

        // 不同周 显示日期如：09-08
        int timeDiffWeek = getNatureWeekDifference(currentTime, lastTime);
        if (timeDiffWeek != 0) {
            return TIME_FORMAT_CHAT_TOYEAR.format(new Date(lastTime));
        }

        // 昨天
        int timeDiff = getNatureDayDifference(currentTime, lastTime);
        // Arguments run from now to the past time, so earlier days give negative values and -1 is
        // the previous calendar day.
        if (timeDiff == -1) {
            return "昨天";
        }

        // this week
        if (timeDiff != 0) {
            return getWeekString(lastTime);
        }
        // today
        return TIME_FORMAT_CHAT_TODAY.format(new Date(lastTime));
    }


    public static String getTimeString(int serverSeconds) {
        long lastTime = serverSeconds * 1000L;
        String time;
        long diff = BBTimeHelper.getCurrentFixedTime() - lastTime;
        if (diff <= MINITUE) {
            // Times less than a second old, or ahead of the clock, are shown as 1 second.
            if (diff < SECOND) {
                diff = SECOND;
            }
            time = diff / SECOND + "秒前";
        } else if (diff <= HOUR) {
            // A 90,000 ms gap passes the minute test and prints 90000 / 60000 = 1 minute. Exactly
            // 60,000 ms still prints 60 seconds because the tests use <=.
            time = diff / MINITUE + "分钟前";
        } else if (diff <= MIL_ONE_DAY) {
            time = diff / HOUR + "小时前";
        } else if (diff <= MONTH) {
            time = diff / MIL_ONE_DAY + "天前";
        } else if (diff <= YEAR) {
            // Months are fixed 30-day blocks, so a 45-day gap gives 1.
            time = diff / MONTH + "月前";
        } else {
            time = diff / YEAR + "年前";
        }

        return time;
    }
}
