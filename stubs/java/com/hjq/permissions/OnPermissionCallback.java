package com.hjq.permissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' callback: onGranted gets the granted permissions and whether all
 * were, onDenied the denied ones and whether any was refused for good. Unless overridden, a denial
 * tells onGranted that not all were granted.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> granted, boolean all);

    /**
     * XXPermissions' default onDenied does nothing; this stub passes the denial to onGranted.
     */
    default void onDenied(List<String> denied, boolean never) {
        onGranted(new ArrayList<>(), false);
    }
}
