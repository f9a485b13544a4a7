/*
 * List helper that moves one element to another position by adjacent swaps.
 */
package com.quasarex.newkotlin.util;

import java.util.Collections;
import java.util.List;

public class CollectionsUtil {

    /**
     * Shifts the elements in between by one slot; e.g. [A,B,C,D] with 0 and 2 becomes [B,C,A,D].
     * Equal indices change nothing.
     */
    public static <T> void swap(List<T> list, int i1, int i2) {
        if (list == null) {
            throw new IllegalStateException("The list can not be empty...");
        }

        if (i1 < i2) {
            for (int i = i1; i < i2; i++) {
                Collections.swap(list, i, i + 1);
            }
        }
        if (i1 > i2) {

            for (int i = i1; i > i2; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
    }

}
