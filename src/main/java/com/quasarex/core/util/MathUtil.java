/*
 * Generates random codes from one shared SecureRandom, computes the great-circle distance between
 * coordinates, rounds decimals, and sets or clears single bits in longs.
 */
package com.quasarex.core.util;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public class MathUtil {
	public static final String NUMBER = "0123456789";

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Each character is drawn independently and uniformly from words, so repeats can occur. An
	 * empty words throws IllegalArgumentException from nextInt, and a length of 0 or less returns
	 * an empty string.
	 */
	public static String genereateRandomCode(String words, int length) {
		String code = "";
		for (int i = 0; i < length; i++) {
			int randomPos = RANDOM.nextInt(words.length());
			code += words.charAt(randomPos);
		}
		return code;
	}

	public static String genereateRandomNumber(int length) {
		return genereateRandomCode(MathUtil.NUMBER, length);
	}

	public static int random(int min, int max) {
		// Rounding a uniform double in [min, max) gives min and max half the weight of inner
		// values. For 1..3, 1 comes from [1, 1.5), 2 from [1.5, 2.5) and 3 from [2.5, 3).
		return (int) Math.round(RANDOM.nextDouble() * ((double) max - min) + min);
	}

	/**
	 * 求两个点的距离
	 * 
	 * @param lng1
	 * @param lat1
	 * @param lng2
	 * @param lat2
	 * @return 单位m
	 */
	public static double distance(double lng1, double lat1, double lng2,
			double lat2) {
		// Haversine formula on a sphere with the WGS-84 equatorial radius in metres; the arguments
		// are degrees, longitude first.
		double er = 6378137;
		double lat1R = lat1 * Math.PI / 180.0;
		double lat2R = lat2 * Math.PI / 180.0;
		double a = Math.sin((lat1R - lat2R) / 2);
		double b = Math.sin((lng1 - lng2) * Math.PI / 180 / 2);
		double lngLatDisTance = 2 * er
				* Math.asin(Math.sqrt(a * a + Math.cos(lat1R) * Math.cos(lat2R)
						* b * b));
		return lngLatDisTance;
	}
	
	public static double formateNumber(double value, int scale) {
		// new BigDecimal(double) keeps the exact binary value, so a half that is not exact in
		// binary can round down: 2.675 to 2 places gives 2.67.
		BigDecimal bd = new BigDecimal(value);
		double distance = bd.setScale(scale,BigDecimal.ROUND_HALF_UP).doubleValue();
		return distance;
	}
	
	public static Object[] genrateMultiNumber(String prefix, Integer total, int length){
		Object object[] = new Object[total];
		Set<String> set = new HashSet<String>();
		// Loops until total distinct codes exist, discarding duplicates. total must not exceed
		// 10^length possible suffixes or the loop never ends, and a null total fails on unboxing.
		// The returned order follows the HashSet and is unspecified.
		while(set.size() < object.length){
			set.add(prefix + genereateRandomNumber(length));
		}
		Object code[] = set.toArray();
		return code;
	}

	public static void main(String[] args) {
		Object[] re = genrateMultiNumber("BON", 2000, 6);
		for (int i = 0; i < re.length; i++) {
			System.out.println(re[i]);
		}
	}

	/**
	 * 将指定位置（从1开始）的位清0
	 */
	public static long clearBit(long value, int bitPos) {
		// bitPos is 1-based: bitPos 3 gives mask 0b100, so clearBit(7, 3) returns 3. Shift
		// distances are taken modulo 64, so a bitPos of 0 acts like 64.
		long flag = 1L << (bitPos - 1);
		return value & ~flag;
	}

	/**
	 * 将指定位置（从1开始）的位置1
	 */
	public static long setBit(long value, int bitPos) {
		// Uses the same 1-based position as clearBit, so setBit(4, 1) returns 5.
		return value | (1L << (bitPos - 1));
	}
}
