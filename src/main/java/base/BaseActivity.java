/*
 * Gives activities a fixed creation order: onCreate inflates the layout named by getLayoutId,
 * makes it the content view and then calls onViewReady with that root, so subclasses set up their
 * views there. Two wrappers around registerForActivityResult cover permission requests and
 * starting an activity for a result.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

/** The layout-id activity base: inflates getLayoutId(), then hands the view to onViewReady. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    protected abstract void onViewReady(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against a
        // parent.
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);
        // Runs after setContentView, so findViewById works inside onViewReady.
        onViewReady(view);
    }

    /**
     * Like any registerForActivityResult call, this must be made before the activity is started,
     * for example in a field initializer or in onCreate; the callback receives a map from
     * permission to whether it was granted.
     */
    public final ActivityResultLauncher<String[]> registerForResult(ActivityResultCallback<Map<String, Boolean>> callback) {
        return registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), callback);
    }

    public final ActivityResultLauncher<Intent> registerActivityLauncher(ActivityResultCallback<ActivityResult> callback) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }
}
