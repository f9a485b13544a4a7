package com.quasarex.newkotlin.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The web containers read page parameters (bonCity, restaurantLocation ...) through UrlUtils. */
public class UrlUtilsTest {

    @Test
    public void readsNamedQueryParameter() {
        String url = "https://h5.example/page?bonCity=Shanghai&inOrderlist=1";
        assertEquals("Shanghai", UrlUtils.Companion.getValueByName(url, "bonCity"));
        assertEquals("1", UrlUtils.Companion.getValueByName(url, "inOrderlist"));
    }

    @Test
    public void missingParameterGivesEmptyString() {
        assertEquals("", UrlUtils.Companion.getValueByName("https://h5.example/page?a=1", "bonCity"));
    }
}
