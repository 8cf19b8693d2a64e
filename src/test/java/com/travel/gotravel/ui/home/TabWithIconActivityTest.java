/*
 * Checks the tab host's three pages. Tab taps and a drag move the static viewPager. Destroying the
 * activity must clear the static viewPager and adapter.
 */
package com.travel.gotravel.ui.home;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.travel.gotravel.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class TabWithIconActivityTest extends HomeTestCase {

    @Test
    public void tabsAndSwipesSwitchTheThreePages() {
        start("tabs@test.example");
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        // Positions are read only once all three tab views are visible.
        waitUntil(() -> activity.view1.getVisibility() == View.VISIBLE
                && activity.view2.getVisibility() == View.VISIBLE && activity.view3.getVisibility() == View.VISIBLE);
        // The pager opens on item 1 while the selected tab position is 2, so pager and tab
        // positions do not map one to one.
        assertEquals(1, TabWithIconActivity.viewPager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        // the pages' callers cast what instantiateItem hands back to the page already shown
        assertSame(activity.filterFragment, TabWithIconActivity.adapter.instantiateItem(TabWithIconActivity.viewPager, 0));

        ((View) activity.view1.getParent()).performClick();
        assertEquals(0, TabWithIconActivity.viewPager.getCurrentItem());
        ((View) activity.view3.getParent()).performClick();
        assertEquals(2, TabWithIconActivity.viewPager.getCurrentItem());

        // A rightward drag moves from page 2 back to page 1, and the selected tab stays at 2.
        drag(TabWithIconActivity.viewPager, 1);
        waitUntil(() -> TabWithIconActivity.viewPager.getCurrentItem() == 1);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void leavingTheTabsLetsGoOfTheirPagerAndAdapter() {
        start("tabs-leave@test.example");
        // Destroy must set both statics to null, or they would keep the destroyed activity's
        // views.
        controller.pause().stop().destroy();
        assertNull(TabWithIconActivity.viewPager);
        assertNull(TabWithIconActivity.adapter);
    }
}
