// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: the platforms the app names, one instance
// of each; see cn.sharesdk.framework.Platform for how they answer.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static Map<String, Platform> platforms;

    private static synchronized Map<String, Platform> platforms() {
        if (platforms == null) {
            platforms = new LinkedHashMap<String, Platform>();
            for (Platform platform : new Platform[]{new Wechat(null), new WechatMoments(null),
                    new Instagram(null), new Facebook(null), new LinkedIn(null)}) {
                platforms.put(platform.getName(), platform);
            }
        }
        return platforms;
    }

    /** The platform of that name, or null for a name the app has no platform for. */
    public static Platform getPlatform(String name) {
        return platforms().get(name);
    }

    public static Platform[] getPlatformList() {
        return platforms().values().toArray(new Platform[0]);
    }

    public static void setActivity(Activity activity) {
    }
}
