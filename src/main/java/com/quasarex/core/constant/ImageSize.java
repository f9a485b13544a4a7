/*
 * Image sizes, each a two-element int array, such as 640 and 1136 for ENLARGE_SIZE.
 */
package com.quasarex.core.constant;

public class ImageSize {

	public static int[] BASICAL_SIZE = new int[] { 160, 160 };
	public static int[] RESTAURANT_BACKGROUND_SIZE = {640, 428};
	public static int[] ENLARGE_SIZE = { 640, 1136 };
	public static int[] WEB_ENLARGE_SIZE = { 160, 160 };

}
