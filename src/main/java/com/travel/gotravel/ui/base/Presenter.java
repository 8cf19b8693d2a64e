package com.travel.gotravel.ui.base;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */
public interface Presenter <V extends MvpView> {

    /**
     * Activities attach in onCreate and detach in onDestroy.
     */
    void attachView(V mvpView);

    void detachView();
}
