/*
 * One Function1 class serving three callbacks chosen by caseIndex, each acting on a
 * LocationSearchViewModel2. Case 0 turns a search response into card items, case 1 clears the list
 * on an error result, and any other index handles a click on a location. Case 0 gives every card a
 * new case-2 instance as its click handler, so a click on a card comes back into the default
 * branch.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import com.welrovan.android.radarhome.domain.models.LocationSearchResponse;
import com.welrovan.android.radarhome.domain.models.SearchLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LocationSearchCallback implements Function1 {
   public final int caseIndex;

   public final LocationSearchViewModel2 owner;

   public LocationSearchCallback(LocationSearchViewModel2 owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      LocationSearchViewModel2 viewModel = this.owner;
      switch (this.caseIndex) {
         case 0:
            LocationSearchResponse response = (LocationSearchResponse)value;
            KotlinChecks.checkNotNullParameter(response, "response");

            try {
               // An empty location list leaves the current value unchanged instead of clearing it;
               // any exception is printed and swallowed, so the callback still returns the unit
               // value.
               if (!((Collection)response.getData().getLocations()).isEmpty()) {
                  ArrayList items = new ArrayList();
                  Iterator iterator = response.getData().getLocations().iterator();

                  while(iterator.hasNext()) {
                     items.add(new CardItemData((SearchLocation)iterator.next(), new LocationSearchCallback(viewModel, 2)));
                  }

                  viewModel.errorMessage.setValue(items);
               }
            } catch (Exception exception) {
               exception.printStackTrace();
            }

            return unit;
         case 1:
            KotlinChecks.checkNotNullParameter((ResultType)value, "it");
            // Posts a new empty list, so observers see no results.
            viewModel.errorMessage.setValue(new ArrayList());
            return unit;
         default:
            SearchLocation location = (SearchLocation)value;
            KotlinChecks.checkNotNullParameter(location, "location");
            viewModel.getClass();
            LocationClickCallback clickCallback = new LocationClickCallback(viewModel, location, 0);
            // Runs the lookup use case for the chosen location, with LocationClickCallback
            // handling its result, and then logs the click event.
            AnalyticsLogger2.runUseCase(viewModel, viewModel.getLocationByKeyAndAddressUseCase, location, clickCallback, null, 12);
            AnalyticsLogger2.logEvent(viewModel, "minusone_location_search_result_click", null, null, null, null, null, 62);
            return unit;
      }
   }
}
