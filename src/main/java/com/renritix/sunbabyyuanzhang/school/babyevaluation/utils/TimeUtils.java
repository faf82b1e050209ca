/*
 * Turns a "yyyy-MM-dd HH:m:s" timestamp into a relative Chinese label based on its age against the
 * current clock. format picks one unit band, and the private helpers convert milliseconds by
 * chained truncating division, so a month counts as 30 days and a year as 365.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    private static final long ONE_MINUTE = (1000 * 60);
    private static final long ONE_HOUR = (ONE_MINUTE * 60);
    private static final long ONE_DAY = (ONE_HOUR * 24);
    private static final long ONE_WEEK = (ONE_DAY * 7);
    private final static String ONE_SECOND_AGO = "秒前";
    private final static String ONE_MINUTE_AGO = "分钟前";
    private final static String ONE_HOUR_AGO = "小时前";
    private final static String ONE_DAY_AGO = "天前";
    private final static String ONE_MONTH_AGO = "月前";
    private final static String ONE_YEAR_AGO = "年前";

    public static String format(String strDate) {
        String format = "yyyy-MM-dd HH:m:s";// 要转换的时间格式
        Date date = null;
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format);
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that doesn't parse is returned unchanged.
            return strDate;
        }
        Date curDate = new Date();
        // A future date gives a negative age, which falls into the first band and, through the <=
        // 0 clamp, reads as 1 second ago.
        long time = curDate.getTime() - date.getTime();
        if (time < ONE_MINUTE) {
            long seconds = toSeconds(time);
            strDate = (seconds <= 0 ? 1 : seconds)
                    + ONE_SECOND_AGO;
        } else if (time < ONE_MINUTE * 45) {
            // Ages from 1 to 44 minutes read as minutes; from 45 minutes the hour band takes over,
            // where 50 minutes floors to 0 hours and is clamped to 1.
            long minutes = toMinutes(time);
            strDate = (minutes <= 0 ? 1 : minutes)
                    + ONE_MINUTE_AGO;
        } else if (time < ONE_DAY) {
            long hours = toHours(time);
            strDate = (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        } else if (time < ONE_DAY * 2) {
            // Any age from 24 to just under 48 hours reads as yesterday, whatever the calendar
            // day.
            strDate = "昨天";
        } else if (time < ONE_DAY * 30) {
            long days = toDays(time);
            strDate = (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        } else if (time < 336 * ONE_DAY) {
            // Covers 30 to 335 days; e.g. 95 days gives 95 / 30 = 3 months.
            long months = toMonths(time);
            strDate = (months <= 0 ? 1 : months)
                    + ONE_MONTH_AGO;
        } else {
            // From 336 days on; e.g. 340 days gives 340 / 365 = 0, which is clamped to 1 year.
            long years = toYears(time);
            strDate = (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
        return strDate;
    }

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toDays(date) / 365L;
    }
}
