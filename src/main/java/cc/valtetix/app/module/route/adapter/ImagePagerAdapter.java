/*
 * Pages through a list of image URLs, with one ImageView per page. Each image is loaded through
 * ImageLoader.loadRouteCover and given the shared click listener. The ImageView itself is the page
 * key, which isViewFromObject checks by identity and destroyItem removes from the container.
 */
package cc.valtetix.app.module.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.v4.view.PagerAdapter;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * The page count is read from this list each time, so it has to stay non-null for the
     * adapter's lifetime.
     */
    private List<String> imageUrls;
    View.OnClickListener clickListener;

    public ImagePagerAdapter(List<String> urls, View.OnClickListener clickListener) {
        this.imageUrls = urls;
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent. Only the ImageView is added to the pager, and the
        // LinearLayout wrapping it is thrown away.
        LinearLayout root = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.route_image_page, null);
        ImageView imgResource = root.findViewById(R.id.image);
        ImageLoader.loadRouteCover(container.getContext(), imageUrls.get(position), imgResource);
        imgResource.setOnClickListener(clickListener);
        // The image is still attached to the inflated layout; detach it before adding it to the pager.
        ViewGroup parent = (ViewGroup) imgResource.getParent();
        if (parent != null) {
            parent.removeView(imgResource);
        }
        container.addView(imgResource);
        // The returned object is the same view that was added, which is what isViewFromObject and
        // destroyItem rely on.
        return imgResource;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
