/* Replacement for the maker's shortcut library: pins a launcher shortcut that opens an activity. */
package com.renvozo.shortcut.core;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutCreator {

    private ShortcutCreator() {
    }

    /** Asks the launcher to pin the shortcut; false when the launcher cannot pin shortcuts. */
    public static boolean createShortcut(Context context, String id, String label, int iconRes, Class<?> target) {
        if (context == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        Intent intent = new Intent(context, target);
        intent.setAction(Intent.ACTION_VIEW);
        // The screens a shortcut opens tell a shortcut launch by this source.
        intent.putExtra("EXTRA_SOURCE", "桌面快捷方式");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
        return ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
