// Stand-in for LINE SDK 4.x's com.linecorp.linesdk.auth.LineLoginApi. LINE is not reached: the
// login intent opens LineAuthenticationActivity, which closes at once, and the result read from it
// is CANCEL. Only a test may make it answer SUCCESS, through answerSucceededForTest.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

public class LineLoginApi {

    private static volatile LineProfile testProfile;

    /** For tests only: later logins succeed with this profile; null brings back "cancelled". */
    public static void answerSucceededForTest(LineProfile profile) {
        testProfile = profile;
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(context, LineAuthenticationActivity.class);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        LineProfile profile = testProfile;
        if (profile != null) {
            return new LineLoginResult(LineApiResponseCode.SUCCESS, profile, null);
        }
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, new LineApiError("cancelled"));
    }
}
