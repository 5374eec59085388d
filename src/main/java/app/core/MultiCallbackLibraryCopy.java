// Lines of the merged MultiCallback that copy library internals (navigation, kotlinx.serialization, the Compose runtime); kept out of the build: build/left-out.txt

// case 11: navigation-compose's NavControllerSaver restore lambda (createNavController(context) then NavController.restoreState's body)
         case 11: {
            Context context = (Context)this.target;
            Bundle savedState = (Bundle)value;
            HostController controller = NavControllerFactory.create(context);
            // The class loader is set before any nested bundle or parcelable is read, so those
            // reads use the controller's class loader.
            if (savedState != null) {
               savedState.setClassLoader(controller.context.getClassLoader());
            }

            BackStackManager manager = controller.backStackManager;
            LinkedHashMap backStackStates = manager.backStackStates;
            if (savedState != null) {
               Bundle navigatorState;
               // If the key is absent, navigatorState is null. If the key is present but holds no
               // bundle, missingKey throws.
               if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                  navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                  if (navigatorState == null) {
                     NodeUtils.missingKey("android-support-nav:controller:navigatorState");
                     throw null;
                  }
               } else {
                  navigatorState = null;
               }

               manager.navigatorState = navigatorState;
               manager.backStack = savedState.containsKey("android-support-nav:controller:backStack")
                     ? (Bundle[])DelayUtil.getParcelableList("android-support-nav:controller:backStack", savedState)
                     .toArray(new Bundle[0]) : null;
               // Clearing first means no entries from earlier state survive the restore.
               backStackStates.clear();
               // Both keys are required. Dest ids and ids are paired by position, so the id list
               // needs at least as many entries as destIds, or get(index) throws.
               if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                  int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                  if (destIds == null) {
                     NodeUtils.missingKey("android-support-nav:controller:backStackDestIds");
                     throw null;
                  }

                  List ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                  if (ids == null) {
                     NodeUtils.missingKey("android-support-nav:controller:backStackIds");
                     throw null;
                  }

                  int index = 0;
                  for (int destId : destIds) {
                     int next = index + 1;
                     Integer key = destId;
                     // An empty id string stands for "no id".
                     manager.backStackIds.put(key, !Intrinsics.areEqual(ids.get(index), "") ? (String)ids.get(index) : null);
                     index = next;
                  }
               }

               if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                  Iterable stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                  if (stateIds == null) {
                     NodeUtils.missingKey("android-support-nav:controller:backStackStates");
                     throw null;
                  }

                  for (String stateId : (Iterable<String>)stateIds) {
                     // Each state's entries live under the prefix plus its id. Ids without such a
                     // key are skipped.
                     if (savedState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                        List entries = DelayUtil.getParcelableList("android-support-nav:controller:backStackStates:" + stateId, savedState);
                        int size = entries.size();
                        // Entries are appended in their saved order.
                        StateDeque deque = new StateDeque(size);
                        for (Bundle entry : (List<Bundle>)entries) {
                           deque.addLast(new SavedEntryState(entry));
                        }

                        backStackStates.put(stateId, deque);
                     }
                  }
               }
            }

            if (savedState != null) {
               // Reading with default false and then with default true detects a missing key. A
               // stored true restores true; a stored false or a missing key restores false.
               boolean handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
               Boolean restored;
               if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                  restored = null;
               } else {
                  restored = handled;
               }

               controller.deepLinkHandled = restored != null ? restored.booleanValue() : false;
            }

            return controller;
         }

// case 13: navigation's Navigator.navigate(entries, navOptions, extras) mapping lambda
         case 13: {
            EntryNavigator navigator = (EntryNavigator)this.target;
            NavEntry entry = (NavEntry)value;
            entry.getClass();
            EntryArguments arguments = entry.arguments;
            Destination destination = entry.destination;
            if (destination == null) {
               destination = null;
            }

            if (destination != null) {
               arguments.get();
               Destination navigated = navigator.navigate(destination);
               if (navigated != null) {
                  // If the navigator returns the same destination, the original entry is reused. A
                  // different destination gets a new entry carrying the same arguments. A null
                  // destination or a null navigate result returns null.
                  if (navigated.equals(destination)) {
                     result = entry;
                  } else {
                     result = navigator.getState().createEntry(navigated, navigated.withArguments(arguments.get()));
                  }
               }
            }

            return result;
         }

// case 15: kotlinx.serialization's descriptor builder lambda (annotations of a serializer)
         case 15: {
            SerializerInfo serializer = (SerializerInfo)this.target;
            DescriptorBuilder builder = (DescriptorBuilder)value;
            builder.getClass();
            List annotations = serializer.annotations;
            annotations.getClass();
            builder.annotations = annotations;
            return Unit.INSTANCE;
         }

// case 18: kotlinx.serialization's PolymorphicSerializer descriptor lambda
         case 18: {
            PolymorphicSerializerInfo serializer = (PolymorphicSerializerInfo)this.target;
            DescriptorBuilder builder = (DescriptorBuilder)value;
            builder.getClass();
            // "type" is added before "value", so their element indexes follow this order.
            DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING);
            // For a base class Foo the name is "kotlinx.serialization.Polymorphic<Foo>".
            StringBuilder nameBuilder = new StringBuilder("kotlinx.serialization.Polymorphic<");
            String baseName = serializer.baseClass.getSimpleName();
            nameBuilder.append(baseName);
            nameBuilder.append('>');
            String serialName = nameBuilder.toString();
            EmptySpec kind = EmptySpec.EMPTY;
            ElementDescriptor[] typeParameters = new ElementDescriptor[0];
            // If either check fails, illegalArgument is called and null is returned instead of
            // Unit.
            if (StringsKt.isBlank(serialName)) {
               Intrinsics.throwIllegalArgument("Blank serial names are prohibited");
            } else if (kind.equals(StructureKinds.CLASS)) {
               Intrinsics.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            } else {
               DescriptorBuilder valueBuilder = new DescriptorBuilder(serialName);
               int elementCount = valueBuilder.elementNames.size();
               List parameters = ArraysKt.asList(typeParameters);
               DescriptorBuilder.element(builder, "value", new BuiltDescriptor(serialName, kind, elementCount, parameters, valueBuilder));
               List annotations = serializer.annotations;
               annotations.getClass();
               builder.annotations = annotations;
               return Unit.INSTANCE;
            }

            return result;
         }

// case 24: the Compose runtime Recomposer's effect-job completion handler
         case 24: {
            RecomposeController controller = (RecomposeController)this.target;
            Throwable cause = (Throwable)value;
            // The cancellation carries the original throwable as its cause.
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(cause);
            // The state changes happen under stateLock. With a running job, the state becomes
            // ShuttingDown, the job is cancelled, the continuation is dropped and a completion
            // handler is added. Without a job, closeCause is recorded and the state goes straight
            // to ShutDown.
            synchronized (controller.stateLock) {
               WorkJob job = controller.runnerJob;
               if (job != null) {
                  Dispatcher stateFlow = controller.stateFlow;
                  RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                  stateFlow.getClass();
                  stateFlow.update(null, shuttingDown);
                  job.cancel(cancellation);
                  controller.workContinuation = null;
                  job.invokeOnCompletion(new MultiHandler(12, controller, cause));
               } else {
                  controller.closeCause = cancellation;
                  Dispatcher stateFlow = controller.stateFlow;
                  RecomposerState shutDown = RecomposerState.ShutDown;
                  stateFlow.getClass();
                  stateFlow.update(null, shutDown);
               }
            }

            return Unit.INSTANCE;
         }
