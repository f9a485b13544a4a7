// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): SmartRefreshLayout, a container around
// one scrolling content view. Pulling down at the top of the content shows the header and calls the
// OnRefreshListener; pulling up at its end (or scrolling to its end, with auto load-more) calls the
// OnLoadMoreListener; autoRefresh() refreshes as a pull would. finishRefresh / finishLoadMore end those
// states, optionally after a delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private int state = STATE_NONE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private View header;
    private View content;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean pullingDown;
    private boolean pullingUp;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                header = child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = new MaterialHeader(getContext());
            addView(header);
        }
        header.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(GONE);
        header.bringToFront();
        if (content != null) {
            content.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (enableAutoLoadMore && !v.canScrollVertically(1) && v.canScrollVertically(-1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    // ---- listeners and switches ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !manualLoadMore;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Dragging past the content's edges without refreshing: this stand-in has no such drag, the call is accepted. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    // ---- states ----

    private void startRefresh() {
        if (state != STATE_NONE || !enableRefresh) {
            return;
        }
        state = STATE_REFRESHING;
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != STATE_NONE || !enableLoadMore) {
            return;
        }
        state = STATE_LOADING;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Shows the header and calls the OnRefreshListener, as a pull would (from the main loop). */
    public boolean autoRefresh() {
        if (state != STATE_NONE || !enableRefresh) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_REFRESHING) {
                    state = STATE_NONE;
                }
                if (header != null) {
                    header.setVisibility(GONE);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_LOADING) {
                    state = STATE_NONE;
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || state != STATE_NONE) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullingDown = false;
                pullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    pullingDown = true;
                    return true;
                }
                if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                    pullingUp = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullingDown && !pullingUp) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pullingDown && header != null) {
                    header.setVisibility(dy > touchSlop ? VISIBLE : GONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pullingDown) {
                    if (dy >= triggerDistance) {
                        startRefresh();
                    } else if (header != null && state != STATE_REFRESHING) {
                        header.setVisibility(GONE);
                    }
                } else if (-dy >= triggerDistance) {
                    startLoadMore();
                }
                pullingDown = false;
                pullingUp = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (header != null && state != STATE_REFRESHING) {
                    header.setVisibility(GONE);
                }
                pullingDown = false;
                pullingUp = false;
                return true;
            default:
                return true;
        }
    }
}
