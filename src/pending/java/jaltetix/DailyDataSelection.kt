/*
 * Applies a chosen daily forecast item to DailyForecastViewModel. It has the SuspendLambda shape:
 * create makes a fresh instance holding the same item and view model, and invoke builds one and
 * runs invokeSuspend with no suspension point inside it. When the item differs from the current
 * selection, it posts a rebuilt daily list with the matching entries marked selected. In every
 * case it then posts the selection, that day's detail attributes and that day's forecast list, and
 * updates sun times.
 */
package jaltetix

import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData

internal class DailyDataSelection(
    private val dailyItem: DailyWeatherSummaryItemData,
    private val viewModel: DailyForecastViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return DailyDataSelection(dailyItem, viewModel, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as DailyDataSelection).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val previousSelection = viewModel.selectedDailyData.value

        // Uses equals, so choosing an item equal to the current selection skips rebuilding the
        // list.
        if (dailyItem != previousSelection) {
            val existingDailyItems = viewModel.dailyItems

            // Setting isSelected on the copies leaves the items held in viewModel.dailyItems
            // unchanged. A null list yields an empty one.
            val updatedDailyItems: List<DailyWeatherSummaryItemData> = existingDailyItems?.map { it.copy() } ?: emptyList()

            updatedDailyItems.forEach { itemData ->
                itemData.isSelected = dailyItem.dailyData == itemData.dailyData
            }


            dailyItem.toString()
            viewModel.tempUnit.toString()
            updatedDailyItems.toString()

            viewModel.weatherState.postValue(
                SuccessResult(updatedDailyItems)
            )
        }

        val selectedIndex = DailyForecastViewModel.selectionIndex

        // Update selected daily data model
        dailyItem.toString()
        viewModel.tempUnit.toString()

        viewModel.selectedDailyData.postValue(dailyItem)

        // Update daily details
        viewModel.dailyDetails.postValue(
            WeatherMapper.buildDailyAttributes(
                dailyItem.dailyData,
                viewModel.tempUnit
            )
        )

        // Update forecasts list for selected day
        val forecastsByDay = viewModel.forecastsByDay.value
        // If forecastsByDay has no value, selectedDayItems is not posted. A day missing from the
        // map posts an empty list.
        forecastsByDay?.let { sortedMap ->
            val targetList = sortedMap[dailyItem.day] ?: ArrayList()
            viewModel.selectedDayItems.postValue(targetList)
        }

        // Update sunrise and sunset times
        viewModel.updateSunTimes(dailyItem.dailyData)

        return Unit
    }
}
