package app.core;

// Lines of the merged AppHelper that copy library internals (Firebase/ML Kit telemetry encoder
// registrations; Compose window-insets holder, typefaces, node traversal and hit testing; WebView
// compat boundary; preference summary); kept out of the build: build/left-out.txt
final class AppHelperLibraryCopy {
    /**
     * Reading WeakMapHolder.x makes the JVM initialise that class before the record is built.
     */
    public static ng createRecord(int expression, String name) {
        WeakHashMap weakHashMap = WeakMapHolder.x;
        return new ng(expression, name);
    }

    /**
     * The returned record always carries an all-zero rectangle and the given name.
     */
    public static RectModifier createEmptyRecord(int expression, String name) {
        WeakHashMap weakHashMap = WeakMapHolder.x;
        return new RectModifier(new v72(0, 0, 0, 0), name);
    }

    /**
     * Fast path: with i == 0, style equal to xp1.W and no family name, the shared Typeface.DEFAULT
     * is returned without computing a style.
     */
    public static Typeface createTypeface(String str, xp1 fontStyle, int i) {
        int iComputeOrientation;
        if (i == 0 && Intrinsics.areEqual(fontStyle, xp1.W) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int i2 = ArPlacementHelper.computeOrientation(fontStyle, i);
        // A null or empty family name falls back to the platform default face in the computed
        // style, not to a named family.
        if (str == null || str.length() == 0) {
            iComputeOrientation = i2;
            return Typeface.defaultFromStyle(iComputeOrientation);
        }
        iComputeOrientation = i2;
        return Typeface.create(str, iComputeOrientation);
    }

    /**
     * Returns the holder for the View of the current composition, and attaches the remembered
     * callback to it as a side effect.
     */
    public static WeakMapHolder rememberViewHolder(hm0 composer) {
        View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
        WeakMapHolder orCreateHolder = getOrCreateHolder(view);
        // Uses the non-short-circuit | so both composer.h calls run on every composition, even
        // when the first already reports a change.
        boolean zChanged = composer.h(orCreateHolder) | composer.h(view);
        Object objRememberedValue = composer.M();
        // The callback is rebuilt only on the first composition (the EMPTY sentinel) or when the
        // holder or the view has changed.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new if5(7, orCreateHolder, view);
            composer.k0(objRememberedValue);
        }
        ComposeEffects.sideEffect(orCreateHolder, (Function1) objRememberedValue, composer);
        return orCreateHolder;
    }

    /**
     * Keeps one holder per View. The lookup and the insert share one lock on the map, so two
     * threads cannot create two holders for the same view.
     */
    public static WeakMapHolder getOrCreateHolder(View view) {
        WeakHashMap weakHashMap = WeakMapHolder.x;
        WeakMapHolder holder;
        synchronized (weakHashMap) {
            Object existing = weakHashMap.get(view);
            if (existing == null) {
                existing = new WeakMapHolder(view);
                weakHashMap.put(view, existing);
            }
            holder = (WeakMapHolder) existing;
        }
        return holder;
    }

