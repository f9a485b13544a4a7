// Stand-in for NewbieGuide (com.app.hubert.guide): Controller, which lays the guide over the activity's
// content, one page at a time (the page's layout over a dark veil with the highlighted areas left
// clear), moves on when a page's ids (or, if allowed, anywhere) are tapped, and remembers per label that
// the guide was shown.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private FrameLayout guideLayout;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void show() {
        if (!builder.alwaysShow && prefs.getInt(builder.label, 0) >= 1) {
            return;
        }
        if (builder.guidePages.isEmpty()) {
            return;
        }
        final ViewGroup content = builder.activity.findViewById(android.R.id.content);
        content.post(new Runnable() {
            @Override
            public void run() {
                prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
                showPage(content, 0);
            }
        });
    }

    private void showPage(ViewGroup content, int index) {
        if (guideLayout != null) {
            content.removeView(guideLayout);
        }
        current = index;
        final GuidePage page = builder.guidePages.get(index);
        Activity activity = builder.activity;
        guideLayout = new Veil(activity, page, content);
        guideLayout.setClickable(true);
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), guideLayout, false);
            guideLayout.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showNextOrRemove();
                        }
                    });
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        if (page.isEverywhereCancelable()) {
            guideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNextOrRemove();
                }
            });
        }
        content.addView(guideLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showNextOrRemove() {
        if (guideLayout == null) {
            return;
        }
        ViewGroup content = (ViewGroup) guideLayout.getParent();
        if (content != null && current + 1 < builder.guidePages.size()) {
            showPage(content, current + 1);
        } else {
            remove();
        }
    }

    /** Closes the guide. */
    public void remove() {
        if (guideLayout != null && guideLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        }
        guideLayout = null;
    }

    private static final class Veil extends FrameLayout {
        private final GuidePage page;
        private final View content;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Veil(Context context, GuidePage page, View content) {
            super(context);
            this.page = page;
            this.content = content;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xb2000000);
            int[] origin = new int[2];
            content.getLocationInWindow(origin);
            for (Object highLight : page.getHighLights()) {
                RectF rect;
                if (highLight instanceof View) {
                    View view = (View) highLight;
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    rect = new RectF(location[0] - origin[0], location[1] - origin[1],
                            location[0] - origin[0] + view.getWidth(), location[1] - origin[1] + view.getHeight());
                } else {
                    rect = (RectF) highLight;
                }
                canvas.drawRect(rect, clear);
            }
            super.onDraw(canvas);
        }
    }
}
