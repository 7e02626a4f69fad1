/*
 * Starts a text input session from a TextInputNode. It calls Checks.fail if the node is not
 * attached and ThrowHelper.fail if the coordinator's local map resolves a value for
 * defaultTextInputHandler. Otherwise it hands the session block to the owner, which must be an
 * AndroidComposeView.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

val defaultTextInputHandler: LocalValueKey = LocalValueKey(LocalDefaults.textInputHandler)

suspend fun TextInputNode.establishTextInputSession(session: TextInputSessionBlock): Nothing {
    if (!node.isAttached) {
        Checks.fail("establishTextInputSession called from an unattached node")
    }
    val owner: ViewOwner = ComposeUtils.getOwner(this)
    val locals = ComposeUtils.getNodeCoordinator(this).localMap as LocalValueMap
    if (UiUtils.resolveLocal(locals, defaultTextInputHandler) != null) {
        ThrowHelper.fail()
    }
    owner.runTextInputSession(session)
}

suspend fun ViewOwner.runTextInputSession(session: TextInputSessionBlock): Nothing {
    (this as AndroidComposeView).textInputSession(session)
}
