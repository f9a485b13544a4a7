// Stand-in for ShareSDK's cn.sharesdk.framework.TitleLayout, the title bar of its authorisation
// page: a back button, two more buttons and the title.
package cn.sharesdk.framework;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleLayout extends LinearLayout {

    private final TextView tvTitle;

    public TitleLayout(Context context) {
        super(context);
        addView(new ImageView(context));
        addView(new ImageView(context));
        addView(new ImageView(context));
        tvTitle = new TextView(context);
        addView(tvTitle);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
