/*
 * Wires the Dagger component that sits between an ApplicationComponent and the per-screen
 * ActivityComponents, and hands each screen its presenter. A Builder must receive the
 * ApplicationComponent before build(). The constructor then sets up one DataManager provider,
 * which asks the application component on every request, and a cached provider per presenter type
 * that draws from it. Each activityComponent(ActivityModule) call creates a fresh inner component
 * whose members injectors read those shared cached providers. So every screen injected through any
 * activity component built from one instance of this class receives the same presenter object for
 * its type.
 */
package com.travel.gotravel.injection.component;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.injection.module.ActivityModule;
import com.travel.gotravel.ui.about.AboutActivity;
import com.travel.gotravel.ui.about.AboutActivity_MembersInjector;
import com.travel.gotravel.ui.about.AboutPresenter;
import com.travel.gotravel.ui.about.AboutPresenter_Factory;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity_MembersInjector;
import com.travel.gotravel.ui.carddetail.CardDetailPresenter;
import com.travel.gotravel.ui.carddetail.CardDetailPresenter_Factory;
import com.travel.gotravel.ui.editprofile.EditProfileActivity;
import com.travel.gotravel.ui.editprofile.EditProfileActivity_MembersInjector;
import com.travel.gotravel.ui.editprofile.EditProfilePresenter;
import com.travel.gotravel.ui.editprofile.EditProfilePresenter_Factory;
import com.travel.gotravel.ui.faq.FaqActivity;
import com.travel.gotravel.ui.faq.FaqActivity_MembersInjector;
import com.travel.gotravel.ui.faq.FaqPresenter;
import com.travel.gotravel.ui.faq.FaqPresenter_Factory;
import com.travel.gotravel.ui.favourite.FavouriteFragment;
import com.travel.gotravel.ui.favourite.FavouriteFragment_MembersInjector;
import com.travel.gotravel.ui.favourite.FavouritePresenter;
import com.travel.gotravel.ui.favourite.FavouritePresenter_Factory;
import com.travel.gotravel.ui.filterdestination.FilterFragment;
import com.travel.gotravel.ui.filterdestination.FilterFragment_MembersInjector;
import com.travel.gotravel.ui.filterdestination.FilterPresenter;
import com.travel.gotravel.ui.filterdestination.FilterPresenter_Factory;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordActivity;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordPresenter;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordPresenter_Factory;
import com.travel.gotravel.ui.home.HomeFragment;
import com.travel.gotravel.ui.home.HomeFragment_MembersInjector;
import com.travel.gotravel.ui.home.HomePresenter;
import com.travel.gotravel.ui.home.HomePresenter_Factory;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.itinerary.ItineraryActivity;
import com.travel.gotravel.ui.itinerary.ItineraryActivity_MembersInjector;
import com.travel.gotravel.ui.itinerary.ItineraryPresenter;
import com.travel.gotravel.ui.itinerary.ItineraryPresenter_Factory;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.login.LoginActivity_MembersInjector;
import com.travel.gotravel.ui.login.LoginPresenter;
import com.travel.gotravel.ui.login.LoginPresenter_Factory;
import com.travel.gotravel.ui.settings.SettingsActivity;
import com.travel.gotravel.ui.settings.SettingsActivity_MembersInjector;
import com.travel.gotravel.ui.settings.SettingsPresenter;
import com.travel.gotravel.ui.settings.SettingsPresenter_Factory;
import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.signup.SignUpActivity_MembersInjector;
import com.travel.gotravel.ui.signup.SignUpPresenter;
import com.travel.gotravel.ui.signup.SignUpPresenter_Factory;
import com.travel.gotravel.ui.splash.SplashActivity;
import com.travel.gotravel.ui.splash.SplashActivity_MembersInjector;
import com.travel.gotravel.ui.splash.SplashPresenter;
import com.travel.gotravel.ui.splash.SplashPresenter_Factory;
import com.travel.gotravel.ui.splash.SplashTutorialActivity;
import com.travel.gotravel.ui.splash.SplashTutorialActivity_MembersInjector;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity_MembersInjector;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryPresenter;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryPresenter_Factory;
import com.travel.gotravel.ui.webactivity.WebActivity;
import com.travel.gotravel.ui.webactivity.WebActivity_MembersInjector;
import com.travel.gotravel.ui.webactivity.WebPresenter;
import com.travel.gotravel.ui.webactivity.WebPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
    /**
     * Not wrapped in DoubleCheck, so each get() goes back to applicationComponent.dataManager();
     * whether the DataManager returned is the same object every time is decided by the application
     * component, not here.
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Each presenter provider field is wrapped in DoubleCheck. The first get() on it constructs
     * the presenter, and every later get() on this component instance returns that same object. A
     * separately built DaggerConfigPersistentComponent starts with its own, empty caches.
     */
    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    private Provider<CardDetailPresenter> cardDetailPresenterProvider;

    private Provider<WebPresenter> webPresenterProvider;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private Provider<ItineraryPresenter> itineraryPresenterProvider;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private Provider<UpdateItineraryPresenter> updateItineraryPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<FilterPresenter> filterPresenterProvider;

    private Provider<FavouritePresenter> favouritePresenterProvider;

    private Provider<FaqPresenter> faqPresenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing
     * application component before this runs.
     */
    private DaggerConfigPersistentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers: chain applicationComponent(...) and then build(); skipping the
     * first step makes build() throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. dataManagerProvider is assigned first because each presenter factory
     * below is handed the field's current reference. Assigning it later would pass null into every
     * presenter factory, since the field starts out null.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new Factory<DataManager>() {
            // Read from the builder once, at construction, so setting a different application
            // component on the same builder afterwards does not change this component.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public DataManager get() {
                // Preconditions.checkNotNull throws NullPointerException with this message when
                // dataManager() returns null. A null data manager therefore surfaces here as an
                // exception instead of being handed to a presenter.
                return Preconditions.checkNotNull(applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The no-op members injector means no field or method injection follows construction of
        // the presenter; its data comes through the DataManager provider passed alongside.
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(), dataManagerProvider));

        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(), dataManagerProvider));

        this.signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(
                MembersInjectors.<SignUpPresenter>noOp(), dataManagerProvider));

        this.cardDetailPresenterProvider = DoubleCheck.provider(CardDetailPresenter_Factory.create(
                MembersInjectors.<CardDetailPresenter>noOp(), dataManagerProvider));


        // Same pattern as the other presenters: one cached WebPresenter per component instance,
        // built on the first get() from the shared DataManager provider.
        this.webPresenterProvider = DoubleCheck.provider(WebPresenter_Factory.create(
                MembersInjectors.<WebPresenter>noOp(), dataManagerProvider));

        this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(
                MembersInjectors.<SettingsPresenter>noOp(), dataManagerProvider));

        this.editProfilePresenterProvider = DoubleCheck.provider(EditProfilePresenter_Factory.create(
                MembersInjectors.<EditProfilePresenter>noOp(), dataManagerProvider));

        this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(
                MembersInjectors.<ForgotPasswordPresenter>noOp(), dataManagerProvider));

        this.itineraryPresenterProvider = DoubleCheck.provider(ItineraryPresenter_Factory.create(
                MembersInjectors.<ItineraryPresenter>noOp(), dataManagerProvider));

        this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(
                MembersInjectors.<AboutPresenter>noOp(), dataManagerProvider));

        this.updateItineraryPresenterProvider = DoubleCheck.provider(UpdateItineraryPresenter_Factory.create(
                MembersInjectors.<UpdateItineraryPresenter>noOp(), dataManagerProvider));

        // The fragment presenters (home, filter, favourite) use the same cached pattern as the
        // activity presenters, so a fragment re-injected later from the same outer component
        // receives its earlier presenter again.
        this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(
                MembersInjectors.<HomePresenter>noOp(), dataManagerProvider));

        this.filterPresenterProvider = DoubleCheck.provider(FilterPresenter_Factory.create(
                MembersInjectors.<FilterPresenter>noOp(), dataManagerProvider));

        this.favouritePresenterProvider = DoubleCheck.provider(FavouritePresenter_Factory.create(
                MembersInjectors.<FavouritePresenter>noOp(), dataManagerProvider));

        // DoubleCheck defers construction, so initialize() builds no presenter and does not call
        // dataManager() itself; both happen on the first get() of a presenter provider.
        this.faqPresenterProvider = DoubleCheck.provider(FaqPresenter_Factory.create(
                MembersInjectors.<FaqPresenter>noOp(), dataManagerProvider));
    }

    /**
     * Returns a new ActivityComponentImpl on every call. Two activity components from one instance
     * keep separate injector objects but share the cached presenters above. A null module throws
     * NullPointerException in that constructor.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    public static final class Builder {
        /**
         * Stays null until applicationComponent(...) is called; build() refuses to proceed in that
         * state.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {

        }

        public ConfigPersistentComponent build() {
            if (applicationComponent == null) {
                // The message uses the canonical name, which for this same-package interface reads
                // com.travel.gotravel.injection.component.ApplicationComponent must be set.
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() returns a new component with its own presenter caches. Calling build()
            // twice on one builder yields two independent sets of presenters over the same
            // application component.
            return new DaggerConfigPersistentComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument is rejected right here with NullPointerException rather than later
            // at build(). Calling this again replaces the earlier value, and returning this allows
            // chaining.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Non-static inner class, so its injectors read the enclosing instance's presenter provider
     * fields directly and share their caches with every other ActivityComponentImpl from the same
     * outer component.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private MembersInjector<SplashActivity> splashActivityMembersInjector;

        private MembersInjector<SplashTutorialActivity> splashTutorialActivityMembersInjector;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

        private MembersInjector<CardDetailActivity> cardDetailActivityMembersInjector;

        private MembersInjector<WebActivity> webActivityMembersInjector;

        private MembersInjector<HomeFragment> homeFragmentMembersInjector;

        private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

        private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

        private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

        private MembersInjector<ItineraryActivity> itineraryActivityMembersInjector;

        private MembersInjector<AboutActivity> aboutActivityMembersInjector;

        private MembersInjector<UpdateItineraryActivity> updateItineraryActivityMembersInjector;

        private MembersInjector<FilterFragment> filterFragmentMembersInjector;

        private MembersInjector<FavouriteFragment> favouriteFragmentMembersInjector;

        private MembersInjector<FaqActivity> faqActivityMembersInjector;

        private final ActivityModule activityModule;

        private ActivityComponentImpl(ActivityModule activityModule) {
            // checkNotNull throws NullPointerException for a null module before any injector is
            // created.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            // Run from the constructor, so every injector field is already set when a caller
            // reaches any inject method.
            initialize();
        }

        private void initialize() {
            // The injector wraps the provider, not a presenter. The presenter is fetched, and on
            // first use created, only when injectMembers runs.
            this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);

            // The splash and tutorial screens share splashPresenterProvider. Both activities
            // therefore receive the same SplashPresenter instance when injected through the same
            // outer component.
            this.splashTutorialActivityMembersInjector = SplashTutorialActivity_MembersInjector.create(splashPresenterProvider);

            this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

            this.signUpActivityMembersInjector = SignUpActivity_MembersInjector.create(signUpPresenterProvider);

            this.cardDetailActivityMembersInjector = CardDetailActivity_MembersInjector.create(cardDetailPresenterProvider);

            this.webActivityMembersInjector = WebActivity_MembersInjector.create(webPresenterProvider);

            // As with the other screens, two SettingsActivity instances injected through the same
            // outer component end up holding one SettingsPresenter object.
            this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(settingsPresenterProvider);

            this.editProfileActivityMembersInjector = EditProfileActivity_MembersInjector.create(editProfilePresenterProvider);

            this.forgotPasswordActivityMembersInjector = ForgotPasswordActivity_MembersInjector.create(forgotPasswordPresenterProvider);

            this.itineraryActivityMembersInjector = ItineraryActivity_MembersInjector.create(itineraryPresenterProvider);

            this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);

            this.updateItineraryActivityMembersInjector = UpdateItineraryActivity_MembersInjector.create(updateItineraryPresenterProvider);

            // Fragments use the same mechanism as activities: the injector pulls from the outer
            // cached provider, so fragment and activity injection follow identical caching rules.
            this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);

            this.filterFragmentMembersInjector = FilterFragment_MembersInjector.create(filterPresenterProvider);

            this.favouriteFragmentMembersInjector = FavouriteFragment_MembersInjector.create(favouritePresenterProvider);

            this.faqActivityMembersInjector = FaqActivity_MembersInjector.create(faqPresenterProvider);

        }

        @Override
        public void inject(SplashActivity splashActivity) {
            // Delegates to the prepared injector, which obtains the cached SplashPresenter and
            // assigns it into the activity's injected member.
            splashActivityMembersInjector.injectMembers(splashActivity);
        }

        @Override
        public void inject(SplashTutorialActivity splashTutorialActivity) {
            splashTutorialActivityMembersInjector.injectMembers(splashTutorialActivity);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            // Each inject overload is chosen at compile time by the argument's static type, so an
            // activity must be passed as its own class to hit its own injector.
            loginActivityMembersInjector.injectMembers(loginActivity);
        }

        @Override
        public void inject(SignUpActivity signUpActivity) {
            signUpActivityMembersInjector.injectMembers(signUpActivity);
        }

        @Override
        public void inject(CardDetailActivity cardDetailActivity) {
            cardDetailActivityMembersInjector.injectMembers(cardDetailActivity);
        }

        @Override
        public void inject(WebActivity webActivity) {
            webActivityMembersInjector.injectMembers(webActivity);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            settingsActivityMembersInjector.injectMembers(settingsActivity);
        }

        @Override
        public void inject(EditProfileActivity editProfileActivity) {
            editProfileActivityMembersInjector.injectMembers(editProfileActivity);
        }

        @Override
        public void inject(ForgotPasswordActivity forgotPasswordActivity) {
            forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
        }

        @Override
        public void inject(ItineraryActivity itineraryActivity) {
            // Repeated injection of the same ItineraryActivity assigns the same cached
            // ItineraryPresenter again rather than a new one.
            itineraryActivityMembersInjector.injectMembers(itineraryActivity);
        }

        @Override
        public void inject(AboutActivity aboutActivity) {
            aboutActivityMembersInjector.injectMembers(aboutActivity);
        }

        @Override
        public void inject(UpdateItineraryActivity updateItineraryActivity) {
            updateItineraryActivityMembersInjector.injectMembers(updateItineraryActivity);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            // Fragment injection goes through this activity-scoped component, so a fragment needs
            // an ActivityComponent from its host to call this.
            homeFragmentMembersInjector.injectMembers(homeFragment);
        }

        @Override
        public void inject(FilterFragment filterFragment) {
            filterFragmentMembersInjector.injectMembers(filterFragment);
        }

        @Override
        public void inject(FavouriteFragment favouriteFragment) {
            favouriteFragmentMembersInjector.injectMembers(favouriteFragment);
        }

        // TabWithIconActivity has no injected members.
        @Override
        public void inject(TabWithIconActivity tabWithIconActivity) {
            // A fresh no-op injector is requested on each call instead of a stored field. Calling
            // this leaves every field of the activity as it was.
            MembersInjectors.<TabWithIconActivity>noOp().injectMembers(tabWithIconActivity);
        }

        @Override
        public void inject(FaqActivity faqActivity) {
            // The FAQ screen takes its presenter from the shared cached provider, like the other
            // screens.
            faqActivityMembersInjector.injectMembers(faqActivity);
        }

    }
}
