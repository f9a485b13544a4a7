/*
 * A restaurant promotion with name, details and flyer strings in two variants, a type, and an
 * active period described in one of three ways chosen by dateType: every day (1), a weekday range
 * via startWeek and endWeek (2), or one specificDate (3). Each way has start and end times or an
 * all-day flag. Each of specificDate, startDate and endDate is paired with a string form: the
 * string setters parse into the Date, and the Date getters fall back to parsing the string when
 * the Date is null. getActiveDateDesc(String) turns the scheduling fields into an English or
 * Chinese sentence, formatting times through getTime and weekdays through DayOfWeek. It caches the
 * sentence in activeDateDesc and returns it, and any exception is logged and yields an empty
 * string.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.constant.DayOfWeek;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *@description: restaurant promotion
 */
public class RestaurantPromotion extends BaseModel implements Serializable {
    private Integer promotionId;
    private String name;
    private Integer fkRestaurantId;
    private Integer type;
    private Date createDate;
    private Date updateDate;
    private Integer isValid;
    
    /**
     * Fields read by getActiveDateDesc: dateType picks the wording, startWeek and endWeek go to
     * DayOfWeek, startTime and endTime are time-of-day strings, and isAllDay 0 means the times are
     * used.
     */
    private Integer isActive;
    private Integer dateType;
    private String details;
    private String flyer;
    private Integer startWeek;
    private Integer endWeek;
    private String startTime;
    private String endTime;
    private Date specificDate;
    private String specificDateString;
    private Integer isAllDay;
    /**
     * Written only by getActiveDateDesc(String) and never cleared between calls.
     */
    private String activeDateDesc;
    
    private String proCnName;
    private String cnDetails;
    private String cnFlyer;
    private Date startDate;
    private Date endDate;
    private String startDateString;
    private String endDateString;
    private String typeName;
    private static final Logger LOGGER = LoggerFactory.getLogger(RestaurantPromotion.class);

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPromotionId() {
        return this.promotionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }

    public void setType(Integer type) {
        this.type = type;
        this.typeName = getTypeName();
        this.dateType = getDateType();
    }

    public Integer getType() {
        return this.type;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsValid() {
        return this.isValid;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsActive() {
        return this.isActive;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return this.details;
    }

    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }

    public String getFlyer() {
        return this.flyer;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public Integer getDateType() {
        return this.dateType;
    }

    public void setStartWeek(Integer startWeek) {
        this.startWeek = startWeek;
    }

    public Integer getStartWeek() {
        return this.startWeek;
    }

    public void setEndWeek(Integer endWeek) {
        this.endWeek = endWeek;
    }

    public Integer getEndWeek() {
        return this.endWeek;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setSpecificDate(Date specificDate) {
        this.specificDate = specificDate;
    }

    public Date getSpecificDate() {
        // Prefers the stored Date. When it is null, specificDateString is parsed instead; a null
        // string or a ParseException gives null. The parsed result is not stored, so each call
        // parses again. After setSpecificDate the string is left untouched, so the two can
        // disagree, and the Date wins.
        if (specificDate != null) {
            return specificDate;
        }
        // Slash pattern, unlike the dash pattern used for startDate and endDate; a dashed string
        // fails at the first separator and yields null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            if (specificDateString != null) {
                return format.parse(specificDateString);
            }
        } catch (ParseException e) {
        }
        return null;
    }

    public void setIsAllDay(Integer isAllDay) {
        this.isAllDay = isAllDay;
    }

    public Integer getIsAllDay() {
        return this.isAllDay;
    }

    public String getSpecificDateString() {
        return specificDateString;
    }

    /**
     * On a parse failure specificDate is cleared while the new string is still stored, so the
     * getter then returns null.
     */
    public void setSpecificDateString(String specificDateString) {
        // A new formatter per call means no SimpleDateFormat is shared, since that class keeps
        // mutable parse state and one instance must not be used by several threads at once.
        // Parsing is lenient by default: out-of-range fields roll over, so month 13 becomes
        // January of the next year, and text after the seconds is ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            // A null string clears specificDate instead of being passed to parse.
            specificDate = specificDateString == null ? null : format.parse(specificDateString);
        } catch (ParseException e) {
            specificDate = null;
        }
        this.specificDateString = specificDateString;
    }

    /**
     * Always builds the English text and, as a side effect, overwrites the cached activeDateDesc.
     */
    public String getActiveDateDesc() {
        return getActiveDateDesc("en");
    }

    public String getProCnName() {
        return proCnName;
    }

    public void setProCnName(String proCnName) {
        this.proCnName = proCnName;
    }

    public String getCnDetails() {
        return cnDetails;
    }

    public void setCnDetails(String cnDetails) {
        this.cnDetails = cnDetails;
    }

