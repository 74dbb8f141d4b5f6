/*
 * Runs the translation screen as a Fragment that serves as its own TranslationView, so the view
 * model reports results, history pages, locale changes and errors back into it while its click
 * handlers call into the view model. Text reaches translate from several places: the full-screen
 * editor result, clipboard paste, speech recognition followed by an audio list dialog, or the
 * request-code activity result. translate hides the previous result and passes the sentence to
 * viewModel.translate in a coroutine. Views are looked up by id each time they are needed instead
 * of being stored in fields. Two registrations are paired across lifecycle callbacks: the network
 * receiver between onResume and onPause, and the text-to-speech observer between onViewCreated and
 * onDestroyView.
 */
package com.vallaria.thearabic.ui.translation

import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.presentation.translation.TranslationView
import com.vallaria.thearabic.presentation.translation.TranslationViewModel
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui._core.widget.InfiniteScrollListener
import com.vallaria.thearabic.ui.translation.adapter.HistoryAdapter
import com.vallaria.thearabic.ui.translation.dialog.AudioListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects the view model through the generated base class, and the fragment implements
 * TranslationView itself, so viewState hands the view model this same instance to call back into.
 */
@AndroidEntryPoint
class TranslationFragment :
        Hilt_TranslationFragment<TranslationView>(R.layout.fragment_translation),
        TranslationView {

    override val viewModel: TranslationViewModel by viewModels()
    override val viewState: TranslationView
        get() = this

    /**
     * Built on the first updateHistoryList call for each view and kept so that later pages update
     * it in place.
     */
    private var adapter: HistoryAdapter? = null
    /**
     * Set when the reverse button is accepted and cleared only inside reverseLocation, 600 ms
     * after the swap, so taps during the swap animation are ignored.
     */
    private var isAnimating = false
    /**
     * These two fields work as a pair. When processAudio cannot show its dialog, it sets the flag
     * and stores the sentences. onResume then retries, and a successful show resets both fields.
     */
    var processAudioOnResume = false
    var recordedAudios: ArrayList<String>? = null

    /**
     * The contract's input is viewModel.locale. Its output is the list of recognised sentences,
     * which goes to handleSpeechResult.
     */
    private val recognizeSpeech =
            registerForActivityResult(RecognizeSpeechContract(), ::handleSpeechResult)

    /**
     * CycleInterpolator(1f) maps progress t to sin(2πt). Over 500 ms the label therefore swings to
     * −100 dp, passes back through 0 to +100 dp, and ends at 0. animateSrc makes the same swing
     * but starts in the opposite direction.
     */
    private fun animateDest(destView: View) {
        destView
                .animate()
                .translationX(-dpToPx(requireActivity(), 100).toFloat())
                .setInterpolator(CycleInterpolator(1f))
                .setDuration(500)
                .start()
    }

    private fun animateSrc(srcView: View) {
        srcView
                .animate()
                .translationX(dpToPx(requireActivity(), 100).toFloat())
                .setInterpolator(CycleInterpolator(1f))
                .setDuration(500)
                .start()
    }

    /**
     * Clearing shown stops onViewCreated from showing the old history entry again when the view is
     * rebuilt.
     */
    private fun clear() {
        viewModel.shown = null
        requireView().findViewById<TextView>(R.id.edit_text_source)?.setText("")
        requireView().findViewById<TextView>(R.id.text_view_translation).setText("")
        requireView().findViewById<LinearLayout>(R.id.wrapper_tts).setVisibility(View.GONE)
        requireView().findViewById<MaterialCardView>(R.id.wrapper_translation).setVisibility(View.GONE)
    }

    /**
     * Only SecurityException is caught here. The copied text is the current contents of the
     * translation view.
     */
    private fun copyToClipboard() {
        try {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("word", requireView().findViewById<TextView>(R.id.text_view_translation).text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    /**
     * The result is truncated toward zero. For example, 100 dp at density 2.75 gives 275 px, and
     * 100 dp at density 1.33 gives 133 px.
     */
    private fun dpToPx(
            context: Context,
            dp: Int,
    ): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    private fun handleSpeechResult(result: List<String>) {
        // A cancelled recognition brings no sentences, and then no dialog opens.
        if (result.isNotEmpty()) processAudio(ArrayList(result))
    }

    /**
     * The bundle holds the sentence under "eng" when the locale is "en" and under "arabic" for any
     * other locale. If that key is missing, nothing is translated.
     */
    internal fun handleTranslationResult(result: Bundle) {
        result.getString(if (viewModel.locale == "en") "eng" else "arabic")
                ?.let(::translate)
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    /**
     * If locale is null, the `?: return` leaves the function before navigating. The source card is
     * shared with the next screen under the transition name "card".
     */
    private fun openFullTranslationScreen(src: String) {
        findNavController()
                .navigateSafe(
                        TranslationFragmentDirections.actionToTranslationFull(
                                viewModel.locale ?: return,
                                src
                        ),
                        navigatorExtras = FragmentNavigatorExtras(
                                requireView().findViewById<MaterialCardView>(R.id.wrapper_source) to "card"
                        )
                )
    }

    /**
     * Only the first clip item is used. A missing clip or an item without text shows the "nothing
     * to paste" toast instead. Pasted text is written into the source field and translated
     * straight away.
     */
    private fun pasteFromClipboard() {
        try {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val originalClip = clipboard.primaryClip
            if (originalClip != null) {
                val item: ClipData.Item = originalClip.getItemAt(0)
                if (item != null && item.text != null){
                    requireView().findViewById<TextView>(R.id.edit_text_source)?.setText(item.text)
                    translate(item.text.toString())
                } else {
                    Toast.makeText(activity, getString(R.string.nothing_to_paste), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, getString(R.string.nothing_to_paste), Toast.LENGTH_SHORT).show()
            }
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    /**
     * Any exception thrown while launching the recogniser, for example when no activity can handle
     * the request, becomes a toast instead of a crash.
     */
    private fun recordAudio() {
        try {

            recognizeSpeech.launch(viewModel.locale)

        } catch (e: Exception) {
            Toast.makeText(
                    activity,
                    getString(R.string.error_voice_recognition),
                    Toast.LENGTH_SHORT
            )
                    .show()
        }
    }

    /**
     * The animation always runs from 0° to 180°, so each reverse starts the icon from 0° again.
     * The isAdded check keeps update ticks that arrive after the fragment is detached from
     * reaching requireView.
     */
    private fun rotate() {
        val animator = ValueAnimator.ofFloat(0f, 180f)
        animator.duration = 500
        animator.addUpdateListener { animation ->
            if (isAdded) {
                val animatedValue = animation.animatedValue as Float
                requireView().findViewById<ImageView>(R.id.image_view_reverse).setRotation(animatedValue)
            }
        }
        animator.start()
    }

    /**
     * Sends the translated text as a text/plain ACTION_SEND. If starting the activity fails, the
     * exception is only printed.
     */
    private fun shareResult() {
        val content =
                requireView().findViewById<TextView>(R.id.text_view_translation).text.toString()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        try {
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sentences go to AudioListDialogFragment under the argument key "audios". The boolean
     * returned by runOnUiThreadSafe decides the outcome: true means the dialog was shown and any
     * pending state is cleared, false means the audios are kept for onResume.
     */
    private fun processAudio(audios: ArrayList<String>) {
        val dialogShown =
                runOnUiThreadSafe {
                    val dialog = AudioListDialogFragment()
                    val bundle = Bundle()
                    bundle.putStringArrayList("audios", audios)
                    dialog.setArguments(bundle)
                    dialog.show(childFragmentManager, "audios_dialog")
                    this.recordedAudios = null
                    this.processAudioOnResume = false
                }
        // Not shown yet; retried in onResume
        if (!dialogShown) {
            this.processAudioOnResume = true
            this.recordedAudios = audios
        }
    }

    /**
     * speakResult passes true and speakText passes false for the same speakText call. The
     * translation text is read from text_view_translation at the moment of the tap.
     */
    private fun speakResult() {
        viewModel.speakText(requireView().findViewById<TextView>(R.id.text_view_translation).text.toString(), true)
    }

    private fun speakText() {
        val text: TextView? = requireView().findViewById<TextView>(R.id.edit_text_source)
        viewModel.speakText(text?.text.toString(), false)
    }

    /**
     * Only results with RC_AUDIO_LIST and RESULT_OK are handled. If the "sentence" extra is
     * missing, orEmpty turns it into an empty string, which is still translated.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_AUDIO_LIST && resultCode == Activity.RESULT_OK) {
            translate(data?.getStringExtra("sentence").orEmpty())
        }
    }

    /**
     * The callback is registered with this fragment as its lifecycle owner. It is therefore active
     * only while the fragment is at least started and is removed when the fragment is destroyed.
     * While active, back navigates up instead of running the activity's default handling.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(
                        this,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                onBackPressed()
                            }
                        }
                )
    }

    /**
     * Going offline only dims the record button to 40% alpha. Its click listener stays attached.
     */
    override fun onConnectionChanged(hasConnection: Boolean) {
        if (hasConnection) {
            requireView().findViewById<LinearLayout>(R.id.wrapper_record).setAlpha((1.0f))
        } else {
            requireView().findViewById<LinearLayout>(R.id.wrapper_record).setAlpha(0.4f)
        }
    }

    /**
     * Setting the RecyclerView's adapter to null means the next view's first updateHistoryList
     * builds a fresh adapter. Removing the TTS observer balances the addObserver call in
     * onViewCreated.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.adapter = null
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
        super.onDestroyView()
    }

    /**
     * This must stay paired with the registration in onResume, because unregistering a receiver
     * that is not registered throws IllegalArgumentException. Speech is also stopped whenever the
     * screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(networkReceiver)
        viewModel.stopTts()
    }

    /**
     * The order here is: retry a pending audio dialog, reload the first history page, then listen
     * for connectivity and Wi-Fi state broadcasts until onPause.
     */
    override fun onResume() {
        super.onResume()
        if (processAudioOnResume && recordedAudios != null) {
            processAudio(recordedAudios!!)
        }
        lifecycleScope.launch { viewModel.loadHistory(page = 1) }
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        activity?.registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * This shows the result row and the translation card that translate and clear hide.
     */
    override fun onTranslationResult(result: String) {
        runOnUiThreadSafe {
            requireView().findViewById<TextView>(R.id.text_view_translation).setText(result)
            requireView().findViewById<LinearLayout>(R.id.wrapper_result).setVisibility(View.VISIBLE)
            requireView().findViewById<MaterialCardView>(R.id.wrapper_translation).setVisibility(View.VISIBLE)
        }
    }

    /**
     * View ids are looked up at the moment they are used, so every listener reads the current
     * contents of the fields.
     */
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
        requireView().findViewById<TextView>(R.id.edit_text_source)?.setOnClickListener {
            openFullTranslationScreen(
                    src = if (requireView().findViewById<TextView>(R.id.edit_text_source) != null)
                        requireView().findViewById<TextView>(R.id.edit_text_source)?.text.toString()
                    else ""
            )
        }
        requireView().findViewById<ImageView>(R.id.image_view_clear)?.setVisibility(View.GONE)
        // The clear icon is visible only when the trimmed source text is non-blank. For example, "
        // " hides it and " a " shows it.
        requireView().findViewById<TextView>(R.id.edit_text_source)?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val trim: CharSequence? = requireView().findViewById<TextView>(R.id.edit_text_source)?.text?.trim()
                        if (trim.isNullOrBlank()) {
                            requireView().findViewById<ImageView>(R.id.image_view_clear)?.setVisibility(View.GONE)
                        } else {
                            requireView().findViewById<ImageView>(R.id.image_view_clear)?.setVisibility(View.VISIBLE)
                        }
                    }
                }
        )
        // isAnimating blocks repeat taps before the locale is reversed. It is reset only by the
        // delayed post in reverseLocation.
        requireView().findViewById<ImageView>(R.id.image_view_reverse)?.setOnClickListener {
            if (!isAnimating) {
                isAnimating = true
                viewModel.reverseLocale()
            }
        }
        requireView().findViewById<ImageView>(R.id.image_view_clear)?.setOnClickListener { clear() }
        requireView().findViewById<LinearLayout>(R.id.wrapper_copy_to_clipboard)?.setOnClickListener { copyToClipboard() }
        requireView().findViewById<LinearLayout>(R.id.wrapper_share)?.setOnClickListener { shareResult() }
        requireView().findViewById<LinearLayout>(R.id.wrapper_paste)?.setOnClickListener { pasteFromClipboard() }
        requireView().findViewById<LinearLayout>(R.id.wrapper_speak_source)?.setOnClickListener { speakText() }
        requireView().findViewById<LinearLayout>(R.id.wrapper_speak_result)?.setOnClickListener { speakResult() }
        requireView().findViewById<LinearLayout>(R.id.wrapper_record)?.setOnClickListener { recordAudio() }
        // This observes the Bundle stored under "translation_result" in the previous back-stack
        // entry's saved state, only while this view exists. handleTranslationResult then picks the
        // sentence by locale.
        findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<Bundle>("translation_result")
                ?.observe(viewLifecycleOwner, BundleObserver(::handleTranslationResult))
        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
        // Back from the editor the view is rebuilt empty, so the entry it showed is shown again.
        viewModel.shown?.let(viewModel::onHistoryClick)
    }

    /**
     * The source and translation texts swap immediately, and so do the TTS labels. The language
     * labels swap after 250 ms, the midpoint of the 500 ms swing, where sin(2π·0.5) = 0 puts both
     * labels back at their resting offset. Both labels are captured before posting, so the delayed
     * swap uses the values from before the change. The delayed block reads `view?` because the
     * view may have been destroyed by then.
     */
    override fun reverseLocation() {
        runOnUiThreadSafe {
            val translationText = requireView().findViewById<TextView>(R.id.text_view_translation)?.getText()
            requireView().findViewById<TextView>(R.id.text_view_translation)?.setText(
                    requireView().findViewById<TextView>(R.id.edit_text_source)?.getText().toString()
            )
            requireView().findViewById<TextView>(R.id.edit_text_source)?.setText(translationText)
            animateSrc(requireView().findViewById<View>(R.id.text_view_source))
            animateDest(requireView().findViewById<View>(R.id.text_view_destination))
            rotate()
            val sourceLabel = requireView().findViewById<TextView>(R.id.text_view_source)?.text
            val destinationLabel = requireView().findViewById<TextView>(R.id.text_view_destination)?.text
            val ttsSourceLabel = requireView().findViewById<TextView>(R.id.text_view_tts_source)?.text
            requireView().findViewById<TextView>(R.id.text_view_tts_source)?.setText(requireView().findViewById<TextView>(R.id.text_view_tts_translation)?.text)
            requireView().findViewById<TextView>(R.id.text_view_tts_translation)?.setText(ttsSourceLabel)
            val handler = Handler()
            handler.postDelayed(
                    {
                        view?.findViewById<TextView>(R.id.text_view_source)?.setText(destinationLabel)
                        view?.findViewById<TextView>(R.id.text_view_destination)?.setText(sourceLabel)
                    },
                    250
            )
            // 600 ms is later than the 500 ms slide and rotation, so the reverse button becomes
            // usable again only after every animation has finished.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(
                    {
                        isAnimating = false
                    },
                    600
            )
        }
    }

    override fun showError(error: String) {
        runOnUiThreadSafe { showToast(message = error) }
    }

    /**
     * The isAdded guard skips calls that arrive after detach. The result row stays hidden until
     * onTranslationResult or updateTranslation makes it visible again.
     */
    override fun translate(sentence: String) {
        if (isAdded) {
            requireView().findViewById<LinearLayout>(R.id.wrapper_result).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.wrapper_tts).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.edit_text_source)?.setText(sentence)
            lifecycleScope.launch { viewModel.translate(sentence) }
        }
    }

    /**
     * The first call builds the layout manager and adapter; later ones (more pages) update the adapter.
     */
    override fun updateHistoryList(historyList: List<History>) {
        // The RecyclerView's own adapter is checked instead of the field, because onDestroyView
        // clears it while the field survives.
        runOnUiThreadSafe {
            if (requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.adapter != null) {
                adapter?.updateItems(historyList)
                return@runOnUiThreadSafe
            }
            val layoutManager = LinearLayoutManager(activity)
            // Each further page requested by the scroll listener is loaded in a coroutine, and the
            // loaded list comes back through this same method.
            val scrollListener =
                    object : InfiniteScrollListener(layoutManager) {
                        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                            lifecycleScope.launch { viewModel.loadHistory(page) }
                        }
                    }
            requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.layoutManager = layoutManager
            adapter =
                    HistoryAdapter(
                            clickListener =
                                    object : OnItemClickListener<History> {
                                        override fun onItemClick(item: History, position: Int) {
                                            viewModel.onHistoryClick(item)
                                        }
                                    },
                            items = historyList,
                            onRemoveItemClick = { history, position ->
                                lifecycleScope.launch { viewModel.deleteHistory(history) }
                            }
                    )
            // Stable ids are switched on before the adapter is attached, and the RecyclerView
            // setup happens once per view.
            adapter?.setHasStableIds(true)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.recycler_view_history).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_history).setItemViewCacheSize(20)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.addOnScrollListener(scrollListener)
        }
    }

    /**
     * "en" makes English the source and Arabic the destination, with the speaker icon on the
     * source side. Any other value is treated as Arabic to English, with the icon on the
     * translation side.
     */
    override fun updateLocale(locale: String) {
        if (locale == "en") {
            requireView().findViewById<TextView>(R.id.text_view_tts_source).setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.wrapper_speak_result).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_speaker_source)?.setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_speaker_translation)?.setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.text_view_source)?.setText(getString(R.string.english))
            requireView().findViewById<TextView>(R.id.text_view_destination)?.setText(getString(R.string.arabic))
            requireView().findViewById<TextView>(R.id.text_view_tts_source)?.setText(getString(R.string.english))
            requireView().findViewById<TextView>(R.id.text_view_tts_translation)?.setText(getString(R.string.arabic))
        } else {
            requireView().findViewById<TextView>(R.id.text_view_tts_source).setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.wrapper_speak_result).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_speaker_source)?.setVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.iv_speaker_translation)?.setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.text_view_source)?.setText(getString(R.string.arabic))
            requireView().findViewById<TextView>(R.id.text_view_destination)?.setText(getString(R.string.english))
            requireView().findViewById<TextView>(R.id.text_view_tts_source)?.setText(getString(R.string.arabic))
            requireView().findViewById<TextView>(R.id.text_view_tts_translation)?.setText(getString(R.string.english))
        }
    }

    /**
     * When history.src equals the locale, English fills the source field and Arabic the
     * translation. Otherwise the two are swapped. For example, locale "en" with src "en" puts
     * history.eng in the source field. All three result wrappers are then shown, which clear and
     * translate hide.
     */
    override fun updateTranslation(
            history: History,
            locale: String
    ) {
        if (history.src == locale) {
            requireView().findViewById<TextView>(R.id.edit_text_source)?.setText(history.eng)
            requireView().findViewById<TextView>(R.id.text_view_translation)?.setText(history.arabic)
        } else {
            requireView().findViewById<TextView>(R.id.edit_text_source)?.setText(history.arabic)
            requireView().findViewById<TextView>(R.id.text_view_translation)?.setText(history.eng)
        }
        requireView().findViewById<LinearLayout>(R.id.wrapper_tts)?.setVisibility(View.VISIBLE)
        requireView().findViewById<LinearLayout>(R.id.wrapper_result)?.setVisibility(View.VISIBLE)
        requireView().findViewById<FrameLayout>(R.id.wrapper_translation)?.setVisibility(View.VISIBLE)
    }

    companion object {
        /**
         * This is the request code that onActivityResult checks before reading the "sentence"
         * extra.
         */
        const val RC_AUDIO_LIST = 1
    }

    /**
     * The receiver is created with the fragment, before any onResume. It ignores the intent's
     * contents and only tells the view model that network state may have changed.
     */
    private val networkReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                        context: Context?,
                        intent: Intent?
                ) {
                    viewModel.onNetworkStatusChanged()
                }
            }
}
