/*
 * Lazily created singleton that holds default thumbnail bytes. processBitmap downloads an image
 * url into bytes and falls back to those defaults.
 */
package core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class IndulgeImageUtil {
    public byte[] getDefaultThumbnailByte() {
        return defaultThumbnailByte;
    }

    public void setDefaultThumbnailByte(byte[] defaultThumbnailByte) {
        this.defaultThumbnailByte = defaultThumbnailByte;
    }

    public byte[] defaultThumbnailByte = null;

    private static IndulgeImageUtil instance;

    public static void init(byte[] bytes) {
        instance = getInstance();
        instance.setDefaultThumbnailByte(bytes);
    }

    public static IndulgeImageUtil getInstance(){
        if(instance==null){
            instance = new IndulgeImageUtil();
        }
        return instance;
    }

    public byte[] processBitmap(String logoUrl) {
        try {
            // Urls ending in share-logo.jpg skip the network and get the default bytes.
            if (logoUrl.endsWith("share-logo.jpg")) {
                return defaultThumbnailByte;
            }
            try (InputStream in = new URL(logoUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return AndroidImageUtil.getBitmapBytes(bitmap, false);
            }
        }catch(Exception ex){
            // Any failure returns the default bytes, which stay null until init or the setter
            // runs. Examples are a null or malformed url, a failed connection, or network use on
            // the main thread.
            return defaultThumbnailByte;
        }
    }
}
