/*
 * Holds view ids as public static int fields: a run of literals named id_ plus their own value, in
 * ascending order, then named fields that each copy an R.id value when the class first
 * initializes. Code looks up views and menu items through these names; SearchDialogFragment finds
 * its toolbar, search menu item and list this way. None of the fields are final, so they are not
 * compile-time constants, cannot be switch case labels, and can be reassigned at run time, which
 * would change every later lookup through them.
 */
package app.resourceids;

import br.kms.placafipe.R;

/**
 * Abstract and holding only static fields, so it is not instantiated directly; each field is set
 * once, in declaration order, the first time the class is used.
 */
public abstract class ViewIds {

    /**
     * The literal ids ascend without a break through all four blank-line groups, up to the named
     * fields.
     */
    public static int id_2131361930 = 2131361930;
    public static int id_2131361943 = 2131361943;
    public static int id_2131361945 = 2131361945;
    public static int id_2131361954 = 2131361954;
    public static int id_2131361986 = 2131361986;
    public static int id_2131361987 = 2131361987;
    public static int id_2131362042 = 2131362042;
    public static int id_2131362074 = 2131362074;
    public static int id_2131362112 = 2131362112;
    public static int id_2131362113 = 2131362113;
    public static int id_2131362114 = 2131362114;
    public static int id_2131362117 = 2131362117;
    public static int id_2131362119 = 2131362119;
    public static int id_2131362120 = 2131362120;
    public static int id_2131362122 = 2131362122;
    public static int id_2131362129 = 2131362129;

    public static int id_2131362329 = 2131362329;
    public static int id_2131362331 = 2131362331;
    public static int id_2131362332 = 2131362332;
    public static int id_2131362333 = 2131362333;
    public static int id_2131362334 = 2131362334;
    public static int id_2131362336 = 2131362336;
    public static int id_2131362337 = 2131362337;
    public static int id_2131362338 = 2131362338;
    public static int id_2131362339 = 2131362339;
    public static int id_2131362340 = 2131362340;
    public static int id_2131362341 = 2131362341;
    public static int id_2131362344 = 2131362344;

    public static int id_2131362351 = 2131362351;
    public static int id_2131362353 = 2131362353;
    public static int id_2131362357 = 2131362357;
    public static int id_2131362471 = 2131362471;
    public static int id_2131362489 = 2131362489;
    public static int id_2131362490 = 2131362490;
    public static int id_2131362546 = 2131362546;
    public static int id_2131362547 = 2131362547;
    public static int id_2131362549 = 2131362549;
    public static int id_2131362550 = 2131362550;
    public static int id_2131362551 = 2131362551;

    public static int id_2131362552 = 2131362552;
    public static int id_2131362553 = 2131362553;
    public static int id_2131362554 = 2131362554;
    public static int id_2131362574 = 2131362574;

