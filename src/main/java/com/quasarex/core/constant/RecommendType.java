/*
 * Recommendation sources coded 1 to 4, from ByFollows through ByBonApp, read via getType.
 */
package com.quasarex.core.constant;

public enum RecommendType {

    ByFollows(1),
    ByCuisine(2),
    BySimilar(3),
    ByBonApp(4);
    private int type;

    private RecommendType(int i) {
        type = i;
    }

    public int getType() {
        return type;
    }

}
