// Stands in for com.bumptech.glide.RequestBuilder (obfuscated j): d() centre-crop, i() fit-centre, s0(view) shows
// the image at the URI, read through the content resolver, in the view (at once; nothing shown when it can't be read).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class j_2 {
    private final Context context;
    private final Uri uri;
    private ImageView.ScaleType scaleType;

    j_2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public j_2 d() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public j_2 i() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public void s0(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        view.setImageBitmap(bitmap);
    }
}
