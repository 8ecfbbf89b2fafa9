// Stands in for com.bumptech.glide.Glide: with(context) a request manager (k_2).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static k_2 with(Context context) {
        return new k_2(context);
    }
}
