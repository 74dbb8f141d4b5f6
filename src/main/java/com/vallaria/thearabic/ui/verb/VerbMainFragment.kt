/*
 * Shows verb categories in a grid and opens the detail screen for the tapped category. Every
 * onResume asks the view model to prepare data, and onDataLoaded, the VerbMainView callback this
 * fragment implements, pushes a category list into the adapter. The adapter is built lazily once
 * per fragment instance, attached to the RecyclerView in onViewCreated and detached in
 * onDestroyView, so it outlives each view. System back and the toolbar's navigation icon both lead
 * to navigateUp.
 */
package com.vallaria.thearabic.ui.verb

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.vallaria.thearabic.PERMISSION_CODE_STORAGE
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.presentation.verb.VerbMainView
import com.vallaria.thearabic.presentation.verb.VerbMainViewModel
import com.vallaria.thearabic.ui._core.adapter.GridSpacingItemDecoration
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.verb.adapter.VerbCategoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerbMainFragment : Hilt_VerbMainFragment<VerbMainView>(R.layout.fragment_verb), VerbMainView {

    override val viewModel: VerbMainViewModel by viewModels()

    /**
     * Starts empty, so the grid shows nothing until onDataLoaded supplies items; being lazy, the
     * same instance is reused when the view is recreated.
     */
    private val adapter: VerbCategoryAdapter by lazy {
        VerbCategoryAdapter(
            clickListener = object : OnItemClickListener<VerbCategory> {
                override fun onItemClick(item: VerbCategory, position: Int) {
                    onItemClicked(item)
                }
            },
            items = mutableListOf(),
        )
    }

    /**
     * Points the view state at this fragment, so VerbMainView callbacks resolve to the overrides
     * below.
     */
    override val viewState: VerbMainView = this

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it only intercepts back while the
        // fragment is at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

    override fun onDataLoaded(verbList: List<VerbCategory>) {
        runOnUiThreadSafe {
            adapter.updateItems(verbList)
        }
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter so it stops holding the destroyed RecyclerView; done
        // before super while requireView still returns the view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)?.adapter = null
        super.onDestroyView()
    }

    fun onItemClicked(item: VerbCategory) {
        // A null categoryId makes the return exit this method, so no navigation happens.
        findNavController().navigateSafe(
            VerbMainFragmentDirections.actionToVerbDetail(item.categoryId ?: return),
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == PERMISSION_CODE_STORAGE) {
            // Only the first result is checked; an empty array, as on a cancelled request, shows
            // no toast.
            if (grantResults.isNotEmpty() &&
                grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {
                runOnUiThreadSafe {
                    Toast.makeText(contentActivity, R.string.permission_denied, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in the fragment's lifecycleScope, so each resume starts a fresh load and the
        // coroutine is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.prepareData()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the adapter is attached below, since RecyclerView rejects this change once
        // the adapter has observers.
        adapter.setHasStableIds(true)
        val spacing = resources.getDimensionPixelOffset(R.dimen.offset_small)

        // Adds spacing around the outer edges as well as between cells; the decoration is added
        // anew for each created view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)
            .addItemDecoration(
                GridSpacingItemDecoration.Builder()
                    .spacing(spacing)
                    .includeEdge(true)
                    .build(),
            )

        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)?.adapter =
            adapter

        // Tells RecyclerView that item changes never resize the list itself, letting it skip
        // relayout of its own bounds.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)
            .setHasFixedSize(true)

        // Keeps up to 20 off-screen item views bound before handing them to the shared recycle
        // pool.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)
            .setItemViewCacheSize(20)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
