/*
 * Adds nothing to BaseGalleryModel; it is a separate type with the same gallery fields.
 */
package com.quasarex.ui.activity.find.findModel;

public class FoodGallery extends BaseGalleryModel {
}
