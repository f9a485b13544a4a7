// Stands in for the data binding runtime's adapters library (android.databinding.adapters of Android
// Gradle plugin 3.x): the colour-to-drawable conversion the generated binding classes call.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
