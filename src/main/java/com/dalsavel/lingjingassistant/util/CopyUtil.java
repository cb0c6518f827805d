/*
 * Puts the given text on the system clipboard as a plain-text clip with a fixed label, replacing
 * the current primary clip.
 */
package com.dalsavel.lingjingassistant.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtil {
    public static void Copy(Context context, String cs) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", cs);
        clipboard.setPrimaryClip(mClipData);
    }
}
