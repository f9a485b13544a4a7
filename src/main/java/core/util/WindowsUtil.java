/*
 * Window helpers. They read raw bytes from a URL, read and cache the system status bar height, and
 * size a placeholder view to that height on KitKat and later. The three setters differ only in
 * which LayoutParams type they cast to. All of them get the height from getStatusBarHeight, whose
 * value is cached in a static field where -1 means not yet read.
 */
package core.util;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quasarex.ui.activity.PublicApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WindowsUtil {

	/**
	 * -1 means not yet read. Any other value, 0 included, is treated as cached.
	 */
	private static int mStatusBarHeigh  = -1;
	  /**
     * 读取URL返回的内容
     * @param strUrl
     * @return 内容的字节数组
     */
    public static byte[] getHtmlByteArray(final String strUrl) {
        URL url;
        InputStream inStream = null;
        try {
            url = new URL( strUrl );
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Only an HTTP 200 response opens the body. Otherwise, or when the connection fails,
            // inStream stays null and that null is passed on to Util.inputStreamToByte.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inStream = conn.getInputStream();
            }
            
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Util.inputStreamToByte(inStream);
    }
    
    /**
     * 获取状态栏的高度
     * 
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        if (mStatusBarHeigh != -1)
            return mStatusBarHeigh;
        int statusBarHeight = 0;
        int resourceId = PublicApplication.getInstance().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            statusBarHeight = PublicApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
        // The result is cached even when it is 0, so the lookup runs once per process.
        mStatusBarHeigh = statusBarHeight;
        return statusBarHeight;
    }
    
    /**
     * 将LinearLayout中的占位栏高度设为状态栏高度
     * @param titleBar
     */
    public static void setLinearTransTitleBarMargin(View titleBar) {
        // Below API 19 the view is left as it is, with its visibility unchanged.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)            
            return;
        titleBar.setVisibility(View.VISIBLE);
        // The cast requires the view's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)titleBar.getLayoutParams();
        lp.height=WindowsUtil.getStatusBarHeight();
        titleBar.setLayoutParams(lp);
    }
    
    /**
     * 将占位栏高度设为状态栏高度
     * @param titleBar
     */
    public static void setTransTitleBarMargin(View titleBar) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)            
            return;
        titleBar.setVisibility(View.VISIBLE);
        // Plain ViewGroup.LayoutParams works under any parent type.
        ViewGroup.LayoutParams lp=titleBar.getLayoutParams();
        lp.height=WindowsUtil.getStatusBarHeight();
        titleBar.setLayoutParams(lp);
    }
    
    /**
     * 将RelativeLayout中的占位栏高度设为状态栏高度
     * @param titleBar
     */
    public static void setRelativeTransTitleBarMargin(View titleBar) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)            
            return;
        titleBar.setVisibility(View.VISIBLE);
        // The cast requires the view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        lp.height=WindowsUtil.getStatusBarHeight();
        titleBar.setLayoutParams(lp);
    }
}
