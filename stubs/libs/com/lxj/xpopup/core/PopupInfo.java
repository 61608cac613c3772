// Local replacement of XPopup's popup options, written from this app's calls.
package com.lxj.xpopup.core;

import androidx.lifecycle.Lifecycle;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public Lifecycle hostLifecycle;
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public int maxWidth = 0;
}
