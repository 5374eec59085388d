/*
 * Turns an ID string from the ID input field's connect button into an outgoing connection request,
 * passing false as the second argument.
 */
package com.ixnevan.pilotcommonlib.fragment;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IOutgoingConnectionViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConnectButtonListener extends Lambda implements Function1 {
  public final IOutgoingConnectionViewModel model;

  public ConnectButtonListener(IOutgoingConnectionViewModel model) {
    super(1);
    this.model = model;
  }

  public final void connect(String fore) {
    Intrinsics.checkNotNullParameter(fore, "it");
    this.model.requestOutgoingConnection(fore, false);
  }

  /**
   * The Function1 entry point casts its argument to String, so any other type throws
   * ClassCastException; it returns Unit.
   */
  @Override
  public Object invoke(Object id) {
    this.connect((String) id);
    return Unit.INSTANCE;
  }
}
