// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShareTheme: the look of the share panel.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
