/*
 * Hosts a three-page ViewPager (filter, home, favourites) under a five-slot icon TabLayout whose
 * outer slots 0 and 4 stay invisible, so visible tabs 1 to 3 line up with pages 0 to 2. The pager
 * and the tabs keep each other in step: selecting a tab restyles the three icons and moves the
 * pager to tab position minus one, and a page change selects tab page plus one. Each side's
 * callback calls the other, and the echo ends because the other side is already at that position.
 * Back must be pressed twice within two seconds to leave.
 */
package com.travel.gotravel.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.favourite.FavouriteFragment;
import com.travel.gotravel.ui.filterdestination.FilterFragment;
import com.travel.gotravel.util.ToastUtils;

/**
 * Each of the five tab slots gets its own inflated custom view, but only slots 1, 2 and 3 are ever
 * made visible or restyled.
 */
public class TabWithIconActivity extends BaseActivity {
    /**
     * These are static so other classes can reach the pager and adapter. Each onCreate replaces
     * them, and onDestroy clears them if they are still this activity's.
     */
    public static ViewPager viewPager;
    public static ViewPagerAdapter adapter;
    /**
     * Holds the five tabs added in onCreate; the positions both listeners test assume exactly that
     * count and order.
     */
    private TabLayout tabLayout;
    /**
     * Created in setupViewPager and handed to the adapter in page order: filter 0, home 1,
     * favourite 2.
     */
    FilterFragment filterFragment;
    HomeFragment homeFragment;
    FavouriteFragment favouriteFragment;

