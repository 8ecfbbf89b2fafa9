// Stands in for com.bumptech.glide.RequestManager (obfuscated k): t(uri)/load(uri) start a request, o(view) clears it.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public class k_2 {
    private final Context context;

    k_2(Context context) {
        this.context = context;
    }

    public RequestBuilder t(Uri uri) {
        return new RequestBuilder(context, uri);
    }

    public RequestBuilder load(Uri uri) {
        return t(uri);
    }

    public void o(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
