/*
 * Callbacks that the home presenter drives. Card stack, like or dislike, and reset each have a
 * success method taking the response and an error method taking a message string. setViews is
 * called by the presenter on every attach.
 */
package com.travel.gotravel.ui.home;

import com.travel.gotravel.data.model.CardStackResponse;
import com.travel.gotravel.data.model.LikeDislikeResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface HomeMvpView extends MvpView {
    void setCardStack(CardStackResponse cardStackResponse,String order);
    void setCardStackError(String error);
    void setLikeDislike(LikeDislikeResponse likeDislikeResponse,String LikeDislikeType);
    void setLikeDislikeError(String error);
    void setResetCards(ResetPrefResponse resetPreferenceResponse);
    void setResetCardsError(String error);
    void setViews();
}
