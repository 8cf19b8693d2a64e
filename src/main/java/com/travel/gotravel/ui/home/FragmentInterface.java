/*
 * Declares a single no-argument callback, fragmentBecameVisible, for implementers to be notified
 * through.
 */
package com.travel.gotravel.ui.home;

public interface FragmentInterface {
    void fragmentBecameVisible();
}
