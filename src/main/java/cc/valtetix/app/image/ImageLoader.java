/*
 * Static helpers that start Glide loads into an ImageView, and each URL load passes its URL
 * through AppContext.stringToHttps. Most URL-based methods append "@base@tag=imgScale&w=" plus a
 * width to non-blank, non-GIF URLs. They then choose between two request chains, depending on
 * whether the resulting URL is blank or a GIF. The still-image chain adds a color or mipmap
 * placeholder and sometimes a thumbnail or a size override. The circle variants apply
 * CircleTransform, and loadFullscreenImage routes still images through ScaledTarget.
 */
package cc.valtetix.app.image;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cc.valtetix.app.R;
import cc.valtetix.app.util.AppContext;
import cc.valtetix.app.util.StringUtils;

import com.fotoplace.cc.core.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {

    public static void loadCircleAvatar(Context context, String url, ImageView imageView) {
        // Shows avatar_default both while loading and on error, and adds no width suffix to the
        // URL.
        Glide.with(context).load(AppContext.stringToHttps(url)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleTransform()).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).diskCacheStrategy(DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Same circle load as the avatar, but with no placeholder or error drawable.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(AppContext.stringToHttps(url)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleTransform()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadResourceImage(Context context, @DrawableRes int drawable, ImageView imageView) {
        Glide.with(context).load(drawable).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadColorPlaceholder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadDrawableImage(Context context, @DrawableRes int drawable, ImageView imageView) {
        Glide.with(context).load(drawable).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // The suffix is appended only to non-blank URLs that do not end in exactly ".gif" or
        // ".GIF", so other casings such as ".Gif" count as still images. Example: "a.jpg" with
        // DensityUtils.screenWidth 1080 becomes "a.jpg@base@tag=imgScale&w=1080".
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + DensityUtils.screenWidth;
        }
        // After the append, a still URL no longer ends in ".gif", so this test is true for blank
        // and still URLs and false only for GIFs. GIFs get RESOURCE disk caching and no
        // placeholder, while still images get a thumbnail at 0.1 of full size.
        if (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF"))) {
            Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);
        } else {
            Glide.with(context).load(AppContext.stringToHttps(url)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        }
    }

    /**
     * width feeds both the URL suffix and, for still images, override(width, height). GIFs load
     * with neither a placeholder nor an override.
     */
    public static void loadImageResized(Context context, String url, ImageView imageView, int width, int height) {
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + width;
        }
        (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF")) ? Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height) : Glide.with(context).load(AppContext.stringToHttps(url)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * The listener is attached only to the still-image request, so for GIF URLs it is never
     * called.
     */
    public static void loadImageWithOptions(Context context,String url,ImageView imageView,com.bumptech.glide.request.RequestListener listener){
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + DensityUtils.screenWidth;
        }
        if (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF"))) {
            Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL).listener(listener).thumbnail(0.1f).into(imageView);
        } else {
            Glide.with(context).load(AppContext.stringToHttps(url)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * errorImage is used only in the still-image branch, so a GIF that fails shows no error
     * drawable.
     */
    public static void loadImageWithPlaceholder(Context context, String url,final ImageView imageView,@DrawableRes int errorImage) {
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + DensityUtils.screenWidth;
        }
        if (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF"))) {
            Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL).error(errorImage).thumbnail(0.1f).into(imageView);
        } else {
            Glide.with(context).load(AppContext.stringToHttps(url)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Still images get route_default_cover as a placeholder, and GIFs get it as an error drawable.
     * Both share ALL disk caching, and stringToHttps is applied twice to the URL.
     */
    public static void loadRouteCover(Context context, String url, ImageView imageView) {
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + DensityUtils.screenWidth;
        }
        (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF")) ? Glide.with(context).load(AppContext.stringToHttps(AppContext.stringToHttps(url))).placeholder(R.mipmap.route_default_cover) : Glide.with(context).load(AppContext.stringToHttps(AppContext.stringToHttps(url))).error(R.mipmap.route_default_cover)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Like loadRouteCover, but dimen sets the suffix width, stringToHttps is applied once, and ALL
     * disk caching is set only on the still-image branch.
     */
    public static void loadRouteCoverSized(Context context, String url, ImageView imageView, int dimen) {
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + dimen;
        }
        (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF")) ? Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.mipmap.route_default_cover).diskCacheStrategy(DiskCacheStrategy.ALL) : Glide.with(context).load(AppContext.stringToHttps(url)).error(R.mipmap.route_default_cover)).into(imageView);
    }

    /**
     * The two branches differ only in the color placeholder, which GIFs do not get.
     */
    public static void loadImageSized(Context context, String url, ImageView imageView, int dimen) {
        if (!StringUtils.isBlank(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            url = url + "@base@tag=imgScale&w=" + dimen;
        }
        (StringUtils.isBlank(url) || !(url.endsWith(".gif") || url.endsWith(".GIF")) ? Glide.with(context).load(AppContext.stringToHttps(url)).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL) : Glide.with(context).load(AppContext.stringToHttps(url)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void loadImageScaled(Context context, String str, ImageView imageView, int scaleWidth, int scaleHeight) {
        String url;
        // Here override and placeholder apply to every URL, GIF or not; only the suffix depends on
        // the GIF check.
        if (StringUtils.isBlank(str) || str.endsWith(".gif") || str.endsWith(".GIF")) {
            url = str;
        } else {
            url = str + "@base@tag=imgScale&w=" + scaleWidth;
        }
        Glide.with(context).load(AppContext.stringToHttps(url)).override(scaleWidth, scaleHeight).placeholder(R.color.valtetix).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Reads the screen size from the view's display metrics. GIFs are decoded as GIF with no disk
     * cache. Other URLs are decoded as bitmaps into a ScaledTarget, which asks for half the screen
     * width and height. url must be non-null, because endsWith is called on it directly.
     */
    public static void loadFullscreenImage(String url,@NonNull ImageView imageView) {
        DisplayMetrics displayMetrics = imageView.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        if (url.endsWith(".gif") || url.endsWith(".GIF")) {
            Glide.with(imageView.getContext()).asGif().load(AppContext.stringToHttps(url)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        } else {
            Glide.with(imageView.getContext()).asBitmap().load(AppContext.stringToHttps(url)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(new ScaledTarget(imageView, width, height));
        }
    }
}
