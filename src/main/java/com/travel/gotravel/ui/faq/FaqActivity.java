/*
 * Shows a screen of FAQ entries as an expandable list, with questions as groups and answers as
 * children. onCreate injects the presenter, sets the layout and binds views, then attaches to the
 * presenter, which calls back into setUpViews at once. setUpViews colours the status bar, sets the
 * heading font and builds the adapter from the map that ExpandableListDataPump returns. The back
 * button finishes the activity, and onDestroy detaches the presenter.
 */
package com.travel.gotravel.ui.faq;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FaqActivity extends BaseActivity implements FaqMvpView {

    @Inject
    FaqPresenter mFaqPresenter;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.txt_faq)
    CustomTextView txt_faq;
    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;

    /**
     * Built in setUpViews from the title list and detail map below; the titles are the map's keys,
     * and each key's list holds that group's children.
     */
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since mFaqPresenter is null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_faq);
        // Bind UI elements with ButterKnife
        ButterKnife.bind(FaqActivity.this);
        // Must follow setContentView and ButterKnife.bind, because attachView calls setUpViews
        // straight away and that method uses the bound views.
        mFaqPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the presenter drops its reference to this activity only
        // once teardown has begun.
        mFaqPresenter.detachView();
    }

    @Override
    public void setUpViews() {
        // Below Lollipop neither branch runs, and the status bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow and above: white status bar
            ViewUtil.setupStatusBarColor(FaqActivity.this, R.color.app_white);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop: blue status bar
            ViewUtil.setupStatusBarColor(FaqActivity.this, R.color.app_blue);
        }
        mFaqPresenter.setTypeface(FaqActivity.this, txt_faq);
        // The static resources field is assigned before getData runs, and the application context
        // supplies it rather than this activity.
        ExpandableListDataPump.sResources = getApplicationContext().getResources();
        expandableListDetail = ExpandableListDataPump.getData();
        // Group order follows the map's key order: getData's LinkedHashMap keeps the resource order.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
        //List Group Collapsed Listener
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        //List Group Item Clicked Listener
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the child click unconsumed, so the list's default
                // handling still runs.
                return false;
            }
        });
    }
    @OnClick(R.id.tlbr_back)
    public void onBtnClose() {
        finish();
    }
}
