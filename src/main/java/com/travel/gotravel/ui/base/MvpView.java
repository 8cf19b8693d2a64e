/*
 * Empty marker that bounds Presenter's view type; attachable views implement it.
 */
package com.travel.gotravel.ui.base;

public interface MvpView {
}
