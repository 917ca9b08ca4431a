/*
 * Maps these names to the string resource ids of R, so that code can refer to them through these
 * fields; each value is copied from R when the class is first loaded.
 */
package app.resourceids;

import br.kms.placafipe.R;

/**
 * Ids of the app's string resources, by name.
 */
public abstract class AppResources {

    /**
     * The fields are public, static and not final, so they are not compile-time constants. They
     * cannot serve as switch case labels, and any code can reassign one, which changes that id for
     * every later reader.
     */
    public static int ad_unit_banner = R.string.ad_unit_banner;
    public static int already_purchased = R.string.already_purchased;
    public static int appName = R.string.appName;
    public static int appOpenAdUnit = R.string.appOpenAdUnit;
    public static int cancel = R.string.cancel;
    public static int cipherKey = R.string.cipherKey;
    public static int clear_history_message = R.string.clear_history_message;
    public static int clear_history_title = R.string.clear_history_title;
    public static int confirm = R.string.confirm;
    public static int homeTitle = R.string.homeTitle;
    public static int interstitialAdUnit = R.string.interstitialAdUnit;
    public static int main_title = R.string.main_title;
    public static int permission_denied = R.string.permission_denied;
    public static int purchaseInfo = R.string.purchaseInfo;
    public static int purchaseTitle = R.string.purchaseTitle;
    public static int serverClientId = R.string.serverClientId;
    public static int share = R.string.share;
    public static int share_text = R.string.share_text;
    public static int share_via = R.string.share_via;
    public static int versionLabel = R.string.versionLabel;
    public static int webPageContent = R.string.webPageContent;
    public static int webTitle = R.string.webTitle;
    public static int zero_km = R.string.zero_km;
}
