package core.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimatorUtil {

	/**
	 * An attention shake: the view shrinks a little, then swells while rocking left and right,
	 * and ends as it began. The caller starts the returned animator.
	 */
	public static ObjectAnimator tada(View view) {
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
				Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.2f, .9f),
				Keyframe.ofFloat(.3f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
				Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.2f, .9f),
				Keyframe.ofFloat(.3f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f));
		PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
				Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -3f), Keyframe.ofFloat(.3f, 3f),
				Keyframe.ofFloat(.5f, -3f), Keyframe.ofFloat(.7f, 3f), Keyframe.ofFloat(.9f, -3f),
				Keyframe.ofFloat(1f, 0f));
		return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation).setDuration(1000);
	}
}
