/*
 * Turns dates into text in one of two ways: through the shared ISO_FORMAT pattern, or as a coarse
 * "N+ unit ago" label based on the gap between now and the date. timeAgo picks the unit through
 * nested thresholds: hour, day, week, four weeks and 48 weeks. It multiplies the millisecond gap
 * by a per-unit rate and truncates the result to an int.
 */
package com.pelbeza.welvelio.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAgoFormatter {

    private static final long MINUTE_MILLIS = 60 * 1000;
    private static final double MINUTES_PER_MILLI = 1.6666666851961054e-05;

    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final double HOURS_PER_MILLI = 2.7777778655035945e-07;

    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final double DAYS_PER_MILLI = 1.1574074143538837e-08;

    private static final long WEEK_MILLIS = 7 * DAY_MILLIS;
    private static final double WEEKS_PER_MILLI = 1.653439163362691e-09;

    private static final long FOUR_WEEKS_MILLIS = 4 * WEEK_MILLIS;
    private static final double MONTHS_PER_FOUR_WEEK = 0.0357142873108387;
    /**
     * A year here is 12 four-week blocks, which is 336 days, so the year branch starts at 336
     * days.
     */
    private static final long YEAR_MILLIS = 12 * 4 * WEEK_MILLIS;
    private static final double YEARS_PER_FOUR_WEEK = 0.0029761905316263437;
    /**
     *
     * ISO 8601 date and time format
     */
    public static final SimpleDateFormat ISO_FORMAT
            = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    public static String format(Date date) {
        return ISO_FORMAT.format(date);
    }

    /**
     * dateCreated must be non-null, since its time is read directly.
     */
    public static String timeAgo(Date dateCreated) {

        long deltaTime = System.currentTimeMillis() - dateCreated.getTime();

        String finalDate;

        if (deltaTime < DAY_MILLIS){

            if (deltaTime < HOUR_MILLIS){

                // The singular form is used when the count is 0 or 1; a 30 s gap gives 0.5,
                // truncated to 0, so the label is "0+ minute ago".
                int min = (int) (deltaTime * MINUTES_PER_MILLI);
                if (min > 1){
                    finalDate = min + "+ minutes ago";
                } else {
                    finalDate = min + "+ minute ago";
                }
            } else {
                // A 90-minute gap is 5,400,000 ms; times the rate that gives 1.5, truncated to 1,
                // so the label is "1+ hour ago".
                int hr = (int) (deltaTime * HOURS_PER_MILLI);
                if (hr > 1){
                    finalDate = hr + "+ hours ago";
                } else {
                    finalDate = hr + "+ hour ago";
                }
            }
        } else {

            if (deltaTime < FOUR_WEEKS_MILLIS){

                if (deltaTime < WEEK_MILLIS){

                    // A 3.5-day gap is 302,400,000 ms; times the rate that gives 3.5, truncated to
                    // 3, so the label is "3+ days ago".
                    int days = (int) (deltaTime * DAYS_PER_MILLI);
                    if (days > 1){
                        finalDate = days + "+ days ago";
                    } else {
                        finalDate = days + "+ day ago";
                    }
                } else {
                    // A 15-day gap gives about 2.14 weeks, truncated to 2, so the label is "2+
                    // weeks ago".
                    int week = (int) (deltaTime * WEEKS_PER_MILLI);
                    if (week > 1){
                        finalDate = week + "+ weeks ago";
                    } else {
                        finalDate = week + "+ week ago";
                    }
                }
            } else {
                if (deltaTime < YEAR_MILLIS){

                    // Months are four-week blocks: the gap in days times MONTHS_PER_FOUR_WEEK. A
                    // 60-day gap gives about 2.14, so the label is "2+ months ago", and exactly 28
                    // days gives "1+ month ago".
                    int month = (int) (deltaTime * DAYS_PER_MILLI * MONTHS_PER_FOUR_WEEK);
                    if (month > 1){
                        finalDate = month + "+ months ago";
                    } else {
                        finalDate = month + "+ month ago";
                    }
                } else {
                    if (deltaTime > 0) {
                        // Years are 336-day blocks: 400 days gives about 1.19, so the label is "1+
                        // year ago", and 700 days gives about 2.08, so the label is "2+ years
                        // ago".
                        int years = (int) (deltaTime * DAYS_PER_MILLI * YEARS_PER_FOUR_WEEK);
                        if (years > 1) {
                            finalDate = years + "+ years ago";
                        } else {
                            finalDate = years + "+ year ago";
                        }
                    } else {
                        finalDate = ISO_FORMAT.format(dateCreated);
                    }
                }
            }
        }
        return finalDate;
    }
}
