/*
 * Builds a string of digit random decimal characters from SecureRandom; nextInt(9) gives 0 to 8.
 */
package com.quasarex.core.util;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtil {

	public static String getRandom(int digit) {
		Random r = new SecureRandom();
		String x="";
		if (digit==0){
			return "";
		}
		for (int i=0;i<digit;i++){
			x += r.nextInt(9);
		}
		return x;
	}
}