    public String getCnFlyer() {
        return cnFlyer;
    }

    public void setCnFlyer(String cnFlyer) {
        this.cnFlyer = cnFlyer;
    }

    public Date getStartDate() {
        // Same fallback as getSpecificDate, but the string is read with the dash pattern.
        if (startDate != null) {
            return startDate;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (startDateString != null) {
                return format.parse(startDateString);
            }
        } catch (ParseException e) {
        }
        return null;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        if (endDate != null) {
            return endDate;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (endDateString != null) {
                return format.parse(endDateString);
            }
        } catch (ParseException e) {
        }
        return null;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getStartDateString() {
        return startDateString;
    }

    /**
     * As with setSpecificDateString, a failed parse clears startDate but still stores
     * the string.
     */
    public void setStartDateString(String startDateString) {
        // Dash pattern, matching the fallback in getStartDate, so a stored string parses the same
        // way in both places.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startDate = startDateString == null ? null : format.parse(startDateString);
        } catch (ParseException e) {
            startDate = null;
        }
        this.startDateString = startDateString;
    }

    public String getEndDateString() {
        return endDateString;
    }

    /**
     * Same rule for endDate: a failed parse clears the Date and stores the new string.
     */
    public void setEndDateString(String endDateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endDate = endDateString == null ? null : format.parse(endDateString);
        } catch (ParseException e) {
            endDate = null;
        }
        this.endDateString = endDateString;
    }

    /**
     * Turns a time-of-day string into a 12-hour label. The string is prefixed with a fixed day,
     * parsed by the deprecated Date(String) constructor in the local time zone, and formatted as
     * hh:mm with an English AM/PM marker; spaces are then dropped and the result lowercased. For
     * example, "18:30:00" becomes "06:30 PM" and then "06:30pm", and "9:05" becomes "09:05am".
     */
    private static String getTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH);
        try {
            return sdf.format(new Date("2014/1/1 " + time)).replace(" ", "")
                    .toLowerCase();
        } catch (Exception e) {
            // Date(String) throws IllegalArgumentException on text it cannot read; that error is
            // logged, and the empty label lets the description still build with a blank time.
            LOGGER.error("exception", e);
        }
        return "";
    }

    /**
     * Chooses English when language contains "en", so "en_US" qualifies, and Chinese wording
     * otherwise, then branches on dateType and isAllDay. Every branch, including the all-day ones,
     * needs both startTime and endTime to be non-blank; otherwise, or for a dateType outside 1 to
     * 3, activeDateDesc is left as it was. A null language, dateType, isAllDay, startWeek or
     * endWeek throws NullPointerException on unboxing or dereference, and the catch turns that
     * into an empty string.
     */
    public String getActiveDateDesc(String language) {
        try {
            if (language.contains("en")) {
                // Example for dateType 1: times "18:00:00" and "22:00:00" with isAllDay 0 give
                // "Everyday, 06:00pm - 10:00pm".
                if (getDateType() == 1) {
                    if (StringUtils.isNoneBlank(getStartTime())
                            && StringUtils.isNoneBlank(getEndTime())) {
                        // Only 0 selects the timed text; any other value, such as 1 or 2, selects
                        // the all-day text.
                        if (getIsAllDay() == 0) {
                            this.activeDateDesc = "Everyday, "
                                    + getTime(getStartTime()) + " - "
                                    + getTime(getEndTime());
                        } else {
                            this.activeDateDesc = "Everyday, All day";
                        }
                    }
                } else if (getDateType() == 2) {
                    if (StringUtils.isNoneBlank(getStartTime())
                            && StringUtils.isNoneBlank(getEndTime())) {
                        if (getIsAllDay() == 0) {
                            // intValue() compares the numbers; == on two Integer objects compares
                            // references and can be false for equal values outside the small
                            // cached range. Equal weekdays use the full name from
                            // DayOfWeek.getEnName, while a range uses abbreviations joined by " -
                            // ".
                            if (getStartWeek().intValue() == getEndWeek().intValue()) {
                                this.activeDateDesc = "Every "
                                        + DayOfWeek.getEnName(getStartWeek())
                                        + ", " + getTime(getStartTime())
                                        + " - " + getTime(getEndTime());
                            } else {
                                this.activeDateDesc = "Every "
                                        + DayOfWeek
                                                .getEnNameAbbreviation(getStartWeek())
                                        + " - "
                                        + DayOfWeek
                                                .getEnNameAbbreviation(getEndWeek())
                                        + ", " + getTime(getStartTime())
                                        + " - " + getTime(getEndTime());
                            }
                        } else {
                            if (getStartWeek().intValue() == getEndWeek().intValue()) {
                                this.activeDateDesc = "Every "
                                        + DayOfWeek.getEnName(getStartWeek())
                                        + ", All day";
                            } else {
                                this.activeDateDesc = "Every "
                                        + DayOfWeek
                                                .getEnNameAbbreviation(getStartWeek())
                                        + " - "
                                        + DayOfWeek
                                                .getEnNameAbbreviation(getEndWeek())
                                        + ", All day";
                            }
                        }

                    }
                } else if (getDateType() == 3) {
                    // Formats getSpecificDate(); when both the Date and its string are null or
                    // unparsable, sdf.format(null) throws and the call ends in the empty-string
                    // return.
                    if (StringUtils.isNoneBlank(getStartTime())
                            && StringUtils.isNoneBlank(getEndTime())) {
                        // Locale.ENGLISH keeps the month name in English whatever the JVM
                        // default locale is.
                        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.ENGLISH);
                        if (getIsAllDay() == 0) {
                            // Example: a specific date on the 5th of March with times "12:00:00"
                            // and "14:30:00" gives "Mar 5, 12:00pm - 02:30pm".
                            this.activeDateDesc = (sdf.format(getSpecificDate())
                                    + ", " + getTime(getStartTime()) + " - " + getTime(getEndTime()));
                        } else {
                            this.activeDateDesc = (sdf.format(getSpecificDate()) + ", All day");
                        }
                    }
                }
            } else {
                // The Chinese wording keeps 24-hour times by taking the first five characters, so
                // "18:30:00" prints as "18:30". A time shorter than five characters throws
                // StringIndexOutOfBoundsException and ends in the empty-string return.
                if (getDateType() == 1) {
                    if (StringUtils.isNoneBlank(getStartTime())
                            && StringUtils.isNoneBlank(getEndTime())) {
                        if (getIsAllDay() == 0) {
                            this.activeDateDesc = ("每一天，从 "
                                    + getStartTime().substring(0, 5) + " 到 "
                            + getEndTime().substring(0, 5));
                        } else {
                            this.activeDateDesc = "每一天，全天";
                        }
                    }
                } else if (getDateType() == 2) {
                    if (StringUtils.isNoneBlank(getStartTime())
                            && StringUtils.isNoneBlank(getEndTime())) {
                        if (getIsAllDay() == 0) {
                            // Uses the same numeric weekday comparison as the English branch;
                            // equal days take the single-day wording and different days the
                            // from-to wording, with both names taken from DayOfWeek.getCnName.
                            if (getEndWeek().intValue() == getStartWeek().intValue()) {
                                this.activeDateDesc = ("每个 "
                                        + DayOfWeek
                                                .getCnName(getStartWeek()) + "， "
                                        + "从"
                                + getStartTime().substring(0, 5) + " 到 "
                                        + getEndTime().substring(0, 5)
                                );
                            } else {
                                this.activeDateDesc = ("从 "
                                        + DayOfWeek.getCnName(getStartWeek())
                                        + " 到 "
                                        + DayOfWeek.getCnName(getEndWeek())
                                        + "， " + "从"
                                + getStartTime().substring(0, 5) + " 到 "
                                + getEndTime().substring(0, 5)
                                );
                            }
                        } else {
                            if (getEndWeek().intValue() == getStartWeek().intValue()) {
                                this.activeDateDesc = ("每个 "
                                        + DayOfWeek
                                                .getCnName(getStartWeek()) + "，"
                                                + "全天"
                                );
                            } else {
                                this.activeDateDesc = ("从 "
                                        + DayOfWeek.getCnName(getStartWeek())
                                        + " 到 "
                                        + DayOfWeek.getCnName(getEndWeek()) + "，"
                                                + "全天"
                                );
                            }
                        }
                    }
                } else if (getDateType() == 3) {
                    if (StringUtils.isNoneBlank(getStartTime())
                            && StringUtils.isNoneBlank(getEndTime())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        if (getIsAllDay() == 0) {
                            this.activeDateDesc = (sdf.format(getSpecificDate())
                                    + "，从 "
                                    + getStartTime().substring(0, 5)
                            + " 到 " + getEndTime().substring(0, 5));
                        } else {
                            this.activeDateDesc = (sdf.format(getSpecificDate()) + "，全天");
                        }
                    }
                }
            }
            // Returns the cached field. When no branch matched, the result is whatever an earlier
            // call stored, possibly in the other language, or null if no call ever set it.
            return this.activeDateDesc;
        } catch (Exception e) {
            // Logs the promotion id with the stack trace; activeDateDesc keeps any text from an
            // earlier call, because the failing assignment never completed.
            LOGGER.error("exception,id:{}", this.getPromotionId(), e);
            return "";
        }
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static void main(String[] args) {
    }

    // the description is derived from the other fields, so incoming values are ignored
    public void setActiveDateDesc(String activeDateDesc) {
    }

}
