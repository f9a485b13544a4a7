/*
 * Maps Calendar-style day numbers (Sunday 1 through Saturday 7) to English full names, English
 * three-letter abbreviations and Chinese names, which are held in three static lists. The static
 * initializer fills the lists when the class loads. Each lookup method also calls its init method,
 * which fills a list only while it is empty. A lookup scans for the first entry with a matching
 * value and falls back to a fixed string when none matches.
 */
package com.quasarex.core.constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayOfWeek {

    private String name;

    /**
     * Uses java.util.Calendar's DAY_OF_WEEK numbering, so Monday is 2 and Sunday is 1.
     */
    private int value;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public DayOfWeek(String name, int value){
        this.name = name;
        this.value = value;
    }


    /**
     * The lists run from Monday to Sunday, so the list index is not the value minus one; for
     * example, index 0 holds value 2.
     */
    private static List<DayOfWeek> dayOfWeeksEN = new ArrayList<>();

    private static List<DayOfWeek> dayOfWeeksENAbbreviation = new ArrayList<>();

    private static List<DayOfWeek> dayOfWeeksCN = new ArrayList<>();

    static {
        // initDayOfWeekEn fills both English lists, so these two calls cover all three lists.
        initDayOfWeekEn();
        initDayOfWeekCn();
    }

    /**
     * Prints today's DAY_OF_WEEK number, for example 4 on a Wednesday, which getEnName maps back
     * to Wednesday.
     */
    public static void main(String[] args){
        Calendar cal = Calendar.getInstance();
        System.out.println(cal.get(Calendar.DAY_OF_WEEK));
    }

    public static List<DayOfWeek> initDayOfWeekEn(){
        if(dayOfWeeksEN.size() == 0 ){
            // The entries are built before the lock is taken, so the lock guards only the add
            // calls.
            DayOfWeek Monday = new DayOfWeek("Monday",2);
            DayOfWeek Tuesday = new DayOfWeek("Tuesday",3);
            DayOfWeek Wednesday = new DayOfWeek("Wednesday",4);
            DayOfWeek Thursday = new DayOfWeek("Thursday",5);
            DayOfWeek Friday = new DayOfWeek("Friday",6);
            DayOfWeek Saturday = new DayOfWeek("Saturday",7);
            DayOfWeek Sunday = new DayOfWeek("Sunday",1);
            synchronized (DayOfWeek.class){
                // Repeats the check under the class lock: a caller that saw an empty list but
                // waited for the lock finds it filled and adds nothing, so the list never exceeds
                // seven entries.
                if(dayOfWeeksEN.size() == 0) {
                    dayOfWeeksEN.add(Monday);
                    dayOfWeeksEN.add(Tuesday);
                    dayOfWeeksEN.add(Wednesday);
                    dayOfWeeksEN.add(Thursday);
                    dayOfWeeksEN.add(Friday);
                    dayOfWeeksEN.add(Saturday);
                    dayOfWeeksEN.add(Sunday);
                }
            }
        }
        // The abbreviation list has its own emptiness check, independent of the full-name list
        // above.
        if(dayOfWeeksENAbbreviation.size() == 0 ){
            DayOfWeek Monday = new DayOfWeek("Mon",2);
            DayOfWeek Tuesday = new DayOfWeek("Tue",3);
            DayOfWeek Wednesday = new DayOfWeek("Wed",4);
            DayOfWeek Thursday = new DayOfWeek("Thu",5);
            DayOfWeek Friday = new DayOfWeek("Fri",6);
            DayOfWeek Saturday = new DayOfWeek("Sat",7);
            DayOfWeek Sunday = new DayOfWeek("Sun",1);
            synchronized (DayOfWeek.class){
                if(dayOfWeeksENAbbreviation.size() == 0) {
                    dayOfWeeksENAbbreviation.add(Monday);
                    dayOfWeeksENAbbreviation.add(Tuesday);
                    dayOfWeeksENAbbreviation.add(Wednesday);
                    dayOfWeeksENAbbreviation.add(Thursday);
                    dayOfWeeksENAbbreviation.add(Friday);
                    dayOfWeeksENAbbreviation.add(Saturday);
                    dayOfWeeksENAbbreviation.add(Sunday);
                }
            }
        }
        return dayOfWeeksEN;
    }

    public static List<DayOfWeek> initDayOfWeekCn(){
        if(dayOfWeeksCN.size() == 0 ){
            DayOfWeek Monday = new DayOfWeek("星期一",2);
            DayOfWeek Tuesday = new DayOfWeek("星期二",3);
            DayOfWeek Wednesday = new DayOfWeek("星期三",4);
            DayOfWeek Thursday = new DayOfWeek("星期四",5);
            DayOfWeek Friday = new DayOfWeek("星期五",6);
            DayOfWeek Saturday = new DayOfWeek("星期六",7);
            DayOfWeek Sunday = new DayOfWeek("星期日",1);
            synchronized (DayOfWeek.class){
                if(dayOfWeeksCN.size() == 0) {
                    dayOfWeeksCN.add(Monday);
                    dayOfWeeksCN.add(Tuesday);
                    dayOfWeeksCN.add(Wednesday);
                    dayOfWeeksCN.add(Thursday);
                    dayOfWeeksCN.add(Friday);
                    dayOfWeeksCN.add(Saturday);
                    dayOfWeeksCN.add(Sunday);
                }
            }
        }
        return dayOfWeeksCN;
    }

    public static String getCnName(int value){
        // For example, getCnName(1) scans to the last entry and returns Sunday's Chinese name,
        // while 0 or 8 reach the fallback.
        for(DayOfWeek x : initDayOfWeekCn()){
            if(x.getValue() == value){
                return x.getName();
            }
        }
        return "未知的星期";
    }

    public static String getEnName(int value){
        for(DayOfWeek x : initDayOfWeekEn()){
            if(x.getValue() == value){
                return x.getName();
            }
        }
        return "unknown";
    }

    public static String getEnNameAbbreviation(int value){
        // Called only to make sure dayOfWeeksENAbbreviation is filled; the full-name list it
        // returns is discarded.
        initDayOfWeekEn();
        for(DayOfWeek x : dayOfWeeksENAbbreviation){
            if(x.getValue() == value){
                return x.getName();
            }
        }
        return "unknown";
    }
}
