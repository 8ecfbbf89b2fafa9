/*
 * Shows an about screen with the app's icon, its version name and a close button that finishes the
 * activity. onCreate applies ImmersionBar to the window, inflates the view binding, sets it as
 * content and then calls showAppInfo, which must run after the binding exists because it wires the
 * button and fills the views.
 */
package app.about;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import aboutbinding.AboutBinding;

import com.gyf.immersionbar.ImmersionBar;

import strings.StringDecoder;

public class AboutActivity extends AppCompatActivity {
    private AboutBinding binding;

    private void onCloseClicked(View v) {
        finish();
    }

    @SuppressLint({""})
    protected void showAppInfo() {
        AboutActivity activity = this;
        binding.closeButton.setOnClickListener(view -> activity.onCloseClicked(view));
        try {
            PackageManager manager = getPackageManager();
            // Looks up this app's own package with flags 0; on NameNotFoundException the trace is
            // printed and the icon and version text stay unset, while the close listener set above
            // still works.
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            binding.appIcon.setImageDrawable(info.applicationInfo.loadIcon(manager));
            binding.versionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showAppInfo();
    }
}
