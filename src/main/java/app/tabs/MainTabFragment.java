package app.tabs;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import c5.k_2;

import d5.a0_2;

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
    private final k0.a<Integer, Fragment> tabFragments = k0.b_2.a(new k_2<>(TabIds.forecastTab, new ForecastFragment()), new k_2<>(TabIds.weatherTab, new WeatherFragment()),
            new k_2<>(TabIds.statsTab, new StatsFragment()), new k_2<>(TabIds.settingsTab, new SettingsFragment()));

    private static final void onTabChecked(MainTabFragment activity, TabsBinding binding, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.getFragmentHelper().showFragment((Fragment) a0_2.f(activity.tabFragments, checkedId), binding.container.getId());
        DialogFactory.INSTANCE.getFallback();
    }

    @Override
    protected void initViews() {
        DialogFactory.INSTANCE.getFallback();
        TabsBinding binding = getBinding();
        MainTabFragment activity = this;
        binding.tabGroup.setOnCheckedChangeListener((radioGroup, id) -> onTabChecked(activity, binding, radioGroup, id));
        getFragmentHelper().showFragment((Fragment) a0_2.f(this.tabFragments, TabIds.forecastTab), binding.container.getId());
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
