/*
 * Reflects an ArInfoProvider's state on an AR screen. Its observers turn provider updates into UI
 * actions: showing or hiding a hand motion view and an info text, placing intro fragments in the
 * marking_instructions container, and opening dialogs for a failed marking or an incompatible
 * device. onViewCreated registers them with the view lifecycle owner, against whatever provider is
 * set at that moment. A provider set later gets no observers until the next view is created. The
 * tutorial intro is kept as instructionsView so resume and stop events reach it, and both intros
 * report back through onMarkingIntroFinished.
 */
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

import com.ixnevan.pilot.R;
import com.ixnevan.pilotmarkinglib.ui.HandMotionView;

import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import shared.ArInfoProvider;
import shared.Event;
import shared.MarkingIntroListener;

public final class ArInfoFragment
  extends Fragment
{
  public static final Companion Companion = new Companion(null);
  /**
   * Run by the OK button of the incompatible-device dialog. While it is null, OK only dismisses
   * that dialog.
   */
  public Function0<Unit> completionCallback;
  /**
   * true shows both the hand motion and the info text, and false hides both. A null value fails
   * the not-null check.
   */
  public final Observer<Boolean> initObserver = new Observer<Boolean>()
  {
    public final void onChanged(Boolean shouldShowInitialization)
    {
      Intrinsics.checkNotNullExpressionValue(shouldShowInitialization, "shouldShowInitialization");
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
   * The null guard is needed because switching on a null enum throws. NONE removes the
   * instructions, and each other type places its own intro fragment.
   */
  public final Observer<ArInfoProvider.MarkingIntroType> infoStateObserver = new Observer<ArInfoProvider.MarkingIntroType>()
  {
    public final void onChanged(ArInfoProvider.MarkingIntroType introType)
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
  /**
   * Every LiveData observed here comes from this provider. It is replaced only through
   * setInfoProvider.
   */
  public ArInfoProvider infoProvider;
  /**
   * Set only when the tutorial intro is shown, and cleared when the instructions are removed. The
   * live intro never becomes the listener, so resume and stop events do nothing while it is shown.
   */
  public MarkingIntroListener instructionsView;
  public final Observer<Event<Unit>> markingFailedObserver = new Observer<Event<Unit>>()
  {
    public final void onChanged(Event<Unit> event)
    {
      if (event.getContentIfNotHandled() != null) {
        ArInfoFragment.callShowMarkingFailed(ArInfoFragment.this);
      }
    }
  };
  public final Observer<Event<Unit>> arcoreIncompatibleObserver = new Observer<Event<Unit>>()
  {
    public final void onChanged(Event<Unit> event)
    {
      if (event.getContentIfNotHandled() != null) {
        ArInfoFragment.callShowArcoreIncompatible(ArInfoFragment.this);
      }
    }
  };
  /**
   * Like the dialogs, resume and stop act only when getContentIfNotHandled yields content.
   */
  public final Observer<Event<Unit>> resumeMarkingObserver = new Observer<Event<Unit>>()
  {
    public final void onChanged(Event<Unit> event)
    {
      if (event.getContentIfNotHandled() != null) {
        ArInfoFragment.callResumeMarking(ArInfoFragment.this);
      }
    }
  };
  public final Observer<Event<Unit>> stopMarkingObserver = new Observer<Event<Unit>>()
  {
    public final void onChanged(Event<Unit> event)
    {
      if (event.getContentIfNotHandled() != null) {
        ArInfoFragment.callStopMarking(ArInfoFragment.this);
      }
    }
  };
  /**
   * The value is a string resource id passed on to setText. A null value fails the not-null check.
   */
  public final Observer<Integer> screenInfoObserver = new Observer<Integer>()
  {
    public final void onChanged(Integer screenInfoText)
    {
      ArInfoFragment fragment = ArInfoFragment.this;
      Intrinsics.checkNotNullExpressionValue(screenInfoText, "screenInfoText");
      ArInfoFragment.callSetScreenInfoText(fragment, screenInfoText.intValue());
    }
  };
  /**
   * Created on first lookup and emptied in onDestroyView.
   */
  public HashMap viewCache;
  /**
   * Defaults to true. It is overwritten from the arguments in onCreate when arguments exist.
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
  
  public static final Function0 callGetCompletionCallback(ArInfoFragment fragment)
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
   * Returns null when getView() has no view. Found views are cached per id until onDestroyView clears the cache.
   */
  public View _$_findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    // A stored null counts as a miss, so ids not found are searched again on later calls.
    if (view == null)
    {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  /**
   * Forwards to the tutorial's primary action. Without a tutorial it does nothing.
   */
  public final void resumeMarking()
  {
    MarkingIntroListener instructions = instructionsView;
    if (instructions != null) {
      instructions.onIntroAction();
    }
  }
  
  /**
   * Removes whichever child is in the container, live or tutorial. It clears the listener even
   * when no fragment was found.
   */
  public final void removeMarkingInstructions()
  {
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.marking_instructions);
    if (fragment != null)
    {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.remove(fragment);
      // The commit runs asynchronously, so the child can still be attached for a short time after
      // this returns.
      transaction.commit();
    }
    instructionsView = null;
  }
  
  public final void stopMarking()
  {
    MarkingIntroListener instructions = instructionsView;
    if (instructions != null) {
      instructions.onIntroSecondaryAction();
    }
  }
  
  /**
   * The cast result is used without a null check, so this needs the view to exist. Observers
   * registered with the view lifecycle owner get updates only while that owner is at least
   * started.
   */
  public final void hideHandMotion()
  {
    ((HandMotionView)_$_findCachedViewById(R.id.hand_motion_view)).hide();
  }
  
  public final void hideInfoText()
  {
    TextView textView = (TextView)_$_findCachedViewById(R.id.screen_info_text);
    Intrinsics.checkNotNullExpressionValue(textView, "screen_info_text");
    textView.setVisibility(View.GONE);
  }
  
  /**
   * Each observer is registered only if infoProvider is already set when this runs. Every
   * registration uses the view lifecycle owner.
   */
  public final void observeLiveData()
  {
    ArInfoProvider provider = infoProvider;
    if (provider != null)
    {
      LiveData<Boolean> initData = provider.getShowInitialization();
      if (initData != null) {
        initData.observe(getViewLifecycleOwner(), initObserver);
      }
    }
    // The intro-type observer is added only when the flag is true. With the flag false, intro
    // changes never reach this fragment.
    if (shouldShowMarkingIntro)
    {
      provider = infoProvider;
      if (provider != null)
      {
        LiveData<ArInfoProvider.MarkingIntroType> introData = provider.getMarkingIntroType();
        if (introData != null) {
          introData.observe(getViewLifecycleOwner(), infoStateObserver);
        }
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> markingFailedData = provider.getErrorEvent();
      if (markingFailedData != null) {
        markingFailedData.observe(getViewLifecycleOwner(), markingFailedObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> arcoreData = provider.getRetryDialogEvent();
      if (arcoreData != null) {
        arcoreData.observe(getViewLifecycleOwner(), arcoreIncompatibleObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> resumeData = provider.getIntroActionEvent();
      if (resumeData != null) {
        resumeData.observe(getViewLifecycleOwner(), resumeMarkingObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> stopData = provider.getIntroSecondaryEvent();
      if (stopData != null) {
        stopData.observe(getViewLifecycleOwner(), stopMarkingObserver);
      }
    }
    provider = infoProvider;
    if (provider != null)
    {
      LiveData<Integer> screenInfoData = provider.getScreenInfoText();
      if (screenInfoData != null) {
        screenInfoData.observe(getViewLifecycleOwner(), screenInfoObserver);
      }
    }
  }
  
  /**
   * Because textId is a resource id, setText(int) shows that resource's string, not the number
   * itself.
   */
  public final void setScreenInfoText(int textId)
  {
    ((TextView)_$_findCachedViewById(R.id.screen_info_text)).setText(textId);
  }
  
  /**
   * Nothing is shown without a context, such as when the fragment is detached. The dialog cannot
   * be cancelled, so OK is the only way out, and OK runs the completion callback.
   */
  public final void showArcoreIncompatibleDialog()
  {
    Context context = getContext();
    if (context != null)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PilotDialogTheme);
      builder.setMessage(getString(R.string.arcore_device_not_compatible_message));
      builder.setPositiveButton(R.string.tv_ok, new DialogInterface.OnClickListener()
      {
        public final void onClick(DialogInterface dialog, int which)
        {
          // The callback is read when OK is clicked, so one set after the dialog opened is still
          // used.
          Function0 callback = ArInfoFragment.callGetCompletionCallback(ArInfoFragment.this);
          if (callback != null) {
            callback.invoke();
          }
        }
      });
      builder.setCancelable(false);
      builder.create().show();
    }
  }
  
  public final void showHandMotion()
  {
    ((HandMotionView)_$_findCachedViewById(R.id.hand_motion_view)).show();
  }
  
  public final void showInfoText()
  {
    TextView textView = (TextView)_$_findCachedViewById(R.id.screen_info_text);
    Intrinsics.checkNotNullExpressionValue(textView, "screen_info_text");
    textView.setVisibility(View.VISIBLE);
  }
  
  /**
   * A child already in the container is reused. A new LiveMarkingIntroduction is added only when
   * the container is empty. If another fragment type is there, it stays, and the instanceof check
   * below attaches nothing.
   */
  public final void showLiveMarkingIntro()
  {
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.marking_instructions);
    if (fragment == null)
    {
      fragment = new LiveMarkingIntroduction();
      addMarkingInstructions(fragment);
    }
    // The dismiss callback goes on new and existing fragments alike. Because of that, an intro
    // restored after recreation still tells the provider when it ends.
    if ((fragment instanceof LiveMarkingIntroduction)) {
      ((LiveMarkingIntroduction)fragment).setDismissCallback(new ShowLiveIntroCallback());
    }
  }
  
  /**
   * OK has no listener and only dismisses the dialog. Unlike the device dialog, this one keeps the
   * default cancelable behaviour.
   */
  public final void showMarkingFailedDialog()
  {
    Context context = getContext();
    if (context != null)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PilotDialogTheme);
      builder.setTitle(getString(R.string.marking_failed_title));
      builder.setMessage(getString(R.string.marking_failed_message));
      builder.setPositiveButton(R.string.tv_ok, null);
      builder.create().show();
    }
  }
  
  /**
   * Reuses or adds a child like the live intro does, but also stores the tutorial as
   * instructionsView. That lets resume and stop events drive it.
   */
  public final void showTutorialMarkingIntro()
  {
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.marking_instructions);
    if (fragment == null)
    {
      fragment = new TutorialMarkingIntroduction();
      addMarkingInstructions(fragment);
    }
    if ((fragment instanceof TutorialMarkingIntroduction))
    {
      ((TutorialMarkingIntroduction)fragment).setFinishCallback(new ShowTutorialCallback());
      instructionsView = ((MarkingIntroListener)fragment);
    }
  }
  
  /**
   * replace removes whatever the container holds before adding the new fragment.
   */
  public final void addMarkingInstructions(Fragment fragment)
  {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.marking_instructions, fragment);
    transaction.commit();
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // When arguments exist but lack the key, getBoolean returns false, which overrides the true
      // default. Only a fragment created with no arguments at all keeps true.
      shouldShowMarkingIntro = arguments.getBoolean("ArInfoFragment_Should_Show_Marking_Intro");
    }
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_ar_info, container, false);
  }
  
  public void onViewCreated(View view, Bundle bundle)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Registering here, with the view lifecycle owner, means the observers are dropped when the
    // view is destroyed. They are registered again on the next onViewCreated.
    observeLiveData();
  }
  
  // Detaches all observers from the previous provider before switching.
  public final void setInfoProvider(ArInfoProvider infoProvider)
  {
    Intrinsics.checkNotNullParameter(infoProvider, "infoProvider");
    ArInfoProvider provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Boolean> initData = provider.getShowInitialization();
      if (initData != null) {
        initData.removeObserver(initObserver);
      }
    }
    // Intro observers are removed only when the flag is set, matching the condition under which
    // they were added.
    if (shouldShowMarkingIntro)
    {
      provider = this.infoProvider;
      if (provider != null)
      {
        LiveData<ArInfoProvider.MarkingIntroType> introData = provider.getMarkingIntroType();
        if (introData != null) {
          introData.removeObserver(infoStateObserver);
        }
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> markingFailedData = provider.getErrorEvent();
      if (markingFailedData != null) {
        markingFailedData.removeObserver(markingFailedObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> arcoreData = provider.getRetryDialogEvent();
      if (arcoreData != null) {
        arcoreData.removeObserver(arcoreIncompatibleObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> resumeData = provider.getIntroActionEvent();
      if (resumeData != null) {
        resumeData.removeObserver(resumeMarkingObserver);
      }
    }
    provider = this.infoProvider;
    if (provider != null)
    {
      LiveData<Event<Unit>> stopData = provider.getIntroSecondaryEvent();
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
    // The new provider is stored but not observed here. Its observers attach only in the next
    // onViewCreated.
    this.infoProvider = infoProvider;
  }
  
  public final void setCompletionCallback(Function0<Unit> callback)
  {
    Intrinsics.checkNotNullParameter(callback, "callback");
    completionCallback = callback;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping the cached views after super means a new view hierarchy never gets views from the
    // old one.
    _$_clearFindViewByIdCache();
  }
  
  // Notifies the provider when the live marking introduction is dismissed.
  private final class ShowLiveIntroCallback
    extends Lambda
    implements Function0
  {
    ShowLiveIntroCallback()
    {
      super(0);
    }
    
    public Object invoke()
    {
      // The provider is read when the intro ends, so it is whichever provider is current at that
      // moment.
      ArInfoProvider provider = ArInfoFragment.callGetInfoProvider(ArInfoFragment.this);
      if (provider != null) {
        provider.onMarkingIntroFinished();
      }
      return Unit.INSTANCE;
    }
  }
  
  // Notifies the provider when the tutorial introduction is finished.
  private final class ShowTutorialCallback
    extends Lambda
    implements Function0
  {
    ShowTutorialCallback()
    {
      super(0);
    }
    
    public Object invoke()
    {
      // This calls the same onMarkingIntroFinished as the live-intro callback, so the provider
      // cannot tell which intro finished.
      ArInfoProvider provider = ArInfoFragment.callGetInfoProvider(ArInfoFragment.this);
      if (provider != null) {
        provider.onMarkingIntroFinished();
      }
      return Unit.INSTANCE;
    }
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    /**
     * The flag travels in the argument bundle and is read back in onCreate.
     */
    public final ArInfoFragment newInstance(boolean showMarkingIntro)
    {
      // The bundle is sized for its single entry.
      Bundle bundle = new Bundle(1);
      bundle.putBoolean("ArInfoFragment_Should_Show_Marking_Intro", showMarkingIntro);
      ArInfoFragment fragment = new ArInfoFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