    /**
     * Pairs of classes registered back to back share one encoder instance, for example fx and lr
     * both use qq.a.
     */
    @Override // com.google.firebase.encoders.config.Configurator
    public void configure(EncoderConfig encoderConfig) {
        switch (this.kind) {
            case 1:
                encoderConfig.registerEncoder(fx.class, qq.a);
                encoderConfig.registerEncoder(lr.class, qq.a);
                encoderConfig.registerEncoder(kr2.class, tq.a);
                encoderConfig.registerEncoder(gs.class, tq.a);
                encoderConfig.registerEncoder(bf0.class, rq.a);
                encoderConfig.registerEncoder(rr.class, rq.a);
                encoderConfig.registerEncoder(z9.class, pq.a);
                encoderConfig.registerEncoder(ir.class, pq.a);
                encoderConfig.registerEncoder(LogEventBase.class, sq.a);
                encoderConfig.registerEncoder(fs.class, sq.a);
                encoderConfig.registerEncoder(NetworkConnectionInfo2.class, uq.a);
                encoderConfig.registerEncoder(is.class, uq.a);
                return;
            // Every kind other than 1, including the shared instances of kinds 2, 3 and 5 to 8,
            // registers this list.
            default:
                encoderConfig.registerEncoder(ServiceBundle.class, cx6.a);
                encoderConfig.registerEncoder(jb7.class, k47.a);
                encoderConfig.registerEncoder(j77.class, ex6.a);
                encoderConfig.registerEncoder(r77.class, hx6.a);
                encoderConfig.registerEncoder(p77.class, fx6.a);
                encoderConfig.registerEncoder(q77.class, jx6.a);
                encoderConfig.registerEncoder(b67.class, qu6.a);
                encoderConfig.registerEncoder(a67.class, ou6.a);
                encoderConfig.registerEncoder(w67.class, hw6.a);
                encoderConfig.registerEncoder(ChatScreenKt.class, i37.a);
                encoderConfig.registerEncoder(z57.class, mu6.a);
                encoderConfig.registerEncoder(DrawUtils.class, ku6.a);
                encoderConfig.registerEncoder(CompatUtils.class, f07.a);
                encoderConfig.registerEncoder(gc7.class, rv6.a);
                encoderConfig.registerEncoder(s67.class, xv6.a);
                encoderConfig.registerEncoder(ty5.class, pv6.a);
                encoderConfig.registerEncoder(z87.class, h07.a);
                encoderConfig.registerEncoder(ScreenDependencies.class, e37.a);
                encoderConfig.registerEncoder(ta7.class, f37.a);
                encoderConfig.registerEncoder(oa7.class, d37.a);
                encoderConfig.registerEncoder(v77.class, tx6.a);
                encoderConfig.registerEncoder(ComposeStateUtils.class, at6.a);
                encoderConfig.registerEncoder(w77.class, vx6.a);
                encoderConfig.registerEncoder(GifParser.class, x07.a);
                encoderConfig.registerEncoder(k97.class, d17.a);
                encoderConfig.registerEncoder(j97.class, b17.a);
                encoderConfig.registerEncoder(i97.class, z07.a);
                encoderConfig.registerEncoder(w97.class, v17.a);
                encoderConfig.registerEncoder(x97.class, x17.a);
                encoderConfig.registerEncoder(ViewModelFactories.class, b27.a);
                encoderConfig.registerEncoder(y97.class, z17.a);
                encoderConfig.registerEncoder(NavigationUtils.class, sx6.a);
                encoderConfig.registerEncoder(ViewModelFactoryHolder.class, c27.a);
                encoderConfig.registerEncoder(MainScreenUi.class, f27.a);
                encoderConfig.registerEncoder(ca7.class, h27.a);
                encoderConfig.registerEncoder(da7.class, j27.a);
                encoderConfig.registerEncoder(ga7.class, p27.a);
                encoderConfig.registerEncoder(ArrayUtil.class, r27.a);
                encoderConfig.registerEncoder(v97.class, n17.a);
                encoderConfig.registerEncoder(ArrayUtils.class, rw6.a);
                encoderConfig.registerEncoder(t97.class, r17.a);
                encoderConfig.registerEncoder(p97.class, p17.a);
                encoderConfig.registerEncoder(u97.class, t17.a);
                encoderConfig.registerEncoder(SessionViewModelFactory.class, g37.a);
                encoderConfig.registerEncoder(RotationMath.class, s47.a);
                encoderConfig.registerEncoder(g57.class, kt6.a);
                encoderConfig.registerEncoder(Log2.class, gt6.a);
                encoderConfig.registerEncoder(Vector3Ops.class, et6.a);
                encoderConfig.registerEncoder(e57.class, it6.a);
                encoderConfig.registerEncoder(j57.class, ot6.a);
                encoderConfig.registerEncoder(AppInfo.class, mt6.a);
                encoderConfig.registerEncoder(ViewBinder.class, qt6.a);
                encoderConfig.registerEncoder(dx2.class, st6.a);
                encoderConfig.registerEncoder(ArPlacementHelper.class, ut6.a);
                encoderConfig.registerEncoder(NodeUtil.class, bu6.a);
                encoderConfig.registerEncoder(u57.class, du6.a);
                encoderConfig.registerEncoder(ep6.class, ss6.a);
                encoderConfig.registerEncoder(ip6.class, ws6.a);
                encoderConfig.registerEncoder(gp6.class, us6.a);
                encoderConfig.registerEncoder(y67.class, nw6.a);
                encoderConfig.registerEncoder(WaitingScreenKt.class, su6.a);
                encoderConfig.registerEncoder(cm6.class, mp6.a);
                encoderConfig.registerEncoder(am6.class, up6.a);
                encoderConfig.registerEncoder(l67.class, lv6.a);
                encoderConfig.registerEncoder(fm6.class, wp6.a);
                encoderConfig.registerEncoder(o11.class, yp6.a);
                encoderConfig.registerEncoder(FeedbackComposables.class, uq6.a);
                encoderConfig.registerEncoder(bn6.class, wq6.a);
                encoderConfig.registerEncoder(jm6.class, aq6.a);
                encoderConfig.registerEncoder(MemoryFormat.class, cq6.a);
                encoderConfig.registerEncoder(sn6.class, gr6.a);
                encoderConfig.registerEncoder(nn6.class, ir6.a);
                encoderConfig.registerEncoder(FlowAdapter.class, or6.a);
                encoderConfig.registerEncoder(ComposeStateFactory.class, qr6.a);
                encoderConfig.registerEncoder(cp6.class, os6.a);
                encoderConfig.registerEncoder(CacheKey.class, qs6.a);
                encoderConfig.registerEncoder(CoroutineUtils.class, sr6.a);
                encoderConfig.registerEncoder(co6.class, wr6.a);
                encoderConfig.registerEncoder(io6.class, yr6.a);
                encoderConfig.registerEncoder(StateMarkers.class, as6.a);
                encoderConfig.registerEncoder(GeometryConverters.class, n37.a);
                encoderConfig.registerEncoder(SizeUtils.class, uu6.a);
                encoderConfig.registerEncoder(BitUtils.class, rx6.a);
                encoderConfig.registerEncoder(wb7.class, px6.a);
                encoderConfig.registerEncoder(ub7.class, tv6.a);
                encoderConfig.registerEncoder(zb7.class, m37.a);
                encoderConfig.registerEncoder(yb7.class, k37.a);
                encoderConfig.registerEncoder(bc7.class, p37.a);
                encoderConfig.registerEncoder(RangeUtils.class, jw6.a);
                encoderConfig.registerEncoder(ec7.class, v47.a);
                encoderConfig.registerEncoder(dc7.class, w47.a);
                encoderConfig.registerEncoder(CornerRadiusUtils.class, u47.a);
                encoderConfig.registerEncoder(xa7.class, t37.a);
                encoderConfig.registerEncoder(x67.class, lw6.a);
                encoderConfig.registerEncoder(a77.class, tw6.a);
                encoderConfig.registerEncoder(a57.class, ct6.a);
                encoderConfig.registerEncoder(t67.class, bw6.a);
                encoderConfig.registerEncoder(WorkTypeConverters.class, pw6.a);
                encoderConfig.registerEncoder(SystemBarsController.class, nv6.a);
                encoderConfig.registerEncoder(ViewUtils2.class, xu6.a);
                encoderConfig.registerEncoder(f67.class, zu6.a);
                encoderConfig.registerEncoder(WaitingScreenUtils.class, vu6.a);
                encoderConfig.registerEncoder(g67.class, bv6.a);
                encoderConfig.registerEncoder(t77.class, nx6.a);
                encoderConfig.registerEncoder(s77.class, lx6.a);
                encoderConfig.registerEncoder(yl6.class, kp6.a);
                encoderConfig.registerEncoder(ob7.class, o47.a);
                encoderConfig.registerEncoder(ComposeHelpers2.class, r47.a);
                encoderConfig.registerEncoder(ComposeLayouts.class, q47.a);
                encoderConfig.registerEncoder(ComposeUtils3.class, ys6.a);
                encoderConfig.registerEncoder(x57.class, ju6.a);
                encoderConfig.registerEncoder(w57.class, hu6.a);
                encoderConfig.registerEncoder(ComposeUtils2.class, fu6.a);
                encoderConfig.registerEncoder(v87.class, vz6.a);
                encoderConfig.registerEncoder(x87.class, zz6.a);
                encoderConfig.registerEncoder(w87.class, xz6.a);
                encoderConfig.registerEncoder(PathGeometry.class, qq6.a);
                encoderConfig.registerEncoder(xm6.class, sq6.a);
                encoderConfig.registerEncoder(WorkCancellationKt.class, j07.a);
                encoderConfig.registerEncoder(OffsetUtils.class, p07.a);
                encoderConfig.registerEncoder(MeasureUtils.class, l07.a);
                encoderConfig.registerEncoder(c97.class, n07.a);
                encoderConfig.registerEncoder(hn6.class, yq6.a);
                encoderConfig.registerEncoder(FileBrowserViews.class, ar6.a);
                encoderConfig.registerEncoder(ComposableLambdaFactory.class, d47.a);
                encoderConfig.registerEncoder(cb7.class, b47.a);
                encoderConfig.registerEncoder(MathUtils.class, l47.a);
                encoderConfig.registerEncoder(CompositionProviders.class, n47.a);
                encoderConfig.registerEncoder(l97.class, f17.a);
                encoderConfig.registerEncoder(o97.class, l17.a);
                encoderConfig.registerEncoder(m97.class, h17.a);
                encoderConfig.registerEncoder(n97.class, j17.a);
                encoderConfig.registerEncoder(v67.class, fw6.a);
                encoderConfig.registerEncoder(UiEncodingUtil.class, kr6.a);
                encoderConfig.registerEncoder(Action.class, mr6.a);
                encoderConfig.registerEncoder(u67.class, dw6.a);
                encoderConfig.registerEncoder(m67.class, vv6.a);
                encoderConfig.registerEncoder(e97.class, r07.a);
                encoderConfig.registerEncoder(g97.class, v07.a);
                encoderConfig.registerEncoder(f97.class, t07.a);
                encoderConfig.registerEncoder(ln6.class, cr6.a);
                encoderConfig.registerEncoder(jn6.class, er6.a);
                encoderConfig.registerEncoder(k87.class, cz6.a);
                encoderConfig.registerEncoder(l87.class, ez6.a);
                encoderConfig.registerEncoder(m87.class, gz6.a);
                encoderConfig.registerEncoder(rm6.class, iq6.a);
                encoderConfig.registerEncoder(pm6.class, kq6.a);
                encoderConfig.registerEncoder(h87.class, wy6.a);
                encoderConfig.registerEncoder(i87.class, yy6.a);
                encoderConfig.registerEncoder(j87.class, az6.a);
                encoderConfig.registerEncoder(nm6.class, eq6.a);
                encoderConfig.registerEncoder(ComposeUtils.class, gq6.a);
                encoderConfig.registerEncoder(n87.class, iz6.a);
                encoderConfig.registerEncoder(o87.class, kz6.a);
                encoderConfig.registerEncoder(r87.class, mz6.a);
                encoderConfig.registerEncoder(s87.class, oz6.a);
                encoderConfig.registerEncoder(vm6.class, mq6.a);
                encoderConfig.registerEncoder(AssetReader.class, oq6.a);
                encoderConfig.registerEncoder(ab7.class, u37.a);
                encoderConfig.registerEncoder(ArComposables.class, w37.a);
                encoderConfig.registerEncoder(b77.class, vw6.a);
                encoderConfig.registerEncoder(LogUtils.class, zw6.a);
                encoderConfig.registerEncoder(SettingsScreens.class, xw6.a);
                encoderConfig.registerEncoder(e77.class, bx6.a);
                encoderConfig.registerEncoder(ha7.class, t27.a);
                encoderConfig.registerEncoder(ia7.class, v27.a);
                encoderConfig.registerEncoder(qo6.class, gs6.a);
                encoderConfig.registerEncoder(ComposeViewModelUtils.class, is6.a);
                encoderConfig.registerEncoder(eb7.class, e47.a);
                encoderConfig.registerEncoder(ResourceCloser.class, l27.a);
                encoderConfig.registerEncoder(fa7.class, n27.a);
                encoderConfig.registerEncoder(InteropKt.class, cs6.a);
                encoderConfig.registerEncoder(ko6.class, es6.a);
                encoderConfig.registerEncoder(DimensionUtils.class, x37.a);
                encoderConfig.registerEncoder(CoroutineLauncher.class, ey6.a);
                encoderConfig.registerEncoder(f87.class, uy6.a);
                encoderConfig.registerEncoder(NumberUtils.class, oy6.a);
                encoderConfig.registerEncoder(b87.class, my6.a);
                encoderConfig.registerEncoder(ViewUtils.class, qy6.a);
                encoderConfig.registerEncoder(e87.class, sy6.a);
                encoderConfig.registerEncoder(BluetoothPermissionKt.class, ky6.a);
                encoderConfig.registerEncoder(x77.class, cy6.a);
                encoderConfig.registerEncoder(z77.class, iy6.a);
                encoderConfig.registerEncoder(y77.class, gy6.a);
                encoderConfig.registerEncoder(u87.class, sz6.a);
                encoderConfig.registerEncoder(j67.class, hv6.a);
                encoderConfig.registerEncoder(t87.class, qz6.a);
                encoderConfig.registerEncoder(CameraHelper.class, tz6.a);
                encoderConfig.registerEncoder(UiHelpersKt.class, fv6.a);
                encoderConfig.registerEncoder(k67.class, jv6.a);
                encoderConfig.registerEncoder(PreferenceReader.class, r37.a);
                encoderConfig.registerEncoder(ka7.class, x27.a);
                encoderConfig.registerEncoder(hb7.class, i47.a);
                encoderConfig.registerEncoder(ComposeLayout.class, b37.a);
                encoderConfig.registerEncoder(la7.class, z27.a);
                encoderConfig.registerEncoder(TouchListenerComposables.class, g47.a);
                encoderConfig.registerEncoder(uo6.class, ks6.a);
                encoderConfig.registerEncoder(ComposeEffects.class, ms6.a);
                encoderConfig.registerEncoder(TreeWalkUtils.class, h47.a);
                encoderConfig.registerEncoder(h67.class, dv6.a);
                return;
        }
    }

