/*
 * Stand-in for the two members of support-v4's ViewCompat that android-iconify (built against the
 * old support library, which no registry here serves) calls; each hands on to the platform View.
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
