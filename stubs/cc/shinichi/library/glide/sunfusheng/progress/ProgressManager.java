// Stand-in for BigImageViewPager (cc.shinichi.library): ProgressManager.getOkHttpClient, the OkHttp client
// Glide loads network images with (the library's one also reports download progress; this one does not).
package cc.shinichi.library.glide.sunfusheng.progress;

import okhttp3.OkHttpClient;

public class ProgressManager {

    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().build();
        }
        return okHttpClient;
    }
}
