package com.valsanor.philo.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.nav.Page
import com.valsanor.customfocus.CustomFocusRecyclerView
import com.valsanor.philo.R
import com.valsanor.philo.databinding.FragmentSearchBinding
import com.valsanor.philo.page.viewAdapter.DefaultTilePageRowAdapter
import com.valsanor.philo.ui.view.KeypadView
import com.valsanor.philo.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import philo.connect.PhiloConnectUiState

/**
 * The search page: the rows of results for the query typed, which start as the search page's own
 * rows while there is none. A query is searched once typing pauses.
 */
abstract class SearchFragment : NestedScrollFragment<DefaultTilePageRowAdapter>() {

    protected lateinit var binding: FragmentSearchBinding
        private set

    private var searchJob: Job? = null

    override fun provideLayoutResourceId(): Int = R.layout.fragment_search

    override fun provideViewAdapter(context: Context, glideRequests: GlideRequests, recyclerView: CustomFocusRecyclerView) =
        DefaultTilePageRowAdapter(context, glideRequests, viewModel, recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSearchBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.clearIcon?.setOnClickListener { onQueryCleared() }
    }

    /** Searches [query] once typing has paused; an empty query shows the search page's own rows. */
    protected fun onQueryChanged(query: String) {
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(SEARCH_DELAY_MS)
            if (query.isBlank()) viewModel.clearFilter() else viewModel.updateFilter(query.trim())
        }
    }

    protected open fun onQueryCleared() {
        onQueryChanged("")
    }

    override fun getAnalyticsScreenEventName(): String = Page.SEARCH.tag

    private companion object {
        const val SEARCH_DELAY_MS = 400L
    }
}

/** Search on TV: the query is typed on the on-screen keypad and shown above it. */
@AndroidEntryPoint(SearchFragment::class)
class TvSearchFragment : Hilt_TvSearchFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On TV the query is typed on the keypad, not in a search box.
        view.findViewById<View>(R.id.search_bar)?.visibility = View.GONE
        binding.searchSrcText?.visibility = View.VISIBLE
        val keypad = binding.keypad ?: return
        keypad.visibility = View.VISIBLE
        keypad.setKeypadType(KeypadView.TYPE_NAME)
        keypad.setText(viewModel.pageLink.filter)
        binding.searchSrcText?.text = viewModel.pageLink.filter
        keypad.setListener(object : KeypadView.Listener {
            override fun onUpdate(value: String) {
                binding.searchSrcText?.text = value
                onQueryChanged(value)
            }

            override fun onChangeFocus(hasFocus: Boolean) = Unit

            override fun onChangeLayout(layout: Int): Boolean = false
        })
    }

    override fun onQueryCleared() {
        binding.keypad?.clearBuffer()
        binding.searchSrcText?.text = null
        super.onQueryCleared()
    }
}

/** Search on phones and tablets: the query is typed in the search box with the soft keyboard. */
@AndroidEntryPoint(SearchFragment::class)
class MobileSearchFragment : Hilt_MobileSearchFragment() {

    /** The state of the remote player picker: the keyboard gives way to the picker's list when it opens. */
    @Inject
    lateinit var philoConnectStateFlow: MutableSharedFlow<PhiloConnectUiState>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchBox = binding.searchBox ?: return
        searchBox.setText(viewModel.pageLink.filter)
        searchBox.doAfterTextChanged { onQueryChanged(it?.toString().orEmpty()) }
        searchBox.setOnEditorActionListener { box, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) ViewUtil.hideSoftKeyboard(box, 0) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            philoConnectStateFlow.collect { state ->
                if (state.playerPickerListState.visibility == PhiloConnectUiState.PhiloConnectIconVisibility.LIST) {
                    ViewUtil.hideSoftKeyboard(searchBox, 0)
                }
            }
        }
    }

    override fun onQueryCleared() {
        binding.searchBox?.text = null
        super.onQueryCleared()
    }
}
