// Local replacement of XPopup's confirm listener, written from this app's calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
