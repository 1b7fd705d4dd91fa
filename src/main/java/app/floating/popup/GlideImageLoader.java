package app.floating.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader
        implements c.j.a.d.a_2 {
    /**
     * Not assigned in this class, so it stays null until set from outside.
     */
    public static GlideImageLoader instance;

    @Override
    public void a(Context context, Uri uri, ImageView imageView) {
        // 加载 uri 指定的图片,然后设置到 imageView 上
        c.d.a.b_2.d(context).m().y(uri).w(imageView);
    }

    @Override
    public void b(Context context, Uri uri, ImageView imageView) {
        // Same request setup as c(), except for the requested class and the extra a(...) option.
        c.d.a.h_2 gif = c.d.a.b_2.d(context).j(c.d.a.m.u.g.c_2.class)
                .a(c.d.a.i.b_4)
                .y(uri);
        c.d.a.j dc = new c.d.a.m.u.e.c_2();
        c.d.a.q.l.a_2 o = new c.d.a.q.l.a_2(300, false);
        dc.a = o;
        gif.A(dc).w(imageView);
    }

    @Override
    public void c(Context context, Uri uri, ImageView imageView) {

        c.d.a.h_2 request = c.d.a.b_2.d(context).j(Drawable.class).y(uri); // 作为Drawable加载uri

        c.d.a.j dc = new c.d.a.m.u.e.c_2();
        c.d.a.q.l.a_2 o = new c.d.a.q.l.a_2(300, false);
        dc.a = o;
        request.A(dc).w(imageView);
    }

    /**
     * reqWidth and reqHeight go into the target. Checked exceptions from target.get() pass
     * straight to the caller, and the result is cast to Bitmap.
     */
    @Override
    public Bitmap d(Context context, Uri uri, int reqWidth, int reqHeight) throws InterruptedException, ExecutionException {
        final c.d.a.h_2 builder = c.d.a.b_2.d(context).m().y(uri);
        c.d.a.q.e_2 target = new c.d.a.q.e_2<>(reqWidth, reqHeight);
        builder.v(target, target, builder, c.d.a.s.e_2.b);
        return (Bitmap) target.get(); // 获取对应的Bitmap
    }
}
