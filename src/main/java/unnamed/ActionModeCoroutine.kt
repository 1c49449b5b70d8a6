/*
 * Runs one of three suspending jobs chosen by variant. It can show a floating toolbar's action
 * mode until its session finishes, publish a modal request until its result arrives, or call a
 * stored block with a held argument. The first two jobs restore shared state in finally blocks, so
 * cancellation also resets it.
 */
package unnamed

import android.os.Looper
import android.view.View

class ActionModeCoroutine(
    val target: Any?,
    val payload: Any?,
    val variant: Byte,
) {
    suspend operator fun invoke(): Any? {
        val unit = kotlin.Unit
        // Variant 0 runs the toolbar job and 1 runs the modal job; any other value, such as 5,
        // runs the payload block.
        return when (variant.toInt()) {
            0 -> runActionMode(unit)
            1 -> runSelection(unit)
            else -> runPayload()
        }
    }

    private suspend fun runActionMode(unit: kotlin.Unit): Any? {
        val toolbar = target as FloatingToolbar
        val completion = toolbar.completion
        val view = toolbar.view
        val request = payload as ToolbarRequest

        val session = ToolbarSession()
        val callback = ToolbarCallback(session, ToolbarAction(toolbar, request, 0), ToolbarAction(toolbar, request, 1), view)

        val transform = toolbar.callbackTransform
        // If the transform returns null, the original callback is used.
        val resolved = if (transform == null) callback else transform(callback) as ToolbarCallback? ?: callback

        // Off the view's thread the toolbar is shown through a posted runnable.
        if (Looper.myLooper() != view.handler?.looper) {
            // Each run posts a new show runnable for its own callback and session, kept on the
            // toolbar so cleanup can remove that same posted instance.
            val showRunnable = ShowToolbarRunnable(toolbar, resolved, session, 0).also { toolbar.showRunnable = it }
            view.post(showRunnable)
        } else {
            // If startActionMode returns null, the method returns at once, without awaiting the
            // session, completing or cleaning up.
            val mode = view.startActionMode(FloatingActionModeCallback(resolved), 1) ?: return unit
            toolbar.actionMode = mode
        }

        try {
            // Completion and cleanup run in finally, so cancelling this wait still hides the
            // toolbar.
            session.finished.await()
        } finally {
            completion.complete()
            cleanup(toolbar, view)
        }

        return unit
    }

    private fun cleanup(toolbar: FloatingToolbar, view: View) {
        // Off the view's thread the hide is posted; on it, the action mode is finished directly.
        if (Looper.myLooper() != view.handler?.looper) {
            val hideRunnable = toolbar.hideRunnable ?: ViewRunnable(toolbar, 4).also { toolbar.hideRunnable = it }
            view.post(hideRunnable)
        } else {
            toolbar.actionMode?.finish()
        }

        val showRunnable = toolbar.showRunnable
        if (showRunnable != null) {
            view.removeCallbacks(showRunnable)
        }
        // The action mode is cleared in both branches, so a later run starts fresh.
        toolbar.actionMode = null
    }

    private suspend fun runSelection(unit: kotlin.Unit): Any {
        val request = payload as ModalRequest
        val current = (target as ModalHost).current
        try {
            current.value = request
            request.result.await()
        } finally {
            // The host's current request is cleared even if awaiting the result throws or is
            // cancelled.
            current.value = null
        }
        return unit
    }

    private suspend fun runPayload(): Any? {
        val block = target as suspend (Any?) -> Any?
        val argument = (payload as ArgumentHolder).argument
        return block(argument)
    }
}
