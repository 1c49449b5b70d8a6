/*
 * Bound references to the view model's methods, as the screens build them: Kotlin function
 * references (FunctionReferenceImpl, so two references to the same method of the same view model are
 * equal), whose kind picks the method that invoke calls.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class NoArgFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val vm = boundReceiver as VpnViewModel
        when (kind.toInt()) {
            4 -> vm.clearActivationCode()
            5 -> vm.refreshDashboard()
            6 -> vm.clearError()
            7 -> vm.removeDevice()
            8 -> vm.clearAdded()
            9 -> vm.createActivationCode()
        }
        return Unit
    }
}

class OneArgFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(argument: String): Any? {
        val vm = boundReceiver as VpnViewModel
        when (kind.toInt()) {
            1 -> vm.showError(argument)
            2 -> vm.removeOtherDevice(argument)
            3 -> vm.switchAddedNode(argument)
        }
        return Unit
    }
}

// Kind 0: addOtherDevice(name, location).
class TwoArgFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, String) -> Any? {
    override fun invoke(name: String, location: String): Any? = (boundReceiver as VpnViewModel).addOtherDevice(name, location)
}

// Kind 8: setAutoConnect(enabled).
class MethodReferenceLambda(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Any? {
    override fun invoke(enabled: Boolean): Any? = (boundReceiver as VpnViewModel).setAutoConnect(enabled)
}
