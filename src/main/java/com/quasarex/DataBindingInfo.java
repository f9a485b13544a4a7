/*
 * Declares an empty public class with no fields or methods.
 */
package com.quasarex;

public class DataBindingInfo {}
