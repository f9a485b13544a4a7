/*
 * Holds one mutable static int, ICON_MY_MSG, and has no behavior.
 */
package com.quasarex.ui.activity.account;

public class AccountActivity {
    public static int ICON_MY_MSG;

}
