package com.vallaria.thearabic.ui._core.dialog._core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Inflates [layoutRes] as the dialog's view; -1 means no view (the dialog builds its own).
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes == -1) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(layoutRes, container, false)
}
