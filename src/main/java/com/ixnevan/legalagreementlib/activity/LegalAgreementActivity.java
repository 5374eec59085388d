package com.ixnevan.legalagreementlib.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnevan.legalagreementlib.fragment.LegalAgreementFragment;
import com.ixnevan.legalagreementlib.fragment.LegalAgreementKoreaFragment;

import common.BaseActivity;
import common.Layouts;
import common.LegalAgreementActivityViewModel;
import common.ViewIds;
import common.ViewModelFactoryProvider;
import common.WindowFlagsHelper;
import o.go;

public final class LegalAgreementActivity extends BaseActivity
{
	public LegalAgreementActivityViewModel viewModel;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Back also finishes every activity below this one in the task that shares its affinity,
		// so leaving without accepting does not reveal the screens underneath.
		finishAffinity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(Layouts.activityLegalAgreement);

		viewModel = ViewModelFactoryProvider.INSTANCE.getFactory().createLegalAgreementActivityViewModel(this);
		getToolbarController().setup(ViewIds.toolbar, false);

		setTitle(viewModel.getTitle());

		Number orientation = viewModel.getOrientation();
		// A null orientation leaves the screen orientation unchanged.
		if (orientation != null)
		{
			setRequestedOrientation(orientation.intValue());
		}

		// The fragment is only added on first creation; after recreation it is restored
		if (savedInstanceState == null)
		{
			go transaction = this.v().i();
			// The Korea variant uses a layout with separate consent checkboxes.
			transaction.q(ViewIds.fragmentContainer, viewModel.isKoreaVariant() ? new LegalAgreementKoreaFragment() : new LegalAgreementFragment());
			transaction.i();
		}

		WindowFlagsHelper.INSTANCE.applyFlags(getWindow());
	}
}
