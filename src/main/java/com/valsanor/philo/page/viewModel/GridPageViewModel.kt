/*
 * Specializes the tile page view model for a grid layout. It reads a column count from resources
 * and feeds it into the base class's horizontal page edge and jump size hooks. Every constructor
 * dependency passes straight through to TilePageViewModel.
 */
package com.valsanor.philo.page.viewModel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import com.valsanor.core.data.repository.DisplayTimeRepository
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.upsell.UpsellInteractor
import com.valsanor.philo.R
import com.valsanor.philo.page.interactor.TilePageInteractorFactory
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.ui.view.StyledPlayerViewManager
import javax.inject.Inject
import javax.inject.Provider

class GridPageViewModel @Inject constructor(
    resources: Resources,
    tilePageInteractorFactory: TilePageInteractorFactory,
    userSubscriptionStore: UserSubscriptionStore,
    displayTimeRepository: DisplayTimeRepository,
    savedState: SavedStateHandle,
    styledPlayerViewManagerProvider: Provider<StyledPlayerViewManager>,
    upsellInteractor: UpsellInteractor,
    userRepository: UserRepository
) : TilePageViewModel(
    resources,
    tilePageInteractorFactory,
    userSubscriptionStore,
    displayTimeRepository,
    savedState,
    styledPlayerViewManagerProvider,
    upsellInteractor,
    userRepository
) {

    /**
     * Read once at construction. Both overrides below derive from it.
     */
    val spanCountHorizontal: Int = resources.getInteger(R.integer.span_count_grid_fragment)

    override fun provideHorizontalPageEdge(): Int {
        return spanCountHorizontal
    }

    /**
     * Scales the base jump by the column count. For example, 4 columns with a base jump of 3 give
     * 12.
     */
    override val jumpCount: Int
        get() = spanCountHorizontal * super.jumpCount

}