    @Override
    public Function0 createAction(m0 view) {
        // An attached view must already have a lifecycle owner in its tree. Without one the
        // failure is reported and failUnsupported runs.
        if (view.isAttachedToWindow()) {
            LifecycleOwner lifecycleOwner = DrawUtils.getLifecycleOwner(view);
            if (lifecycleOwner != null) {
                return dx2.a(view, lifecycleOwner.j());
            }
            q62.c("View tree for " + view + " has no ViewTreeLifecycleOwner");
            FirebaseAdapter.failUnsupported();
            return null;
        }
        // Not attached yet: defer until the view is attached and keep a way to remove the listener.
        AttachHolder attachHolder = new AttachHolder();
        AttachStateListener attachStateListener = new AttachStateListener(1, view, attachHolder);
        view.addOnAttachStateChangeListener(attachStateListener);
        // Disposing removes the attach listener, so an action disposed before attachment never
        // fires.
        attachHolder.onDispose = new io.sentry.android.sqlite.d(14, view, attachStateListener);
        return new io.sentry.android.replay.p(25, attachHolder);
    }

    /**
     * Returns the offset of line i taken from the layout's line table.
     */
    @Override
    public long readLong(ce0 textLayoutResult, int i) {
        return ((TextLayoutLines) textLayoutResult.e).lineOffset(i);
    }

