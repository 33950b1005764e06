/*
 * Pager adapter for full-screen zoomable photos. Each page view is created once per holder and
 * linked to the ViewPager. Each bind loads the URL at that position into the view and installs a
 * gesture listener that reports long presses to an optional OnImageLongPressListener set by the
 * owning screen.
 */
package cc.valtetix.app.module.base;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cc.valtetix.app.image.ImageLoader;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.List;

public class PaintingsPagerAdapter extends RecyclePagerAdapter<PaintingsPagerAdapter.ImageViewHolder> {

    private final ViewPager viewPager;
    private final List<String> images;

    public PaintingsPagerAdapter(ViewPager viewPager, List<String> images) {
        super();
        this.viewPager = viewPager;
        this.images = images;
    }

    /**
     * Read at the moment of the press, so it can be set or replaced after pages are bound; when
     * null, long presses are ignored.
     */
    private  OnImageLongPressListener listener;

    public void setOnLongPressListener(OnImageLongPressListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {

        ImageLoader.loadFullscreenImage(images.get(position), holder.imageView);
        // position is captured per bind, so a long press reports the URL this holder was last
        // bound to; for example, page 2 reports images.get(2).
        holder.imageView.getController().setOnGesturesListener(new GestureController.SimpleOnGestureListener() {
            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (listener!=null){
                    listener.onImageLongPress(images.get(position));
                }

            }

        });
    }

    public interface OnImageLongPressListener{
        void onImageLongPress(String url);
    }


    @Override
    public int getCount() {
        // The list is kept by reference, so the page count follows whatever the caller's list
        // holds.
        return images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup container) {
        ImageViewHolder holder = new ImageViewHolder(container);
        // Binding each Image view to view pager inside holder
        holder.imageView.getController().enableScrollInViewPager(viewPager);
        holder.imageView.setLongClickable(true);
        return holder;
    }

    static class ImageViewHolder extends RecyclePagerAdapter.ViewHolder {

        final GestureImageView imageView =
                (GestureImageView) itemView;

        ImageViewHolder(ViewGroup container) {
            super(new GestureImageView(container.getContext()));
        }

    }

}
