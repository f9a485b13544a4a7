package com.quasarex.core;

import com.quasarex.core.base64.Base64Tool;
import com.quasarex.core.bean.vo.GiftVo;
import com.quasarex.core.http.JSONResponseHandler;
import com.quasarex.core.query.ReviewsQuery;
import com.quasarex.core.util.StringUtil;
import com.quasarex.core.util.TimeUtil;
import com.quasarex.core.util.UserIDEncoder;

import org.apache.http.entity.StringEntity;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class EncodingTest {

    @Test
    public void userIdRoundTrip() {
        String encoded = UserIDEncoder.encoderUserID(1004);
        assertNotEquals("1004", encoded);
        assertEquals(Integer.valueOf(1004), UserIDEncoder.decoderUserID(encoded));

        // A query sent with the encoded id reads the diner id back from it.
        ReviewsQuery query = new ReviewsQuery();
        query.setDinerId(7);
        query.setDinerIdStr(encoded);
        assertEquals(Integer.valueOf(1004), query.getDinerId());

        assertEquals("2#über", Base64Tool.analyzeCode(Base64Tool.generateCode("2#über")));
    }

    @Test
    public void urlCodingAndPadding() {
        assertEquals("a b&c", StringUtil.decoderStr(StringUtil.encoder("a b&c")));
        assertEquals("14:30", TimeUtil.turnTimeToString_30MIN(29));
        assertEquals("00:00", TimeUtil.turnTimeToString_30MIN(0));
    }

    @Test
    public void responseBodyIsReadIntoTheHandlersClass() throws Exception {
        GiftVo gift = new JSONResponseHandler<GiftVo>() {
        }.handle(new StringEntity("{\"gitfType\":2}"));
        assertEquals(Integer.valueOf(2), gift.getGitfType());
    }
}
