/*
 * Window insets holder of a view: userCount counts its active users, attachListener is the
 * listener that keeps the insets in step while the view is attached.
 */
package unnamed;

import android.view.View;

public final class WindowInsetsHolder {
    public int userCount;
    public View.OnAttachStateChangeListener attachListener;
}
