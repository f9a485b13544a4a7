/*
 * Declares a class with no fields or methods.
 */
package com.quasarex.ui.web;

public class TakePictureActivity {
}
