/*
 * Stand-in for the one class of the old support library (support-v4) that android-iconify calls;
 * the support library cannot be had next to AndroidX here (no Jetifier under Maven). It hands on
 * to the platform's View methods.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {}

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
