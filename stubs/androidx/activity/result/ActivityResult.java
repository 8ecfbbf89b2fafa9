// Stands in for androidx.activity.result.ActivityResult under its published name; extends the obfuscated a.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult extends a {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
