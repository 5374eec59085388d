package com.ixnevan.legalagreementlib.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnevan.legalagreementlib.fragment.OfflineEulaAndDpaFragment;

import java.io.Serializable;

import common.BaseActivity;
import common.Layouts;
import common.Strings;
import common.ViewIds;
import common.WindowFlagsHelper;
import o.go;

public final class OfflineEulaAndDpaActivity extends BaseActivity
{
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(Layouts.activityOfflineEulaAndDpa);

		Serializable textTypeExtra = getIntent().getSerializableExtra("TEXT_TYPE");
		OfflineEulaAndDpaFragment.TextType textType = null;
		// A missing or wrongly typed extra leaves textType null, which gives the DPA title.
		if (textTypeExtra instanceof OfflineEulaAndDpaFragment.TextType)
			textType = (OfflineEulaAndDpaFragment.TextType)textTypeExtra;
		getToolbarController().setup(ViewIds.toolbar, true);

		setTitle(textType == OfflineEulaAndDpaFragment.TextType.EULA ? getString(Strings.eulaTitle) : getString(Strings.dpaTitle));

		// The fragment is only added on first creation; after recreation it is restored
		if (savedInstanceState == null)
		{
			go transaction = this.v().i();
			// The type also goes into the fragment's arguments, so the fragment can read it again
			// after recreation.
			transaction.b(ViewIds.fragmentContainer, OfflineEulaAndDpaFragment.FACTORY.newInstance(textType));
			transaction.i();
		}

		WindowFlagsHelper.INSTANCE.applyFlags(getWindow());
	}
}
