/*
 * Inflates fragment_offline_eula_and_dpa and keeps its progress bar and text view, looked up once
 * in the private constructor, beside the root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnevan.pilot.R;

/** View binding of fragment_offline_eula_and_dpa as OfflineEulaAndDpaFragment uses it. */
public final class FragmentOfflineEulaAndDpaBinding {
   private final View root;
   public final ProgressBar progressBar;
   public final TextView text;

   private FragmentOfflineEulaAndDpaBinding(View root) {
      this.root = root;
      this.progressBar = root.findViewById(R.id.progressBar);
      this.text = root.findViewById(R.id.text);
   }

   /**
    * When attachToParent is true and a parent is given, LayoutInflater returns the parent, which
    * then becomes root.
    */
   public static FragmentOfflineEulaAndDpaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return new FragmentOfflineEulaAndDpaBinding(inflater.inflate(R.layout.fragment_offline_eula_and_dpa, parent, attachToParent));
   }

   public View getRoot() {
      return root;
   }
}
