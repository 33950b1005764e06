/*
 * Shows the user's routes on two swipeable tabs, each backed by a MyRouteFragment made for
 * position 0 or 1. The tab headers, the pager's page-change listener and selectTab keep the
 * underline markers and the edit button in step with the visible page; the edit button shows only
 * on the second tab. Tapping edit passes the current tab's routes to the edit screen with
 * requestCode, and a RESULT_OK reply for that code makes the second tab refresh. onCreate must
 * bind views before setupPager, because the fragment lookup uses the pager's id.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.user.routeview.MyRouteEditView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public final class MyRouteActivity extends BaseActivity implements MyRouteEditView {
    // Request code for the route edit screen
    public static int requestCode = 10;

    @BindView(R.id.titlebar)
    ValtetixTitleBar valtetixTitleBar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.bought_select)
    View boughtSelect;
    @BindView(R.id.cus_select)
    View cusSelect;
    @BindView(R.id.edit)
    ImageButton edit;

    private MyRoutePagerAdapter pagerAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyRouteActivity.class);
        activity.startActivity(intent);
    }

    private void setupPager() {
        pagerAdapter = new MyRoutePagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(findOrCreateFragment(0));
        pagerAdapter.addFragment(findOrCreateFragment(1));
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * FragmentPagerAdapter tags the fragments it adds as "android:switcher:<pager id>:<position>",
     * with the position serving as item id here. After the activity is recreated, the
     * FragmentManager restores those fragments and the pager reuses them by tag. Reusing them here
     * keeps the adapter's list pointing at the fragments on screen; fresh instances would never be
     * attached, and edit() would read their routes.
     */
    private MyRouteFragment findOrCreateFragment(int position) {
        Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return restored instanceof MyRouteFragment ? (MyRouteFragment) restored : MyRouteFragment.newInstance(position);
    }

    @OnClick
    public void boughtelect() {
        selectTab(0);
        viewPager.setCurrentItem(0);
    }

    @OnClick
    public void cusSelect() {
        selectTab(1);
        viewPager.setCurrentItem(1);
    }

    @OnClick
    public void edit() {
        // The pager position indexes straight into the adapter's list, which holds position 0 and
        // then 1 as added in setupPager.
        MyRouteFragment editFragment = pagerAdapter.getFragments().get(viewPager.getCurrentItem());
        ArrayList<RouteBean> beans = (ArrayList<RouteBean>) editFragment.getRoutes();
        // If the tab has no routes, a toast is shown instead of opening the editor.
        if (beans != null && beans.size() > 0) {
            mNavigator.openMyRouteEdit(mActivity, beans, requestCode);
        } else {
            toast(getString(R.string.no_route_tips));
        }
    }

    /**
     * Index 0 shows the first underline; any other index shows the second one and the edit button.
     * INVISIBLE keeps the layout space, so the header does not shift.
     */
    private void selectTab(int index) {
        if (index == 0) {
            boughtSelect.setVisibility(View.VISIBLE);
            cusSelect.setVisibility(View.INVISIBLE);
            edit.setVisibility(View.INVISIBLE);
        } else {
            boughtSelect.setVisibility(View.INVISIBLE);
            cusSelect.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMyRoutesLoaded(MyRouteModel route) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply for requestCode triggers a refresh, and only of the second tab,
        // the one tab that shows the edit button.
        if (requestCode == MyRouteActivity.requestCode && resultCode == RESULT_OK) {
            pagerAdapter.getFragments().get(1).refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_route);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "我的路线页");

        valtetixTitleBar.setLeftIconText(R.mipmap.backbtn, getString(R.string.user));
        valtetixTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {}
        });

        // Swiping fires this listener, so the header follows both swipes and header taps.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        setupPager();
        // The pager starts on page 0, so the header is set to match it.
        selectTab(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "我的路线页");
    }

    @Override
    public void onError(Errors err) {
        toast(err.getMessage());
    }

    /**
     * Keeps fragments in the order they were added, so pager positions map directly to list
     * indices. getFragments exposes the same list that edit() and onActivityResult index into.
     */
    static class MyRoutePagerAdapter extends FragmentPagerAdapter {
        private List<MyRouteFragment> fragments = new ArrayList<>();

        public MyRoutePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(MyRouteFragment fragment) {
            fragments.add(fragment);
        }

        public List<MyRouteFragment> getFragments() {
            return fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
