package common;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.core.RouteSource;
import com.ixnevan.pilot.R;

/** The older licence-agreement window's title, orientation and regional variant. */
public final class LegalAgreementActivityViewModel extends ViewModel {
   private final Context context;

   public LegalAgreementActivityViewModel(Context context) {
      this.context = context;
   }

   /** The agreement's welcome title, as the main version's agreement screen shows it. */
   public String getTitle() {
      return context.getString(R.string.legal_agreement_title_prefix) + " " + context.getString(R.string.legal_agreement_title_second_line);
   }

   /** Portrait (1) where the resources ask for portrait only, else null (left as it is). */
   public Number getOrientation() {
      return context.getResources().getBoolean(R.bool.portrait_only) ? 1 : null;
   }

   /** Whether the region asks for the personal-data consents too (the main version's RouteSource: Korea). */
   public boolean isKoreaVariant() {
      return new RouteSource(context).contentItems().size() > 1;
   }
}
