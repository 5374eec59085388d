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

import o.iu2;
import o.tx2;

public final class IdInputField extends ConstraintLayout
{
  public tx2<? super String, iu2> onConnectButtonPressed;

  public IdInputField(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public IdInputField(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.id_input_field, this, true);
    MaterialButton connectButton = findViewById(R.id.connectButton);
    connectButton.setOnClickListener(v -> onConnectClicked(this, v));
    EditText idField = findViewById(R.id.idInput);
    idField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(this, v, actionId, event));
  }

  public final tx2<String, iu2> getOnConnectButtonPressed()
  {
    // Narrowing the wildcard is an unchecked cast. A listener declared for a supertype of String
    // still accepts the String passed to it.
    return (tx2<String, iu2>) onConnectButtonPressed;
  }

  public final void setOnConnectButtonPressed(tx2<? super String, iu2> onConnectButtonPressed)
  {
    this.onConnectButtonPressed = onConnectButtonPressed;
  }

  /**
   * Passes the current field text to the listener, if one is set. Focus is cleared whether or not
   * a listener exists.
   */
  public static final void onConnectClicked(IdInputField inputField, View it)
  {
    tx2<String, iu2> listener = inputField.getOnConnectButtonPressed();
    if(listener != null)
    {
      EditText idField = (EditText)inputField.findViewById(R.id.idInput);
      listener.j(idField.getText().toString());
    }

    EditText idField = (EditText)inputField.findViewById(R.id.idInput);
    idField.clearFocus();
  }

  public static final boolean onEditorAction(IdInputField inputField, TextView v, int actionId, KeyEvent event)
  {
    // Only action id 6 submits the text. Every other action goes straight to the return.
    if(actionId == 6)
    {
      tx2<String, iu2> listener = inputField.getOnConnectButtonPressed();
      if(listener != null)
      {
        EditText idField = (EditText)inputField.findViewById(R.id.idInput);
        listener.j(idField.getText().toString());
      }

      EditText idField = (EditText)inputField.findViewById(R.id.idInput);
      idField.clearFocus();
    }

    // Returns false even after submitting, so the action is never reported as consumed.
    return false;
  }
}
