/*
 * Builds the data binding for a layout id: getDataBinder compares the id with the three LayoutIds
 * constants in turn and constructs the matching binding over the given root view, so each call
 * makes a new binding object. Any other id gives null, and the multi-view overload, getLayoutId
 * and convertBrIdToString return null or 0 whatever they are passed.
 */
package androidx.databinding;

import android.view.View;

import app.resourceids.LayoutIds;
import databinding.FragmentPurchaseBinding;
import databinding.ItemLinkBinding;
import databinding.ItemTextBinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data-binding compiler would
 * generate: it pairs each data-bound layout with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == LayoutIds.fragmentPurchase) {
            return new FragmentPurchaseBinding(component, view);
        } else if (layoutId == LayoutIds.itemText) {
            return new ItemTextBinding(component, view);
        } else if (layoutId == LayoutIds.itemLink) {
            return new ItemLinkBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
