package com.ixnevan.pilot.common.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.pilot.marking.ui.HandMotionView;

import java.util.HashMap;

import o.ArInfoProvider;
import o.Event;
import o.Ids;
import o.Layouts;
import o.MarkingInstructions;
import o.Strings;
import o.Styles;
import o.cr2;
import o.du2;
import o.fo;
import o.gv2;
import o.kv2;
import o.lv2;
import o.s;

/**
 * Overlay for AR marking. It shows hints, intro fragments and dialogs driven by LiveData from an
 * ArInfoProvider.
 */
public final class ArInfoFragment
  extends Fragment
{
  public static final Companion Companion = new Companion(null);
  public du2<cr2> completionCallback;
  /**
   * True shows both the hand animation and the info text. False hides both.
   */
  public final Observer<Boolean> initObserver = new Observer<Boolean>()
  {
    public final void a(Boolean shouldShowInitialization)
    {
      kv2.b(shouldShowInitialization, "shouldShowInitialization");
      if (shouldShowInitialization.booleanValue())
      {
        ArInfoFragment.callShowHandMotion(ArInfoFragment.this);
        ArInfoFragment.callShowInfoText(ArInfoFragment.this);
        return;
      }
      ArInfoFragment.callHideHandMotion(ArInfoFragment.this);
      ArInfoFragment.callHideInfoText(ArInfoFragment.this);
    }
  };
  /**
   * Maps the intro type to the matching intro fragment, or removes it for NONE. A null type is
   * ignored.
   */
  public final Observer<ArInfoProvider.IntroType> infoStateObserver = new Observer<ArInfoProvider.IntroType>()
  {
    public final void a(ArInfoProvider.IntroType introType)
    {
      if (introType != null) {
        switch (introType)
        {
        case SINGLEPAGE: 
          ArInfoFragment.callShowLiveIntro(ArInfoFragment.this);
          break;
        case INTERACTIVE: 
          ArInfoFragment.callShowTutorialIntro(ArInfoFragment.this);
          break;
        case NONE: 
          ArInfoFragment.callRemoveInstructions(ArInfoFragment.this);
          break;
        default: 
          break;
        }
      }
    }
  };
  public ArInfoProvider infoProvider;
  public MarkingInstructions instructionsView;
  /**
   * The dialog shows only when getContentIfNotHandled yields content, so an event already handled
   * does not show it again.
   */
  public final Observer<Event<cr2>> markingFailedObserver = new Observer<Event<cr2>>()
  {
    public final void a(Event<cr2> event)
    {
      if (event.getContentIfNotHandled() != null) {
        ArInfoFragment.callShowMarkingFailed(ArInfoFragment.this);
      }
    }
  };
  public final Observer<Event<cr2>> arcoreIncompatibleObserver = new Observer<Event<cr2>>()
  {
    public final void a(Event<cr2> event)
    {
      if (event.getContentIfNotHandled() != null) {
        ArInfoFragment.callShowArcoreIncompatible(ArInfoFragment.this);
      }
    }
  };
  /**
   * Resume and stop ignore the event content and act on every emission they receive.
   */
  public final Observer<Event<cr2>> resumeMarkingObserver = new Observer<Event<cr2>>()
  {
    public final void a(Event<cr2> event)
    {
      ArInfoFragment.callResumeMarking(ArInfoFragment.this);
    }
  };
  public final Observer<Event<cr2>> stopMarkingObserver = new Observer<Event<cr2>>()
  {
    public final void a(Event<cr2> event)
    {
      ArInfoFragment.callStopMarking(ArInfoFragment.this);
    }
  };
  /**
   * The value is a string resource id passed to TextView.setText(int).
   */
  public final Observer<Integer> screenInfoObserver = new Observer<Integer>()
  {
    public final void a(Integer screenInfoText)
    {
      ArInfoFragment fragment = ArInfoFragment.this;
      kv2.b(screenInfoText, "screenInfoText");
      ArInfoFragment.callSetScreenInfoText(fragment, screenInfoText.intValue());
    }
  };
  public HashMap viewCache;
  /**
   * Defaults to true. It is overwritten from the arguments in c() when arguments exist.
   */
  public boolean shouldShowMarkingIntro = true;
  
  // Static accessors used by the observers and callbacks.
  public static final void callResumeMarking(ArInfoFragment fragment)
  {
    fragment.resumeMarking();
  }
  
  public static final void callRemoveInstructions(ArInfoFragment fragment)
  {
    fragment.removeMarkingInstructions();
  }
  
  public static final void callStopMarking(ArInfoFragment fragment)
  {
    fragment.stopMarking();
  }
  
  public static final ArInfoProvider callGetInfoProvider(ArInfoFragment fragment)
  {
    return fragment.infoProvider;
  }
  
  public static final du2 callGetCompletionCallback(ArInfoFragment fragment)
  {
    return fragment.completionCallback;
  }
  
  public static final void callHideHandMotion(ArInfoFragment fragment)
  {
    fragment.hideHandMotion();
  }
  
  public static final void callHideInfoText(ArInfoFragment fragment)
  {
    fragment.hideInfoText();
  }
  
  public static final void callShowArcoreIncompatible(ArInfoFragment fragment)
  {
    fragment.showArcoreIncompatibleDialog();
  }
  
  public static final void callShowHandMotion(ArInfoFragment fragment)
  {
    fragment.showHandMotion();
  }
  
  public static final void callShowMarkingFailed(ArInfoFragment fragment)
  {
    fragment.showMarkingFailedDialog();
  }
  
  public static final void callShowLiveIntro(ArInfoFragment fragment)
  {
    fragment.showLiveMarkingIntro();
  }
  
  public static final void callShowTutorialIntro(ArInfoFragment fragment)
  {
    fragment.showTutorialMarkingIntro();
  }
  
  public static final void callShowInfoText(ArInfoFragment fragment)
  {
    fragment.showInfoText();
  }
  
  public static final void callSetScreenInfoText(ArInfoFragment fragment, int textId)
  {
    fragment.setScreenInfoText(textId);
  }
  
  public void _$_clearFindViewByIdCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  /**
   * Returns null when W() has no view. Found views are cached per id until m0 clears the cache.
   */
  public View _$_findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      View root = W();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  public final void resumeMarking()
  {
    MarkingInstructions instructions = instructionsView;
    if (instructions != null) {
      instructions.resumeMarking();
    }
  }
  
  /**
   * Clears instructionsView even when no fragment was found, so later resume and stop calls do
   * nothing.
   */
  public final void removeMarkingInstructions()
  {
    Fragment fragment = B().b(Ids.marking_instructions);
    if (fragment != null)
    {
      fo transaction = B().b();
      transaction.c(fragment);
      transaction.a();
    }
    instructionsView = null;
  }
  
  public final void stopMarking()
  {
    MarkingInstructions instructions = instructionsView;
    if (instructions != null) {
      instructions.stopMarking();
    }
  }
  
  /**
   * Needs the view to exist. Otherwise the lookup gives null and hide throws.
   */
  public final void hideHandMotion()
  {
    ((HandMotionView)_$_findCachedViewById(Ids.scene_hand_image)).hide();
  }
  
  public final void hideInfoText()
  {
    TextView textView = (TextView)_$_findCachedViewById(Ids.screen_info_text);
    kv2.b(textView, "screen_info_text");
    // 8 is View.GONE, so the text takes no layout space.
    textView.setVisibility(8);
  }
  
  /**
   * Each observer is registered only if infoProvider is already set when this runs. Every
   * registration uses owner X().
   */
  public final void observeLiveData()
  {
    ArInfoProvider provider = infoProvider;
    if (provider != null)
    {
      LiveData<Boolean> initData = provider.getShouldShowInitialization();
      if (initData != null) {
        initData.observe(X(), initObserver);
      }
    }
    // The intro stream is observed only when the intro was requested. setInfoProvider checks the
    // same flag when removing the observer.
    if (shouldShowMarkingIntro)
    {
      provider = infoProvider;
      if (provider != null)
      {
        LiveData<ArInfoProvider.IntroType> introData = provider.getIntroType();
        if (introData != null) {
          introData.observe(X(), infoStateObserver);
        }
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> markingFailedData = provider.getMarkingFailedEvent();
      if (markingFailedData != null) {
        markingFailedData.observe(X(), markingFailedObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> arcoreData = provider.getArcoreIncompatibleEvent();
      if (arcoreData != null) {
        arcoreData.observe(X(), arcoreIncompatibleObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> resumeData = provider.getResumeMarkingEvent();
      if (resumeData != null) {
        resumeData.observe(X(), resumeMarkingObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> stopData = provider.getStopMarkingEvent();
      if (stopData != null) {
        stopData.observe(X(), stopMarkingObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Integer> screenInfoData = provider.getScreenInfoText();
      if (screenInfoData != null) {
        screenInfoData.observe(X(), screenInfoObserver);
      }
    }
  }
  
  public final void setScreenInfoText(int textId)
  {
    ((TextView)_$_findCachedViewById(Ids.screen_info_text)).setText(textId);
  }
  
  /**
   * Pressing OK runs the completion callback if one has been set.
   */
  public final void showArcoreIncompatibleDialog()
  {
    Context context = C();
    if (context != null)
    {
      s.a builder = new s.a(context, Styles.PilotDialogTheme);
      builder.a(b(Strings.arcore_device_not_compatible_message));
      builder.b(Strings.tv_ok, new DialogInterface.OnClickListener()
      {
        public final void onClick(DialogInterface dialog, int which)
        {
          du2 callback = ArInfoFragment.callGetCompletionCallback(ArInfoFragment.this);
          if (callback != null) {
            callback.c();
          }
        }
      });
      builder.a(false);
      builder.a().show();
    }
  }
  
  public final void showHandMotion()
  {
    ((HandMotionView)_$_findCachedViewById(Ids.scene_hand_image)).show();
  }
  
  public final void showInfoText()
  {
    TextView textView = (TextView)_$_findCachedViewById(Ids.screen_info_text);
    kv2.b(textView, "screen_info_text");
    // 0 is View.VISIBLE.
    textView.setVisibility(0);
  }
  
  /**
   * Any fragment already in the container is reused and gets the dismiss callback again. The live
   * intro is never stored as instructionsView, so resume and stop do not reach it.
   */
  public final void showLiveMarkingIntro()
  {
    Fragment fragment = B().b(Ids.marking_instructions);
    if (fragment == null)
    {
      fragment = new LiveMarkingIntroduction();
      addMarkingInstructions(fragment);
    }
    if ((fragment instanceof LiveMarkingIntroduction)) {
      ((LiveMarkingIntroduction)fragment).setDismissCallback(new ShowLiveIntroCallback());
    }
  }
  
  public final void showMarkingFailedDialog()
  {
    Context context = C();
    if (context != null)
    {
      s.a builder = new s.a(context, Styles.PilotDialogTheme);
      builder.b(b(Strings.marking_failed_title));
      builder.a(b(Strings.marking_failed_message));
      builder.b(Strings.tv_ok, null);
      builder.a().show();
    }
  }
  
  /**
   * Only the tutorial intro becomes instructionsView, the target of resumeMarking and stopMarking.
   */
  public final void showTutorialMarkingIntro()
  {
    Fragment fragment = B().b(Ids.marking_instructions);
    if (fragment == null)
    {
      fragment = new TutorialMarkingIntroduction();
      addMarkingInstructions(fragment);
    }
    if ((fragment instanceof TutorialMarkingIntroduction))
    {
      ((TutorialMarkingIntroduction)fragment).setFinishCallback(new ShowTutorialCallback());
      instructionsView = ((MarkingInstructions)fragment);
    }
  }
  
  /**
   * Uses the marking_instructions container, where the show and remove methods look the fragment
   * up by id.
   */
  public final void addMarkingInstructions(Fragment fragment)
  {
    fo transaction = B().b();
    transaction.b(Ids.marking_instructions, fragment);
    transaction.a();
  }
  
  /**
   * A missing key reads as false through Bundle.getBoolean. Without arguments the field stays
   * true.
   */
  public void c(Bundle bundle)
  {
    super.c(bundle);
    Bundle arguments = A();
    if (arguments != null) {
      shouldShowMarkingIntro = arguments.getBoolean("ArInfoFragment_Should_Show_Marking_Intro");
    }
  }
  
  public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    kv2.c(inflater, "inflater");
    return inflater.inflate(Layouts.fragment_ar_info, container, false);
  }
  
  /**
   * Observation starts only here, once the view exists.
   */
  public void a(View view, Bundle bundle)
  {
    kv2.c(view, "view");
    super.a(view, bundle);
    observeLiveData();
  }
  
  // Detaches all observers from the previous provider before switching.
  public final void setInfoProvider(ArInfoProvider infoProvider)
  {
    kv2.c(infoProvider, "infoProvider");
    ArInfoProvider provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Boolean> initData = provider.getShouldShowInitialization();
      if (initData != null) {
        initData.removeObserver(initObserver);
      }
    }
    // If shouldShowMarkingIntro changed since observing, the intro observer stays attached to the
    // old provider.
    if (shouldShowMarkingIntro)
    {
      provider = this.infoProvider;
      if (provider != null)
      {
        LiveData<ArInfoProvider.IntroType> introData = provider.getIntroType();
        if (introData != null) {
          introData.removeObserver(infoStateObserver);
        }
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> markingFailedData = provider.getMarkingFailedEvent();
      if (markingFailedData != null) {
        markingFailedData.removeObserver(markingFailedObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> arcoreData = provider.getArcoreIncompatibleEvent();
      if (arcoreData != null) {
        arcoreData.removeObserver(arcoreIncompatibleObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> resumeData = provider.getResumeMarkingEvent();
      if (resumeData != null) {
        resumeData.removeObserver(resumeMarkingObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<cr2>> stopData = provider.getStopMarkingEvent();
      if (stopData != null) {
        stopData.removeObserver(stopMarkingObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Integer> screenInfoData = provider.getScreenInfoText();
      if (screenInfoData != null) {
        screenInfoData.removeObserver(screenInfoObserver);
      }
    }
    // The new provider's data is observed only when observeLiveData runs next.
    this.infoProvider = infoProvider;
  }
  
  public final void setCompletionCallback(du2<cr2> callback)
  {
    kv2.c(callback, "callback");
    completionCallback = callback;
  }
  
  /**
   * Clears the cache so views from a destroyed view hierarchy are not returned later.
   */
  public void m0()
  {
    super.m0();
    _$_clearFindViewByIdCache();
  }
  
  // Notifies the provider when the live marking introduction is dismissed.
  private final class ShowLiveIntroCallback
    extends lv2
    implements du2
  {
    ShowLiveIntroCallback()
    {
      super(0);
    }
    
    /**
     * Nothing happens if no provider is set.
     */
    public Object c()
    {
      ArInfoProvider provider = ArInfoFragment.callGetInfoProvider(ArInfoFragment.this);
      if (provider != null) {
        provider.onIntroductionFinished();
      }
      return cr2.a;
    }
  }
  
  // Notifies the provider when the tutorial introduction is finished.
  private final class ShowTutorialCallback
    extends lv2
    implements du2
  {
    ShowTutorialCallback()
    {
      super(0);
    }
    
    public Object c()
    {
      ArInfoProvider provider = ArInfoFragment.callGetInfoProvider(ArInfoFragment.this);
      if (provider != null) {
        provider.onIntroductionFinished();
      }
      return cr2.a;
    }
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    /**
     * The flag travels in the argument bundle and is read back in c().
     */
    public final ArInfoFragment newInstance(boolean showMarkingIntro)
    {
      Bundle bundle = new Bundle(1);
      bundle.putBoolean("ArInfoFragment_Should_Show_Marking_Intro", showMarkingIntro);
      ArInfoFragment fragment = new ArInfoFragment();
      fragment.m(bundle);
      return fragment;
    }
    
    public Companion(gv2 marker)
    {
      this();
    }
  }
}
