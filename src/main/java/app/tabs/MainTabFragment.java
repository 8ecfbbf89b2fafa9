/*
 * A BaseActivity subclass that hosts four tab fragments in one container and switches between them
 * when the radio group's checked button changes. The map from tab IDs to fragments is built once
 * per instance, so each tab reuses the same fragment object on every switch. createBinding
 * inflates the layout, and initViews registers the listener and then shows the forecast tab first.
 */
package app.tabs;

import android.widget.RadioGroup;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import dialog.DialogFactory;
import dialog.TabIds;

import app.base2.BaseActivity;

import app.forecast.ForecastFragment;

import app.settings.SettingsFragment;

import app.stats.StatsFragment;

import app.weather.home.WeatherFragment;

import tabsbinding.TabsBinding;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class MainTabFragment extends BaseActivity<TabsBinding> {
    /**
     * Keys are the radio button IDs from TabIds; MapsKt.getValue throws NoSuchElementException for
     * a checked ID missing from this map, such as -1 when the group is cleared.
     */
    private final ArrayMap<Integer, Fragment> tabFragments = ArrayMapKt.arrayMapOf(new Pair<>(TabIds.forecastTab, new ForecastFragment()), new Pair<>(TabIds.weatherTab, new WeatherFragment()),
            new Pair<>(TabIds.statsTab, new StatsFragment()), new Pair<>(TabIds.settingsTab, new SettingsFragment()));

    private static final void onTabChecked(MainTabFragment activity, TabsBinding binding, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every tab is shown in the same container view, identified by its ID.
        activity.getFragmentHelper().showFragment((Fragment) MapsKt.getValue(activity.tabFragments, checkedId), binding.container.getId());
        DialogFactory.INSTANCE.getFallback();
    }

    @Override
    protected void initViews() {
        DialogFactory.INSTANCE.getFallback();
        TabsBinding binding = getBinding();
        MainTabFragment activity = this;
        binding.tabGroup.setOnCheckedChangeListener((radioGroup, id) -> onTabChecked(activity, binding, radioGroup, id));
        // The first tab is shown directly here rather than through the checked-change listener.
        getFragmentHelper().showFragment((Fragment) MapsKt.getValue(this.tabFragments, TabIds.forecastTab), binding.container.getId());
    }

    @Override
    protected TabsBinding createBinding() {
        TabsBinding inflate = TabsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
