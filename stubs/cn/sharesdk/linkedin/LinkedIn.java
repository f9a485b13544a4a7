// Stand-in for ShareSDK's LinkedIn platform (cn.sharesdk.linkedin); see cn.sharesdk.framework.Platform.
package cn.sharesdk.linkedin;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class LinkedIn extends Platform {

    public static final String NAME = "LinkedIn";

    public LinkedIn(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
