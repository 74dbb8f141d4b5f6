/*
 * Wraps a Context so callers can fetch drawables and strings by resource id, resolving each lookup
 * against the unwrapped context.
 */
package com.vallaria.thearabic.model.system

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.vallaria.thearabic.ui._core.extensions.unwrap

class ResourceManager(
        private val baseContext: Context
) {

    /**
     * A getter, so unwrap() runs again on every lookup.
     */
    private val context get() = baseContext.unwrap()

    fun getDrawable(id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg formatArgs: Any?): String {
        return context.getString(id, *formatArgs)
    }
}
