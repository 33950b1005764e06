/*
 * Horizontal scroll strip that shows one image tab per ViewPager page and keeps itself scrolled so
 * the current page's tab stays in view. setViewPager must be called first: it hands
 * InternalPageListener to the pager and calls notifyDataSetChanged, which rebuilds the tab views
 * from the adapter. As pages move, the internal listener updates currentPosition and the scroll
 * position, then forwards every event to externalPageListener. Tab images come from ImageLoader,
 * using strings from an adapter that implements TabTitleProvider. The strip is padded to at least
 * four slots.
 */
package cc.valtetix.app.module.route;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

import cc.valtetix.app.image.ImageLoader;
import com.fotoplace.cc.core.DisplayUtils;

public class ImageLineTabStrip extends HorizontalScrollView {

    /**
     * Adapter-side contract: for page i, returns the string that is passed to ImageLoader as that
     * tab's image source.
     */
    public interface TabTitleProvider {
        String getTabTitle(int i);
    }

    /**
     * Saved state that carries currentPosition on top of HorizontalScrollView's own saved state.
     */
    static class TabStripSavedState extends BaseSavedState {
        public static final Creator<TabStripSavedState> CREATOR = new Creator<TabStripSavedState>() {
            @Override
            public TabStripSavedState createFromParcel(Parcel source) {
                return new TabStripSavedState(source);
            }

            @Override
            public TabStripSavedState[] newArray(int size) {
                return new TabStripSavedState[size];
            }
        };
        int scrollPosition;

