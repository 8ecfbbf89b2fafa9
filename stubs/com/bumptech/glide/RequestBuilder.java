// Stands in for com.bumptech.glide.RequestBuilder under its published name: into(view) is j_2's s0(view).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class RequestBuilder extends j_2 {
    RequestBuilder(Context context, Uri uri) {
        super(context, uri);
    }

    public void into(ImageView view) {
        s0(view);
    }
}
