/*
 * Hosts a three-tab vehicle-type pager whose selected tab is remembered in preferences, plus a
 * banner ad, an interstitial and a chained tutorial overlay. On its first resume it creates a
 * random id, fetches a remote JSON map on the background executor, copies its flags into the
 * application singleton, then posts back to the main thread to offer an update dialog. The views
 * found in mainView are used by the tab setup and by every tutorial step, so these run only after
 * onCreateView has inflated it. The banner's pause, resume and destroy calls follow the fragment
 * lifecycle.
 */
package app.renlera.ui;

import app.resourceids.AppResources;
import app.resourceids.ColorIds;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import app.core.AdManager;
import app.core.AppLog;
import app.core.HttpClient;
import app.core.PrefsHelper;
import app.list.VehicleTypePagerAdapter;

import com.google.gson.reflect.TypeToken;
import tutorial.TutorialBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

public class PriceTableFragment extends BaseFragment {
    /**
     * Captured once in onCreate and reused by the preference calls and by the update dialog.
     */
    private Context context;
    private View mainView;
    /**
     * Created in loadBannerAd and owned here; onPause, onResume and onDestroy forward to it when
     * it is not null.
     */
    private AdView mAdView;
    private ViewPager2 viewPager;

    /**
     * Lets the executor thread hand its result back to the UI thread, where the dialog has to be
     * built.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written on the executor thread and read in the runnable posted to mainHandler; each check
     * first resets it to 0.
     */
    int latestBuild = 0;

    /**
     * An instance field, so the id and the update check run on the first onResume of each fragment
     * instance only, not on later resumes.
     */
    private boolean firstLaunch = true;

    private void loadBannerAd(LinearLayout linearLayout) {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        // The check in onCreateView ran before the post, so premium status is read again when the
        // posted call actually runs.
        if (isPremium()) {
            return;
        }
        // A view built again after the back stack gets a new banner; the old one is released.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = new AdView(activity);

        mAdView.setAdUnitId(activity.getString(AppResources.ad_unit_banner));// <!--ID DE BANNER -->

        // Call the function to compute the desired ad size.
        AdSize size = computeAdSize(activity);
        mAdView.setAdSize(size);

        linearLayout.addView(mAdView);
        mAdView.setVisibility(View.VISIBLE);
        // Initiate a generic request to load it with an ad.

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
    }

