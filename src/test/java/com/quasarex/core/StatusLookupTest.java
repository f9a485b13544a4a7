package com.quasarex.core;

import com.quasarex.core.constant.DinerActivityType;
import com.quasarex.core.constant.DinerDealsStatus;
import com.quasarex.core.constant.Promotion;
import com.quasarex.core.constant.RestaurantValidStatus;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class StatusLookupTest {

    @Test
    public void findsEachStatusByCode() {
        for (DinerDealsStatus s : DinerDealsStatus.values()) {
            assertEquals(s, DinerDealsStatus.findByStatus(s.getStatus()));
        }
        assertNull(DinerDealsStatus.findByStatus(3));

        assertEquals(RestaurantValidStatus.Duplicate, RestaurantValidStatus.findByType(4));
        assertEquals("Duplicate/Others", RestaurantValidStatus.findByType(4).getName());
        assertNull(RestaurantValidStatus.findByType(0));

        assertEquals(Promotion.SpecialSetMenu, Promotion.findByType(5));
        assertNull(Promotion.findByType(6));
    }

    @Test
    public void findsEachCheckInKindByCode() {
        assertEquals(DinerActivityType.SURPRISE_CHECKIN_GENERAL, DinerActivityType.findByType(15));
        assertEquals(DinerActivityType.SURPRISE_CHECKIN, DinerActivityType.findByType(16));
    }
}
