/*
 * Progress-bar contract that every view attached to BaseViewModel must implement.
 */
package com.vallaria.thearabic.presentation.core

interface IView {
    fun showProgressBar()
    fun hideProgressBar()
}
