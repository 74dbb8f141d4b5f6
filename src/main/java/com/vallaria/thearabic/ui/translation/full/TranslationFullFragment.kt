/*
 * Runs a full-screen text entry for translation whose translate button looks dimmed while the text
 * is blank. The "src" and "filled" arguments set the hint and prefill the editor. Translating
 * hides the keyboard, navigates up and posts a "translation_result" bundle holding the source
 * locale and the entered text. History loading starts when the view is created, and
 * updateHistoryList builds the list. Tapping an entry refills the editor, and the adapter's delete
 * callback removes the entry through the view model.
 */
package com.vallaria.thearabic.ui.translation.full

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.History
import com.vallaria.thearabic.presentation.translation.detail.TranslationFullView
import com.vallaria.thearabic.presentation.translation.detail.TranslationFullViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui.translation.adapter.HistoryAdapter
import com.vallaria.thearabic.ui.translation.full.transition.TranslatorTransitionSet

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslationFullFragment :
    Hilt_TranslationFullFragment<TranslationFullView>(R.layout.fragment_translation_full),
    TranslationFullView {
  /**
   * Scoped to this fragment, so it lives until the fragment itself is destroyed rather than only
   * its view.
   */
  override val viewModel: TranslationFullViewModel by viewModels()
  /**
   * The fragment implements TranslationFullView itself, so it hands back itself as the view state.
   */
  override val viewState: TranslationFullView
    get() = this

  /**
   * Built in updateHistoryList and detached from the list in onDestroyView.
   */
  private var adapter: HistoryAdapter? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The callback is tied to this fragment's lifecycle and created enabled, so while the fragment
    // is active the system back press goes through onBackPressed and navigateUp.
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
    // Set in onAttach, before any view exists, so they are in place when the screen enters and
    // when the shared elements return.
    enterTransition = androidx.transition.Fade()
    sharedElementEnterTransition = TranslatorTransitionSet()
    sharedElementReturnTransition = TranslatorTransitionSet()
  }

  override fun onBackPressed() {
    findNavController().navigateUp()
  }

  override fun onDestroyView() {
    // Detaches the adapter before the view is torn down so the list no longer points at it.
    requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.adapter = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the keyboard opens only while the editor is empty; prefilled text
    // leaves it closed.
    if (requireView().findViewById<TextInputEditText>(R.id.edit_text_source).text.isNullOrEmpty()) {
      showKeyboard(requireView().findViewById<TextInputEditText>(R.id.edit_text_source))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Missing arguments fall back to empty strings, giving the layout hint and an empty editor.
    val src = arguments?.getString("src") ?: ""
    val filled = arguments?.getString("filled") ?: ""


    // Only "ar" switches to the Arabic hint; any other value keeps the layout's hint.
    if (src == "ar") {
      requireView().findViewById<TextInputEditText>(R.id.edit_text_source)
        .hint = getString(R.string.tap_to_enter_text_arabic)
    }

    requireView().findViewById<TextInputEditText>(R.id.edit_text_source).setText(filled)
    // Puts the cursor after the prefilled text, e.g. offset 3 for "abc".
    requireView().findViewById<TextInputEditText>(R.id.edit_text_source)
        .setSelection(filled.length)


    // The watcher below is added after setText, so the prefill never triggers it and the button
    // look has to be set here. This check uses emptiness, so a prefill of "  " gets the full look,
    // while the watcher uses blankness.
    if (filled.isEmpty()){
      requireView().findViewById<MaterialButton>(R.id.button_translate).alpha = 0.4f
      requireView().findViewById<MaterialButton>(R.id.button_translate).setTextColor(ContextCompat.getColor(requireActivity(), R.color.divider_gray))
    }else{
      requireView().findViewById<MaterialButton>(R.id.button_translate).alpha = 1f
      requireView().findViewById<MaterialButton>(R.id.button_translate).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_white))
    }

    
    requireView().findViewById<TextInputEditText>(R.id.edit_text_source)?.apply {
      addTextChangedListener(
          object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
              runOnUiThreadSafe {
                val button =  requireView().findViewById<MaterialButton>(R.id.button_translate)

                // Blank text such as "   " dims the button to 0.4 alpha with the grey text colour;
                // any other character restores full alpha.
                if (text == null || text.isBlank()) {
                  button.alpha = 0.4f
                  requireView().findViewById<MaterialButton>(R.id.button_translate).setTextColor(ContextCompat.getColor(contentActivity!!, R.color.divider_gray))
                } else {
                  button.alpha = 1f
                  button.setTextColor(ContextCompat.getColor(contentActivity!!, R.color.text_color_white))
                }
              }
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
          }
      )
      // Done translates only non-blank text and then consumes the action; other actions, or Done
      // on blank text, return false and are left to default handling.
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          val text = requireView().findViewById<TextInputEditText>(R.id.edit_text_source).text
          if (text != null && !text.isBlank()) {
            translate()
            return@setOnEditorActionListener true
          }
        }
        return@setOnEditorActionListener false
      }
    }
    requireView().findViewById<ImageView>(R.id.image_view_close).setOnClickListener { close() }
    // The button stays clickable while dimmed, so blank text is answered with a toast instead of a
    // translation.
    requireView().findViewById<MaterialButton>(R.id.button_translate).setOnClickListener {
      val editable = requireView().findViewById<TextInputEditText>(R.id.edit_text_source).text
      if (editable == null || editable.isBlank()) {
        runOnUiThreadSafe {
          Toast.makeText(requireContext(), R.string.field_empty, Toast.LENGTH_SHORT).show()
        }
      } else {
        translate()
      }
    }

    // Launched in the fragment's lifecycle scope, so the load is cancelled when the fragment is
    // destroyed.
    lifecycleScope.launch { viewModel.loadHistoryList() }
  }

  private fun translate() {
   

    // The click and Done paths already reject blank text, so this only catches an editor that is
    // empty, which simply leaves the screen.
    if (requireView().findViewById<TextInputEditText>(R.id.edit_text_source).text.isNullOrEmpty()) {
      onBackPressed()
      return
    }
    hideKeyboard()
    // The text goes under "eng" when the view model's source locale equals Locale.ENGLISH's
    // language code "en", and under "arabic" otherwise.
    findNavController()
        .apply {
          navigateUp()
          // Hand the entered text back to the screen below through its saved state
          previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Bundle>("translation_result")
                .value =
                bundleOf(
                    "src" to viewModel.sourceLocale,
                    if (viewModel.sourceLocale == Locale.ENGLISH.language) "eng" to
                        requireView().findViewById<TextInputEditText>(R.id.edit_text_source).text.toString()
                    else "arabic" to requireView().findViewById<TextInputEditText>(R.id.edit_text_source).text.toString()
                )
          }
        }
  }

  /** ####################### Inherited functions ####################### */
  override fun updateHistoryList(historyList: List<History>) {
    // Every call rebuilds the layout manager and the adapter from the given list.
    val layoutManager = LinearLayoutManager(contentActivity)
    requireView().findViewById<RecyclerView>(R.id.recycler_view_history).layoutManager =
        layoutManager
    // A tap shows the entry's eng text when its src matches the current source locale, otherwise
    // its arabic text. Deleting requires the entry's id to be non-null.
    adapter =
        HistoryAdapter(
                object : OnItemClickListener<History> {
                  // A tap puts the entry's text into the editor, as a tap on the main screen does.
                  override fun onItemClick(item: History, position: Int) {
                    requireView().findViewById<TextInputEditText>(R.id.edit_text_source)
                        .setText(if (item.src == viewModel.sourceLocale) item.eng else item.arabic)
                  }
                },
                historyList
            ) { column, _ ->
              lifecycleScope.launch { viewModel.deleteHistory(column.id!!) }
            }
            .apply { setHasStableIds(true) }
    requireView().findViewById<RecyclerView>(R.id.recycler_view_history)?.adapter = adapter
    requireView().findViewById<RecyclerView>(R.id.recycler_view_history).apply {
      // The RecyclerView's size does not change with its content, and up to 20 off-screen row
      // views are kept for reuse.
      setHasFixedSize(true)
      setItemViewCacheSize(20)
    }
    // Draws a vertical divider between history rows.
    requireView().findViewById<RecyclerView>(R.id.recycler_view_history)
        ?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
  }

  /** ####################### Local functions ####################### */
  private fun close() {
    // The keyboard is hidden here before leaving, which a system back press does not do.
    hideKeyboard()
    onBackPressed()
  }
}
