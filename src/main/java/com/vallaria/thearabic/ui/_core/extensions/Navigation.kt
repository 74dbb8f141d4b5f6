/*
 * Wraps NavController navigation so that repeated or failing navigation requests are logged
 * instead of thrown.
 */
package com.vallaria.thearabic.ui._core.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import timber.log.Timber

// Skips navigation when the target is already the current destination.
fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    try {
        // The action is looked up on the current destination first, then among the graph's
        // actions; if neither has it, resId is treated as a destination id. For example, a global
        // action that points to the current screen yields equal ids, so the thrown exception is
        // caught and logged, and navigate is skipped.
        val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
        val destinationScreen = action?.destinationId ?: resId
        val currentScreen = currentDestination?.id
        if (currentScreen == destinationScreen) {
            throw Exception("Action is null or destination screen is set already")
        }
        navigate(resId, args, navOptions, navigatorExtras)
    } catch (e: Throwable) {
        Timber.d("navigateSafe Exception message - " + e.message)
    }
}

fun NavController.navigateSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = navigateSafe(
    directions.actionId,
    directions.arguments,
    navOptions,
    navigatorExtras,
)
