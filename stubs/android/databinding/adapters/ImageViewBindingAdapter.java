// Stands in for the data binding runtime's adapters library (android.databinding.adapters of Android
// Gradle plugin 3.x): the ImageView adapter the generated binding classes call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
