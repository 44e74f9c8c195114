/*
 * Holds a fixed list of system shortcuts and, for each item, picks those that apply, as judged by
 * each shortcut's listener for that item.
 */
package com.android.launcher3.popup;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.ArrayList;
import java.util.List;

/** The system shortcuts an item's popup offers. */
public class SystemShortcutFactory {
    public static final MainThreadInitializedObject<SystemShortcutFactory> INSTANCE =
            new MainThreadInitializedObject<>(c -> new SystemShortcutFactory());

    private final SystemShortcut[] mAllShortcuts;

    public SystemShortcutFactory() {
        // getEnabledShortcuts keeps this order.
        mAllShortcuts = new SystemShortcut[] {new SystemShortcut.AppInfo(), new jaltetix.UninstallShortcut()};
    }

    @SuppressWarnings("unchecked")
    public List<SystemShortcut> getEnabledShortcuts(Launcher launcher, ItemInfo info) {
        List<SystemShortcut> systemShortcuts = new ArrayList<>();
        for (SystemShortcut systemShortcut : mAllShortcuts) {
            // The listener is built only to test it for null, then dropped.
            if (systemShortcut.getOnClickListener(launcher, info) != null) systemShortcuts.add(systemShortcut);
        }
        return systemShortcuts;
    }
}
