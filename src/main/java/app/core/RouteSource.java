package app.core;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The region that the licence agreement's view model (ScreenRoute) reads from the context: in
 * Korea the agreement also asks for the personal-data consents (collection, transfer abroad,
 * marketing); elsewhere it lists the EULA and DPA alone.
 */
public final class RouteSource {
    public final Context context;

    public RouteSource(Context context) {
        this.context = context;
    }

    /** The items the agreement lists, by the country of the app's current locale. */
    public final List<ConsentType> contentItems() {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return "KR".equals(country)
                ? Arrays.asList(ConsentType.EULA_AND_DPA, ConsentType.PERSONAL_DATA_COLLECTION, ConsentType.PERSONAL_DATA_TRANSFER, ConsentType.MARKETING)
                : Collections.singletonList(ConsentType.EULA_AND_DPA);
    }
}
