/*
 * Inflates an id text field and a connect button into a constraint layout and passes the typed
 * text to a listener. Pressing the button, or the done action on the keyboard, reads the field's
 * current text, passes it to the connect listener if one is set, and clears the field's focus
 * either way. Child views are looked up once and cached by id.
 */
package com.ixnevan.pilot.common.ui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.ixnevan.pilot.R;
import kotlin.Unit;

public final class IdInputField extends ConstraintLayout {
  public HashMap viewCache;

  /**
   * Receives the raw field text, which may be empty; nothing here trims or checks it.
   */
  public Function1<? super String, Unit> connectListener;

  public IdInputField(Context context, AttributeSet attributeSet) {
	    // Mask 4 makes the synthetic constructor replace defStyleAttr with 0 and keep the given
	    // attributeSet.
	    this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
	  }

  public IdInputField(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // attachToRoot is true, so the inflated views become children of this layout and
    // findCachedChild can reach them.
    LayoutInflater.from(context).inflate(R.layout.id_input_field, this, true);
    ((MaterialButton) findCachedChild(R.id.connectButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Function1<String, Unit> onConnectButtonPressed = getOnConnectButtonPressed();
        if (onConnectButtonPressed != null) {
          EditText text = (EditText) findCachedChild(R.id.idInputText);
          Intrinsics.checkExpressionValueIsNotNull(text, "idInputText");
          onConnectButtonPressed.invoke(text.getText().toString());
        }
        ((EditText) findCachedChild(R.id.idInputText)).clearFocus();
      }
    });
    ((EditText) findCachedChild(R.id.idInputText)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is the "done" IME action
        if (actionId == 6) {
          Function1<String, Unit> onConnectButtonPressed = getOnConnectButtonPressed();
          if (onConnectButtonPressed != null) {
            EditText text = (EditText) findCachedChild(R.id.idInputText);
            Intrinsics.checkExpressionValueIsNotNull(text, "idInputText");
            onConnectButtonPressed.invoke(text.getText().toString());
          }
          ((EditText) findCachedChild(R.id.idInputText)).clearFocus();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
      }
    });
  }
  public IdInputField(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
	    // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
	    // one-argument constructor passes 6, so both defaults apply.
	    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
	  }


  public final void setOnConnectButtonPressed(Function1<? super String, Unit> listener) {
    connectListener = listener;
  }

  public final Function1<String, Unit> getOnConnectButtonPressed() {
    return (Function1<String, Unit>) connectListener;
  }

public IdInputField(Context context) {
	  this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
	}

/**
 * Searches this layout's own children. An id that is not found caches null and is searched again
 * on the next call.
 */
public View findCachedChild(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

}
