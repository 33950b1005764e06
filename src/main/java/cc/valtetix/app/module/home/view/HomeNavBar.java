/*
 * A bottom bar of five tabs, inflated from one layout. The tab views sit in a fixed array whose
 * index is the position reported to the listener. Each click handler calls select, which ignores a
 * repeat of the current tab, checks the new tab through setDefaultCheck and then notifies the
 * listener. setDefaultCheck on its own updates the checks without a callback, so it can set the
 * starting tab without triggering a fragment change.
 */
package cc.valtetix.app.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cc.valtetix.app.R;

/**
 * 首页底部导航栏: five tabs (home, movie, city, place, me). Tapping a tab checks it and tells the
 * listener its position, which HomeActivity turns into the fragment to show.
 */
public class HomeNavBar extends LinearLayout {

    public interface OnHomeNavChangeListener {
        void onNavChanged(int position);
    }

    /**
     * Indexes 0 to 4 follow the order of the findViewById calls in the constructor, and the click
     * handlers use the same numbers.
     */
    private final TabItemView[] tabs = new TabItemView[5];
    private OnHomeNavChangeListener onHomeNavChangeListener;
    /**
     * -1 means no tab is checked yet, so the first select of any position, including 0, goes
     * through.
     */
    private int checked = -1;

    public HomeNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_home_nav, this);
        tabs[0] = findViewById(R.id.txt_home);
        tabs[1] = findViewById(R.id.txt_movie);
        tabs[2] = findViewById(R.id.txt_city);
        tabs[3] = findViewById(R.id.txt_address);
        tabs[4] = findViewById(R.id.txt_person);
        ButterKnife.bind(this);
    }

    public void setOnHomeNavChangeListener(OnHomeNavChangeListener listener) {
        this.onHomeNavChangeListener = listener;
    }

    /** Checks the tab at position without telling the listener. */
    public void setDefaultCheck(int position) {
        checked = position;
        // Loops over every tab so the previous one gets unchecked too. A position outside 0 to 4
        // leaves all tabs unchecked while still storing it in checked.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == position);
        }
    }

    private void select(int position) {
        // A tap on the already checked tab returns here, so it sends no second callback.
        if (position == checked) {
            return;
        }
        setDefaultCheck(position);
        // The listener is optional; without one, the checks still change.
        if (onHomeNavChangeListener != null) {
            onHomeNavChangeListener.onNavChanged(position);
        }
    }

    public void homeClick(View view) {
        select(0);
    }

    public void movieClick() {
        select(1);
    }

    public void cityClick() {
        select(2);
    }

    public void addressClick() {
        select(3);
    }

    public void personClick() {
        select(4);
    }
}