    /**
     * Custom views for tab positions 0 to 4; each holds an R.id.icon child whose background
     * drawable and size mark which tab is chosen.
     */
    View view0;
    View view1;
    View view2;
    View view3;
    View view4;
    /**
     * Set by the first back press and cleared by a handler two seconds later; a second press while
     * it is true leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_with_icon);

        viewPager = findViewById(R.id.viewpager);
        // With three pages, a limit of 3 on either side of any page covers every page, so no
        // fragment is torn down for being off-screen.
        viewPager.setOffscreenPageLimit(3);
        // Sets the static adapter and opens the pager on page 1, the home page, which matches tab
        // 2 selected later.
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tablayout);
        // Slots 0, 1 and 4 use the unselected destination drawable at normal size, while slot 2
        // starts with the home drawable at its expanded size, matching the page the pager opens
        // on. getDimension returns pixels as a float and the cast truncates, so 40.7 becomes 40.
        view0 = getLayoutInflater().inflate(R.layout.item_tab_icons, null);
        view0.findViewById(R.id.icon).setBackgroundResource(R.drawable.destination_unselected);
        // The sizes are written straight into the params before the tab is attached, so the first
        // layout already uses them without a setLayoutParams call.
        view0.findViewById(R.id.icon).getLayoutParams().height = (int) getResources().getDimension(R.dimen.binocular_normal_height);
        view0.findViewById(R.id.icon).getLayoutParams().width = (int) getResources().getDimension(R.dimen.binocular_normal_width);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view0));
        // All five start hidden; only 1 to 3 are revealed later, leaving 0 and 4 as empty slots at
        // both ends.
        view0.setVisibility(View.INVISIBLE);
        view1 = getLayoutInflater().inflate(R.layout.item_tab_icons, null);
        view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.destination_unselected);
        view1.findViewById(R.id.icon).getLayoutParams().height = (int) getResources().getDimension(R.dimen.binocular_normal_height);
        view1.findViewById(R.id.icon).getLayoutParams().width = (int) getResources().getDimension(R.dimen.binocular_normal_width);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view1));
        view1.setVisibility(View.INVISIBLE);
        view2 = getLayoutInflater().inflate(R.layout.item_tab_icons, null);
        view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.home_tbr_icons);
        view2.findViewById(R.id.icon).getLayoutParams().height = (int) getResources().getDimension(R.dimen.go_expand_height);
        view2.findViewById(R.id.icon).getLayoutParams().width = (int) getResources().getDimension(R.dimen.go_expand_width);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view2));
        view2.setVisibility(View.INVISIBLE);
        view3 = getLayoutInflater().inflate(R.layout.item_tab_icons, null);
        view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.fav_unselected);
        view3.findViewById(R.id.icon).getLayoutParams().height = (int) getResources().getDimension(R.dimen.passport_normal_height);
        view3.findViewById(R.id.icon).getLayoutParams().width = (int) getResources().getDimension(R.dimen.passport_normal_width);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view3));
        view3.setVisibility(View.INVISIBLE);
        view4 = getLayoutInflater().inflate(R.layout.item_tab_icons, null);
        view4.findViewById(R.id.icon).setBackgroundResource(R.drawable.destination_unselected);
        view4.findViewById(R.id.icon).getLayoutParams().height = (int) getResources().getDimension(R.dimen.binocular_normal_height);
        view4.findViewById(R.id.icon).getLayoutParams().width = (int) getResources().getDimension(R.dimen.binocular_normal_width);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view4));
        view4.setVisibility(View.INVISIBLE);

        // Posting defers the selection until after onCreate has returned, when the tab listener
        // below is already registered, so selecting tab 2 runs its position-2 branch.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(2).select();
                // The three visible icons appear one second after tab 2 is selected; view0 and
                // view4 are never shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.VISIBLE);
                    }
                }, 1000);

            }
        });


        // Android skips a view's own onTouchEvent for any event its touch listener returns true
        // for, so UP and MOVE never reach TabLayout's handling while DOWN still does. Other
        // actions, such as CANCEL, also pass through via the final false.
        tabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("touch event", "" + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return false;

                    case MotionEvent.ACTION_UP:
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        return true;
                }

                return false;
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each branch gives the chosen icon its selected drawable and expanded size and
                // puts the other two back to unselected drawables at normal size. Positions 0 and
                // 4 match no branch and change nothing.
                if (tab.getPosition() == 1) {

                    view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.destination_selected);
                    view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.home_tbr_unselected);
                    view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.fav_unselected);

                    ViewGroup.LayoutParams layoutParams1 = view1.findViewById(R.id.icon).getLayoutParams();
                    ViewGroup.LayoutParams layoutParams2 = view2.findViewById(R.id.icon).getLayoutParams();
                    ViewGroup.LayoutParams layoutParams3 = view3.findViewById(R.id.icon).getLayoutParams();

                    layoutParams1.width = (int) getResources().getDimension(R.dimen.binocular_expand_width);
                    layoutParams1.height = (int) getResources().getDimension(R.dimen.binocular_expand_height);
                    layoutParams2.width = (int) getResources().getDimension(R.dimen.go_normal_width);
                    layoutParams2.height = (int) getResources().getDimension(R.dimen.go_normal_height);
                    layoutParams3.width = (int) getResources().getDimension(R.dimen.passport_normal_width);
                    layoutParams3.height = (int) getResources().getDimension(R.dimen.passport_normal_height);
                    // setLayoutParams is called after editing the params so the icon is laid out
                    // again; changing the returned object alone does not request a new layout.
                    view1.findViewById(R.id.icon).setLayoutParams(layoutParams1);
                    view2.findViewById(R.id.icon).setLayoutParams(layoutParams2);
                    view3.findViewById(R.id.icon).setLayoutParams(layoutParams3);


                } else if (tab.getPosition() == 2) {

                    view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.destination_unselected);
                    view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.home_tbr_icons);
                    view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.fav_unselected);

                    ViewGroup.LayoutParams layoutParams1 = view1.findViewById(R.id.icon).getLayoutParams();
                    ViewGroup.LayoutParams layoutParams2 = view2.findViewById(R.id.icon).getLayoutParams();
                    ViewGroup.LayoutParams layoutParams3 = view3.findViewById(R.id.icon).getLayoutParams();

                    layoutParams1.width = (int) getResources().getDimension(R.dimen.binocular_normal_width);
                    layoutParams1.height = (int) getResources().getDimension(R.dimen.binocular_normal_height);
                    layoutParams2.width = (int) getResources().getDimension(R.dimen.go_expand_width);
                    layoutParams2.height = (int) getResources().getDimension(R.dimen.go_expand_height);
                    layoutParams3.width = (int) getResources().getDimension(R.dimen.passport_normal_width);
                    layoutParams3.height = (int) getResources().getDimension(R.dimen.passport_normal_height);
                    view1.findViewById(R.id.icon).setLayoutParams(layoutParams1);
                    view2.findViewById(R.id.icon).setLayoutParams(layoutParams2);
                    view3.findViewById(R.id.icon).setLayoutParams(layoutParams3);


                } else if (tab.getPosition() == 3) {

                    view1.findViewById(R.id.icon).setBackgroundResource(R.drawable.destination_unselected);
                    view2.findViewById(R.id.icon).setBackgroundResource(R.drawable.home_tbr_unselected);
                    view3.findViewById(R.id.icon).setBackgroundResource(R.drawable.fav_selected);

                    ViewGroup.LayoutParams layoutParams1 = view1.findViewById(R.id.icon).getLayoutParams();
                    ViewGroup.LayoutParams layoutParams2 = view2.findViewById(R.id.icon).getLayoutParams();
                    ViewGroup.LayoutParams layoutParams3 = view3.findViewById(R.id.icon).getLayoutParams();

                    layoutParams1.width = (int) getResources().getDimension(R.dimen.binocular_normal_width);
                    layoutParams1.height = (int) getResources().getDimension(R.dimen.binocular_normal_height);
                    layoutParams2.width = (int) getResources().getDimension(R.dimen.go_normal_width);
                    layoutParams2.height = (int) getResources().getDimension(R.dimen.go_normal_height);
                    layoutParams3.width = (int) getResources().getDimension(R.dimen.passport_expand_width);
                    layoutParams3.height = (int) getResources().getDimension(R.dimen.passport_expand_height);
                    view1.findViewById(R.id.icon).setLayoutParams(layoutParams1);
                    view2.findViewById(R.id.icon).setLayoutParams(layoutParams2);
                    view3.findViewById(R.id.icon).setLayoutParams(layoutParams3);


                }

                // Tab positions 1 to 3 map to pages 0 to 2; for example, tab 3 moves the pager to
                // the favourite page at index 2. When this follows a swipe, the pager is already
                // on that page.
                if (tab.getPosition() == 1 || tab.getPosition() == 2 || tab.getPosition() == 3)
                    viewPager.setCurrentItem(tab.getPosition() - 1, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only logs; all restyling happens in onTabSelected, which sets all three icons
                // each time.
                Log.v("dd", "edd");
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Fires when onPageSelected selects the tab a tap had already chosen; since it
                // only logs, the tab-to-pager round trip stops here.
                Log.v("dd", "edd");
            }

        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // instantiateItem is asked for the fragment at this position, which must implement
                // FragmentInterface or the cast throws. Tab page plus one is selected so swipes
                // move the highlight, e.g. page 0 selects tab 1. Pages 0 and 2 are notified on
                // every visit, and home only when FilterFragment.filter_flag is set. Clearing the
                // flag keeps the next visit to home from notifying again.
                if (position == 0 || position == 2) {

                    FragmentInterface fi = (FragmentInterface) adapter.instantiateItem(viewPager, position);
                    tabLayout.getTabAt(position + 1).select();
                    fi.fragmentBecameVisible();
                } else {
                    FragmentInterface fi = (FragmentInterface) adapter.instantiateItem(viewPager, position);
                    tabLayout.getTabAt(position + 1).select();
                    if (FilterFragment.filter_flag) {
                        fi.fragmentBecameVisible();
                        FilterFragment.filter_flag = false;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Replaces the static adapter with a new one. The order of addFragment calls fixes the
        // page indices filter 0, home 1, favourite 2, which both listeners in onCreate depend on.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        filterFragment = new FilterFragment();
        homeFragment = new HomeFragment();
        favouriteFragment = new FavouriteFragment();
        adapter.addFragment(filterFragment, "");
        adapter.addFragment(homeFragment, "");
        adapter.addFragment(favouriteFragment, "");
        viewPager.setAdapter(adapter);
        // Opens on the home page, the one tab 2 points at.
        viewPager.setCurrentItem(1, true);


    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 0 s sets the flag and shows the toast. A second press at 1.5 s
        // reaches super and leaves, while a press at 2.5 s comes after the reset and starts over.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;

        ToastUtils.makeShortToast(this,getResources().getString(R.string.str_back_exit));

        // A Handler built with no arguments binds to the current thread's looper, here the main
        // thread that onBackPressed runs on, so the reset runs there too.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, including the first one after onCreate, so HomeFragment finds
        // load_firstcards true each time the activity returns to the foreground.
        HomeFragment.load_firstcards=true;
    }

    @Override
    protected void onDestroy() {
        // Lets go of this activity's pager and adapter, with its views and fragments; a newer
        // activity's are kept.
        if (viewPager == findViewById(R.id.viewpager)) {
            // The check compares references: if another instance's onCreate has stored its own
            // pager, the static no longer equals this layout's pager and is left alone.
            viewPager = null;
            adapter = null;
        }
        super.onDestroy();
    }
}
