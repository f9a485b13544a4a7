// Stand-in for ShareSDK's Yixin message (cn.sharesdk.yixin.utils.YXMessage).
package cn.sharesdk.yixin.utils;

public class YXMessage {
}
