// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (obfuscated w.c).
package w;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class c_2 extends a<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
