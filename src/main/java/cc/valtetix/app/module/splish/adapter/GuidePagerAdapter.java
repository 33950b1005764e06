/*
 * Supplies the guide pages to a ViewPager. When the pager asks for a position, the adapter
 * inflates a page layout, fills it with that page's two texts and image, and adds it to the
 * container. The view itself serves as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package cc.valtetix.app.module.splish.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.view.PagerAdapter;

import cc.valtetix.app.R;
import cc.valtetix.app.module.splish.GuideActivity;

public class GuidePagerAdapter extends PagerAdapter {

    /**
     * The same array GuideActivity passes in; its length alone decides getCount.
     */
    GuideActivity.GuidePage[] pages;

    public GuidePagerAdapter(GuideActivity.GuidePage[] pages) {
        this.pages = pages;
    }


    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the view joins the container only through the explicit
        // addView below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_guide, null);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        ImageView imageView = view.findViewById(R.id.img);
        // Relies on the pager passing positions from 0 to getCount() minus 1, which is 0 to 2 for
        // three pages; any larger index throws.
        GuideActivity.GuidePage guidePage = pages[position];
        txt1.setText(guidePage.title);
        txt2.setText(guidePage.description);
        imageView.setImageResource(guidePage.imageRes);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
