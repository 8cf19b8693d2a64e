// Stand-in for yuyakaido's CardStackView 1.x (a swipeable stack of cards), which cannot be had here.
// A FrameLayout showing the adapter's cards from topIndex on, the top one added last so it is on
// top. A horizontal drag moves the top card: let go past a third of the width, it is swiped
// (topIndex advances, then onCardSwiped); otherwise it goes back (onCardMovedToOrigin). A touch
// without movement is a click (onCardClicked(topIndex)). setAdapter and a data change of the
// adapter start the stack again at index 0.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends FrameLayout {

    private static final int VISIBLE_COUNT = 3;

    private final int mTouchSlop;
    private BaseAdapter mAdapter;
    private CardEventListener mCardEventListener;
    private int mTopIndex;
    private View mTopView;

    private float mDownX;
    private float mDownY;
    private boolean mMoved;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCardEventListener(CardEventListener listener) {
        mCardEventListener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reset();
    }

    public int getTopIndex() {
        return mTopIndex;
    }

    private void reset() {
        mTopIndex = 0;
        showCards();
    }

    /** Rebuilds the children for the cards from topIndex on, reusing the old ones as convertView. */
    private void showCards() {
        List<View> recycled = new ArrayList<>();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.setTranslationX(0);
            child.setTranslationY(0);
            recycled.add(child);
        }
        removeAllViews();
        mTopView = null;
        if (mAdapter == null) {
            return;
        }
        int end = Math.min(mTopIndex + VISIBLE_COUNT, mAdapter.getCount());
        for (int i = end - 1; i >= mTopIndex; i--) {
            View convertView = recycled.isEmpty() ? null : recycled.remove(0);
            View card = mAdapter.getView(i, convertView, this);
            addView(card);
            mTopView = card;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mTopView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTopView == null) {
            return false;
        }
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                // The drag belongs to the card, not to a scrolling parent such as a ViewPager.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    mTopView.setTranslationX(dx);
                    mTopView.setTranslationY(dy);
                    if (mCardEventListener != null) {
                        mCardEventListener.onCardDragging(percent(dx, getWidth()), percent(dy, getHeight()));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    if (mCardEventListener != null) {
                        mCardEventListener.onCardClicked(mTopIndex);
                    }
                } else if (Math.abs(dx) > getWidth() / 3f) {
                    mTopIndex++;
                    showCards();
                    if (mCardEventListener != null) {
                        mCardEventListener.onCardSwiped(dx > 0 ? SwipeDirection.Right : SwipeDirection.Left);
                    }
                } else {
                    moveToOrigin();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mMoved) {
                    moveToOrigin();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveToOrigin() {
        mTopView.setTranslationX(0);
        mTopView.setTranslationY(0);
        if (mCardEventListener != null) {
            mCardEventListener.onCardMovedToOrigin();
        }
    }

    private static float percent(float delta, int size) {
        if (size == 0) {
            return delta == 0 ? 0 : Math.signum(delta);
        }
        return Math.max(-1f, Math.min(1f, delta / size));
    }

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped(SwipeDirection direction);

        void onCardReversed();

        void onCardMovedToOrigin();

        void onCardClicked(int index);
    }
}
