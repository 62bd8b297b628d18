// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not
// served. A ViewGroup around one content view (usually a RecyclerView) with a header above and a
// footer below. Pulling the content down at its top starts a refresh, pulling it up at its end (or
// scrolling to its end, with auto load-more) starts a load-more; the listeners are called and the
// state stays Refreshing/Loading until the page calls finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pulling here moves no view: the header or footer is only shown or hidden by setState and laid
 * out in place, pushing the content, unlike SmartRefreshLayout, whose content follows the finger
 * and whose header and footer slide in and out with animation.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mHeader;
    private View mFooter;
    private View mContent;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** Set once the page chose load-more itself; a listener then no longer switches it on. */
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    /** Pull distance past which releasing starts the refresh or load. */
    private final int mTriggerDistance;
    private float mDownY;
    private boolean mDragging;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // The content was scrolled to its very end (and is longer than the screen).
            if (mEnableAutoLoadMore && mState == RefreshState.None && canLoadMore() && mContent != null
                    && mContent.canScrollVertically(-1) && !mContent.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- children

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ClassicsHeader) {
            mHeader = child;
            child.setVisibility(GONE);
        } else if (child instanceof ClassicsFooter) {
            mFooter = child;
            child.setVisibility(GONE);
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mHeader) {
            mHeader = null;
        } else if (child == mFooter) {
            mFooter = null;
        } else if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bars = 0;
        for (View bar : new View[]{mHeader, mFooter}) {
            if (bar != null && bar.getVisibility() != GONE) {
                measureChildWithMargins(bar, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                bars += bar.getMeasuredHeight();
            }
        }
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, bars);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += bars + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mHeader != null && mHeader.getVisibility() != GONE) {
            mHeader.layout(left, top, left + mHeader.getMeasuredWidth(), top + mHeader.getMeasuredHeight());
            top += mHeader.getMeasuredHeight();
        }
        if (mFooter != null && mFooter.getVisibility() != GONE) {
            bottom -= mFooter.getMeasuredHeight();
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---------------------------------------------------------------- touch: pull down / pull up

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = shouldStartDrag(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = shouldStartDrag(dy);
                }
                if (mDragging) {
                    onDrag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return mDragging;
        }
    }

    private boolean shouldStartDrag(float dy) {
        if (mState != RefreshState.None || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        if (dy > 0) {
            return mEnableRefresh && (mContent == null || !mContent.canScrollVertically(-1));
        }
        return mEnableLoadMore && (mContent == null || !mContent.canScrollVertically(1));
    }

    private void onDrag(float dy) {
        int pull = (int) Math.abs(dy) - mTouchSlop;
        if (dy > 0 && mEnableRefresh) {
            setState(pull >= mTriggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (dy < 0 && mEnableLoadMore) {
            setState(pull >= mTriggerDistance && !mNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void onRelease(boolean up) {
        if (up && mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (up && mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
        }
    }

    // ---------------------------------------------------------------- state

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    /** Shows the header or footer that belongs to the state, with its text. */
    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        String headerText = null;
        String footerText = null;
        switch (state) {
            case PullDownToRefresh:
                headerText = "下拉可以刷新";
                break;
            case ReleaseToRefresh:
                headerText = "释放立即刷新";
                break;
            case Refreshing:
                headerText = "正在刷新...";
                break;
            case PullUpToLoad:
                footerText = mNoMoreData ? "没有更多数据了" : "上拉加载更多";
                break;
            case ReleaseToLoad:
                footerText = "释放立即加载";
                break;
            case Loading:
                footerText = "正在加载...";
                break;
            default:
                break;
        }
        showBar(mHeader, headerText);
        showBar(mFooter, footerText);
        requestLayout();
    }

    private static void showBar(View bar, String text) {
        if (bar == null) {
            return;
        }
        if (text != null && bar instanceof TextView) {
            ((TextView) bar).setText(text);
        }
        bar.setVisibility(text == null ? GONE : VISIBLE);
    }

    /** Starts a refresh as if pulled down; false if one is already running or refresh is off. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // The refresh starts at once and its listener is called before autoRefresh returns,
        // without the header animation that SmartRefreshLayout plays first.
        startRefresh();
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored and the header hides at once, unlike SmartRefreshLayout, which
     * first shows a finished or failed text and animates the header away.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * The success flag is ignored here too and the footer hides at once.
     */
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    /** Ends the load and stops further load-more until resetNoMoreData. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        // Once the state returns to None the footer is hidden, so the no-more-data text shows only
        // while the content is pulled up, unlike SmartRefreshLayout, whose footer keeps showing it
        // at the end of the content.
        mNoMoreData = true;
        return finishLoadMore(true);
    }

    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Whether reaching the end of the content by scrolling starts a load-more by itself. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }
}
