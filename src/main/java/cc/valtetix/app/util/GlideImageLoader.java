/*
 * Provides Matisse's ImageEngine with Glide-backed loading. Each method passes the Uri through
 * AppContext.uriToHttps and loads it into the given ImageView, tied to the Context's lifecycle
 * through Glide.with. Full images keep their aspect ratio inside the requested box and GIFs
 * animate. Both kinds of thumbnail are square, centre-cropped still bitmaps, with the placeholder
 * shown until they load.
 */
package cc.valtetix.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GlideImageLoader implements com.zhihu.matisse.engine.ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter scales the whole image to fit inside resizeX by resizeY without cropping.
        Glide.with(context)
                .load(AppContext.uriToHttps(uri))
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(AppContext.uriToHttps(uri))
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // resizeX is used for both sides, which gives a square thumbnail.
        Glide.with(context)
                .asBitmap()
                .load(AppContext.uriToHttps(uri))
                .placeholder(placeholder)
                .override(resizeX, resizeX)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes the GIF as a still image, so this thumbnail does not animate.
        Glide.with(context)
                .asBitmap()
                .load(AppContext.uriToHttps(uri))
                .placeholder(placeholder)
                .override(resizeX, resizeX)
                .centerCrop()
                .into(imageView);
    }
}
