/*
 * Shows one offline legal text, either the EULA or the DPA, chosen by the serializable TEXT_TYPE
 * extra that the agreement fragments put on their launching intent. The extra selects the toolbar
 * title and is handed on to the fragment factory.
 */
package com.ixnevan.legalagreementlib.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.legalagreementlib.fragment.OfflineEulaAndDpaFragment;

import java.io.Serializable;

import com.ixnevan.pilot.R;

import shared.BaseActivity;
import shared.WindowFlagsHelper;

public final class OfflineEulaAndDpaActivity extends BaseActivity
{
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_offline_eula_and_dpa);

		Serializable textTypeExtra = getIntent().getSerializableExtra("TEXT_TYPE");
		OfflineEulaAndDpaFragment.TextType textType = null;
		// A missing extra, or one of another type, leaves textType null.
		if (textTypeExtra instanceof OfflineEulaAndDpaFragment.TextType)
			textType = (OfflineEulaAndDpaFragment.TextType)textTypeExtra;
		getToolbarHelper().setupToolbar(R.id.toolbar, true);

		// Any value other than EULA, including null, gets the DPA title.
		setTitle(textType == OfflineEulaAndDpaFragment.TextType.EULA ? getString(R.string.eulaTitle) : getString(R.string.dpaTitle));

		// The fragment is only added on first creation; after recreation it is restored
		if (savedInstanceState == null)
		{
			FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
			// A null textType is passed through as well, and the fragment then takes its non-EULA
			// branch and shows the DPA text.
			transaction.add(R.id.fragmentContainer, OfflineEulaAndDpaFragment.FACTORY.newInstance(textType));
			transaction.commit();
		}

		WindowFlagsHelper.INSTANCE.applyFlags(getWindow());
	}
}
