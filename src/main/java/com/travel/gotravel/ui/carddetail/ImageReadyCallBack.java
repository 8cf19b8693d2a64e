package com.travel.gotravel.ui.carddetail;

/**
 * One-method callback; onImageRecieved takes no arguments and returns nothing.
 */
public interface ImageReadyCallBack {
    void onImageRecieved();
}
