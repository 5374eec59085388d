/*
 * Inflates fragment_legal_agreement and looks up its agreement text, logo, accept button and
 * decline text once, in the private constructor, keeping them as public fields beside the root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.pilot.R;

/** View binding of fragment_legal_agreement as LegalAgreementFragment uses it. */
public final class FragmentLegalAgreementBinding {
   private final View root;
   public final TextView eulaAndDpaText;
   public final ImageView logo;
   public final Button acceptButton;
   public final TextView declineText;

   private FragmentLegalAgreementBinding(View root) {
      this.root = root;
      this.eulaAndDpaText = root.findViewById(R.id.eulaAndDpaText);
      this.logo = root.findViewById(R.id.logo);
      this.acceptButton = root.findViewById(R.id.acceptButton);
      this.declineText = root.findViewById(R.id.declineText);
   }

   /**
    * When attachToParent is true and a parent is given, LayoutInflater returns the parent, so root
    * and the lookups then belong to the parent.
    */
   public static FragmentLegalAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new FragmentLegalAgreementBinding(inflater.inflate(R.layout.fragment_legal_agreement, parent, attachToParent));
   }

   public View getRoot() {
      return root;
   }
}
