package core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

import com.quasarex.core.model.RestaurantInAdvertisement;
import com.quasarex.core.util.TimeUtil;

/**
 * Text checks and time formats as the sign-up, wallet, search and venue screens use them (the
 * relative date wording, day strings, CharUtil and BonMathUtil are in UtilRulesTest).
 */
public class TextRulesTest {

	@Test
	public void signUpNamesRejectSymbolsAndEmoji() {
		assertFalse(StringUtil.isHaveSpecialIcon("Li Wei"));
		assertFalse(StringUtil.isHaveSpecialIcon("王小明"));
		assertTrue(StringUtil.isHaveSpecialIcon("Wei\uD83D\uDE00"));
		assertTrue(StringUtil.isHaveSpecialIcon("Wei!"));
		assertTrue(StringUtil.isHaveSpecialIcon(""));
	}

	@Test
	public void walletShowsOnlyTheLastCardGroup() {
		assertEquals("**** **** **** 2233", StringUtil.formatPrivateCardNumber("6222020200112233"));
		assertEquals("**** **** **** **** 445", StringUtil.formatPrivateCardNumber("6222020200112233445"));
		assertEquals("", StringUtil.formatPrivateCardNumber(null));
	}

	@Test
	public void searchNamesAndVenueNames() {
		assertEquals("Dim%20Sum%20%26%20Tea", StringUtil.encodeString("Dim Sum & Tea"));
		assertEquals("", StringUtil.encodeString("  "));
		assertEquals("Noodle Bar", StringUtil.parseResName("Noodle Bar (Closed)"));
		assertEquals("面馆", StringUtil.parseResName("面馆 (新开)"));
		assertEquals("", StringUtil.parseResName(null));
	}

	@Test
	public void halfHourSlots() {
		assertEquals(29, TimeUtil.turnHourToInt_30MIN("14:45"));
		assertEquals("14:30", TimeUtil.turnTimeToString_30MIN(29));
		assertEquals("09:00", TimeUtil.turnTimeToString_30MIN(18));
		Calendar tenFifty = Calendar.getInstance();
		tenFifty.set(2020, Calendar.MAY, 1, 10, 50);
		assertEquals(22, TimeUtil.turnHourToInt_30MIN_NEW(tenFifty.getTime()));
		tenFifty.set(Calendar.MINUTE, 10);
		assertEquals(20, TimeUtil.turnHourToInt_30MIN_NEW(tenFifty.getTime()));
	}

	@Test
	public void advertisementDatesRoundTrip() {
		RestaurantInAdvertisement ad = new RestaurantInAdvertisement();
		ad.setStartDateString("2014-05-01 12:00:00");
		assertEquals("2014-05-01 12:00:00", ad.getStartDateString());
	}
}
