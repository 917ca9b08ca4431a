/*
 * Shows a fixed HTML page in a WebView: a string resource is wrapped in a static header and footer
 * and loaded as inline HTML. While the view is resumed, a MenuProvider clears the host activity's
 * options menu, so this screen shows no menu items.
 */
package app.renlera.ui;

import app.resourceids.AppResources;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

public class WebPageFragment extends BaseFragment {

    /**
     * The resource text is placed between the header and footer as raw markup, so any HTML tags
     * inside it are rendered.
     */
    private String buildHtmlContent() {
        String header = "<html>\n"
                + "<head>\n"
                + "</head>\n"
                + "<body>\n"
                + "<div id=\"primary\" class=\"content-area\">\n"
                + "<main id=\"main\" class=\"site-main\" role=\"main\">\n"
                + "<article id=\"post-24\" class=\"post-24 page type-page status-publish hentry without-featured-image\">\n"
                + "\t\t<div class=\"entry-content\">\n";
        String texto = getString(AppResources.webPageContent);
        String footer = "<p>&nbsp;</p>\n"
                + "\n"
                + "</article>\n"
                + "</main>\n"
                + "</div>\n"
                + "</body>\n"
                + "</html>";
        return "" + header + texto + footer;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.fragmentWebPage, container, false);
        String data = buildHtmlContent();

        WebView webView = v.findViewById(ViewIds.webView);
        // With a null base URL, the page is loaded from the string alone and cannot resolve
        // relative links against any site.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        // A transparent colour lets the fragment's own background show through.
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Bound to the view lifecycle at RESUMED, the provider is added while the screen is
        // resumed and removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menu.clear();
            }
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returning false leaves item selection to other handlers.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return v;
    }
}
