// Stands in for com.bumptech.glide.Glide (obfuscated b): u(view) a request manager (k_2) for the view's context.
package com.bumptech.glide;

import android.view.View;

public class b_2 {
    public static k_2 u(View view) {
        return new k_2(view.getContext());
    }
}
