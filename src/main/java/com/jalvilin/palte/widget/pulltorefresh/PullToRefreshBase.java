/*
 * Hosts a child view T below a ProgressBar header whose layout height follows the user's pull.
 * onInterceptTouchEvent watches a gesture the child would otherwise get, and takes it over once a
 * downward drag passes the touch slop while the subclass says T is at its start. onTouchEvent then
 * sizes the header from the drag and, on release, either starts a refresh or collapses the header.
 * The two handlers share downY and pulling, and refreshing blocks both until onRefreshComplete or
 * prepare.
 */
package com.jalvilin.palte.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A view T under a refresh header. In PULL_FROM_START mode, dragging down while T is at its start
 * pulls the header in; letting go once it is fully shown starts a refresh and calls the listener.
 * The header stays until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final ProgressBar header;
    private final int headerHeight;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Full header height is 48 dp in pixels; at density 2 that is 96 px, and the header must
        // reach it for a release to start a refresh.
        headerHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        // The header starts at height 0, so it takes no space until a pull or setRefreshing gives
        // it height.
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        headerParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(header, headerParams);
        // This runs while the superclass constructor is still executing, so subclass fields are
        // not yet initialised here.
        refreshableView = createRefreshableView(context);
        // Height 0 with weight 1 makes T fill whatever height the header leaves.
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Makes the view under the header; called once, from the constructor. */
    protected abstract T createRefreshableView(Context context);

    /** Whether T shows its start, so that a drag down pulls the header. */
    protected abstract boolean isReadyForPull();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header as refreshing; with notify, the listener is told to refresh. */
    public void setRefreshing(boolean notify) {
        refreshing = true;
        pulling = false;
        setHeaderHeight(headerHeight);
        if (notify && onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        pulling = false;
        setHeaderHeight(0);
    }

    /** Back to the idle state: no refresh, header hidden. */
    public void prepare() {
        onRefreshComplete();
    }

    private boolean canPull() {
        // While refreshing, both touch handlers return false, so touches reach T and the header
        // keeps its full height.
        return mode == Mode.PULL_FROM_START && !refreshing;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // Layout params are set only on a real change, so MOVE events that yield the same height
        // cause no new layout pass.
        if (params.height != height) {
            params.height = height;
            header.setLayoutParams(params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture records its start point and drops any earlier pull.
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a drag downward by more than the slop counts; returning true afterwards
                // takes the rest of the gesture from T.
                if (event.getY() - downY > touchSlop && isReadyForPull()) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning true on DOWN keeps the following MOVE and UP events coming here when
                // no child consumed the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float pulled = event.getY() - downY;
                if (!pulling && pulled > touchSlop && isReadyForPull()) {
                    pulling = true;
                }
                if (pulling) {
                    // The header grows by half the drag distance, clamped to between 0 and twice
                    // the full height. With a full height of 96, a 150 px drag gives 75, which is
                    // too short to refresh. A 300 px drag gives 150 and a 500 px drag is capped at
                    // 192.
                    setHeaderHeight((int) Math.max(0, Math.min(pulled / 2, headerHeight * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both UP and CANCEL with the header at least at full height start a refresh that
                // notifies the listener; anything shorter collapses the header to 0.
                if (pulling && header.getLayoutParams().height >= headerHeight) {
                    setRefreshing(true);
                } else {
                    setHeaderHeight(0);
                }
                pulling = false;
                return true;
            default:
                return pulling;
        }
    }
}
