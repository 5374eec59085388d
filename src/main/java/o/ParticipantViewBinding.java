/*
 * Inflates the participant layout and looks up its avatar, role background and initials views
 * once, so callers read fields instead of searching the tree again.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.avatarlib.view.RoundAvatarImageView;
import com.ixnevan.pilot.R;

/** View binding of participant_view as ParticipantView uses it. */
public final class ParticipantViewBinding {
    private final View root;
    public final RoundAvatarImageView avatarImageView;
    public final ImageView roleBackgroundImageView;
    public final TextView initialsTextView;

    /**
     * The lookups run on the root passed in. When the layout was attached, that root is the
     * parent, and the search covers the parent's whole subtree.
     */
    private ParticipantViewBinding(View root) {
        this.root = root;
        this.avatarImageView = root.findViewById(R.id.avatarImageView);
        this.roleBackgroundImageView = root.findViewById(R.id.roleBackgroundImageView);
        this.initialsTextView = root.findViewById(R.id.initialsTextView);
    }

    public static ParticipantViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.participant_view, parent, attachToParent);
        // With attachToParent true, the binding's root is the parent rather than the inflated
        // layout. LayoutInflater also returns the parent in that case, so getRoot then gives the
        // parent.
        return new ParticipantViewBinding(attachToParent ? parent : root);
    }

    public View getRoot() {
        return root;
    }
}
