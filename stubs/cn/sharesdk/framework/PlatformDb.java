// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: what a platform keeps of its signed-in
// account.
package cn.sharesdk.framework;

public class PlatformDb {

    String userId;

    /** The signed-in account's id, or null when none is signed in. */
    public String getUserId() {
        return userId;
    }
}
