/*
 * Shows vocabulary categories in a list with three tabs (full list, completed and favourites), a
 * search box that filters the list, and navigation to a category's detail screen. The tab id in
 * selectedTab decides which view model query loadData runs; a tab change and each resume both call
 * loadData. Results arrive through onDataLoaded, the VocabularyView callback, which replaces the
 * adapter's list and reapplies the current search text. Edits made inside the adapter are saved
 * through the view model, and the favourites list is then reloaded while that tab is shown. The
 * toolbar arrow and the system back button both navigate up.
 */
package com.vallaria.thearabic.ui.vocabulary

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.vallaria.thearabic.PERMISSION_CODE_STORAGE
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.presentation.vocabulary.VocabularyView
import com.vallaria.thearabic.presentation.vocabulary.VocabularyViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.vocabulary.adapter.VocabularyMainAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VocabularyMainFragment : Hilt_VocabularyMainFragment<VocabularyView>(R.layout.fragment_vocabulary),
   VocabularyView {
   /**
    * The view model is scoped to this fragment, so it survives view recreation but not the
    * fragment itself.
    */
   override val viewModel: VocabularyViewModel by viewModels()
   /**
    * The fragment serves as its own VocabularyView, so onDataLoaded here receives the results.
    */
   override val viewState: VocabularyView get() = this

   /**
    * LazyThreadSafetyMode.NONE skips locking, so the adapter must first be touched on the main
    * thread; one instance lasts for the fragment's life and is reattached to each new
    * RecyclerView.
    */
   private val adapter: VocabularyMainAdapter by lazy(LazyThreadSafetyMode.NONE) {
      VocabularyMainAdapter(clickListener = object : OnItemClickListener<VocabularyCategory> {
         override fun onItemClick(item: VocabularyCategory, position: Int) {
            onItemClicked(item)
         }
      }) {
         // Saves the changed category and refreshes the favourites list while that tab is shown
         lifecycleScope.launch {
            // join() suspends until the update job completes, so the favourites reload reads the
            // saved state rather than the old one.
            viewModel.updateVocabularyCategory(it).join()
            if (selectedTab == R.id.radio_button_favorite) viewModel.prepareFavouriteData()
         }
      }
   }

   /**
    * Holds the RadioButton id of the shown tab; loadData and the adapter's edit callback both
    * branch on it.
    */
   private var selectedTab = R.id.radio_button_vocabulary
   private val toggleListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
      for (i in 0 until group.childCount) (group.getChildAt(i) as RadioButton).isChecked = (group.getChildAt(i) as RadioButton).id == checkedId
      selectedTab = checkedId
      loadData()
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      setListeners()
   }

   override fun onResume() {
      super.onResume()
      // Each resume queries the current tab again, so coming back from the detail screen shows
      // fresh data.
      loadData()
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // Passing the fragment as owner ties the callback to its lifecycle; enabled as true, it
      // takes every back press while the fragment is active.
      requireActivity().onBackPressedDispatcher.addCallback(
         this,
         object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               onBackPressed()
            }
         }
      )
   }

   override fun onDataLoaded(list: List<VocabularyCategory>) {
      runOnUiThreadSafe {
         adapter.submitList(list)
         // Each tab's list keeps the search the box shows.
         view?.findViewById<AppCompatEditText>(R.id.edit_text_search)?.text?.toString()?.let { adapter.filter.filter(it) }
      }
   }

   private fun setListeners() {
      requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
      // Each new view starts on the vocabulary tab, whatever tab was shown before.
      selectedTab = R.id.radio_button_vocabulary
      requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary).apply {
         this.adapter = this@VocabularyMainFragment.adapter
         this.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.padding_medium)))
      }
      requireView().findViewById<RadioGroup>(R.id.radio_group_buttons).apply {
         setOnCheckedChangeListener(toggleListener)
         // The listener is set first, so when check() changes the selection, toggleListener syncs
         // the buttons and loads that tab's data.
         check(selectedTab)
      }
      requireView().findViewById<AppCompatEditText>(R.id.edit_text_search)?.addTextChangedListener(object : TextWatcher {
         override fun afterTextChanged(s: Editable?) {
            // The filter always gets the whole current text, not just the change.
            s?.toString()?.let { adapter.filter.filter(it) }
         }

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
      requireView().findViewById<AppCompatEditText>(R.id.edit_text_search)?.setOnFocusChangeListener { _, hasFocus ->
         if (hasFocus) requireView().findViewById<AppCompatEditText>(R.id.edit_text_search)?.setBackgroundResource(R.drawable.shape_edit_text_search_focused)
         else requireView().findViewById<AppCompatEditText>(R.id.edit_text_search)?.setBackgroundResource(R.drawable.shape_edit_text_search)
      }
   }

   /**
    * Completed gets checked data and favourites gets favourite data; any other id, the vocabulary
    * tab included, gets the full list.
    */
   private fun loadData() = when (selectedTab) {
      R.id.radio_button_completed -> viewModel.prepareCheckedData()
      R.id.radio_button_favorite -> viewModel.prepareFavouriteData()
      else -> viewModel.prepareData()
   }

   private fun onBackPressed() {
      findNavController().navigateUp()
   }

   private fun onItemClicked(item: VocabularyCategory) {
      // A category with a null categoryId is ignored and no navigation happens.
      findNavController().navigateSafe(VocabularyMainFragmentDirections.actionToVocabularyDetail(item.categoryId ?: return))
   }

   override fun onDestroyView() {
      // Runs before super, while requireView still returns the view; clearing the adapter keeps
      // the long-lived adapter from holding on to the destroyed RecyclerView.
      requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)?.adapter = null
      super.onDestroyView()
   }

   override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
      if (requestCode == PERMISSION_CODE_STORAGE) {
         // Only a denial of the first requested permission shows the message; an empty result
         // array is ignored.
         if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            runOnUiThreadSafe {
               Toast.makeText(this.contentActivity, R.string.permission_denied, Toast.LENGTH_LONG).show()
            }
         }
      }
   }
}
