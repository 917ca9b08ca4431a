/*
 * Two literal ids named id_ plus their value, followed by named fields that copy R.layout values
 * when the class first initializes. The named fields are in character-code order and mostly repeat
 * the R name, though some turn it into camel case, such as adItem for ad_item. None of the fields
 * are final, so none can be a switch case label.
 */
package app.resourceids;

import br.kms.placafipe.R;

public abstract class LayoutIds {

    public static int id_2131427330 = 2131427330;
    public static int id_2131427380 = 2131427380;

    // Named ids of the app's resources.
    public static int activity_history = R.layout.activity_history;
    public static int activity_main = R.layout.activity_main;
    public static int activity_result = R.layout.activity_result;
    public static int activity_router = R.layout.activity_router;
    public static int adItem = R.layout.ad_item;
    public static int dialog_exit_ad = R.layout.dialog_exit_ad;
    public static int fipeResultItem = R.layout.fipe_result_item;
    public static int fragmentPurchase = R.layout.fragment_purchase;
    public static int fragmentSearch = R.layout.fragment_search;
    public static int fragmentWebPage = R.layout.fragment_web_page;
    public static int fragment_fipe_detail = R.layout.fragment_fipe_detail;
    public static int homeTabs = R.layout.home_tabs;
    public static int itemLink = R.layout.item_link;
    public static int itemText = R.layout.item_text;
    public static int listingItem = R.layout.listing_item;
    public static int modelListFragment = R.layout.model_list_fragment;
    public static int optionItem = R.layout.option_item;
    public static int priceTable = R.layout.price_table;
    public static int resultActivity = R.layout.result_activity;
    /**
     * SearchDialogFragment.onCreateView inflates this as the root of its dialog, which must
     * contain the toolbar and recyclerView views it looks up.
     */
    public static int searchDialog = R.layout.search_dialog;
    public static int tutorialFirst = R.layout.tutorial_first;
    public static int tutorialLayout = R.layout.tutorial_layout;
    public static int tutorialSecond = R.layout.tutorial_second;
    public static int tutorialThird = R.layout.tutorial_third;
    public static int tutorial_result = R.layout.tutorial_result;
    public static int vehicleSearch = R.layout.vehicle_search;
}
