// Stand-in for ShareSDK's cn.sharesdk.framework.authorize.AuthorizeAdapter, the hook for restyling
// its authorisation page. This stand-in shows no authorisation page, so nothing creates one.
package cn.sharesdk.framework.authorize;

import cn.sharesdk.framework.TitleLayout;

public class AuthorizeAdapter {

    private TitleLayout titleLayout;

    public void onCreate() {
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public void hideShareSDKLogo() {
    }

    public void disablePopUpAnimation() {
    }
}
