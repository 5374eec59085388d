/*
 * Displays one participant as either a round avatar picture or a tinted badge with initials.
 * bind() attaches observers to a native participant view model: the picture URL switches between
 * the two layouts. Each role change recolors the badge, then shows initials of the participant's
 * name, which is re-observed on every change, or, for a Presenter, initials of the device model.
 * setParticipant applies the same steps once from plain values. All views come from the binding
 * inflated in the constructors.
 */
package com.ixnevan.pilotsessionlib.ui.elements;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.avatarlib.view.RoundAvatarImageView;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantViewModelNative;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import common.Logger;
import o.ParticipantViewBinding;
import com.ixnevan.pilot.R;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantView extends FrameLayout {
    /**
     * Shared holder for initialsOf, which every initials text in this class goes through.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by inflateLayout in both constructors. Every view access still goes through a null check
     * and does nothing when the binding or the view is null.
     */
    public ParticipantViewBinding binding;
    /**
     * Assigned by bind. A null read here throws Kotlin's uninitialized-property exception instead
     * of continuing.
     */
    public ParticipantViewModelNative viewModel;
    /**
     * The name LiveData and the observer currently attached to it. Both are set and cleared
     * together, so a later role change can detach the old observer before attaching a new one.
     */
    private LiveData<String> observedName;
    private Observer<String> nameObserver;

    public ParticipantView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateLayout(context);
    }

    public ParticipantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateLayout(context);
    }

    // Default-argument bridge for bind(): bit 4 of the mask leaves the text size unset.
    public static void bindWithDefaults$default(final ParticipantView participantView, ParticipantViewModelNative participantViewModelNative, LifecycleOwner lifecycleOwner, Integer num, int i, Object obj) {
        // Example: a mask of 4 or 5 discards the passed num, so bind skips the size change; a mask
        // of 0 passes num through unchanged.
        if ((i & 4) != 0) {
            num = null;
        }
        participantView.bind(participantViewModelNative, lifecycleOwner, num);
    }

    // Lightens the role color by blending 30% white into it.
    public final int blendTint(int i) {
        // Example: pure red 0xFFFF0000 becomes 0xFFFF4C4C, because each channel is 0.7·c +
        // 0.3·255, truncated. The unknown-role value 0 becomes 0x4C4C4C4C.
        return ColorUtils.blendARGB(i, -1, 0.3f);
    }

    /**
     * Runs on every role emission. It recolors the badge, detaches any earlier name observer, then
     * either observes the name or shows device initials. Without the detach, each role change
     * would stack another name observer, and a stale one could overwrite the device initials after
     * a switch to Presenter.
     */
    public static final void onParticipantRoleChanged$lambda$1(ParticipantView participantView, LifecycleOwner lifecycleOwner, ParticipantRole participantRole) {
        Intrinsics.checkNotNullParameter(participantView, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        Intrinsics.checkNotNullExpressionValue(participantRole, "participantRole");
        participantView.setParticipantColor(participantRole);
        if (participantView.nameObserver != null) {
            participantView.observedName.removeObserver(participantView.nameObserver);
            participantView.nameObserver = null;
        }
        if (participantRole != ParticipantRole.Presenter) {
            ParticipantViewModelNative participantViewModelNative = participantView.viewModel;
            if (participantViewModelNative == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mParticipantViewModel");
                participantViewModelNative = null;
            }
            // This observation is tied to the lifecycle owner, so it is removed automatically when
            // that lifecycle is destroyed. LiveData also delivers the latest name, if any, once
            // the owner is started.
            participantView.observedName = participantViewModelNative.getName();
            participantView.nameObserver = name -> ParticipantView.onParticipantNameChanged$lambda$2(participantView, name);
            participantView.observedName.observe(lifecycleOwner, participantView.nameObserver);
        } else {
            // showDeviceName only sets the text; which views are visible stays as the picture URL
            // observer left it.
            participantView.showDeviceName();
        }
    }

    /**
     * Called for each name value; for example, "anna maria" sets the initials text to "AM".
     */
    public static final void onParticipantNameChanged$lambda$2(ParticipantView participantView, String str) {
        Intrinsics.checkNotNullParameter(participantView, "this$0");
        ParticipantViewBinding viewBinding = participantView.binding;
        TextView textView = null;
        if (viewBinding != null) {
            textView = viewBinding.initialsTextView;
        }
        if (textView != null) {
            Intrinsics.checkNotNullExpressionValue(str, "name");
            textView.setText(Companion.initialsOf(str));
        }
    }

    /**
     * Every picture URL emission, including null, goes to setPictureUrl, which chooses between
     * avatar and initials.
     */
    public static final void onPictureUrlChanged$lambda$0(ParticipantView participantView, String str) {
        Intrinsics.checkNotNullParameter(participantView, "this$0");
        participantView.setPictureUrl(str);
    }

    /**
     * Tints the existing background drawable of the badge image with the lightened role color.
     * Nothing happens when the binding, the image or its background is missing.
     */
    private final void setParticipantColor(ParticipantRole participantRole) {
        int d;
        ParticipantViewBinding viewBinding = this.binding;

        ImageView imageView = null;
        if (viewBinding != null) {
            imageView = viewBinding.roleBackgroundImageView;
        }
        Drawable background = imageView != null ? imageView.getBackground() : null;
        switch (participantRole) {
            case Expert:
                d = ContextCompat.getColor(getContext(), R.color.tv_color_participant_expert);
                break;
            case Presenter:
                d = ContextCompat.getColor(getContext(), R.color.tv_color_participant_presenter);
                break;
            case Viewer:
                d = ContextCompat.getColor(getContext(), R.color.tv_color_participant_viewer);
                break;
            default:
                // Any role beyond the three listed logs a warning and tints with 0, which
                // blendTint turns into a translucent grey instead of a role color.
                Logger.warning("ParticipantView", "Participant Role could not be determined");
                d = 0;
                break;
        }
        if (background != null) {
            background.setTint(blendTint(d));
        }
    }

    /**
     * A null, empty or whitespace-only URL, such as "  ", falls back to showInitials. Any other
     * string is loaded into the avatar, which is shown while the badge background and the initials
     * are hidden.
     */
    private final void setPictureUrl(String str) {
        ImageView imageView;
        ImageView imageView2;
        TextView textView;
        ImageView imageView4;
        boolean isBlank = true;
        if (str != null && !StringsKt.isBlank(str)) {
            isBlank = false;
        }
        if (!isBlank) {
            ParticipantViewBinding viewBinding = this.binding;
            RoundAvatarImageView roundAvatarImageView = null;

            if (viewBinding != null) {
                roundAvatarImageView = viewBinding.avatarImageView;
            }
            if (roundAvatarImageView != null) {
                roundAvatarImageView.loadImage(str, true);
            }
            ParticipantViewBinding viewBinding2 = this.binding;
            if (viewBinding2 != null) {
                imageView = viewBinding2.avatarImageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            ParticipantViewBinding viewBinding3 = this.binding;
            if (viewBinding3 != null) {
                imageView2 = viewBinding3.roleBackgroundImageView;
            } else {
                imageView2 = null;
            }
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            ParticipantViewBinding viewBinding4 = this.binding;
            if (viewBinding4 != null) {
                textView = viewBinding4.initialsTextView;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            ParticipantViewBinding viewBinding5 = this.binding;
            if (viewBinding5 != null) {
                imageView4 = viewBinding5.avatarImageView;
            } else {
                imageView4 = null;
            }
            if (imageView4 != null) {
                // Clips the avatar's drawing to the view's outline.
                imageView4.setClipToOutline(true);
            }
            return;
        }
        showInitials();
    }

    /**
     * Uses the device model string: a model "abc 12" gives the initials "A1". Only the text
     * changes, not which views are visible.
     */
    public final void showDeviceName() {
        String str = Build.MODEL;
        ParticipantViewBinding viewBinding = this.binding;

        TextView textView = null;
        if (viewBinding != null) {
            textView = viewBinding.initialsTextView;
        }
        if (textView != null) {
            Intrinsics.checkNotNullExpressionValue(str, "deviceNameString");
            textView.setText(Companion.initialsOf(str));
        }
    }

    /**
     * Reverse of the picture branch in setPictureUrl: hides the avatar and shows the badge
     * background and the initials text.
     */
    public final void showInitials() {
        ImageView imageView;
        ImageView imageView2;
        TextView textView;
        ParticipantViewBinding viewBinding = this.binding;

        if (viewBinding != null) {
            imageView = viewBinding.avatarImageView;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        ParticipantViewBinding viewBinding2 = this.binding;
        if (viewBinding2 != null) {
            imageView2 = viewBinding2.roleBackgroundImageView;
        } else {
            imageView2 = null;
        }
        if (imageView2 != null) {
            imageView2.setVisibility(View.VISIBLE);
        }
        ParticipantViewBinding viewBinding3 = this.binding;
        TextView textView2 = null;
        if (viewBinding3 != null) {
            textView = viewBinding3.initialsTextView;
        } else {
            textView = null;
        }
        // textView2 is the same initials view, re-read from the binding, so this step runs only
        // when that view exists.
        if (textView != null) {
            textView2 = viewBinding3.initialsTextView;
        }
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the view model, applies the optional text size, then observes the picture URL and the
     * role with the given owner. Observers added here end with that owner's lifecycle.
     */
    public final void bind(ParticipantViewModelNative participantViewModelNative, final LifecycleOwner lifecycleOwner, Integer num) {
        Intrinsics.checkNotNullParameter(participantViewModelNative, "participantViewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = participantViewModelNative;
        if (num != null) {
            int intValue = num.intValue();
            ParticipantViewBinding viewBinding = this.binding;
            TextView textView = null;
            if (viewBinding != null) {
                textView = viewBinding.initialsTextView;
            }
            if (textView != null) {
                // num is a dimension resource id. getDimension returns pixels, which matches unit
                // 0, TypedValue.COMPLEX_UNIT_PX.
                textView.setTextSize(0, getResources().getDimension(intValue));
            }
        }
        ParticipantViewModelNative participantViewModelNative2 = this.viewModel;
        if (participantViewModelNative2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mParticipantViewModel");
            participantViewModelNative2 = null;
        }
        participantViewModelNative2.getPictureUrl().observe(lifecycleOwner, url -> ParticipantView.onPictureUrlChanged$lambda$0(this, url));
        ParticipantViewModelNative participantViewModelNative3 = this.viewModel;
        if (participantViewModelNative3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mParticipantViewModel");
            participantViewModelNative3 = null;
        }
        participantViewModelNative3.getRole().observe(lifecycleOwner, role -> ParticipantView.onParticipantRoleChanged$lambda$1(this, lifecycleOwner, (ParticipantRole) role));
    }

    /**
     * Attaches the inflated layout as a child of this FrameLayout and keeps the generated binding
     * for all later view lookups.
     */
    public final void inflateLayout(Context context) {
        this.binding = ParticipantViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * One-shot variant of bind without observers. The picture sets visibility first, then the
     * badge color is applied, then the initials of the name or, for a Presenter, of the device
     * model. An empty pictureUrl is allowed and shows initials.
     */
    public final void setParticipant(String participantName, String pictureUrl, ParticipantRole participantRole) {
        Intrinsics.checkNotNullParameter(participantName, "participantName");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        Intrinsics.checkNotNullParameter(participantRole, "participantRole");
        setPictureUrl(pictureUrl);
        setParticipantColor(participantRole);
        if (participantRole != ParticipantRole.Presenter) {
            ParticipantViewBinding viewBinding = this.binding;
            TextView textView = null;
            if (viewBinding != null) {
                textView = viewBinding.initialsTextView;
            }
            if (textView != null) {
                textView.setText(Companion.initialsOf(participantName));
                return;
            }
            return;
        }
        showDeviceName();
    }

    /**
     * Holds the initials helper; the marker constructor just forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        // First letters of the first two words, or the first two letters of a single word, upper-cased.
        public final String initialsOf(String str) {
            Intrinsics.checkNotNullParameter(str, "fullName");
            // Returns early for an empty or blank name, so the trimmed name always has at least one
            // character past this point.
            String trimmed = StringsKt.trim((CharSequence) str).toString();
            if (trimmed.length() == 0) {
                return "";
            }
            // Splits on runs of spaces only: "  anna   maria lee " trims to three parts and yields
            // "AM". A tab is not a separator, so "ab\tcd" stays one word and yields "AB".
            List parts = Arrays.asList(trimmed.split(" +"));
            String str2 = (String) parts.get(0);
            // Two or more words: the first letter of each of the first two words; later words are
            // ignored.
            if (parts.size() >= 2) {
                String substring = str2.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                // Locale.ROOT keeps the upper-casing independent of the device language; for
                // example, "i" always becomes "I".
                Locale locale = Locale.ROOT;
                String upperCase = substring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                String substring2 = ((String) parts.get(1)).substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                String upperCase2 = substring2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                return upperCase + upperCase2;
            } else if (str2.length() >= 2) {
                String substring3 = str2.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                String upperCase3 = substring3.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                return upperCase3;
            } else {
                // A single one-character word, such as "q", gives "Q".
                String substring4 = str2.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring4, "this as java.lang.String…ing(startIndex, endIndex)");
                String upperCase4 = substring4.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                return upperCase4;
            }
        }
    }
}
