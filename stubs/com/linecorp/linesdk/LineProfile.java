// Stand-in for LINE SDK 4.x's com.linecorp.linesdk.LineProfile: the signed-in user's profile. The
// callers send its toString() to the server after turning it into JSON-like text.
package com.linecorp.linesdk;

public class LineProfile {

    private final String userId;
    private final String displayName;

    public LineProfile(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return "LineProfile{userId='" + userId + "', displayName='" + displayName + "'}";
    }
}
