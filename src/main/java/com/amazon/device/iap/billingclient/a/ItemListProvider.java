package com.amazon.device.iap.billingclient.a;

import android.content.Context;

import java.util.List;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ItemListProvider {
    /**
     * Returns a list of item strings for the given context and id.
     */
    List<String> listItems(Context context, String developerId);
}