    @Override
    public boolean canUpdate(ag2 node) {
        return true;
    }

    /**
     * Bit 16 is the same bit drainNodes tests on each node's kindMask.
     */
    @Override
    public int getKindMask() {
        return 16;
    }

    @Override
    public CharSequence summarize(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.R.getString(com.ixnevan.pilot.R.string.not_set);
        }
        return editTextPreference.getText();
    }

    /**
     * Both boundary getters always throw UnsupportedOperationException; no code path returns a
     * value.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Maps weight to a family-name suffix in buckets of 100. Values below 200 give "-thin",
     * 200–399 "-light", 400 none, 500 "-medium", 600–799 none, 800–1099 "-black", and 1100 or more
     * none. For example, family "sans-serif" at weight 500 becomes "sans-serif-medium".
     */
    @Override
    public Typeface resolveTypeface(nu1 fontFamily, xp1 fontStyle, int i) {
        String concat = fontFamily.f;
        int i2 = fontStyle.R;
        // Integer division truncates toward zero. So weight 450 falls in bucket 4, and -50 falls
        // in bucket 0 and gets "-thin".
        int i3 = i2 / 100;
        // Picks a family-name suffix from the weight bucket.
        if (i3 < 0 || i3 >= 2) {
            if (2 <= i3 && i3 < 4) {
                concat = concat.concat("-light");
            } else if (i3 == 4) {
                concat = concat;
            } else if (i3 != 5) {
                if (6 <= i3 && i3 < 8) {
                    concat = concat;
                } else {
                    concat = (8 > i3 || i3 >= 11) ? concat : concat.concat("-black");
                }
            } else {
                concat = concat.concat("-medium");
            }
        } else {
            concat = concat.concat("-thin");
        }
        // The suffixed face is kept only if it differs from both the platform default and the
        // no-family face for this style. A result equal to either fallback counts as the name not
        // being found.
        Typeface typeface = null;
        // An empty family name with no suffix skips the suffixed lookup entirely.
        if (concat.length() != 0) {
            Typeface typefaceCreateTypeface = createTypeface(concat, fontStyle, i);
            if (!Intrinsics.areEqual(typefaceCreateTypeface, Typeface.create(Typeface.DEFAULT, ArPlacementHelper.computeOrientation(fontStyle, i))) && !Intrinsics.areEqual(typefaceCreateTypeface, createTypeface(null, fontStyle, i))) {
                typeface = typefaceCreateTypeface;
            }
        }
        // Falls back to the unsuffixed family name in the requested style.
        if (typeface == null) {
            return createTypeface(fontFamily.f, fontStyle, i);
        }
        return typeface;
    }

    /**
     * Copies i2 bytes starting at offset i. A negative i2 throws NegativeArraySizeException, and a
     * range past the source end throws IndexOutOfBoundsException.
     */
    @Override
    public byte[] copyBytes(byte[] bArr, int i, int i2) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    /**
     * Walks the node tree depth-first, calling L() on each ct3 node. It descends only into nodes
     * whose kindMask has bit 16, and always returns false once no node is left.
     */
    @Override
    public boolean drainNodes(NodeChain2 node) {
        TaskQueue mutableVector = null;
        while (true) {
            int i = 0;
            if (node == null) {
                return false;
            }
            if (node instanceof ct3) {
                ((ct3) node).L();
            } else if ((node.kindMask & 16) != 0 && node instanceof LayoutNodeBase) {
                // A single matching child is visited next; several matches are queued.
                for (NodeChain2 nodeChain2 = ((LayoutNodeBase) node).firstChild; nodeChain2 != null; nodeChain2 = nodeChain2.next) {
                    if ((nodeChain2.kindMask & 16) != 0) {
                        if (++i == 1) {
                            node = nodeChain2;
                        } else {
                            if (mutableVector == null) {
                                // The queue is created lazily, only when some node has two or more
                                // matching children, starting with room for 16.
                                mutableVector = new TaskQueue(new NodeChain2[16]);
                            }
                            // The first match was held in node. When a second one turns up, the
                            // first is queued ahead of it so sibling order is kept.
                            if (node != null) {
                                mutableVector.add(node);
                                node = null;
                            }
                            mutableVector.add(nodeChain2);
                        }
                    }
                }
                // With exactly one matching child, the walk moves straight into it without
                // touching the queue.
                if (i == 1) {
                    continue;
                }
            }
            // Reached after a ct3 node, a non-matching node, or a fan-out of several children. The
            // next node comes from the queue, and the loop stops when pop yields null.
            node = NodeUtils.pop(mutableVector);
        }
    }

    @Override
    public String[] getEmptyStringArray() {
        return EMPTY_STRINGS;
    }

    @Override
    public void writeData(ag2 node, long j, wy1 result, int i, boolean z) {
        node.writeRecord(j, result, i, z);
    }

    @Override
    public Typeface createDefaultTypeface(xp1 fontStyle, int i) {
        return createTypeface(null, fontStyle, i);
    }

    /**
     * A null value comes back as "", so callers never receive null from this transform.
     */
    @Override
    public Object transform(Object obj) {
        String str = (String) ((z55) obj).value;
        return str == null ? "" : str;
    }

}
