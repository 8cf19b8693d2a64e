// Stand-in for CardStackView's swipe direction (yuyakaido CardStackView 1.x), which cannot be had here.
// Cards here are swiped sideways only.
package com.yuyakaido.android.cardstackview;

public enum SwipeDirection {
    Left, Right
}
