package com.travel.gotravel.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a video on a TextureView through a MediaPlayer. Playback starts once play() has been
 * called, the player is prepared and the surface is available, in whatever order these happen.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "TextureVideoView";

    /**
     * FIT_XY stretches the video over the whole view. CENTER_CROP keeps the video's aspect ratio,
     * fills the view and cuts off what overflows on either side.
     */
    public enum ScaleType {
        FIT_XY, CENTER_CROP
    }

    private MediaPlayer mMediaPlayer;
    private ScaleType mScaleType = ScaleType.FIT_XY;
    private float mVideoWidth;
    private float mVideoHeight;
    private boolean mIsDataSourceSet;
    private boolean mIsPrepared;
    private boolean mIsViewAvailable;
    private boolean mIsPlayCalled;
    private boolean mLooping;

    public TextureVideoView(Context context) {
        super(context);
        init();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        updateTextureViewSize();
    }

    /**
     * Replaces any earlier source and starts preparing the player. A source the player cannot
     * open is logged and leaves the view without video.
     */
    public void setDataSource(Context context, Uri uri) {
        initPlayer();
        try {
            mMediaPlayer.setDataSource(context, uri);
            mIsDataSourceSet = true;
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "Cannot open video " + uri, e);
        }
    }

    private void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        mIsDataSourceSet = false;
        mIsPrepared = false;
        mMediaPlayer.setLooping(mLooping);
        mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                mVideoWidth = width;
                mVideoHeight = height;
                updateTextureViewSize();
            }
        });
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mIsPrepared = true;
                startIfReady();
            }
        });
        if (mIsViewAvailable && getSurfaceTexture() != null) {
            mMediaPlayer.setSurface(new Surface(getSurfaceTexture()));
        }
    }

    public void play() {
        mIsPlayCalled = true;
        startIfReady();
    }

    private void startIfReady() {
        if (mIsPlayCalled && mIsDataSourceSet && mIsPrepared && mIsViewAvailable
                && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    /**
     * Applies to the current player and to the one prepared for a later source.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /**
     * Stops playback. The player is only stopped once prepared; before that only the pending
     * start is cancelled.
     */
    public void stop() {
        mIsPlayCalled = false;
        if (mMediaPlayer != null && mIsPrepared) {
            mMediaPlayer.stop();
            mIsPrepared = false;
        }
    }

    /**
     * For CENTER_CROP, scales the video about the view centre so that it covers the view with its
     * own aspect ratio. For example a 1920x1080 video in a 1080x1920 view is scaled by 1920/1080
     * in height, so the width grows to 3413 px and the sides are cut off.
     */
    private void updateTextureViewSize() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (viewWidth == 0 || viewHeight == 0 || mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        if (mScaleType == ScaleType.CENTER_CROP) {
            float scale = Math.max(viewWidth / mVideoWidth, viewHeight / mVideoHeight);
            float scaleX = mVideoWidth * scale / viewWidth;
            float scaleY = mVideoHeight * scale / viewHeight;
            matrix.setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTextureViewSize();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mIsViewAvailable = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(new Surface(surfaceTexture));
        }
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mIsViewAvailable = false;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The player is released with the view, so it does not outlive the screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsDataSourceSet = false;
        mIsPrepared = false;
    }
}
