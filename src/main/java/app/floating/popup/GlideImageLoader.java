/*
 * Implements the EasyPhotos ImageEngine with Glide so the picker can display images. Three methods
 * start asynchronous loads straight into an ImageView, and getCacheBitmap blocks on a sized Bitmap
 * request instead. Glide.with ties each request's lifetime to the given Context. loadGif and
 * loadPhoto attach the same 300 ms transition with cross-fade disabled, while loadGifAsBitmap
 * decodes the source as a still Bitmap with no transition.
 */
package app.floating.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader
        implements ImageEngine {
    public static GlideImageLoader AppContext;

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // 加载 uri 指定的图片,然后设置到 imageView 上
        Glide.with(context).asBitmap().load(uri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        // Same request setup as loadPhoto(), except for the requested class, loaded as a GIF.
        RequestBuilder<GifDrawable> gif = Glide.with(context).asGif()
                .load(uri);
        DrawableTransitionOptions dc = new DrawableTransitionOptions();
        // With cross-fade off, the new image fades in over 300 ms while the previous drawable is
        // not faded out.
        DrawableCrossFadeFactory o = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
        dc.transition(o);
        gif.transition(dc).into(imageView);
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {

        RequestBuilder<Drawable> request = Glide.with(context).as(Drawable.class).load(uri); // 作为Drawable加载uri

        DrawableTransitionOptions dc = new DrawableTransitionOptions();
        DrawableCrossFadeFactory o = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
        dc.transition(o);
        request.transition(dc).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int reqWidth, int reqHeight) throws InterruptedException, ExecutionException {
        final RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(uri);
        // submit runs the load in the background and returns a future, and get() blocks until a
        // Bitmap sized reqWidth by reqHeight is ready. It must not be called on the main thread,
        // and load failures surface as ExecutionException.
        FutureTarget<Bitmap> target = builder.submit(reqWidth, reqHeight);
        return (Bitmap) target.get(); // 获取对应的Bitmap
    }
}
