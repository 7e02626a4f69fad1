package com.sydalio.android;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabItem;

/**
 * Tab item that carries either a string id or a translation key, which is applied
 * to its tab when it is added to a {@link ChildTabLayout}.
 */
public class CustomTabItem extends TabItem {
    public String translationKey;
    /**
     * Integer so that null can mean unset; when both fields are set, stringId wins.
     */
    public Integer stringId;

    public CustomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
