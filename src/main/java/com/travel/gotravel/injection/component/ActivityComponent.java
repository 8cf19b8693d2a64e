/*
 * Dagger subcomponent with @PerActivity scope that ActivityModule configures and that fills the
 * @Inject members of the listed activities and fragments. It is obtained from
 * ConfigPersistentComponent.activityComponent, so it can also use the bindings
 * ApplicationComponent exposes. Each screen calls the inject overload for its own type.
 */
package com.travel.gotravel.injection.component;

import com.travel.gotravel.injection.PerActivity;
import com.travel.gotravel.injection.module.ActivityModule;
import com.travel.gotravel.ui.about.AboutActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.editprofile.EditProfileActivity;
import com.travel.gotravel.ui.faq.FaqActivity;
import com.travel.gotravel.ui.favourite.FavouriteFragment;
import com.travel.gotravel.ui.filterdestination.FilterFragment;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordActivity;
import com.travel.gotravel.ui.home.HomeFragment;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.itinerary.ItineraryActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.settings.SettingsActivity;
import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.splash.SplashActivity;
import com.travel.gotravel.ui.splash.SplashTutorialActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.ui.webactivity.WebActivity;

import dagger.Subcomponent;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger injects the members of the declared parameter type, so a subclass passed here gets
     * only the fields SignUpActivity itself declares; a new screen needs its own overload.
     */
    void inject(SignUpActivity target);

    void inject(SplashActivity target);

    void inject(SplashTutorialActivity target);

    void inject(TabWithIconActivity target);

    void inject(CardDetailActivity target);

    void inject(LoginActivity target);

    void inject(ForgotPasswordActivity target);

    void inject(SettingsActivity target);

    void inject(AboutActivity target);

    void inject(FaqActivity target);

    void inject(EditProfileActivity target);

    void inject(FavouriteFragment target);

    void inject(ItineraryActivity target);

    void inject(UpdateItineraryActivity target);

    void inject(WebActivity target);

    void inject(FilterFragment target);

    void inject(HomeFragment target);
}
