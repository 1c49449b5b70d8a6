/*
 * Window insets holder of a view: t counts its active users, u is the listener that keeps the
 * insets in step while the view is attached.
 */
package unnamed;

import android.view.View;

public final class yg2 {
    public int t;
    public View.OnAttachStateChangeListener u;
}
