package com.pg.oralb.oralbapp.navigation

import androidx.navigation.NavController
import unnamed.DeepLink

/**
 * Base for coordinators, which all navigate through the NavController supplied at construction.
 * A coordinator may own one active child, to which it forwards paths, and reports to its parent
 * when its flow finishes or is removed.
 */
abstract class NavigationCoordinator(
    var navController: NavController,
    val parent: NavigationCoordinator? = null
){
    open var childCoordinator: NavigationCoordinator? = null

    /**
     * A deep link waiting to be routed; the start screen clears it each time it shows.
     */
    var deepLink: DeepLink? = null

    open fun getActiveChild(): NavigationCoordinator? = childCoordinator

    open fun setActiveChild(coordinator: NavigationCoordinator?) {
        childCoordinator = coordinator
    }

    open fun navigate(navigationPath: NavigationPath) {}

    /**
     * A child's flow is done; the child is dropped so that paths reach this coordinator again.
     */
    open fun onChildFinished(child: NavigationCoordinator) {
        if (getActiveChild() === child) setActiveChild(null)
    }

    open fun onChildRemoved(child: NavigationCoordinator) {
        if (getActiveChild() === child) setActiveChild(null)
    }

    fun removeChild(child: NavigationCoordinator) = onChildRemoved(child)

    /**
     * Leaves the flow: its screen is popped and the parent drops this coordinator.
     */
    open fun close() {
        navController.popBackStack()
        parent?.removeChild(this)
    }

    open fun canNavigateBackTo(previousDestinationId: Int?): Boolean = true

    /**
     * Back goes to the active child first; otherwise one screen is popped when this coordinator
     * allows returning to the previous destination. False means nothing was handled.
     */
    fun handleBack(): Boolean {
        if (getActiveChild()?.handleBack() == true) return true
        val previousId = navController.previousBackStackEntry?.destination?.id ?: return false
        return canNavigateBackTo(previousId) && navController.popBackStack()
    }

    /**
     * Points this coordinator and its chain of children at a new NavController.
     */
    open fun updateNavController(navController: NavController) {
        this.navController = navController
        getActiveChild()?.updateNavController(navController)
    }
}
