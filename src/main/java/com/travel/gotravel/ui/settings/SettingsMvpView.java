package com.travel.gotravel.ui.settings;

import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface SettingsMvpView extends MvpView {
    void loadViews();
    /**
     * Gets the server reply to updateFcmState. setFcmStateError gets the reply's "message" text, or
     * the failure's own message when the server sent none.
     */
    void setFcmState(ResetPrefResponse resetPrefResponse);
    void setFcmStateError(String error);
}
