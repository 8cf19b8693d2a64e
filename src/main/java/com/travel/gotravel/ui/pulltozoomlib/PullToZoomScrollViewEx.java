package com.travel.gotravel.ui.pulltozoomlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * A scrolling page with a header that zooms. The header holds the zoom view; the content view
 * lies below it at a given top offset, and both scroll together. Pulling down while the page is
 * scrolled to the top enlarges the zoom view from its top edge and pushes the content down by the
 * same distance; releasing animates both back.
 * <p>
 * The page scrolls in an inner ScrollView (getPullRootView). Nested views that call
 * requestDisallowInterceptTouchEvent, like a map, keep both this view and that ScrollView out of
 * their gesture.
 */
public class PullToZoomScrollViewEx extends LinearLayout implements IPullToZoom<ScrollView> {

    /** A finger movement of 2 px pulls the header by 1 px. */
    private static final float FRICTION = 2.0f;
    private static final long RESTORE_DURATION_MS = 200;

    private ScrollView mRootView;
    private RelativeLayout mRootContainer;
    private FrameLayout mHeaderContainer;
    private View mZoomView;
    private View mContentView;

    private int mTouchSlop;
    private float mInitialMotionX;
    private float mInitialMotionY;
    private boolean mIsBeingDragged;
    private boolean mIsZooming;
    private float mPullDistance;
    private ValueAnimator mRestoreAnimator;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mRootView = new ScrollView(context);
        mRootView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRootContainer = new RelativeLayout(context);
        // The enlarged zoom view may draw past the header's bounds; the content covers it.
        mRootContainer.setClipChildren(false);
        mHeaderContainer = new FrameLayout(context);
        mRootContainer.addView(mHeaderContainer, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        mRootView.addView(mRootContainer, new ScrollView.LayoutParams(
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        addView(mRootView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * No styled attributes are declared for this view; the zoom view, content view and header
     * size are all set in code.
     */
    @Override
    public void handleStyledAttributes(TypedArray ta) {
    }

    /**
     * Puts zoomView in the header, replacing any earlier one.
     */
    public void setZoomView(View zoomView) {
        if (mZoomView != null) {
            mHeaderContainer.removeView(mZoomView);
        }
        mZoomView = zoomView;
        mHeaderContainer.addView(mZoomView, 0);
    }

    /**
     * Puts contentView below the header, replacing any earlier one. Its top edge sits contentTop
     * px below the top of the page.
     */
    public void setScrollContentView(View contentView, int contentTop) {
        if (mContentView != null) {
            mRootContainer.removeView(mContentView);
        }
        mContentView = contentView;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = contentTop;
        // Added after the header, so it is drawn over an enlarged zoom view.
        mRootContainer.addView(mContentView, params);
    }

    /**
     * Sets the size of the header that holds the zoom view.
     */
    public void setHeaderLayoutParams(RelativeLayout.LayoutParams headerLayoutParams) {
        mHeaderContainer.setLayoutParams(headerLayoutParams);
    }

    @Override
    public View getZoomView() {
        return mZoomView;
    }

    @Override
    public ScrollView getPullRootView() {
        return mRootView;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        return true;
    }

    @Override
    public boolean isHideHeader() {
        return false;
    }

    @Override
    public boolean isParallax() {
        return false;
    }

    @Override
    public boolean isZooming() {
        return mIsZooming;
    }

    /**
     * The header is the container that holds the zoom view.
     */
    @Override
    public View getHeaderView() {
        return mHeaderContainer;
    }

    private boolean isReadyForPull() {
        return mZoomView != null && mRootView.getScrollY() == 0;
    }

    /**
     * Takes over a gesture that starts as a downward drag while the page is at its top. Other
     * gestures stay with the ScrollView and the content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialMotionY;
                float dx = event.getX() - mInitialMotionX;
                if (isReadyForPull() && dy > mTouchSlop && dy > Math.abs(dx)) {
                    // The pull is measured from here, so the header does not jump by the slop.
                    mInitialMotionY = event.getY();
                    mIsBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                return isReadyForPull();
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    pullHeaderToZoom(Math.max(0, (event.getY() - mInitialMotionY) / FRICTION));
                    return true;
                }
                float dy = event.getY() - mInitialMotionY;
                if (isReadyForPull() && dy > mTouchSlop && dy > Math.abs(event.getX() - mInitialMotionX)) {
                    mInitialMotionY = event.getY();
                    mIsBeingDragged = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mIsZooming) {
                        smoothScrollToTop();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullHeaderToZoom(float distance) {
        if (mRestoreAnimator != null) {
            mRestoreAnimator.cancel();
        }
        applyPull(distance);
        mIsZooming = distance > 0;
    }

    /**
     * Scales the zoom view about its top centre so its bottom edge moves down by distance, and
     * moves the content down by the same distance.
     */
    private void applyPull(float distance) {
        mPullDistance = distance;
        int zoomHeight = mZoomView.getHeight();
        if (zoomHeight > 0) {
            float scale = (zoomHeight + distance) / zoomHeight;
            mZoomView.setPivotX(mZoomView.getWidth() / 2f);
            mZoomView.setPivotY(0);
            mZoomView.setScaleX(scale);
            mZoomView.setScaleY(scale);
        }
        if (mContentView != null) {
            mContentView.setTranslationY(distance);
        }
    }

    /**
     * Animates the header and content back to their resting size and place.
     */
    private void smoothScrollToTop() {
        mRestoreAnimator = ValueAnimator.ofFloat(mPullDistance, 0);
        mRestoreAnimator.setDuration(RESTORE_DURATION_MS);
        mRestoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyPull((Float) animation.getAnimatedValue());
            }
        });
        mRestoreAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsZooming = false;
            }
        });
        mRestoreAnimator.start();
    }
}
