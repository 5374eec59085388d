/*
 * Standard agreement fragment. onCreateView inflates the binding and obtains the view model, then
 * onViewCreated calls bindViews to fill the combined EULA/DPA text, the logo, the accept button
 * and the decline text. The callbacks given with that text call back into this fragment to open
 * the offline text activity for the EULA or the DPA. Accepting tells the view model, sets
 * RESULT_OK on the host activity and finishes it; declining hands the activity and a message to
 * DeclineHandler.
 */
package com.ixnevan.legalagreementlib.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevan.legalagreementlib.activity.OfflineEulaAndDpaActivity;

import common.DeclineHandler;
import common.FragmentLegalAgreementBinding;
import common.LegalAgreementViewModel;
import common.ViewModelFactoryProvider;
import com.ixnevan.pilot.R;
import kotlin.Unit;

public final class LegalAgreementFragment extends Fragment {
	public LegalAgreementViewModel viewModel;
	public FragmentLegalAgreementBinding binding;

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		binding = FragmentLegalAgreementBinding.inflate(inflater, container, false);
		viewModel = ViewModelFactoryProvider.INSTANCE.getFactory().createLegalAgreementViewModel(this);

		return binding == null ? null : binding.getRoot();
	}

	// Drops the binding reference together with the view
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	/**
	 * Each view is null-checked separately, so a missing view only skips its own step. The two
	 * lambdas return Unit.INSTANCE because the view model takes Kotlin function types.
	 */
	public final void bindViews() {
		if (binding != null && binding.eulaAndDpaText != null)
			binding.eulaAndDpaText.setText(viewModel.getEulaAndDpaText(
					binding.eulaAndDpaText.getResources(),
					() -> {
						onOfflineEulaClicked();
						return Unit.INSTANCE;
					},
					() -> {
						onOfflineDpaClicked();
						return Unit.INSTANCE;
					}));
		if (binding != null && binding.logo != null)
			binding.logo.setImageResource(viewModel.getLogoResource());
		if (binding != null && binding.acceptButton != null)
			binding.acceptButton.setOnClickListener(view -> onAgreeClicked());
		if (binding != null && binding.declineText != null)
			binding.declineText.setOnClickListener(view -> onDeclineClicked());

		// Without LinkMovementMethod the clickable spans in this text would not react to taps.
		if (binding != null && binding.eulaAndDpaText != null)
			binding.eulaAndDpaText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void onViewCreated(
			@NonNull View view,
			@Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		bindViews();
	}

	/**
	 * The view model is told first; then an empty RESULT_OK intent goes back to the caller and the
	 * host activity closes. requireActivity throws if the fragment is not attached.
	 */
	public final void onAgreeClicked() {
		viewModel.acceptAgreement();
		final Activity activity = requireActivity();
		activity.setResult(Activity.RESULT_OK, new Intent());
		activity.finish();
	}

	public final void onOfflineDpaClicked() {
		openOfflineText(OfflineEulaAndDpaFragment.TextType.DPA);
	}

	public final void onOfflineEulaClicked() {
		openOfflineText(OfflineEulaAndDpaFragment.TextType.EULA);
	}

	public final void onDeclineClicked() {
		new DeclineHandler().handle(requireActivity(), getString(R.string.declineMessage));
	}

	/**
	 * The enum is put as a Serializable under TEXT_TYPE, the same key OfflineEulaAndDpaActivity
	 * reads back.
	 */
	public final void openOfflineText(OfflineEulaAndDpaFragment.TextType textType) {
		Intent intent = new Intent(getContext(), OfflineEulaAndDpaActivity.class);
		intent.putExtra("TEXT_TYPE", textType);
		startActivity(intent);
	}
}
