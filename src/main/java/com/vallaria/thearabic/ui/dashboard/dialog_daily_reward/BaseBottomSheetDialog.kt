/*
 * Lets each bottom-sheet subclass supply its content by naming a layout resource.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is inflated from [layoutRes].
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    abstract val layoutRes: Int

    /**
     * Passing false leaves attaching the returned view to the fragment machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)
}
