/*
 * Callbacks from the filter presenter to its screen: the loaded country or category list, an error
 * message for either load, and setUpViews, which the presenter calls on every attach.
 */
package com.travel.gotravel.ui.filterdestination;

import com.travel.gotravel.data.model.CategoryItems;
import com.travel.gotravel.data.model.CountryItems;
import com.travel.gotravel.ui.base.MvpView;

public interface FilterMvpView extends MvpView {

	void setCountries(CountryItems countries);

	void setCountriesError(String msg);

	void setCategories(CategoryItems category);

	void setCategoriesError(String msg);

	void setUpViews();
}
