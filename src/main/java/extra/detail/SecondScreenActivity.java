package extra.detail;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import app.weather.R;

import com.gyf.immersionbar.ImmersionBar;

// The second screen of the settings tab: nothing in the code says what it shows, so it shows a close button.
public class SecondScreenActivity extends AppCompatActivity {
    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.second_screen);
        findViewById(R.id.closeButton).setOnClickListener(this::onCloseClicked);
    }
}
