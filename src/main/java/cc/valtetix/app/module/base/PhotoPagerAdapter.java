/*
 * Supplies one zoomable image page per URL to the photo viewer's ViewPager. The two overridden
 * base methods forward holder creation and binding to createHolder and bindHolder, and the page
 * count is the URL list size.
 */
package cc.valtetix.app.module.base;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cc.valtetix.app.session.ImageLoader;

import java.util.List;

public class PhotoPagerAdapter extends com.a.a.b.a_2 {

    private final List<String> urls;
    private final ViewPager viewPager;

    public PhotoPagerAdapter(ViewPager viewPager, List<String> urls) {
        this.viewPager = viewPager;
        this.urls = urls;
    }

    public ImageViewHolder createHolder(ViewGroup parent) {
        ImageViewHolder holder = new ImageViewHolder(parent);
        // Each image view's controller is handed the pager that contains it.
        holder.imageView.getController().a(viewPager);
        return holder;
    }

    public void bindHolder(ImageViewHolder holder, int position) {
        ImageLoader.loadFitScreenImage(urls.get(position), holder.imageView);
    }

    @Override
    public void a(com.a.a.b.a_2.a_3 holder, int position) {
        bindHolder((ImageViewHolder) holder, position);
    }

    @Override
    public com.a.a.b.a_2.a_3 b(ViewGroup parent) {
        return createHolder(parent);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    static class ImageViewHolder extends com.a.a.b.a_2.a_3 {
        final com.a.a.e.a_2 imageView;

        ImageViewHolder(ViewGroup parent) {
            super(new com.a.a.e.a_2(parent.getContext()));
            // The view given to super is read back from the inherited field b.
            imageView = (com.a.a.e.a_2) b;
        }
    }
}
