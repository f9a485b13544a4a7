// Stands in for the data binding runtime's adapters library (android.databinding.adapters of Android
// Gradle plugin 3.x): the CompoundButton adapter the generated binding classes call.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button only when that changes its state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
