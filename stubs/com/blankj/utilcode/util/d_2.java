// Stands in for blankj utilcode's DeviceUtils (obfuscated d): a() the device's manufacturer.
package com.blankj.utilcode.util;

import android.os.Build;

public final class d_2 {
    private d_2() {
    }

    public static String a() {
        return Build.MANUFACTURER;
    }
}
