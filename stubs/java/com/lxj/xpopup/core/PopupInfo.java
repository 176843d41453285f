// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean isMoveUpToKeyboard = true;
}
