/*
 * The text toolbar and modal request types that ActionModeCoroutine runs with; Kotlin cannot reach
 * Compose foundation's internal text context menu classes.
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class FloatingToolbar(val view: View, val callbackTransform: ((ToolbarCallback) -> Any?)?) {
    val completion = Job()
    var actionMode: ActionMode? = null
    var showRunnable: Runnable? = null
    var hideRunnable: Runnable? = null
}

class ToolbarRequest

// Finished when the toolbar's action mode goes away.
class ToolbarSession {
    val finished = CompletableDeferred<Unit>()
}

class ToolbarAction(val toolbar: FloatingToolbar, val request: ToolbarRequest, val kind: Int)

class ToolbarCallback(val session: ToolbarSession, val items: ToolbarAction, val bounds: ToolbarAction, val view: View)

// The floating action mode's callback: destroying the mode finishes the session.
class FloatingActionModeCallback(val callback: ToolbarCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {
        callback.session.finished.complete(Unit)
    }
}

// Starts the toolbar's floating action mode on the view's thread.
class ShowToolbarRunnable(val toolbar: FloatingToolbar, val callback: ToolbarCallback, val session: ToolbarSession, val kind: Int) : Runnable {
    override fun run() {
        toolbar.actionMode = toolbar.view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
    }
}

// Finishes the toolbar's action mode on the view's thread.
class ViewRunnable(val toolbar: FloatingToolbar, val kind: Int) : Runnable {
    override fun run() {
        toolbar.actionMode?.finish()
    }
}

class ModalRequest {
    val result = CompletableDeferred<Any?>()
}

class ModalHost {
    val current = mutableStateOf<ModalRequest?>(null)
}

class ArgumentHolder(val argument: Any?)
