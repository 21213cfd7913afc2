/*
 * Formats chat message timestamps relative to a given now, with Calendar and SimpleDateFormat in
 * the default time zone and locale. The calendar year is compared first, then the day-of-year
 * difference picks the today, yesterday, weekday or month-day form.
 */
package cn.peldarel.avalon.chat.msgwidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels shown above chat messages.
 */
public class BdStringHelper {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since SUNDAY is 1.
     */
    private static final String[] WEEK = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Label for a message sent at msgTimeSec, seen at nowSec (both in seconds): "HH:mm" today,
     * "昨天 HH:mm" yesterday, the weekday within the last week, "MM-dd HH:mm" this year, else the
     * full date. Returns null when the message has no time.
     */
    public static String getMicroMsgTime(int msgTimeSec, long nowSec) {
        if (msgTimeSec <= 0) {
            return null;
        }
        // The seconds are widened to long before multiplying, so the millisecond value does not
        // overflow int.
        Date msgDate = new Date(msgTimeSec * 1000L);
        Calendar msg = Calendar.getInstance();
        msg.setTime(msgDate);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowSec * 1000L);

        String hourMin = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(msgDate);
        if (msg.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(msgDate);
        }
        // Compared only within one year, so December 31 seen on January 1 falls to the full-date
        // branch rather than 昨天. A time later than now gives a difference of zero or less and
        // shows as HH:mm.
        int days = now.get(Calendar.DAY_OF_YEAR) - msg.get(Calendar.DAY_OF_YEAR);
        if (days <= 0) {
            return hourMin;
        }
        if (days == 1) {
            return "昨天 " + hourMin;
        }
        if (days < 7) {
            // A message on a Tuesday (DAY_OF_WEEK 3) gives index 2, 星期二.
            return WEEK[msg.get(Calendar.DAY_OF_WEEK) - 1] + " " + hourMin;
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(msgDate);
    }
}
