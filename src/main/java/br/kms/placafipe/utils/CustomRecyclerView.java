/*
 * Declares only the (Context, AttributeSet) constructor, so it can be inflated from layout XML but
 * cannot be created in code with a Context alone.
 */
package br.kms.placafipe.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the price lists, which step through the model years on a swipe.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
