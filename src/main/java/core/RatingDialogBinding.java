package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.ixnevan.commonresourcelib.R;

/** View binding of rating_dialog as the rating row's dialog uses it: the app icon, the stars and the two buttons. */
public final class RatingDialogBinding {
    public final View root;
    public final ImageView iconImage;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final Button cancelButton;

    private RatingDialogBinding(View root) {
        this.root = root;
        iconImage = root.findViewById(R.id.icon_image);
        ratingBar = root.findViewById(R.id.rating_bar);
        submitButton = root.findViewById(R.id.submit_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        return new RatingDialogBinding(inflater.inflate(R.layout.rating_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
