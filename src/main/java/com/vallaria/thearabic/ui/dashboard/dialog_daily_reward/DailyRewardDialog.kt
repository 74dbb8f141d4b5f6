/*
 * Shows a non-cancelable dialog that lists the daily reward days, lets the user claim lives, and
 * reacts to events from DailyRewardVM. onCreate starts collecting the VM's claimEvent and
 * timerEvent flows in lifecycleScope. Each handler runs inside whenStarted, so view updates wait
 * until the fragment is started. onViewCreated fills the list and asks the VM for the claim button
 * state, which comes back as an Enable or Disable event. onResume and onPause resume and pause the
 * VM timer. A successful claim hands the lives count to the screen below through its
 * savedStateHandle, then closes the dialog.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.adapter.DailyRewardsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DailyRewardDialog : Hilt_DailyRewardDialog() {
	
	/**
	 * Scoped to this fragment, so the VM and its timer survive view recreation but not the dialog
	 * itself.
	 */
	private val dailyRewardVM by viewModels<DailyRewardVM>()
	
	/**
	 * Only touched from lifecycle callbacks and main-thread collectors, so no locking is needed;
	 * one instance is reattached whenever a view is created.
	 */
	private val adapter: DailyRewardsAdapter by lazy(LazyThreadSafetyMode.NONE) {
		DailyRewardsAdapter()
	}
	
	override val layoutRes: Int
		get() = R.layout.dialog_daily_reward
	
	/**
	 * Called from onViewCreated, where view is already set, so the safe calls do not skip
	 * listeners there.
	 */
	private fun setClickListeners() {
		view?.findViewById<MaterialButton>(R.id.button_close)?.setOnClickListener {
			dismiss()
		}
		view?.findViewById<MaterialButton>(R.id.button_claim_reward)?.setOnClickListener {
			// The outcome is not returned here; it arrives later as a claimEvent.
			dailyRewardVM.tryToClaimLives()
		}
		view?.findViewById<MaterialButton>(R.id.button_where_use)?.setOnClickListener {
			val action = DailyRewardDialogDirections.actionToLivesUsingDialog()
			findNavController().navigateSafe(action)
		}
	}
	
	private fun setupUI() {
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		// Back presses and outside touches do nothing, so the dialog closes only through the close
		// button or a successful claim.
		isCancelable = false
		
		view?.findViewById<RecyclerView>(R.id.rv_daily_rewards)?.apply {
			adapter = this@DailyRewardDialog.adapter
		}
		adapter.submitList(dailyRewardVM.getDaysList())
		// The answer arrives as an EnableBtnClaimReward or DisableBtnClaimReward event and is
		// handled by the collector started in onCreate.
		dailyRewardVM.checkClaimButtonStatus()
	}
	
	private fun subscribeToClaimEvents() {
		dailyRewardVM.claimEvent.onEach {
			// Collection suspends here until the lifecycle is at least STARTED, so an event
			// emitted early is handled once the dialog is visible.
			whenStarted {
				when(it) {
					DailyRewardEvent.AlreadyEarnedThisDay ->
						showToast(R.string.already_earned_reward)
					
					DailyRewardEvent.DisableBtnClaimReward ->
						view?.findViewById<MaterialButton>(R.id.button_claim_reward)?.apply {
							isEnabled = false
						}
					
					DailyRewardEvent.EnableBtnClaimReward ->
						view?.findViewById<MaterialButton>(R.id.button_claim_reward)?.apply {
							isEnabled = true
						}
					
					is DailyRewardEvent.CanEarnNow -> {
						// The key "claim_reward" and the bundle key "lives_earned" must match what
						// the reader observes. The result is written before dismiss() so it lands
						// on the entry below this dialog (the dashboard).
						findNavController()
							.previousBackStackEntry
							?.savedStateHandle
							?.getLiveData<Bundle>("claim_reward")
							?.value = bundleOf(
								"lives_earned" to it.livesEarned
							)
						// Dismissed only after the result is written, so the back stack entry
						// still points at the screen below.
						dismiss()
					}
				}
			}
		}.launchIn(lifecycleScope)
	}
	
	private fun subscribeToTimerEvents() {
		dailyRewardVM.timerEvent.onEach {
			whenStarted {
				when(it) {
					is DailyRewardTimerEvent.OnTimerFinish -> {
						view?.findViewById<AppCompatTextView>(R.id.tv_timer)?.text = it.time
						// The list and claim button are rebuilt because the rewards shown may have
						// changed when the countdown ended.
						adapter.submitList(dailyRewardVM.getDaysList())
						dailyRewardVM.checkClaimButtonStatus()
					}
					
					is DailyRewardTimerEvent.OnTimerTick ->
						view?.findViewById<AppCompatTextView>(R.id.tv_timer)?.text = it.time
				}
			}
		}.launchIn(lifecycleScope)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Subscribed before any view exists and kept for the fragment's lifetime, so handlers look
		// views up each time with null-safe calls.
		subscribeToClaimEvents()
		subscribeToTimerEvents()
	}
	
	override fun onPause() {
		super.onPause()
		// The timer runs only while the dialog is resumed.
		dailyRewardVM.pauseTimer()
	}
	
	override fun onResume() {
		super.onResume()
		dailyRewardVM.resumeTimer()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupUI()
		setClickListeners()
	}
	
	/**
	 * Nothing tied to the view is released here; the adapter and VM outlive the view.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
}
