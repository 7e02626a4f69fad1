/*
 * Every destination it creates is named "permissive", and both navigate and popBackStack are
 * rejected with IllegalStateException.
 */
package unnamed

import android.os.Bundle

class DataPipelineState : DataPipelineBase() {
    override fun createDestination(): Destination = Destination("permissive")

    override fun navigate(destination: Destination, args: Bundle?, options: NavigationOptions?): Destination {
        throw IllegalStateException("navigate is not supported")
    }

    override fun popBackStack(): Boolean {
        throw IllegalStateException("popBackStack is not supported")
    }
}
