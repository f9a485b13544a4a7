// Stand-in for BlurView (eightbitlab.com.blurview): the app only shows and hides it, so here it is a
// plain frame that dims what lies behind it instead of blurring it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0x99FFFFFF);
        }
    }
}
