package core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.zip.ZipFile;

import org.junit.Test;

import com.quasarex.core.util.DateDescription;

/**
 * Date wording, text and number rules of the utilities the screens share.
 */
public class UtilRulesTest {

	private static final long MINUTE = 60 * 1000L;

	private static Date ago(long millis) {
		return new Date(System.currentTimeMillis() - millis);
	}

	@Test
	public void relativeDateDescriptions() {
		assertEquals("Just now", com.quasarex.core.util.DateUtil.parseDateToString(ago(30 * 1000L)));
		assertEquals("1 minute ago", com.quasarex.core.util.DateUtil.parseDateToString(ago(MINUTE + 1000)));
		assertEquals("1 hour ago", com.quasarex.core.util.DateUtil.parseDateToString(ago(90 * MINUTE)));
		assertEquals("Yesterday", com.quasarex.core.util.DateUtil.parseDateToString(ago(30 * 60 * MINUTE)));
		Date old = ago(10 * 24 * 60 * MINUTE);
		String shortDate = new DateDescription(old).toEnShortNoWeek();
		assertTrue(shortDate, shortDate.matches("[A-Z][a-z]{2} \\d{2}, \\d{4}"));
		assertEquals(shortDate, com.quasarex.core.util.DateUtil.parseDateToString(old));
		assertEquals("on " + shortDate, com.quasarex.core.util.DateUtil.parseDateToEnStringDesc(old));
		assertEquals("", com.quasarex.core.util.DateUtil.parseDateToString(null));
		assertNull(com.quasarex.core.util.DateUtil.parseToDateTime("not a date"));
	}

	@Test
	public void dayStringsDecideOncePerDay() {
		assertEquals(DateUtil.dateToStr(new Date()), DateUtil.getCurrentTime());
		assertEquals(DateUtil.dateToStr(new Date(System.currentTimeMillis() + 2 * 24 * 60 * MINUTE)),
				DateUtil.get2DayTime());
		assertFalse(DateUtil.isOldTime(DateUtil.date2Str(new Date())));
		assertTrue(DateUtil.isOldTime(DateUtil.date2Str(ago(24 * 60 * MINUTE))));
		assertTrue(DateUtil.isOldTime("garbage"));
	}

	@Test
	public void charCountAndJoin() {
		assertEquals(5, CharUtil.countChar("你好ab\uD83D\uDE00"));
		assertEquals("1,2,3", CharUtil.listToStringByChart(Arrays.asList(1, 2, 3), ","));
		assertEquals("", CharUtil.listToStringByChart(Collections.emptyList(), ","));
	}

	@Test
	public void distanceRoundingAndBits() {
		assertEquals(111319, BonMathUtil.distance(0, 0, 1, 0), 1);
		assertEquals(0, BonMathUtil.distance(121.47, 31.23, 121.47, 31.23), 0);
		assertEquals(2.67, BonMathUtil.formateNumber(2.675, 2), 0);
		assertEquals(4, BonMathUtil.setBit(0, 3));
		assertEquals(6, BonMathUtil.clearBit(7, 1));
	}

	@Test
	public void zipKeepsTheFileName() throws Exception {
		File dir = Files.createTempDirectory("zip").toFile();
		File log = new File(dir, "日志.txt");
		Files.write(log.toPath(), new byte[]{1});
		File zip = new File(dir, "logs.zip");
		VSfaZipControl.zipFiles(Collections.singletonList(log), zip);
		try (ZipFile read = new ZipFile(zip)) {
			assertNotNull(read.getEntry("日志.txt"));
		}
	}
}
