/*
 * An input row inflated from a layout that holds an ID text field and a connect button. Pressing
 * the button, or an editor action with id 6 on the field, passes the field's current text to the
 * optional onConnectButtonPressed callback and then clears the field's focus.
 */
package com.ixnevan.pilotcommonlib.ui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.pilotcommonlib.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdInputField extends ConstraintLayout
{
  public Function1<? super String, Unit> onConnectButtonPressed;

  public IdInputField(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public IdInputField(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.id_input_field, this, true);
    MaterialButton connectButton = findViewById(R.id.connectButton);
    // Listeners are attached only after inflation, because findViewById looks up the children that
    // the inflate call above adds to this layout.
    connectButton.setOnClickListener(v -> onConnectClicked(this, v));
    EditText idField = findViewById(R.id.idInputText);
    idField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(this, v, actionId, event));
  }

  public final Function1<String, Unit> getOnConnectButtonPressed()
  {
    // The unchecked cast holds for callers, since a function accepting any supertype of String can
    // be invoked with a String.
    return (Function1<String, Unit>) onConnectButtonPressed;
  }

  public final void setOnConnectButtonPressed(Function1<? super String, Unit> onConnectButtonPressed)
  {
    this.onConnectButtonPressed = onConnectButtonPressed;
  }

  public static final void onConnectClicked(IdInputField inputField, View it)
  {
    Function1<String, Unit> listener = inputField.getOnConnectButtonPressed();
    if(listener != null)
    {
      EditText idField = (EditText)inputField.findViewById(R.id.idInputText);
      // The text is read at click time, so the callback gets whatever the field holds then,
      // possibly an empty string.
      listener.invoke(idField.getText().toString());
    }

    EditText idField = (EditText)inputField.findViewById(R.id.idInputText);
    // Focus is cleared whether or not a callback is set.
    idField.clearFocus();
  }

  public static final boolean onEditorAction(IdInputField inputField, TextView v, int actionId, KeyEvent event)
  {
    if(actionId == 6)
    {
      Function1<String, Unit> listener = inputField.getOnConnectButtonPressed();
      if(listener != null)
      {
        EditText idField = (EditText)inputField.findViewById(R.id.idInputText);
        listener.invoke(idField.getText().toString());
      }

      EditText idField = (EditText)inputField.findViewById(R.id.idInputText);
      idField.clearFocus();
    }

    // Returning false reports the action as not consumed, so the framework's default handling for
    // it still runs.
    return false;
  }
}
