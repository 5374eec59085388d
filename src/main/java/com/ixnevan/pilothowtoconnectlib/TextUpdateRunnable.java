package com.ixnevan.pilothowtoconnectlib;

import android.widget.TextView;

import o.wy2;
import shared.HowToConnectBinding;

/**
 * Posted to the UI thread by the fragment's timer. Sets the text resource held in holder.e.
 */
public final class TextUpdateRunnable implements Runnable
{
  public final HowToConnectDialogFragment fragment;

  public final wy2 holder;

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
        textView.setText(holder.e);
      }
    }

  }

  public TextUpdateRunnable(HowToConnectDialogFragment fragment, wy2 holder)
  {
    this.fragment = fragment;
    this.holder = holder;
  }
}
