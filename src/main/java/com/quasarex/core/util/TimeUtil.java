/*
 * Converts between clock times and slot indices and keeps availability in the bits of a long, one
 * bit per slot. With CURRENT_TIME_INTERVAL at 30 there are 48 half-hour slots, so index 29 is
 * 14:30. setTime and setTimeFree set or clear four-slot blocks, isAvailableTime and getNearlyTime
 * test them, and getTimeDistance and getTimeDesc turn set bits back into runs and clock ranges.
 * Each method that uses the shared formatter synchronizes on it, since SimpleDateFormat keeps
 * mutable state.
 */
package com.quasarex.core.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {
    /**
     * The slot width in minutes: each branching method compares it with 30, and any other value
     * takes the 15-minute path or returns false or num unchanged.
     */
    static int CURRENT_TIME_INTERVAL = 30;
    public static int DEFAULT = 38;
    public static int MAX = 48;
    static SimpleDateFormat formatter = new SimpleDateFormat(
            "HH:mm");

    public static String turnTimeToString(int i) {
        if (CURRENT_TIME_INTERVAL == 30) {
            return turnTimeToString_30MIN(i);
        }

        return turnTimeToString_15MIN(i);
    }


    public static int turnHourToInt(Date date) {

        if (CURRENT_TIME_INTERVAL == 30) {
            return turnHourToInt_30MIN(date);
        }
        return turnHourToInt_15MIN(date);
    }

    /**
     * The result is minutes since midnight divided by 30, with the cast cutting off any fraction:
     * "14:30" gives 870/30 = 29, and "14:45" gives 29.5, so 29.
     */
    public static int turnHourToInt_30MIN(String time) {
        String[] t = time.split(":");
        int a = Integer.parseInt(t[0]);
        int b = Integer.parseInt(t[1]);
        double c = (Math.ceil((a * 2 * 30) + b) / 30);
        return (int) c;
    }

    /**
     * Minutes are snapped first, 0-15 to 0, 16-45 to 30 and 46-59 to the next hour: 09:50 gives
     * 600/30 = 20, the 10:00 slot.
     */
    public static int turnHourToInt_30MIN_NEW(Date date) {
        String time;
        synchronized (formatter) { time = formatter.format(date); }
        String[] t = time.split(":");
        int a = Integer.parseInt(t[0]);
        int b = Integer.parseInt(t[1]);

        // round the minutes to the nearest half hour
        if(b >=0 && b<=15){
            b = 0;
        }else if(b>15 && b<=30){
            b = 30;
        }else if(b>30 && b<=45){
            b = 30;
        }else if(b>45 && b <=59){
            b = 60;
        }

        double c = (Math.ceil((a * 2 * 30) + b) / 30);
        return (int) c;
    }


    public static int turnHourToInt_30MIN(Date date) {
        String time;
        synchronized (formatter) { time = formatter.format(date); }
        String[] t = time.split(":");
        int a = Integer.parseInt(t[0]);
        int b = Integer.parseInt(t[1]);
        double c = (Math.ceil((a * 2 * 30) + b) / 30);
        return (int) c;
    }

    /**
     * Quarter-hour slot: 09:50 gives 590/15 = 39.33, cut to 39.
     */
    public static int turnHourToInt_15MIN(Date date) {
        String time;
        synchronized (formatter) { time = formatter.format(date); }
        String[] t = time.split(":");
        int a = Integer.parseInt(t[0]);
        int b = Integer.parseInt(t[1]);
        double c = (Math.ceil((a * 4 * 15) + b) / 15);
        return (int) c;
    }

    /**
     * The reverse of the half-hour index: slot 29 is 870 minutes, so 14 hours and 30 minutes, each
     * passed through StringUtil.fill before being joined with a colon.
     */
    public static String turnTimeToString_30MIN(int i) {
        i = i * 30;
        String m = "" + i % 60;
        String h = "" + i / 60;
        return StringUtil.fill(h, true, "0", 2) + ":" + StringUtil.fill(m, true, "0", 2);
    }

    /**
     * No filling is applied here: slot 37 is 555 minutes and gives "9:15".
     */
    public static String turnTimeToString_15MIN(int i) {
        i = i * 15;
        String m = "" + i % 60;
        String h = "" + i / 60;
        return h + ":" + m;
    }

    /**
     * Returns the slots from post - 1 to post + 3 that are available in num.
     */
    public static Integer[] getNearlyTime(long num, int post) {
        // Tests post-1 through post+3 in order, skipping negative indexes, so the result is in
        // ascending order. An index counts as available when num has any bit of its four-bit block
        // set.
        List<Integer> list = new ArrayList<Integer>();
        if((post-1)>=0){
            boolean f1 = isAvailableTime(num, post - 1);
            if(f1){
                list.add(post - 1);
            }
        }

        if(post>=0){
            boolean f1 = isAvailableTime(num, post);
            if(f1){
                list.add(post);
            }
        }

        if((post+1)>=0){
            boolean f2 = isAvailableTime(num, post + 1);
            if(f2){
                list.add(post + 1);
            }
        }

        if((post+2)>=0){
            boolean f3 = isAvailableTime(num, post + 2);
            if(f3){
                list.add(post + 2);
            }
        }

        if((post+3)>=0){
            boolean f4 = isAvailableTime(num, post + 3);
            if(f4){
                list.add(post + 3);
            }
        }

        return list.toArray(new Integer[list.size()]);
    }

    /**
     * True when two half-hour indexes are fewer than four apart, so their four-slot blocks
     * overlap: 10 and 13 overlap, 10 and 14 do not.
     */
    public static boolean isTimeInteraction(int a, int b) {
        if (CURRENT_TIME_INTERVAL == 30) {
            return Math.abs(a - b) < 4;
        }
        return false;
    }


    /**
     * Builds the four-bit mask with setTime: index 5 tests bits 5 to 8.
     */
    private static boolean isAvailableTime(long num, int index) {
        if (CURRENT_TIME_INTERVAL == 30) {
            long n = setTime(0L, index);
            return (num & n) >0;
        }
        return false;
    }

    /**
     * Sets h*2 bits in a row starting at p: h=2 and p=18 set bits 18 to 21, the 09:00 to 10:30
     * slots.
     */
    public static long getHours_30MIN(int h, int p) {
        long base = 0;
        for(int i=0; i<h*2;++i) {
            base = MathUtil.setBit(base, p+i);
        }
        return base;
    }


    /**
     * Sets the four bits starting at index.
     */
    public static long setTime(long num, int index) {
        if (CURRENT_TIME_INTERVAL == 30) {
            num = MathUtil.setBit(num, index);
            num = MathUtil.setBit(num, index + 1);
            num = MathUtil.setBit(num, index + 2);
            num = MathUtil.setBit(num, index + 3);
            return num;
        }
        return num;
    }


    /**
     * Clears the same four bits that setTime sets at that index.
     */
    public static long setTimeFree(long num, int index) {
        if (CURRENT_TIME_INTERVAL == 30) {
            num = MathUtil.clearBit(num, index);
            num = MathUtil.clearBit(num, index + 1);
            num = MathUtil.clearBit(num, index + 2);
            num = MathUtil.clearBit(num, index + 3);
            return num;
        }
        return num;
    }

    /**
     * Scans bits 1 to max-1 and returns each run of set bits as {first, last}; a start of 0 means
     * no run is open. Bits 3-5 and 10 give {3,5} and {10,10}, and a run that covers bit 0 is
     * reported from 1.
     */
    public static List<Integer[]> getTimeDistance(long num) {
        List<Integer[]> result = new ArrayList<Integer[]>();
        int max = 0;
        int start = 0;
        if (CURRENT_TIME_INTERVAL == 30) {
            max = 48;
        } else {
            max = 96;
        }
        int p = 0;
        for (int i = 1; i < max; i++) {
            long n = 0;
            n = MathUtil.setBit(n, i);
            if ((num & n) > 0) {
                if (start == 0) {
                    start = i;
                }
                p = i;
            } else {
                if (start > 0) {
                    result.add(new Integer[]{start, p});
                }
                p = 0;
                start = 0;
            }
        }

        // A run that reaches the last bit scanned has no clear bit after it to close it, so it is
        // added here.
        if (start > 0) {
            result.add(new Integer[]{start, p});
        }
        return result;
    }


    /**
     * Each run becomes a pair of clock strings: {29, 40} gives "14:30" and "20:00".
     */
    public static List<String[]> getTimeDesc(long num) {
        List<Integer[]> timeZone = getTimeDistance(num);
        List<String[]> result = new ArrayList<String[]>();
        for (int i = 0; i < timeZone.size(); i++) {
            result.add(new String[]{turnTimeToString(timeZone.get(i)[0]), turnTimeToString(timeZone.get(i)[1])});
        }
        return result;
    }

    /**
     * Calendar is lenient by default, so adding one to the last day of a month moves to the first
     * day of the next month; the result is the milliseconds left until local midnight.
     */
    public static long calculateDiffToNextDay() {
        Calendar tomorrowDate = Calendar.getInstance();
        tomorrowDate.set(Calendar.DAY_OF_MONTH,
                tomorrowDate.get(Calendar.DAY_OF_MONTH) + 1);
        tomorrowDate.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowDate.set(Calendar.MINUTE, 0);
        tomorrowDate.set(Calendar.SECOND, 0);
        tomorrowDate.set(Calendar.MILLISECOND, 0);

        return tomorrowDate.getTimeInMillis() - System.currentTimeMillis();
    }

    /**
     * t1..t4 are 0, 1, 29 and 40, so this prints "00:30~00:30" and "14:30~20:00"; bit 0 is set but
     * not scanned.
     */
    public static void main(String args[]) {
        int t1 = turnHourToInt_30MIN("00:00");
        int t2 = turnHourToInt_30MIN("00:30");


        int t3 = turnHourToInt_30MIN("14:30");
        int t4 = turnHourToInt_30MIN("20:00");

        long a = 0;
        long b = 0;

        for (int i = t1; i <= t2; i++) {
            b = MathUtil.setBit(b, i);
        }

        for (int i = t3; i <= t4; i++) {
            a = MathUtil.setBit(a, i);
        }

        // Adding the masks works like a bitwise OR here because no bit is set in both.
        long c = a + b;
        System.out.println(c);

        List<String[]> f = getTimeDesc(c);
        for (String[] s : f) {
            System.out.println(s[0]+"~"+s[1]);
        }
    }

}
