/*
 * Wraps one int, set at construction and changeable through the setter, that acts as the layout's
 * translucency switch.
 */
package com.quasarex.model;

public class BlurViewVisible {
    // 是否让布局半透明
    private int invisible;

    public BlurViewVisible(int invisible) {
        this.invisible = invisible;
    }

    public int getInvisible() {
        return invisible;
    }

    public void setInvisible(int invisible) {
        this.invisible = invisible;
    }

}
