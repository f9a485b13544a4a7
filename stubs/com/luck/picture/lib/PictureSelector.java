// Stand-in for PictureSelector 2.x (com.luck.picture.lib): PictureSelector. create(activity)
// .openGallery(kind)...forResult(code) opens the platform's document picker (several items when the
// selection mode is MULTIPLE); its result reaches the activity's onActivityResult, where
// obtainMultipleResult(data) turns the picked items into LocalMedia with file paths (content is copied
// into the cache, images are compressed when compress(true) was asked). No camera and no cropping:
// isCamera / enableCrop are accepted and LocalMedia.isCut() stays false.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The options of the last picker opened; obtainMultipleResult applies them to its result. */
    static PictureSelectionModel lastModel;
    static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The media picked, read from the result Intent given to onActivityResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel model = lastModel;
        for (Uri uri : uris) {
            if (model != null && result.size() >= model.maxSelectNum) {
                break;
            }
            String path = toFilePath(uri);
            if (path == null || (model != null && !videoLengthFits(model, path))) {
                continue;
            }
            LocalMedia media = new LocalMedia(path);
            if (model != null && model.compress) {
                media.setCompressed(true);
                media.setCompressPath(compress(path, model.minimumCompressSize));
            }
            result.add(media);
        }
        return result;
    }

    private static String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        String type = appContext.getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = PictureFileUtils.getCacheDir(appContext);
        dir.mkdirs();
        File out = new File(dir, "pick_" + System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return out.getPath();
    }

    private static boolean videoLengthFits(PictureSelectionModel model, String path) {
        if (model.mimeType != PictureConfig.TYPE_VIDEO || (model.videoMinSecond <= 0 && model.videoMaxSecond <= 0)) {
            return true;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms == null) {
                return true;
            }
            long seconds = Long.parseLong(ms) / 1000;
            return (model.videoMinSecond <= 0 || seconds >= model.videoMinSecond)
                    && (model.videoMaxSecond <= 0 || seconds <= model.videoMaxSecond);
        } catch (RuntimeException e) {
            return true;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to release
            }
        }
    }

    /** A JPEG copy at most 1280 px on its long side, for images over minimumCompressSize KB. */
    private static String compress(String path, int minimumCompressSizeKb) {
        File file = new File(path);
        if (appContext == null || file.length() <= minimumCompressSizeKb * 1024L) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = PictureFileUtils.getCacheDir(appContext);
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }
}
