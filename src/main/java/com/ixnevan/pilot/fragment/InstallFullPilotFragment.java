/*
 * Declares a bottom-sheet dialog fragment with no members of its own.
 */
package com.ixnevan.pilot.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class InstallFullPilotFragment extends BottomSheetDialogFragment {

}
