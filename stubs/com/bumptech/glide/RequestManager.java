// Stands in for com.bumptech.glide.RequestManager: load(uri) starts a request, clear(view) clears it.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }

    public void clear(View view) {
        // Loads finish at once here, so clearing only empties the image.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
