/*
 * Hosts the legal agreement screen. It builds its view model from the shared factory provider and
 * uses it to set the toolbar, the title and an optional fixed orientation. On first creation it
 * places either the Korea-specific fragment or the standard agreement fragment in the container.
 * Pressing back runs the default handling and then closes the whole task affinity, instead of
 * returning to earlier screens.
 */
package com.ixnevan.legalagreementlib.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.legalagreementlib.fragment.LegalAgreementFragment;
import com.ixnevan.legalagreementlib.fragment.LegalAgreementKoreaFragment;

import com.ixnevan.pilot.R;

import common.LegalAgreementActivityViewModel;
import common.ViewModelFactoryProvider;
import shared.BaseActivity;
import shared.WindowFlagsHelper;

public final class LegalAgreementActivity extends BaseActivity
{
	public LegalAgreementActivityViewModel viewModel;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// finishAffinity also finishes the activities below this one in the same task that share
		// its affinity, so leaving by back exits rather than revealing the screens underneath.
		finishAffinity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legal_agreement);

		viewModel = ViewModelFactoryProvider.INSTANCE.getFactory().createLegalAgreementActivityViewModel(this);
		getToolbarHelper().setupToolbar(R.id.toolbar, false);

		setTitle(viewModel.getTitle());

		// A null orientation leaves the activity's current orientation setting as it is; otherwise
		// the number is passed on as a requested-orientation constant.
		Number orientation = viewModel.getOrientation();
		if (orientation != null)
		{
			setRequestedOrientation(orientation.intValue());
		}

		// The fragment is only added on first creation; after recreation it is restored
		if (savedInstanceState == null)
		{
			FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
			// replace rather than add, so whatever already sits in the container is swapped for
			// the chosen variant.
			transaction.replace(R.id.fragmentContainer, viewModel.isKoreaVariant() ? new LegalAgreementKoreaFragment() : new LegalAgreementFragment());
			transaction.commit();
		}

		WindowFlagsHelper.INSTANCE.applyFlags(getWindow());
	}
}
