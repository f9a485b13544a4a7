/*
 * Holds the string chope as the name of one cooperation channel.
 */
package com.quasarex.core.constant;

public class ThirdCooperationChannel {
    public static final String CHOPE = "chope";
}
