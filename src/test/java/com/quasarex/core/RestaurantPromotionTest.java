package com.quasarex.core;

import com.quasarex.core.model.RestaurantPromotion;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RestaurantPromotionTest {

    private static RestaurantPromotion promotion(int dateType, int isAllDay) {
        RestaurantPromotion p = new RestaurantPromotion();
        p.setDateType(dateType);
        p.setIsAllDay(isAllDay);
        p.setStartTime("18:30:00");
        p.setEndTime("22:00:00");
        return p;
    }

    @Test
    public void describesActiveTimes() {
        assertEquals("Everyday, 06:30pm - 10:00pm", promotion(1, 0).getActiveDateDesc("en"));
        assertEquals("Everyday, All day", promotion(1, 1).getActiveDateDesc("en"));
        assertEquals("每一天，从 18:30 到 22:00", promotion(1, 0).getActiveDateDesc("cn"));

        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
        try {
            RestaurantPromotion single = promotion(3, 1);
            single.setSpecificDateString("2014/05/01 00:00:00");
            assertEquals("May 1, All day", single.getActiveDateDesc("en"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void parsesDateStrings() throws Exception {
        RestaurantPromotion p = new RestaurantPromotion();
        p.setSpecificDateString("2014/05/01 12:00:00");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2014-05-01 12:00"), p.getSpecificDate());

        p.setSpecificDateString("2014-05-01 12:00:00");
        assertNull("a failed parse clears the earlier date", p.getSpecificDate());
        assertNull(new RestaurantPromotion().getStartDate());
    }
}
