/*
 * Builds a screen with a ViewPager2, filled by HomePagerAdapter, that is kept in step both ways
 * with a three-tab TabLayout. An adaptive banner ad is added below it unless the application's
 * repository reports premium. setupTabs restores the last chosen position from the "tipo_tabela"
 * preference and saves it again whenever a tab becomes selected. The banner is built in a task
 * posted to its container, so it runs after onCreateView returns. Its pause, resume and destroy
 * calls then follow the fragment's lifecycle through the adView field, which stays null when no ad
 * was loaded.
 */
package app.renlera.ui;

import app.core.PrefsHelper;
import app.resourceids.AppResources;
import app.resourceids.ColorIds;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import app.list.HomePagerAdapter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class HomeTabsFragment extends BaseFragment {
    private View view;
    private AdView adView;

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LayoutIds.homeTabs, container, false);
        setupTabs();
        // Clearing the menu removes items added before this provider ran, so this screen shows no
        // options menu. The provider is attached only while the view lifecycle is at least
        // RESUMED.
        requireActivity().addMenuProvider(new MenuProvider() { @Override public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) { menu.clear(); } @Override public boolean onMenuItemSelected(@NonNull MenuItem menuItem) { return false; } }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        if (!isAdsDisabled()) {
            final LinearLayout adContainer = view.findViewById(ViewIds.adContainer);
            // loadAd runs later on the main thread and checks the activity and premium state
            // again, because either may have changed by then.
            adContainer.post(new Runnable() { @Override public void run() { loadAd(adContainer); } });
        }
        return view;
    }
    /**
     * The banner is released before the fragment's own teardown. The null check covers premium
     * users and screens where the posted load never ran.
     */
    @Override public void onDestroy() { if (adView != null) adView.destroy(); super.onDestroy(); }
    @Override public void onPause() { if (adView != null) adView.pause(); super.onPause(); }
    @Override public void onResume() { super.onResume(); if (adView != null) adView.resume(); }

    private void setupTabs() {
        final ViewPager2 viewPager = view.findViewById(ViewIds.viewPager);
        // With a limit of 2 and three pages, every page is within two positions of any other, so
        // all three pages stay created while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), getLifecycle()));
        final TabLayout tabLayout = view.findViewById(ViewIds.tabLayout);
        tabLayout.setTabTextColors(
                ContextCompat.getColor(getContext(), ColorIds.tabTextNormal),
                ContextCompat.getColor(getContext(), ColorIds.tabTextSelected)
        );
        tabLayout.addTab(tabLayout.newTab().setText("Motos"));
        tabLayout.addTab(tabLayout.newTab().setText("Carros"));
        tabLayout.addTab(tabLayout.newTab().setText("Caminhões"));
        // The stored value is used directly as both tab index and pager item, so it must stay in
        // 0..2. The default 1 selects the second tab added, "Carros".
        int defaultIndex = PrefsHelper.getInt(getContext(), "tipo_tabela", 1);
        tabLayout.selectTab(tabLayout.getTabAt(defaultIndex));
        viewPager.setCurrentItem(defaultIndex);
        // The listener is added after the restored tab is selected, so the restore neither moves
        // the pager again nor rewrites the preference.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() { @Override public void onTabSelected(TabLayout.Tab tab) { viewPager.setCurrentItem(tab.getPosition()); PrefsHelper.putInt(getContext(), "tipo_tabela", tab.getPosition()); } @Override public void onTabUnselected(TabLayout.Tab tab) {} @Override public void onTabReselected(TabLayout.Tab tab) {} });
        // A swipe selects the matching tab, which runs onTabSelected above, so swiped positions
        // are saved to the preference too.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() { @Override public void onPageSelected(int position) { tabLayout.selectTab(tabLayout.getTabAt(position)); } });
    }

    private void loadAd(LinearLayout adContainer) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (isAdsDisabled()) return;
        // A view built again after the back stack gets a new banner; the old one is released.
        if (adView != null) adView.destroy();
        adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(AppResources.ad_unit_banner));
        AdSize adSize = createAdSize(activity);
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize createAdSize(Activity activity) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float widthPixels = dm.widthPixels;
        // From API 30 the current window's bounds replace the display width, so a split-screen
        // window sizes the banner to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            widthPixels = metrics.getBounds().width();
        }
        // The width is converted to dp and truncated, e.g. 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / dm.density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
    }

    public boolean isAdsDisabled() {
        return PlacaFipeApplication.getInstance().services.repository.isPremium();
    }
}
