// Local replacement of EasyNavigation's NavigationUtil.dip2px, written from this app's calls.
package com.next.easynavigation.utils;

import android.content.Context;
import android.content.res.Resources;

public class NavigationUtil {
    private NavigationUtil() {
    }

    /** dp to px, rounded; without a context the system density is used. */
    public static int dip2px(Context context, float dpValue) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }
}
