// Stand-in for BigImageViewPager (cc.shinichi.library): ImagePreview, a full-screen preview of a list of
// image URLs that the user pages through, opened at a given index, with an optional close button.
// Images are loaded with Glide; it is shown as a full-screen dialog over the calling activity.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private boolean showCloseButton;
    private boolean enableDragClose;
    private final List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        return this;
    }

    /** With drag-close on, a tap on an image closes the preview. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList.clear();
        if (imageList != null) {
            this.imageList.addAll(imageList);
        }
        return this;
    }

    public void start() {
        if (context == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (imageList.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        final List<String> urls = new ArrayList<>(imageList);
        final boolean tapToClose = enableDragClose;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
                if (tapToClose) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(index, urls.size() - 1)));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (showCloseButton) {
            TextView close = new TextView(context);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(22);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
        context = null;
    }
}
