package com.quasarex.ui.activity.find.findModel;

/**
 * Declares no fields or methods, so its instances carry no data.
 */
public class ListReason {
}