    /**
     * Tab positions are used directly as page indices, so the order of the three addTab calls must
     * match the pages of the adapter.
     */
    private void setupTabs() {

        viewPager = mainView.findViewById(ViewIds.viewPager);
        // Keeps up to two pages on each side of the current one created, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new VehicleTypePagerAdapter(getChildFragmentManager(), getLifecycle()));

        TabLayout tabLayout = mainView.findViewById(ViewIds.tabLayout);
        tabLayout.setTabTextColors(
                ContextCompat.getColor(getContext(), ColorIds.tabTextNormal),
                ContextCompat.getColor(getContext(), ColorIds.tabTextSelected));

        tabLayout.addTab(tabLayout.newTab().setText("Motos"));
        tabLayout.addTab(tabLayout.newTab().setText("Carros"));
        tabLayout.addTab(tabLayout.newTab().setText("Caminhões"));

        // With nothing stored the second tab is used: position 1 selects the tab at index 1 and
        // page 1.
        int savedPosition = PrefsHelper.getInt(context, "tipo", 1);
        tabLayout.selectTab(tabLayout.getTabAt(savedPosition));
        viewPager.setCurrentItem(savedPosition);

        // The listener is added after the initial selection, so restoring the saved tab does not
        // write it back to preferences.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                PrefsHelper.putInt(context, "tipo", tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Mirrors swipes onto the tabs; selecting the tab then fires onTabSelected, which also
        // saves the swiped position. Selecting an already selected tab only reaches the empty
        // onTabReselected, so the two listeners do not loop.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * The first child of the TabLayout is the strip that holds one view per tab. Steps target tabs
     * 0, 1 and 2 in turn, and each onComplete opens the next step.
     */
    private void showFirstTutorial() {
        TabLayout tabLayout = mainView.findViewById(ViewIds.tabLayout);

        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        TutorialBuilder.with(getActivity())
                .text(LayoutIds.tutorialFirst)
                .setListener(new TutorialBuilder.Listener() {
                    @Override
                    public void onComplete() {
                        showSecondTutorial();
                    }
                })
                .target(tabStrip.getChildAt(0))
                .build()
                .show();
    }

    /**
     * Has no listener, so the chain ends after this step.
     */
    private void showThirdTutorial() {
        TabLayout tabLayout = mainView.findViewById(ViewIds.tabLayout);

        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        TutorialBuilder.with(getActivity())
                .text(LayoutIds.tutorialThird)
                .target(tabStrip.getChildAt(2))
                .build()
                .show();
    }

    private void showSecondTutorial() {
        TabLayout tabLayout = mainView.findViewById(ViewIds.tabLayout);

        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        TutorialBuilder.with(getActivity())
                .text(LayoutIds.tutorialSecond)
                .setListener(new TutorialBuilder.Listener() {
                    @Override
                    public void onComplete() {
                        showThirdTutorial();
                    }
                })
                .target(tabStrip.getChildAt(1))
                .build()
                .show();
    }

    // check for update for google play store.
    private void checkForUpdate() {
        // The network call runs on the executor, off the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Keeps a value from an earlier check from surviving a failed fetch.
                latestBuild = 0;
                HttpClient httpClient = new HttpClient();
                final String versionJson;
                try {
                    versionJson = httpClient.fetchText("https://updates.example/version/placafip_android.json");
                } catch (IOException e) {
                    // On a network error the method returns before the application flags are
                    // touched, so they keep their previous values and no dialog is shown.
                    return;
                }
                AppLog.log("Retorno version json" + versionJson);

                // parseJsonMap gives null for malformed JSON; the get calls below then throw
                // inside the try, and the defaults are kept.
                Map<String, String> statusInfo = parseJsonMap(versionJson);

                // Defaults used for a missing key or a null map. Boolean.parseBoolean is true only
                // for "true" in any case, so "hideF": "yes" turns the banner flag off.
                boolean premio = false;
                boolean loading = true;
                boolean otimizacao = false;
                boolean ads_enable = true;

                try {
                    String sendRawData = statusInfo.get("send");
                    String sendMeRawData = statusInfo.get("sendme");
                    String otimRawData = statusInfo.get("otim");
                    String addsRawData = statusInfo.get("hideF");

                    if (sendRawData != null) {
                        premio = Boolean.parseBoolean(sendRawData);
                    }

                    if (sendMeRawData != null) {
                        loading = Boolean.parseBoolean(sendMeRawData);
                    }

                    if (otimRawData != null) {
                        otimizacao = Boolean.parseBoolean(otimRawData);
                    }

                    if (addsRawData != null) {
                        ads_enable = Boolean.parseBoolean(addsRawData);
                    }
                } catch (Exception ignored) {

                }

                // Written from the background thread into the application singleton, including
                // when the defaults were kept.
                PlacaFipeApplication app = PlacaFipeApplication.getInstance();
                app.setLoading(loading);
                app.setPremium(premio);
                app.setOtimApi(otimizacao);
                app.setShowBanner(ads_enable);

                // This check is outside the earlier try, so a null map must be tested here.
                if (statusInfo != null && statusInfo.get("build") != null) {
                    try {
                        // A non-numeric build value is ignored and latestBuild stays 0.
                        latestBuild = Integer.parseInt(statusInfo.get("build"));
                    } catch (Exception ignored) {

                    }
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog appears only when the remote build parses to more than 55. A
                        // fetch failure, a parse failure or a missing key leaves latestBuild at 0,
                        // so no dialog is shown, and neither is it once the user has left the
                        // screen.
                        if (latestBuild > 55 && isAdded()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("Há uma nova versão disponível. Gostaria de atualizar o PlacaFip?");
                            builder.setTitle("Atualizar");
                            builder.setPositiveButton("CLARO!",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            final String appPackageName = context.getPackageName();
                                            try {
                                                // Tries the store app's market scheme first; when no
                                                // activity handles it, the web page for the same
                                                // package is opened.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                            } catch (ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    });

                            // A null listener makes this button only dismiss the dialog.
                            builder.setNegativeButton("NÃO", null); // Não faz nada

                            // Cria o AlertDialog
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Converts a pixel width to dp for the adaptive banner. For example, 1080 px at density 2.625
     * gives 411.4, truncated to 411 dp. From API 30 the current window bounds are used, which
     * follow the window size rather than the full display.
     */
    private AdSize computeAdSize(Activity activity) {

        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;

        // Use widthPixels and density to calculate the ad width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }


        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
    }

    /**
     * Returns null on any parse exception after logging it, so callers have to allow a null map.
     */
    private Map<String, String> parseJsonMap(String json) {
        // Definindo o tipo genérico para um Map<String, String>
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();

        // Criando a instância de Gson
        Gson gson = new Gson();

        // Parse do JSON para um Map<String, String>
        try {
            return gson.fromJson(json, mapType);
        } catch (Exception e) {
            AppLog.log("Erro GSON precoFipe: " + e);
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mainView = inflater.inflate(LayoutIds.priceTable, container, false);

        // Needs mainView, so it runs only after the layout is inflated.
        setupTabs();

        // Tied to the view lifecycle owner at RESUMED, so item handling is active only while
        // resumed and is removed when the view is destroyed. It inflates nothing itself and only
        // answers the tutorial item.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {

            }

            @Override
            public void onPrepareMenu(Menu menu) {
                MenuProvider.super.onPrepareMenu(menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Validate and handle the selected menu item

                if (menuItem.getItemId() == ViewIds.menuTutorial) {
                    showFirstTutorial();

                    return true;
                }

                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        if (!isPremium()) {
            // <!-- ESTA É A VIEW QUE COMPORTA A BANNER -->
            LinearLayout linearLayout = mainView.findViewById(ViewIds.bannerContainer);

            // Posting to the layout's queue delays the banner until the container has been
            // attached to the window.
            linearLayout.post(new Runnable() {
                @Override
                public void run() {
                    loadBannerAd(linearLayout);
                }
            });
        }

        return mainView;
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView

        if (mAdView != null) {
            // The banner is released in onDestroy, while a rebuilt view replaces it in
            // loadBannerAd.
            mAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // stopLoading here pairs with startLoading in onResume.
        stopLoading();
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLoading();

        PlacaFipeApplication application = PlacaFipeApplication.getInstance();

        // Once the counter is above 2, for example at 3, an interstitial is shown and the counter
        // is reset.
        if (application.getCounter() > 2) {
            AdManager.showInterstitial(getActivity());
            application.resetCounter();
        }

        if (firstLaunch) {
            firstLaunch = false;

            // A new random id is generated for each fragment instance and stored in the
            // application.
            String uniqueId = UUID.randomUUID().toString();

            AppLog.log("UUID is: " + uniqueId);
            application.setUniqueId(uniqueId);

            checkForUpdate();
        }

        // The preference defaults to true, and it is cleared before the tutorial starts, so the
        // tutorial appears on its own only once even if it is interrupted.
        boolean showTutorial = PrefsHelper.getBoolean(getContext(), "tutorial_main", true);

        if (showTutorial) {
            PrefsHelper.putBoolean(getContext(), "tutorial_main", false);

            showFirstTutorial();
        }

        // Resume the adView.

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Reads the repository through the application singleton, so both onCreateView and
     * loadBannerAd see the current value.
     */
    public boolean isPremium() {
        PlacaFipeApplication application = PlacaFipeApplication.getInstance();
        return application.services.repository.isPremium();
    }

}
