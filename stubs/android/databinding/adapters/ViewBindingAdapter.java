// Stands in for the data binding runtime's adapters library (android.databinding.adapters of Android
// Gradle plugin 3.x): the View adapter the generated binding classes call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
