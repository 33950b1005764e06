/*
 * Static helpers that start image loads into an ImageView through i_2.b(context), each chaining
 * its own builder calls. Most URL methods first append a suffix to a non-empty URL, either
 * DisplayUtils.imageSuffix or a width number. They then test the suffixed URL for a .gif or .GIF
 * ending: that branch calls m(), while the other passes the R.color.valtetix colour and, in
 * several methods, 0.1f. The circle and avatar methods pass a CircleTransform instead, and the
 * resource methods load a drawable id boxed as an Integer.
 */
package cc.valtetix.app.session;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;

import com.bumptech.glide.g.b.h;
import com.bumptech.glide.i_2;
import com.fotoplace.cc.core.DisplayUtils;

public class ImageLoader {


    /**
     * 加载资源图片
     *
     * @param context
     * @param res
     * @param imageView
     */
    public static void loadResourceImage(Context context, int res, ImageView imageView) {
        i_2.b(context).a(Integer.valueOf(res)).a(imageView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!StringUtils.isEmpty(url)) {
            // The suffix is added before the extension test, so the .gif check below sees the URL
            // with the suffix already on its end.
            url += "" + DisplayUtils.imageSuffix;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            i_2.b(context).a(url).m().a(imageView);
        } else {
            i_2.b(context).a(url)
                    .a(context.getResources().getColor(R.color.valtetix))
                    .a(0.1f)
                    .a(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param context  上下文
     * @param url 图片地址
     * @param imageView  ImageView
     * @param options    配置
     */
    public static void loadImageWithOptions(
            Context context,
            String url,
            ImageView imageView,
            com.bumptech.glide.g.d_2 options) {
        // Same flow as loadImage, with options passed between the colour and the 0.1f call.
        if (!StringUtils.isEmpty(url)) {
            url += "" + DisplayUtils.imageSuffix;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            i_2.b(context).a(url).m().a(imageView);
        } else {
            i_2.b(context).a(url)
                    .a(context.getResources().getColor(R.color.valtetix))
                    .a(options)
                    .a(0.1f)
                    .a(imageView);
        }
    }

    /**
     * Same flow as loadImage, with the placeholder resource id passed to c() between the colour
     * and the 0.1f call.
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        if (!StringUtils.isEmpty(url)) {
            url += "" + DisplayUtils.imageSuffix;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            i_2.b(context).a(url).m().a(imageView);
        } else {
            i_2.b(context).a(url)
                    .a(context.getResources().getColor(R.color.valtetix))
                    .c(placeholder)
                    .a(0.1f)
                    .a(imageView);
        }
    }

    public static void loadImageWithSize(Context context, String url, ImageView imageView, int width, int height) {
        // The width is appended as digits with no separator, so "a.jpg" with width 300 becomes
        // "a.jpg300".
        if (!StringUtils.isEmpty(url)) {
            url += "" + width;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            i_2.b(context).a(url).m().a(imageView);
        } else {
            // Unlike loadImage, this branch passes width and height and makes no 0.1f call.
            i_2.b(context).a(url)
                    .a(context.getResources().getColor(R.color.valtetix))
                    .a(width, height)
                    .a(imageView);
        }
    }

    /**
     * url must be non-null: unlike the other URL methods, it is used without an emptiness check
     * and gets no suffix.
     */
    public static void loadFitScreenImage(String url, ImageView imageView) {
        DisplayMetrics dm = imageView.getResources().getDisplayMetrics();
        // The screen size is read once from the view's display metrics and captured by the size
        // callback below.
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;

        if (url.endsWith(".gif") || url.endsWith(".GIF")) {
            i_2.b(imageView.getContext()).a(url).m().d().a(com.bumptech.glide.load.b.b_2.NONE).a(imageView);
        } else {
            i_2.b(imageView.getContext()).a(url)
                    .l()
                    .c()
                    .a(com.bumptech.glide.load.b.b_2.NONE)
                    .a(new com.bumptech.glide.g.b.b_2(imageView) {
                        @Override
                        public void a(final h resource) {
                            // Requests half the screen size regardless of the reported view size
                            super.a(new h() {
                                @Override
                                public void a(int i, int i1) {
                                    // The sizes offered in i and i1 are ignored, so on a 1080x1920
                                    // screen the request always gets 540x960.
                                    resource.a(width / 2, height / 2);
                                }
                            });
                        }
                    });
        }
    }

    public static void loadResourceBitmap(Context context, int resourceId, ImageView imageView) {
        // Differs from loadResourceImage only by the m() call.
        i_2.b(context).a(Integer.valueOf(resourceId)).m().a(imageView);
    }

    /**
     * No suffix and no extension test: the URL is passed exactly as given.
     */
    public static void loadImageSimple(Context context, String url, ImageView imageView) {
        i_2.b(context).a(url)
                .a(context.getResources().getColor(R.color.valtetix))
                .a(imageView);
    }

    /**
     * Appends the width like loadImageWithSize, but passes no size to the request.
     */
    public static void loadImageWithIndex(Context context, String url, ImageView imageView, int width) {
        if (!StringUtils.isEmpty(url)) {
            url += "" + width;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            i_2.b(context).a(url).m().a(imageView);
        } else {
            i_2.b(context).a(url)
                    .a(context.getResources().getColor(R.color.valtetix))
                    .a(imageView);
        }
    }

    public static void loadSizedImage(Context context, String url, ImageView imageView, int width, int height) {
        // An empty URL is passed through unchanged, while a non-empty one gets the width appended
        // as in loadImageWithSize.
        String sizedUrl = !StringUtils.isEmpty(url) ? url + "" + width : url;
        i_2.b(context).a(sizedUrl)
                .a(width, height)
                .a(context.getResources().getColor(R.color.valtetix))
                .a(imageView);
    }

    /**
     *
     * @param mCtx
     * @param url  封面图片地址
     * @param image
     */
    public static void loadRouteCover(Context mCtx, String url, ImageView image) {
        if (!StringUtils.isEmpty(url)) {
            url += "" + DisplayUtils.imageSuffix;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            // route_default_cover goes to b() after m() on this branch, and to a() on the other.
            i_2.b(mCtx).a(url).m().b(R.mipmap.route_default_cover).a(image);
        } else {
            i_2.b(mCtx).a(url).a(R.mipmap.route_default_cover).a(image);
        }
    }

    public static void loadRouteCoverWithIndex(Context mCtx, String url, ImageView image, int width) {
        if (!StringUtils.isEmpty(url)) {
            url += "" + width;
        }

        if (!StringUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
            i_2.b(mCtx).a(url).m().b(R.mipmap.route_default_cover).a(image);
        } else {
            i_2.b(mCtx).a(url).a(R.mipmap.route_default_cover).a(image);
        }
    }

    /**
     * No suffix is appended; ALL from b_2 and a one-element array holding a new CircleTransform
     * are passed on every call.
     */
    public static void loadCircleImage(Context mCtx, String url, ImageView image) {
        i_2.b(mCtx).a(url).
                a()
                .a(com.bumptech.glide.load.b.b_2.ALL)
                .a(new com.bumptech.glide.load.resource.bitmap.d_2[]{new CircleTransform(mCtx)})
                .c()
                .a(image);
    }

    public static void loadAvatar(Context mCtx, String url, ImageView image) {
        // Same chain as loadCircleImage, with avatar_default passed to both a() and c() before the
        // final c().
        i_2.b(mCtx).a(url)
                .a()
                .a(com.bumptech.glide.load.b.b_2.ALL)
                .a(new com.bumptech.glide.load.resource.bitmap.d_2[]{new CircleTransform(mCtx)})
                .a(R.mipmap.avatar_default)
                .c(R.mipmap.avatar_default)
                .c()
                .a(image);
    }
}
