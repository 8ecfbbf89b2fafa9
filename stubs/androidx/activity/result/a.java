// Stands in for androidx.activity.result.ActivityResult (obfuscated name a): a result code and its data.
package androidx.activity.result;

import android.content.Intent;

public class a {
    private final int resultCode;
    private final Intent data;

    public a(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
