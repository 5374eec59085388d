/*
 * Inflates fragment_legal_agreement_korea and looks up its views once, in the private constructor:
 * the agreement text, three personal-data consent texts, a checkbox for each of the four consents,
 * the logo and the accept button. The fields are public and final. findViewById returns null for
 * an id the layout lacks, so a missing id shows up only where that field is used.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.pilot.R;

/** View binding of fragment_legal_agreement_korea as LegalAgreementKoreaFragment uses it. */
public final class FragmentLegalAgreementKoreaBinding {
   private final View root;
   public final TextView eulaAndDpaText;
   public final TextView personalInfoCollectionText;
   public final TextView thirdPartyProvisionText;
   public final TextView overseasTransferText;
   /**
    * The checkboxes match the texts above by name: eula, personal-info collection, third-party
    * provision and overseas transfer.
    */
   public final CheckBox eulaConsentCheckbox;
   public final CheckBox personalInfoCollectionCheckbox;
   public final CheckBox thirdPartyProvisionCheckbox;
   public final CheckBox overseasTransferCheckbox;
   public final ImageView logo;
   public final Button acceptButton;

   private FragmentLegalAgreementKoreaBinding(View root) {
      this.root = root;
      this.eulaAndDpaText = root.findViewById(R.id.eulaAndDpaText);
      this.personalInfoCollectionText = root.findViewById(R.id.personalInfoCollectionText);
      this.thirdPartyProvisionText = root.findViewById(R.id.thirdPartyProvisionText);
      this.overseasTransferText = root.findViewById(R.id.overseasTransferText);
      this.eulaConsentCheckbox = root.findViewById(R.id.eulaConsentCheckbox);
      this.personalInfoCollectionCheckbox = root.findViewById(R.id.personalInfoCollectionCheckbox);
      this.thirdPartyProvisionCheckbox = root.findViewById(R.id.thirdPartyProvisionCheckbox);
      this.overseasTransferCheckbox = root.findViewById(R.id.overseasTransferCheckbox);
      this.logo = root.findViewById(R.id.logo);
      this.acceptButton = root.findViewById(R.id.acceptButton);
   }

   /**
    * When attachToParent is true and a parent is given, LayoutInflater returns the parent, so root
    * is the parent rather than the agreement layout.
    */
   public static FragmentLegalAgreementKoreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new FragmentLegalAgreementKoreaBinding(inflater.inflate(R.layout.fragment_legal_agreement_korea, parent, attachToParent));
   }

   public View getRoot() {
      return root;
   }
}
