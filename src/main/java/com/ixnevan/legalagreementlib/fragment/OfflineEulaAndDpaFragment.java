/*
 * Fragment that displays a single offline legal text. Factory.newInstance stores the TextType in
 * the arguments, and onCreate reads it back into textType. onViewCreated then observes either the
 * view model's EULA text or its DPA text, and each emitted Spanned goes to showText, which hides
 * the progress bar and fills the text view.
 */
package com.ixnevan.legalagreementlib.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

import common.FragmentOfflineEulaAndDpaBinding;
import common.OfflineEulaAndDpaViewModel;
import common.ViewModelFactoryProvider;

public final class OfflineEulaAndDpaFragment extends Fragment
{
	public enum TextType
	{
		EULA,
		DPA
	}

	/**
	 * Creating the fragment through newInstance keeps textType in the arguments bundle, so the
	 * value survives recreation of the fragment.
	 */
	public static final class Factory
	{
		public OfflineEulaAndDpaFragment newInstance(TextType textType)
		{
			OfflineEulaAndDpaFragment fragment = new OfflineEulaAndDpaFragment();
			Bundle args = new Bundle();
			// The key must match the one read back in onCreate, or textType ends up null.
			args.putSerializable("TEXT_TYPE", textType);
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * A single shared, stateless factory that OfflineEulaAndDpaActivity uses to create the
	 * fragment.
	 */
	public static final Factory FACTORY = new Factory();
	public FragmentOfflineEulaAndDpaBinding binding;
	public TextType textType;
	public OfflineEulaAndDpaViewModel viewModel;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The text type comes from the arguments set by the factory
		Bundle arguments = getArguments();
		Serializable o = arguments == null ? null : arguments.getSerializable("TEXT_TYPE");
		// A missing bundle, a missing key or a value of another type all leave textType null.
		textType = o instanceof TextType ? (TextType)o : null;
	}

	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		binding = FragmentOfflineEulaAndDpaBinding.inflate(inflater, container, false);
		viewModel = ViewModelFactoryProvider.INSTANCE.getFactory().createOfflineEulaAndDpaViewModel(this);

		return binding == null ? null : binding.getRoot();
	}

	// Drops the binding reference together with the view
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onViewCreated(
			@NonNull View view,
			@Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Only EULA selects the EULA text; DPA and null both fall through to the DPA text.
		if (textType == TextType.EULA)
		{
			viewModel.getEulaText().observe(getViewLifecycleOwner(), spanned -> showText(spanned));
		}
		else
		{
			viewModel.getDpaText().observe(getViewLifecycleOwner(), spanned -> showText(spanned));
		}
	}

	public final void showText(@NonNull Spanned spanned)
	{
		if (binding != null && binding.progressBar != null)
		{
			// The progress bar stays visible until the first text arrives. Later emissions just
			// hide it again and replace the text.
			binding.progressBar.setVisibility(View.GONE);
		}

		if (binding != null && binding.text != null)
		{
			binding.text.setText(spanned);
		}
	}
}
