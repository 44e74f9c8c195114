/*
 * Fills a location-search view model with the current, saved and popular locations and publishes
 * its state. load() first sets the current model from the last known location. It then replaces
 * the saved list from the repository and the popular list from its use case, each only on Success.
 * State is published once after both fetches, and again each time the app-location callback
 * delivers a location.
 */
package jaltetix

import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.SearchLocation
import com.welrovan.android.radarhome.presentation.ui.search.models.CurrentUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.PopularItemUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.SavedItemUIModel

class SearchLocationsLoader(private val viewModel: LocationSearchViewModel3) {
    suspend fun load() {
        viewModel.lastLocation?.let {
            // A location without an address is shown with an empty string as its text.
            viewModel.currentUIModel = CurrentUIModel(
                it.address ?: "",
                it
            )
        }
        when (val fetchedLocations = viewModel.getLocationsUseCase.repository.getSavedLocations()) {
            is Success -> {
                // Clearing before adding replaces the list rather than appending to it, so a
                // Success with no data leaves it empty, while ErrorResult2 keeps the old entries.
                viewModel.savedLocations.clear()
                viewModel.savedLocations.addAll(
                    fetchedLocations.data.map { location: SearchLocation ->
                        SavedItemUIModel(
                            location.title,
                            location.subTitle,
                            location,
                            location.toLastLocationFromSearch(),
                            viewModel.searchQuery
                        )
                    })
            }
            is ErrorResult2 -> {
                // No op
            }
        }
        when (val fetchedLocations = viewModel.getPopularLocationsUseCase.getPopularLocations()) {
            is Success -> {
                viewModel.popularLocations.clear()
                // Each popular item takes its icon from popularCities by location key, falling
                // back to ic_my_location when the key has no entry.
                viewModel.popularLocations.addAll(
                    fetchedLocations.data.map { location: SearchLocation ->
                        PopularItemUIModel(
                            location.title,
                            location.subTitle,
                            viewModel.popularCities[location.key] ?: R.drawable.ic_my_location,
                            location,
                            location.toLastLocationFromSearch()
                        )

                    })
            }

            is ErrorResult2 -> {
                // No op
            }
        }
        viewModel.publishState()
        // The callback overwrites the current model set from lastLocation.
        getAppLocation(viewModel.getAppLocationUseCase, viewModel.viewModelScope, Unit, { searchLocation ->
            viewModel.currentUIModel = CurrentUIModel(searchLocation.address ?: "", searchLocation)
            viewModel.publishState()
        })
    }
}
