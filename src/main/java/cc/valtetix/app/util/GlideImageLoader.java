package cc.valtetix.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GlideImageLoader implements com.zhihu.matisse.c.a_2 {
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.t(context)
                .load(AppContext.uriToHttps(uri))
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .m()
                .into(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.t(context)
                .l()
                .load(AppContext.uriToHttps(uri))
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public void c(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.t(context)
                .f()
                .load(AppContext.uriToHttps(uri))
                .Y(placeholder)
                .override(resizeX, resizeX)
                .c()
                .into(imageView);
    }

    @Override
    public void d(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.t(context)
                .f()
                .load(AppContext.uriToHttps(uri))
                .Y(placeholder)
                .override(resizeX, resizeX)
                .c()
                .into(imageView);
    }
}
