/*
 * Korea-specific agreement fragment that collects four separate consents: EULA, personal
 * information collection, third-party provision and overseas transfer. onViewCreated fills the
 * texts and the logo and wires each checkbox to its own consent value in the view model. It also
 * observes the view model's accept-enabled state, which toggles the accept button. Accepting
 * reports RESULT_OK and finishes the host activity. The callbacks given with the three consent
 * texts call onDecline, while those given with the EULA/DPA text open the offline text activity.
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
import common.FragmentLegalAgreementKoreaBinding;
import common.LegalAgreementViewModel;
import common.ViewModelFactoryProvider;
import com.ixnevan.pilot.R;
import kotlin.Unit;

public final class LegalAgreementKoreaFragment extends Fragment {
	public LegalAgreementViewModel viewModel;
	public FragmentLegalAgreementKoreaBinding binding;

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		binding = FragmentLegalAgreementKoreaBinding.inflate(inflater, container, false);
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
	 * Texts are set first and movement methods afterwards, and each view is null-checked on its
	 * own. The EULA/DPA callbacks match those in LegalAgreementFragment, so both variants open the
	 * same offline screens.
	 */
	public final void bindTextViews() {
		if (binding != null && binding.eulaAndDpaText != null)
			binding.eulaAndDpaText.setText(viewModel.getEulaAndDpaText(
					binding.eulaAndDpaText.getResources(),
					()  -> {
						onOfflineEulaClicked();
						return Unit.INSTANCE;
					},
					() -> {
						onOfflineDpaClicked();
						return Unit.INSTANCE;
					}));
		// These three texts are built from a Context instead of Resources, and all of them share
		// one callback, onDecline.
		if (binding != null && binding.personalInfoCollectionText != null)
			binding.personalInfoCollectionText.setText(viewModel.getPersonalInfoCollectionText(binding.personalInfoCollectionText.getContext(), () -> {
				onDecline();
				return Unit.INSTANCE;
			}));
		if (binding != null && binding.thirdPartyProvisionText != null)
			binding.thirdPartyProvisionText.setText(viewModel.getThirdPartyProvisionText(binding.thirdPartyProvisionText.getContext(), () -> {
				onDecline();
				return Unit.INSTANCE;
			}));
		if (binding != null && binding.overseasTransferText != null)
			binding.overseasTransferText.setText(viewModel.getOverseasTransferText(binding.overseasTransferText.getContext(), () -> {
				onDecline();
				return Unit.INSTANCE;
			}));

		// Each of the four texts needs LinkMovementMethod before its clickable spans respond to
		// taps.
		if (binding != null && binding.eulaAndDpaText != null)
			binding.eulaAndDpaText.setMovementMethod(LinkMovementMethod.getInstance());
		if (binding != null && binding.personalInfoCollectionText != null)
			binding.personalInfoCollectionText.setMovementMethod(LinkMovementMethod.getInstance());
		if (binding != null && binding.thirdPartyProvisionText != null)
			binding.thirdPartyProvisionText.setMovementMethod(LinkMovementMethod.getInstance());
		if (binding != null && binding.overseasTransferText != null)
			binding.overseasTransferText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public final void bindLogo() {
		if (binding != null && binding.logo != null)
			binding.logo.setImageResource(viewModel.getLogoResource());
	}

	/**
	 * A checkbox only writes its checked state into the matching consent value. Whether the accept
	 * button is enabled is decided by the view model and applied by the observer in
	 * observeAcceptEnabled.
	 */
	public final void bindCheckboxes() {
		if (binding != null && binding.eulaConsentCheckbox != null)
			binding.eulaConsentCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> viewModel.getEulaConsent().setValue(checked));
		if (binding != null && binding.personalInfoCollectionCheckbox != null)
			binding.personalInfoCollectionCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> viewModel.getPersonalInfoCollectionConsent().setValue(checked));
		if (binding != null && binding.thirdPartyProvisionCheckbox != null)
			binding.thirdPartyProvisionCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> viewModel.getThirdPartyProvisionConsent().setValue(checked));
		if (binding != null && binding.overseasTransferCheckbox != null)
			binding.overseasTransferCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> viewModel.getOverseasTransferConsent().setValue(checked));
		// This is the same accept flow as LegalAgreementFragment.onAgreeClicked: record
		// acceptance, return an empty RESULT_OK intent, then finish the host activity.
		if (binding != null && binding.acceptButton != null)
			binding.acceptButton.setOnClickListener(view -> {
				viewModel.acceptAgreement();
				final Activity activity = requireActivity();
				activity.setResult(Activity.RESULT_OK, new Intent());
				activity.finish();
			});
	}

	/**
	 * The observer is tied to the view's lifecycle, so LiveData removes it when the view is
	 * destroyed. This keeps it from outliving the binding it writes to.
	 */
	public final void observeAcceptEnabled() {
		viewModel.getAcceptEnabled().observe(getViewLifecycleOwner(), enabled -> {
			if (binding != null && binding.acceptButton != null)
			{
				binding.acceptButton.setEnabled(enabled);
			}
		});
	}

	@Override
	public void onViewCreated(
			@NonNull View view,
			@Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// The observer is attached last. The button's first enabled state arrives from the view
		// model's current value once the view reaches the started state.
		bindTextViews();
		bindLogo();
		bindCheckboxes();
		observeAcceptEnabled();
	}

	/**
	 * This is the shared target of the three consent-text callbacks and runs the same decline
	 * handling as the standard variant's decline text.
	 */
	public final void onDecline() {
		new DeclineHandler().handle(requireActivity(), getString(R.string.declineMessage));
	}

	public final void openOfflineText(OfflineEulaAndDpaFragment.TextType textType) {
		Intent intent = new Intent(getContext(), OfflineEulaAndDpaActivity.class);
		intent.putExtra("TEXT_TYPE", textType);
		startActivity(intent);
	}

	public final void onOfflineDpaClicked() {
		openOfflineText(OfflineEulaAndDpaFragment.TextType.DPA);
	}

	public final void onOfflineEulaClicked() {
		openOfflineText(OfflineEulaAndDpaFragment.TextType.EULA);
	}
}
