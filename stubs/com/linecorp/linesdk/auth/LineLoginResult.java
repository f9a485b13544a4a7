// Stand-in for LINE SDK 4.x's com.linecorp.linesdk.auth.LineLoginResult: how a LINE login ended,
// with the profile when it succeeded.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult {

    private final LineApiResponseCode responseCode;
    private final LineProfile lineProfile;
    private final LineApiError errorData;

    LineLoginResult(LineApiResponseCode responseCode, LineProfile lineProfile, LineApiError errorData) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.errorData = errorData;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineProfile getLineProfile() {
        return lineProfile;
    }

    public LineApiError getErrorData() {
        return errorData;
    }

    @Override
    public String toString() {
        return "LineLoginResult{responseCode=" + responseCode + ", lineProfile=" + lineProfile
                + ", errorData=" + errorData + "}";
    }
}
