package com.ixnevan.commonresourcelib.gui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.nio.charset.Charset;

import o.pw2;
import shared.Ids;
import shared.Layouts;
import shared.Logger;
import shared.TextViewUtil;

public final class CopyrightFragment
  extends Fragment
{
  public static final Companion Companion = new Companion();
  public static final Charset CHARSET = Charset.forName("UTF-8");
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(Layouts.fragment_copyright, container, false);
    TextView textView = (TextView)view.findViewById(Ids.copyright_text);
    // The resource is read synchronously here, so a failed read in readCopyright makes view
    // creation itself throw.
    textView.setText(readCopyright());
    if (Build.VERSION.SDK_INT >= 27)
    {
      Window window = requireActivity().getWindow();
      TextViewUtil.attachWindow(textView, window);
      TextViewUtil.configure(textView);
    }
    return view;
  }
  
  public final String readCopyright()
  {
    // A missing key makes getInt return 0, which openRawResource rejects, so that case also ends
    // in the IllegalStateException below.
    try (InputStream stream = getResources().openRawResource(requireArguments().getInt("copyright_info")))
    {
      // The bytes from pw2.c are decoded with the fixed UTF-8 charset.
      return new String(pw2.c(stream), CHARSET);
    }
    catch (Exception e)
    {
      Logger.error("CopyrightFragment", "Error in reading copyright: " + e.getMessage());
      // Every failure, whether opening, reading or decoding, is logged with its message and then
      // rethrown as one IllegalStateException that drops the original cause.
      throw new IllegalStateException("Missing copyright resource.");
    }
  }
  
  public static final class Companion
  {
    public final Fragment newInstance(int copyrightResId)
    {
      Bundle bundle = new Bundle(1);
      // This key must match the one readCopyright reads.
      bundle.putInt("copyright_info", copyrightResId);
      CopyrightFragment fragment = new CopyrightFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