    // Named ids of the app's resources.
    public static int action_clear_history = R.id.action_clear_history;
    /**
     * The named fields sit in character-code order of their names, with letters before the
     * underscore, so adContainer precedes ad_view_dialog_exit and recyclerView precedes
     * recycler_history; each name repeats its R.id name exactly.
     */
    public static int action_copy = R.id.action_copy;
    public static int action_delete = R.id.action_delete;
    public static int action_history = R.id.action_history;
    public static int action_more_apps = R.id.action_more_apps;
    public static int action_premium = R.id.action_premium;
    public static int action_rate = R.id.action_rate;
    public static int action_search = R.id.action_search;
    public static int action_share = R.id.action_share;
    public static int action_share_result = R.id.action_share_result;
    public static int action_state_site = R.id.action_state_site;
    public static int action_tutorial = R.id.action_tutorial;
    public static int adContainer = R.id.adContainer;
    public static int ad_view_dialog_exit = R.id.ad_view_dialog_exit;
    public static int anoLayout = R.id.anoLayout;
    public static int anoText = R.id.anoText;
    public static int ano_cor = R.id.ano_cor;
    public static int ano_fab = R.id.ano_fab;
    public static int ano_fip = R.id.ano_fip;
    public static int bannerContainer = R.id.bannerContainer;
    public static int btn_backgroup_dialog_exit_ad = R.id.btn_backgroup_dialog_exit_ad;
    public static int btn_cancel_dialog_exit_ad = R.id.btn_cancel_dialog_exit_ad;
    public static int buscarButton = R.id.buscarButton;
    public static int buyButton = R.id.buyButton;
    public static int chassi = R.id.chassi;
    public static int data_referencia = R.id.data_referencia;
    public static int drawerLayout = R.id.drawerLayout;
    public static int fipe_info = R.id.fipe_info;
    public static int headerAvatar = R.id.headerAvatar;
    public static int headerIcon = R.id.headerIcon;
    public static int headerName = R.id.headerName;
    public static int headerPlaceholder = R.id.headerPlaceholder;
    public static int headerSubtitle = R.id.headerSubtitle;
    public static int itemDescription = R.id.itemDescription;
    public static int itemPrice = R.id.itemPrice;
    public static int itemTitle = R.id.itemTitle;
    public static int licensiamento = R.id.licensiamento;
    public static int linear_layout_ad = R.id.linear_layout_ad;
    public static int listingAdView = R.id.listingAdView;
    public static int listingCategory = R.id.listingCategory;
    public static int listingChassis = R.id.listingChassis;
    public static int listingColor = R.id.listingColor;
    public static int listingPlate = R.id.listingPlate;
    public static int listingPower = R.id.listingPower;
    public static int listingYear = R.id.listingYear;
    public static int loginButton = R.id.loginButton;
    public static int mainFragmentContainer = R.id.mainFragmentContainer;
    public static int marcaLayout = R.id.marcaLayout;
    public static int marcaText = R.id.marcaText;
    public static int menuTutorial = R.id.menuTutorial;
    public static int mercosulSwitch = R.id.mercosulSwitch;
    public static int modeloLayout = R.id.modeloLayout;
    public static int modeloText = R.id.modeloText;
    public static int nav_home_tabs = R.id.nav_home_tabs;
    public static int nav_more_apps = R.id.nav_more_apps;
    public static int nav_premium = R.id.nav_premium;
    public static int nav_price_table = R.id.nav_price_table;
    public static int nav_rate = R.id.nav_rate;
    public static int nav_web_page = R.id.nav_web_page;
    public static int navigationView = R.id.navigationView;
    public static int optionTitle = R.id.optionTitle;
    public static int plateBackground = R.id.plateBackground;
    public static int plateLetters = R.id.plateLetters;
    public static int plateNumbers = R.id.plateNumbers;
    public static int preco_lista = R.id.preco_lista;
    public static int profileImage = R.id.profileImage;
    /**
     * SearchDialogFragment gives the view with this id a LinearLayoutManager, a
     * DefaultItemAnimator and its BrandListAdapter.
     */
    public static int recyclerView = R.id.recyclerView;
    public static int recycler_history = R.id.recycler_history;
    public static int referenceText = R.id.referenceText;
    public static int resultDetail = R.id.resultDetail;
    public static int resultFragmentContainer = R.id.resultFragmentContainer;
    public static int resultKm = R.id.resultKm;
    public static int resultModel = R.id.resultModel;
    public static int resultName = R.id.resultName;
    public static int resultPrice = R.id.resultPrice;
    public static int result_container = R.id.result_container;
    public static int result_view = R.id.result_view;
    public static int screenshotArea = R.id.screenshotArea;
    public static int searchButton = R.id.searchButton;
    /**
     * Looked up on the toolbar menu inflated from MenuIds.searchMenu. Its action view is cast to
     * the appcompat SearchView, so that menu item must declare that class as its action view or
     * the cast fails.
     */
    public static int searchItem = R.id.searchItem;
    public static int separator_body_dialog_exit = R.id.separator_body_dialog_exit;
    public static int separator_title_dialog_exit = R.id.separator_title_dialog_exit;
    public static int shareButton = R.id.shareButton;
    public static int subtitleText = R.id.subtitleText;
    public static int tabLayout = R.id.tabLayout;
    public static int text = R.id.text;
    public static int text_cor = R.id.text_cor;
    /**
     * SearchDialogFragment finds this view in its inflated layout, then sets its navigation icon,
     * inflates the search menu into it and sets the title.
     */
    public static int toolbar = R.id.toolbar;
    public static int tutorialButton = R.id.tutorialButton;
    public static int txt_placa = R.id.txt_placa;
    public static int txt_title_dialog_exit_ad = R.id.txt_title_dialog_exit_ad;
    public static int vehicleImage = R.id.vehicleImage;
    public static int viewPager = R.id.viewPager;
    public static int webView = R.id.webView;
    public static int zero_km = R.id.zero_km;
}
