/*
 * Supplies FaqPresenter instances for dependency injection. get builds a new presenter around the
 * DataManager that its provider returns, then runs the members injector on it before returning it.
 * The static create method wraps the members injector and the provider into a factory.
 */
package com.travel.gotravel.ui.faq;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
    private final MembersInjector<FaqPresenter> faqPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public FaqPresenter_Factory(MembersInjector<FaqPresenter> faqPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
        this.faqPresenterMembersInjector = faqPresenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FaqPresenter get() {
        // Each call creates a separate presenter, and members injection runs only after
        // construction has finished.
        return MembersInjectors.injectMembers(faqPresenterMembersInjector, new FaqPresenter(dataManagerProvider.get()));
    }

    public static Factory<FaqPresenter> create(MembersInjector<FaqPresenter> faqPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
        return new FaqPresenter_Factory(faqPresenterMembersInjector, dataManagerProvider);
    }
}
