// Stands in for androidx.core.content.ContextCompat (obfuscated a): a(context, permission) checks a permission.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
