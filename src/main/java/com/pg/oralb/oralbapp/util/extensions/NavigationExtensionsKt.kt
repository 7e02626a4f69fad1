/*
 * Guards navigate calls. The NavController variants skip unknown actions and ones that target the
 * current destination. The Fragment variant skips navigation once its destination is no longer
 * current.
 */
package com.pg.oralb.oralbapp.util.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R

fun NavController.navigateIfDifferent(@IdRes resId: Int, args: Bundle? = null) {
    // Looks on the current destination first, then on the graph.
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(resId, args)
    }
}

fun NavController.navigateDirectionIfDifferent(direction: NavDirections) {
    val action = currentDestination?.getAction(direction.actionId) ?: graph.getAction(direction.actionId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(direction)
    }
}

fun Fragment.navigateFromFragment(action: Int, args: Bundle? = null): Boolean {
    val destinationTrackingView = view ?: return false
    val navController = findNavController()
    val currentId = navController.currentDestination?.id
    // The view tag remembers the destination id from the first call. Once the controller has moved
    // on, for example on a second quick tap, the current id differs and false is returned.
    val refId = destinationTrackingView.getTag(R.id.navigation_destination_id) ?: currentId

    if (currentId == refId) {
        destinationTrackingView.setTag(R.id.navigation_destination_id, currentId)
        navController.navigate(action, args)
        return true
    }
    return false
}
