/*
 * Holds the menu resource ids of R under these names; resultMenu points at result_menu, a
 * different resource from menu_result, and searchMenu points at search_menu.
 */
package app.resourceids;

import br.kms.placafipe.R;

/**
 * Ids of the app's menu resources, by name.
 */
public abstract class MenuIds {

    public static int menu_history = R.menu.menu_history;
    public static int menu_history_action_mode = R.menu.menu_history_action_mode;
    public static int menu_main = R.menu.menu_main;
    public static int menu_main_logged_in = R.menu.menu_main_logged_in;
    public static int menu_result = R.menu.menu_result;
    public static int resultMenu = R.menu.result_menu;
    public static int searchMenu = R.menu.search_menu;
}
