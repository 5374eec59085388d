package com.ixnevan.pilothowtoconnectlib;

import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import shared.HowToConnectBinding;

/**
 * Posted to the UI thread by the fragment's timer. Sets the text resource held in holder.element.
 */
public final class TextUpdateRunnable implements Runnable
{
  public final HowToConnectDialogFragment fragment;

  public final Ref.IntRef holder;

  @Override
  public final void run()
  {
    HowToConnectBinding binding = HowToConnectDialogFragment.getBinding(fragment);
    // The binding is null after the view is destroyed, so a late update does nothing.
    if(binding != null)
    {
      TextView textView = binding.textView;
      if(textView != null)
      {
        textView.setText(holder.element);
      }
    }

  }

  public TextUpdateRunnable(HowToConnectDialogFragment fragment, Ref.IntRef holder)
  {
    this.fragment = fragment;
    this.holder = holder;
  }
}
