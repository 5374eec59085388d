/*
 * Holds the licence screens' four consent flags as MutableLiveData that the views write to, and
 * derives acceptEnabled, which is true only when every flag is TRUE. acceptAgreement stores
 * acceptance in the settings store. The text getters turn a string resource into a CharSequence
 * whose tagged parts become clickable links to the given actions, and linked does the parsing for
 * all of them.
 */
package common;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.List;

import app.core.FormatTagPatterns;
import app.core.SettingsStore;
import com.ixnevan.pilot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;

/**
 * The older licence agreement's texts, consents and acceptance. Acceptance is kept where the main
 * version keeps it (the settings store's eulaAccepted); Accept is enabled once every consent is given.
 */
public final class LegalAgreementViewModel extends ViewModel {
   private final MutableLiveData<Boolean> eulaConsent = new MutableLiveData<>(false);
   private final MutableLiveData<Boolean> personalInfoCollectionConsent = new MutableLiveData<>(false);
   private final MutableLiveData<Boolean> thirdPartyProvisionConsent = new MutableLiveData<>(false);
   private final MutableLiveData<Boolean> overseasTransferConsent = new MutableLiveData<>(false);
   /**
    * Starts false and changes only through the sources added in the constructor.
    */
   private final MediatorLiveData<Boolean> acceptEnabled = new MediatorLiveData<>(false);

   public LegalAgreementViewModel() {
      List<MutableLiveData<Boolean>> consents = Arrays.asList(eulaConsent, personalInfoCollectionConsent, thirdPartyProvisionConsent, overseasTransferConsent);
      for (MutableLiveData<Boolean> consent : consents) {
         // A change to any one consent rechecks all four, and a null value counts as not given.
         // Example: three TRUE and overseas FALSE gives false, and then setting overseas TRUE
         // gives true. MediatorLiveData feeds its sources only while acceptEnabled has an active
         // observer.
         acceptEnabled.addSource(consent, given -> {
            boolean all = true;
            for (MutableLiveData<Boolean> each : consents) {
               all &= Boolean.TRUE.equals(each.getValue());
            }
            acceptEnabled.setValue(all);
         });
      }
   }

   public MutableLiveData<Boolean> getEulaConsent() {
      return eulaConsent;
   }

   public MutableLiveData<Boolean> getPersonalInfoCollectionConsent() {
      return personalInfoCollectionConsent;
   }

   public MutableLiveData<Boolean> getThirdPartyProvisionConsent() {
      return thirdPartyProvisionConsent;
   }

   public MutableLiveData<Boolean> getOverseasTransferConsent() {
      return overseasTransferConsent;
   }

   public LiveData<Boolean> getAcceptEnabled() {
      return acceptEnabled;
   }

   public int getLogoResource() {
      return R.drawable.ic_top_toolbar_logo;
   }

   public void acceptAgreement() {
      SettingsStore.INSTANCE.eulaAccepted.set(Boolean.TRUE);
   }

   /** The acceptance text, its first tagged part a link to onEula and its second to onDpa. */
   public CharSequence getEulaAndDpaText(Resources resources, Function0<Unit> onEula, Function0<Unit> onDpa) {
      // Example: a text with two tagged parts links the first to onEula and the second to onDpa.
      return linked(resources.getString(R.string.legal_agreement_text_concept_placeholder_new), Arrays.asList(onEula, onDpa));
   }

   public CharSequence getPersonalInfoCollectionText(Context context, Function0<Unit> onDecline) {
      // With a single action, every tagged part of the text links to onDecline.
      return linked(context.getString(R.string.legal_agreement_korea_consent_collection), Arrays.asList(onDecline));
   }

   public CharSequence getThirdPartyProvisionText(Context context, Function0<Unit> onDecline) {
      return linked(context.getString(R.string.legal_agreement_korea_consent_provision), Arrays.asList(onDecline));
   }

   public CharSequence getOverseasTransferText(Context context, Function0<Unit> onDecline) {
      return linked(context.getString(R.string.legal_agreement_korea_consent_transfer), Arrays.asList(onDecline));
   }

   /** text with its <format> tags dropped, the n-th tagged part a link to the n-th action (the last one for any further part). */
   private static CharSequence linked(String text, List<Function0<Unit>> actions) {
      SpannableStringBuilder result = new SpannableStringBuilder();
      int end = 0;
      int n = 0;
      for (MatchResult match : kotlin.sequences.SequencesKt.asIterable(FormatTagPatterns.FORMAT_TAG_PATTERN.findAll(text, 0))) {
         // Copies the untagged text between the end of the previous match and the start of this
         // one.
         result.append(text, end, match.getRange().getFirst());
         // Group 1 of the pattern is the label kept in the result; the tag around it is dropped.
         String label = match.getGroupValues().get(1);
         // min caps the index at the last action. Example: actions a and b with three tagged parts
         // link them to a, b and b; an empty list would make the index -1, and get would throw.
         Function0<Unit> action = actions.get(Math.min(n++, actions.size() - 1));
         int start = result.length();
         result.append(label);
         // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the label out of the link.
         result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               action.invoke();
            }
         }, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         // getLast is inclusive, so adding 1 resumes just after the match.
         end = match.getRange().getLast() + 1;
      }
      // Appends what follows the last match, or the whole text when nothing matched.
      return result.append(text, end, text.length());
   }
}
