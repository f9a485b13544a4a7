/*
 * Opens the footprint map screen for a diner id, passed as the mDinerId extra. It chooses
 * GaodeMapsFootprintActivity when Constant.getIsInChina() is 1 and GoogleMapsFootprintActivity for
 * any other value.
 */
package core.util.location;

import android.content.Context;
import android.content.Intent;

import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.GaodeMapsFootprintActivity;
import com.quasarex.ui.activity.find.GoogleMapsFootprintActivity;

import core.util.Constant;

public class FootprintUtil{

    public static void jumpToMapActivity(String dinerId) {
        final Context context = PublicApplication.getInstance();
        if (Constant.getIsInChina() == 1) {
            // NEW_TASK is needed because the screen is started from the application context, not
            // from an Activity.
            context.startActivity(new Intent(context, GaodeMapsFootprintActivity.class).putExtra("mDinerId",dinerId).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK));//跳转足迹列表
        } else {
            context.startActivity(new Intent(context, GoogleMapsFootprintActivity.class).putExtra("mDinerId",dinerId).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
