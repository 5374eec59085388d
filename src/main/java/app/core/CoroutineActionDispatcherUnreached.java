// Lines of the merged CoroutineActionDispatcher that nothing in the build makes: the kind-8 constructor and every
// kind but 9 (LiveCaptionsViewModel's live captions requests, SuspendAction kind 9), 6 (ChatViewModel2), 14 (FrameProcessor) and 1 (AudioVoipStateViewModel's
// mute requests, ChatEffectLambda kind 8); no file in the tree makes them;
// moved back when their makers come in. Kept out of the build: build/left-out.txt
package app.core;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
   /**
    * The setter is ignored. This constructor always builds kind 8 with resources as the target.
    */
   public CoroutineActionDispatcher(Resources resources, ValueSetter setter) {
      this.kind = 8;
      this.target = resources;
   }

         case 0: {
            AutofillIdHolder holder = (AutofillIdHolder) this.target;
            // Stylus handwriting is started only on API 34 and later. Older versions do nothing.
            if (Build.VERSION.SDK_INT >= 34) {
               holder.getInputMethodManager().startStylusHandwriting(holder.view);
            }
            return unit;
         }
         case 2: {
            PreviewViewModel viewModel = (PreviewViewModel) this.target;
            if (viewModel.isVisible) {
               viewModel.visibleState.setValue(Boolean.TRUE);
            } else {
               viewModel.hide();
            }
            return unit;
         }
         case 3: {
            ScopedMarker marker = (ScopedMarker) value;
            BackStack backStack = (BackStack) this.target;
            // Start, begin and open markers push onto the back stack. End, finish, close and abort
            // markers remove their entry. Any other marker is ignored.
            if (marker instanceof StartMarker) {
               backStack.add(marker);
            } else if (marker instanceof EndMarker) {
               backStack.remove(((EndMarker) marker).entry);
            } else if (marker instanceof BeginMarker) {
               backStack.add(marker);
            } else if (marker instanceof FinishMarker) {
               backStack.remove(((FinishMarker) marker).entry);
            } else if (marker instanceof OpenMarker) {
               backStack.add(marker);
            } else if (marker instanceof CloseMarker) {
               backStack.remove(((CloseMarker) marker).delegate);
            } else if (marker instanceof AbortMarker) {
               backStack.remove(((AbortMarker) marker).entry);
            }
            return unit;
         }
         case 4: {
            int index = ((Number) value).intValue();
            Object result = CaptionSession.processCaption((CaptionSession) this.target, index, completion);
            return result == suspended ? result : unit;
         }
         case 5: {
            int index = ((Number) value).intValue();
            Object result = CaptionSession.processCaption(((ChatViewModel) this.target).visibleRange, index, completion);
            return result == suspended ? result : unit;
         }
         case 7: {
            SuspendFunctionOwner owner = (SuspendFunctionOwner) this.target;
            // When the source already holds a FailureResult2, nothing is awaited.
            if (!(owner.source.value() instanceof FailureResult2)) {
               Object result = SuspendFunctionOwner.awaitResult(owner, true, completion);
               if (result == suspended) {
                  return result;
               }
            }
            return unit;
         }
         case 8: {
            LiveCaptionsLanguageChanged changed = (LiveCaptionsLanguageChanged) value;
            Resources resources = (Resources) this.target;
            resources.getString(com.ixnevan.pilot.R.string.tv_live_captions_language_changed, new Object[]{changed.getParticipantName(), changed.getLanguageName()});
            resources.getString(com.ixnevan.pilot.R.string.tv_live_captions_change);
            IconStyle icons = KeyboardIcons.DEFAULT;
            return unit;
         }
         case 10: {
            ConfigId signal = (ConfigId) value;
            MainScreenViewModel viewModel = (MainScreenViewModel) this.target;
            DeepLinkTarget link = viewModel.sessionState;
            // The pending link is cleared before it is handled, so it is processed once. An
            // IgnoredConfigId leaves it pending.
            if (link != null && !(signal instanceof IgnoredConfigId)) {
               viewModel.sessionState = null;
               Object result = viewModel.requests.handle(link, completion);
               return result == suspended ? result : unit;
            }
            return unit;
         }
         case 11: {
            IndicatorColor color = (IndicatorColor) value;
            Platform.logInfo("NetworkStatusViewModel", "Connectivity status: [color=" + color + "]");
            NetworkStatusViewModel viewModel = (NetworkStatusViewModel) this.target;
            int ordinal = color.ordinal();
            PresenceStatus status;
            // Ordinals 0, 1 and 2 map to Online, Away and Busy. Any other ordinal returns null
            // without touching state.
            if (ordinal == 0) {
               status = PresenceStatus.Online;
            } else if (ordinal == 1) {
               status = PresenceStatus.Away;
            } else if (ordinal == 2) {
               status = PresenceStatus.Busy;
            } else {
               BranchErrors.noMatchingBranch();
               return null;
            }
            viewModel.statusState.setValue(status);
            // The indicator is hidden only when the colour is Green.
            viewModel.visibleState.setValue(color != IndicatorColor.Green);
            return unit;
         }
         case 12: {
            SessionActivityViewModel viewModel = ((SessionActivityCompose) this.target).sessionActivityViewModel;
            // The view model must be initialized before this kind receives values.
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
               throw null;
            }
            viewModel.loadingState.setValue(Boolean.TRUE);
            return unit;
         }
         case 13: {
            Boolean levels = (Boolean) value;
            levels.booleanValue();
            ((SessionRecordingViewModel) this.target).recordingState.setValue(levels);
            return unit;
         }
         default: {
            // value must be a Number here. It is narrowed to float before it is stored.
            float floatValue = ((Number) value).floatValue();
            ((FloatStateHolder) this.target).value.set(floatValue);
            return unit;
         }
