/*
 * Reads per-feature on/off flags packed as the decimal digits of one integer, where position 1 is
 * the ones digit and any nonzero digit counts as on.
 */
package com.quasarex.core.util;

import java.util.ArrayList;
import java.util.List;

public class DinerSettingsUtil {
    /**
     * index is 1-based from the right. For 101 the digits are [1, 0, 1], so index 2 gives false
     * while index 1 or 3 gives true. An index past the digit count, or settings of 0 (which has no
     * digits), gives false. An index of 0 or below throws.
     */
    public static boolean isReceived(Integer dinerSettings, int index) {
        if (dinerSettings == null) {
            return false;
        }

        List<Integer> settings = splitNumber(dinerSettings);
        if (settings.size() < index) {
            return false;
        } else {
            int dinerSetting = settings.get(index - 1);
            return dinerSetting == 0 ? false : true;
        }
    }

    // Digits from least to most significant
    private static List<Integer> splitNumber(int allNumber) {
        List<Integer> singleNumberList = new ArrayList<Integer>();
        while (allNumber != 0) {
            // For negative input, % keeps the sign, so the digits come out negative. A negative
            // digit is nonzero and still counts as set.
            int singleNumber = allNumber % 10;
            singleNumberList.add(singleNumber);
            allNumber = allNumber / 10;
        }
        return singleNumberList;
    }

    public static void main(String args[]) {
        System.out.println(isReceived(101, 2));
    }
}
