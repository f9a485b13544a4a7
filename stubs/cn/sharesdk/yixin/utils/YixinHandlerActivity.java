// Stand-in for ShareSDK's Yixin entry activity (cn.sharesdk.yixin.utils.YixinHandlerActivity). Yixin
// is not reached, so no message ever arrives: the screen closes at once.
package cn.sharesdk.yixin.utils;

import android.app.Activity;
import android.os.Bundle;

public class YixinHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onReceiveMessageFromYX(YXMessage message) {
    }
}