        public TabStripSavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads scrollPosition after the superclass state, mirroring the order in writeToParcel.
         */
        private TabStripSavedState(Parcel source) {
            super(source);
            this.scrollPosition = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.scrollPosition);
        }
    }

    /**
     * Drives the strip from pager events and relays each callback to externalPageListener when one
     * is set.
     */
    private class InternalPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ImageLineTabStrip.this.currentPosition = position;
            // The offset in pixels is the fraction of the current tab's width already scrolled.
            // For example, a 200px tab at positionOffset 0.25 gives 50px.
            ImageLineTabStrip.this.updateScrollPosition(position, (int) (((float) ImageLineTabStrip.this.tabsContainer.getChildAt(position).getWidth()) * positionOffset));
            ImageLineTabStrip.this.invalidate();
            if (ImageLineTabStrip.this.externalPageListener != null) {
                ImageLineTabStrip.this.externalPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // In the idle state, once scrolling settles, the strip snaps to the selected
            // item with no partial offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                ImageLineTabStrip.this.updateScrollPosition(ImageLineTabStrip.this.viewPager.getCurrentItem(), 0);
            }
            if (ImageLineTabStrip.this.externalPageListener != null) {
                ImageLineTabStrip.this.externalPageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only forwards the event; scrolling is handled in onPageScrolled and when the pager
            // goes idle.
            if (ImageLineTabStrip.this.externalPageListener != null) {
                ImageLineTabStrip.this.externalPageListener.onPageSelected(position);
            }
        }
    }

    private static final int[] TEXT_ATTRS;
    private boolean allCaps;
    private boolean shouldExpand;
    private final InternalPageListener internalPageListener;
    private LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int tabCount;
    private int currentPosition;
    private int lastScrollX;
    private int scrollOffset;
    private int indicatorHeight;
    private int dividerPadding;
    private int dividerWidth;
    private int tabPaddingLeftRight;
    private Paint rectPaint;
    private Paint dividerPaint;
    /**
     * Public, so callers may assign it directly; setOnPageChangeListener sets the same field.
     */
    public ViewPager.OnPageChangeListener externalPageListener;
    private LinearLayout.LayoutParams defaultTabLayoutParams;
    private LinearLayout.LayoutParams expandedTabLayoutParams;
    private int tabTextSize;
    private int underlineHeight;
    private int tabTextColor;
    private Typeface tabTypeface;
    private int tabTypefaceStyle;
    private Locale locale;

    public ImageLineTabStrip(Context context) {
        this(context, (AttributeSet) null);
    }

    public ImageLineTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLineTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.internalPageListener = new InternalPageListener();
        this.currentPosition = 0;

        this.shouldExpand = true;
        this.allCaps = true;

        this.scrollOffset = 52;
        this.indicatorHeight = 8;

        this.underlineHeight = 2;

        this.dividerPadding = 12;

        this.tabPaddingLeftRight = 4;

        this.dividerWidth = 1;

        this.tabTextSize = 12;
        this.tabTextColor = -10066330;
        this.tabTypeface = null;
        this.tabTypefaceStyle = Typeface.BOLD;
        this.lastScrollX = 0;
        // Fill viewport lets weighted tabs stretch across the full width when their content is
        // narrower than the strip. setWillNotDraw(false) keeps onDraw being called.
        setFillViewport(true);
        setWillNotDraw(false);
        // A single horizontal LinearLayout holds all tabs. Child index equals page index, which
        // updateScrollPosition, onPageScrolled and the click listeners rely on.
        this.tabsContainer = new LinearLayout(context);
        this.tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.tabsContainer);
        // Sizes are given in dip, the text size in sp. For example, a scrollOffset of 52 at
        // density 2.0 becomes 104 pixels.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.scrollOffset, dm);
        this.indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.indicatorHeight, dm);
        this.underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.underlineHeight, dm);
        this.dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.dividerPadding, dm);
        this.tabPaddingLeftRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.tabPaddingLeftRight, dm);
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.dividerWidth, dm);
        this.tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) this.tabTextSize, dm);
        this.rectPaint = new Paint();
        this.rectPaint.setAntiAlias(true);
        this.rectPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);

        this.dividerPaint.setStrokeWidth((float) this.dividerWidth);
        // The default uses WRAP_CONTENT width. The expanded variant uses zero width with weight 1,
        // which splits the row evenly among the tabs.
        this.defaultTabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.expandedTabLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        if (this.locale == null) {
            this.locale = getResources().getConfiguration().locale;
        }
    }

    /**
     * Placeholder view with no click listener. It stands for a page without an image and fills the
     * strip up to four slots, so with expanding tabs each slot takes a quarter of the width.
     */
    private void addEmptyTab(final int position) {
        View tabView = new View(getContext());
        tabView.setFocusable(true);

        tabView.setPadding(0, 0, this.tabPaddingLeftRight, 0);
        this.tabsContainer.addView(tabView, position, this.shouldExpand ? this.expandedTabLayoutParams : this.defaultTabLayoutParams);
    }

    /**
     * Scrolls so the tab at position, shifted by positionOffset pixels, sits scrollOffset from the
     * left edge, except at the very start, where the strip stays flush. For example, tab left 600,
     * offset 50 and scrollOffset 104 give scrollX 546, while position 0 with offset 0 gives 0. It
     * does nothing while there are no tabs and skips scrollTo when the target equals lastScrollX.
     */
    private void updateScrollPosition(int position, int positionOffset) {
        if (this.tabCount != 0) {
            int newScrollX = this.tabsContainer.getChildAt(position).getLeft() + positionOffset;
            if (position > 0 || positionOffset > 0) {
                newScrollX -= this.scrollOffset;
            }
            if (newScrollX != this.lastScrollX) {
                this.lastScrollX = newScrollX;
                scrollTo(newScrollX, 0);
            }
        }
    }

    /**
     * Each tab captures its own position, so a click selects that page in the pager; this requires
     * viewPager to be set.
     */
    private void addTab(final int position, View tabView) {
        tabView.setFocusable(true);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageLineTabStrip.this.viewPager.setCurrentItem(position);
            }
        });

        tabView.setPadding(0, 0, this.tabPaddingLeftRight, 0);
        // Inserting at position keeps each child's index aligned with its page index.
        this.tabsContainer.addView(tabView, position, this.shouldExpand ? this.expandedTabLayoutParams : this.defaultTabLayoutParams);
    }

    /**
     * Creates a center-cropped ImageView and asks ImageLoader to fill it from resId, passing a
     * quarter of the screen width as the size argument.
     */
    private void addImageTab(final int position, String resId) {
        ImageView tabView = new ImageView(getContext());
        tabView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoader.loadImageSized(getContext(),  resId, tabView, (int) (DisplayUtils.screenWidth / 4f));

        addTab(position, tabView);
    }

    private void updateTabStyles() {
        for (int i = 0; i < this.tabCount; i++) {
            this.tabsContainer.getChildAt(i);
        }

    }

    /**
     * Rebuilds every tab from the adapter's current count. Call it after the adapter's data
     * changes, and only once setViewPager has run, since it reads viewPager directly.
     */
    public void notifyDataSetChanged() {
        this.tabsContainer.removeAllViews();
        this.tabCount = this.viewPager.getAdapter().getCount();

        // More than four tabs: fixed quarter-width tabs instead of expanding ones
        if (this.tabCount > 4) {
            // Once switched off here, shouldExpand is not switched back on by later calls with
            // four or fewer pages.
            shouldExpand = false;
            // For example, a 1080px-wide strip gives 270px tabs. Before the first layout
            // getWidth() is 0, so 50dp is used instead.
            defaultTabLayoutParams = new LinearLayout.LayoutParams(getWidth() != 0 ? (int) ((float) getWidth() / 4f) : DisplayUtils.dpToPx(50f), LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // Image tabs are created only when the adapter implements TabTitleProvider; otherwise each
        // page gets an empty tab, so every page index has a child to scroll to.
        for (int i = 0; i < this.tabCount; i++) {
            if (this.viewPager.getAdapter() instanceof TabTitleProvider) {
                addImageTab(i, ((TabTitleProvider) this.viewPager.getAdapter()).getTabTitle(i));
            } else {
                addEmptyTab(i);
            }
        }
        // Pad with empty tabs so that at least four slots are laid out
        if (tabCount < 4) {
            // For example, two pages get empty tabs at indices 2 and 3. Exactly four pages need
            // neither the fixed width nor any padding.
            for (int i = tabCount; i < 4; i++) {
                addEmptyTab(i);
            }
        }
        updateTabStyles();
        // Tab left positions are known only after layout, so the first scroll to the current item
        // waits for the next global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressLint({"NewApi"})
            public void onGlobalLayout() {
                // The listener removes itself so it runs once per rebuild. Before API 16 the
                // removal method has a different name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    ImageLineTabStrip.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    ImageLineTabStrip.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Overwrites any position restored from saved state with the pager's actual
                // current item.
                ImageLineTabStrip.this.currentPosition = ImageLineTabStrip.this.viewPager.getCurrentItem();
                ImageLineTabStrip.this.updateScrollPosition(ImageLineTabStrip.this.currentPosition, 0);
            }
        });
    }

    public int getDividerPadding() {
        return this.dividerPadding;
    }

    public int getScrollOffset() {
        return this.scrollOffset;
    }

    public boolean getShouldExpand() {
        return this.shouldExpand;
    }

    public int getTabPaddingLeftRight() {
        return this.tabPaddingLeftRight;
    }

    public int getTextColor() {
        return this.tabTextColor;
    }

    public int getTextSize() {
        return this.tabTextSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the TabStripSavedState produced by onSaveInstanceState, and hands the wrapped
        // superclass state back to HorizontalScrollView.
        ImageLineTabStrip.TabStripSavedState savedState = (ImageLineTabStrip.TabStripSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPosition = savedState.scrollPosition;
        this.requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ImageLineTabStrip.TabStripSavedState savedState = new ImageLineTabStrip.TabStripSavedState(superState);
        // Stores the last page set by onPageScrolled or by the post-layout callback.
        savedState.scrollPosition = this.currentPosition;
        return savedState;
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

    /**
     * Takes a pixel value directly; unlike the constructor defaults, it is not converted from dp.
     */
    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        this.invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.externalPageListener = listener;
    }

    /**
     * Takes a pixel value used directly by updateScrollPosition on the next scroll.
     */
    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        this.invalidate();
    }

    /**
     * Affects only tabs added by the next notifyDataSetChanged; existing tabs keep the layout
     * params they were added with.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        this.requestLayout();
    }

    /**
     * Stored for tabs created later; existing tabs keep the padding they were given when added.
     */
    public void setTabPaddingLeftRight(int tabPaddingLeftRightPx) {
        this.tabPaddingLeftRight = tabPaddingLeftRightPx;
        this.updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        this.updateTabStyles();
    }

    /**
     * Resolves the color resource id to a color value before storing it.
     */
    public void setTextColorResource(int resId) {
        this.tabTextColor = this.getResources().getColor(resId);
        this.updateTabStyles();
    }

    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        this.updateTabStyles();
    }

    /**
     * Throws IllegalStateException when the pager has no adapter, because notifyDataSetChanged
     * reads the page count from it.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        } else {
            pager.setOnPageChangeListener(this.internalPageListener);
            this.notifyDataSetChanged();
        }
    }

    static {
        TEXT_ATTRS = new int[]{android.R.attr.textSize, android.R.attr.textColor};
    }
}
