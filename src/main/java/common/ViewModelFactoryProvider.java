/*
 * Builds view models through ViewModelProvider with a one-off factory that wraps a Kotlin lambda.
 * The owner's store keeps the first instance per class, so a later call on the same owner returns
 * that instance and does not run the lambda again.
 */
package common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Where the older screens get their view models: made once per owner and kept in its view-model store. */
public final class ViewModelFactoryProvider {
   public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();
   private final Factory factory = new Factory();

   private ViewModelFactoryProvider() {
   }

   public Factory getFactory() {
      return factory;
   }

   public static final class Factory {
      public LegalAgreementActivityViewModel createLegalAgreementActivityViewModel(androidx.activity.ComponentActivity activity) {
         // The application context is captured instead of the activity, so the view model, which
         // outlives a configuration change, holds no destroyed activity.
         Context context = activity.getApplicationContext();
         return get(activity, LegalAgreementActivityViewModel.class, () -> new LegalAgreementActivityViewModel(context));
      }

      public LegalAgreementViewModel createLegalAgreementViewModel(Fragment fragment) {
         return get(fragment, LegalAgreementViewModel.class, LegalAgreementViewModel::new);
      }

      public OfflineEulaAndDpaViewModel createOfflineEulaAndDpaViewModel(Fragment fragment) {
         // requireContext throws when the fragment is not attached, so this must run after
         // attachment.
         Context context = fragment.requireContext().getApplicationContext();
         return get(fragment, OfflineEulaAndDpaViewModel.class, () -> new OfflineEulaAndDpaViewModel(context));
      }

      /** A view model of the owner's store, made by create the first time. */
      public static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> type, Function0<T> create) {
         ViewModelProvider.Factory made = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <V extends ViewModel> V create(Class<V> modelClass) {
               // modelClass is ignored; the cast holds because get asks for type and create
               // returns a T.
               return (V) create.invoke();
            }
         };
         return new ViewModelProvider(owner, made).get(type);
      }
   }
}
