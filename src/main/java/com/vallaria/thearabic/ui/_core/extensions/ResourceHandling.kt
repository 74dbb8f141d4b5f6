/*
 * Bridges repository results to the UI: Result becomes Resource, mapDataTo transforms a Resource's
 * data, and handleResourceData builds an Observer that dispatches each Resource to loading,
 * success or error callbacks.
 */
package com.vallaria.thearabic.ui._core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.Status
import com.vallaria.thearabic.model.data.repository._core.Result

fun <T> Fragment.handleResourceData(
    onLoading: () -> Unit = {},
    onHideLoading: () -> Unit = {},
    onError: (Resource<T>) -> Unit = { showToast(it.message.orEmpty()) },
    onSuccess: (T) -> Unit = {},
): Observer<Resource<T>> {
    return Observer {
        when (it.status) {
            Status.Success -> {
                // A Success carrying null data is reported through onError, and onHideLoading runs
                // after either branch.
                if (it.data == null) {
                    onError(it)
                } else {
                    onSuccess(it.data)
                }
                onHideLoading()
            }
            Status.Error -> {
                onError(it)
                onHideLoading()
            }
            Status.Loading -> onLoading()
        }
    }
}

suspend inline fun <T, Y> mapDataTo(
    resource: Resource<T>,
    crossinline map: suspend (T) -> Y,
): Resource<Y> =
    when (resource.status) {
        Status.Error -> Resource.error(resource.exception)
        Status.Loading -> Resource.loading()
        // Null data on Success likewise becomes an error built from the resource's exception, and
        // map is not called.
        Status.Success -> {
            if (resource.data != null)
                Resource.success(map(resource.data))
            else
                Resource.error(resource.exception)
        }
    }

fun <T> Result<T>.toResource(): Resource<T> = if (isSuccess) {
    // getOrNull's value becomes the success data even when it is null; failures keep their
    // exception.
    Resource.success(getOrNull())
} else {
    Resource.error(exceptionOrNull())
}
