package com.quanerex.android.secureinputs.presentation.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher;
import com.quanerex.android.secureinputs.core.interfaces.SecureInput;
import com.quanerex.android.secureinputs.model.SecureInputModel;
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextField;
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldOutline;
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldPlain;
import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputsTextFieldStyle;

/**
 * Base of the Simple secure inputs: a vertical layout holding one Material text field, Plain until
 * {@link #setStyle} asks for Outline. The field exists once this constructor returns, so the
 * subclasses' init blocks can configure it. Setters given 0 (no colour or resource) leave the
 * field as it was.
 */
public abstract class SecureInputsTextSimple<Model extends SecureInputModel, Event>
    extends LinearLayout implements SecureInput<Model, Event> {

  @NonNull
  private SecureInputsTextField textField;

  @Nullable
  private Event inputEvent;

  @NonNull
  private String helper = "";

  @NonNull
  private String messageError = "";

  /** The mask watcher on the input, kept so that a new mask can replace it. */
  protected TextFieldMaskWatcher maskWatcher;

  public SecureInputsTextSimple(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    textField = new SecureInputsTextFieldPlain(context);
    addView(textField.getView());
  }

  protected abstract void setUpAttrs(@Nullable AttributeSet attrs);

  protected abstract void addOnEventsListener();

  @NonNull
  public SecureInputsTextField getTextField() {
    return textField;
  }

  @Nullable
  public Event getInputEvent() {
    return inputEvent;
  }

  @Override
  public void setEventListener(Event event) {
    inputEvent = event;
  }

  /** Number of characters typed, the mask's spaces left out. */
  public int getLength() {
    return getText().replace(" ", "").length();
  }

  public void setStyle(@NonNull SecureInputsTextFieldStyle style) {
    if ((style == SecureInputsTextFieldStyle.OUTLINE) == (textField instanceof SecureInputsTextFieldOutline)) {
      return;
    }
    removeView(textField.getView());
    textField = style == SecureInputsTextFieldStyle.OUTLINE
        ? new SecureInputsTextFieldOutline(getContext())
        : new SecureInputsTextFieldPlain(getContext());
    addView(textField.getView());
  }

  public void setLabel(@NonNull String label) {
    textField.getInputLayout().setHint(label);
  }

  @NonNull
  public String getHelper() {
    return helper;
  }

  /** An empty helper hides it. */
  public void setHelper(@NonNull String helper) {
    this.helper = helper;
    textField.getInputLayout().setHelperText(helper);
  }

  /** The message {@link #showError} shows when it is given none. */
  public void setMessageError(@NonNull String messageError) {
    this.messageError = messageError;
  }

  public void setPlaceholder(@NonNull String placeholder) {
    textField.getInputLayout().setPlaceholderText(placeholder);
  }

  public void setPlaceholderAppearance(int appearance) {
    if (appearance != 0) {
      textField.getInputLayout().setPlaceholderTextAppearance(appearance);
    }
  }

  public void setTextColor(int color) {
    if (color != 0) {
      textField.getInput().setTextColor(color);
    }
  }

  public void setTextAppearance(int appearance) {
    if (appearance != 0) {
      textField.getInput().setTextAppearance(appearance);
    }
  }

  @Override
  public void setBackgroundColor(int color) {
    if (color != 0) {
      super.setBackgroundColor(color);
    }
  }

  /** Shows the field's own clear-text icon. */
  public void setClearButtonMode(boolean clearButtonMode) {
    textField.getInputLayout().setEndIconMode(
        clearButtonMode ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
  }

  public void setIconLeft(int icon) {
    setIcon(icon, 0);
  }

  public void setIconRight(int icon) {
    setIcon(icon, 2);
  }

  private void setIcon(int icon, int side) {
    if (icon == 0) {
      return;
    }
    Drawable[] drawables = textField.getInput().getCompoundDrawables();
    drawables[side] = ContextCompat.getDrawable(getContext(), icon);
    textField.getInput().setCompoundDrawablesWithIntrinsicBounds(
        drawables[0], drawables[1], drawables[2], drawables[3]);
  }

  /** Shows {@code message} as the field's error, or the message error when it is empty. */
  public void showError(@NonNull String message) {
    textField.getInputLayout().setError(message.isEmpty() ? messageError : message);
  }

  /** Clears the error. */
  public void resetInput() {
    textField.getInputLayout().setError(null);
  }

  /** Caps the input at the mask's length and writes its digits back, so the mask watcher formats them again. */
  protected void configureMaskTextInput(@NonNull String mask) {
    textField.getInput().setFilters(new InputFilter[] {new InputFilter.LengthFilter(mask.length())});
    textField.getInput().setText(getText().replaceAll("[^0-9]", ""));
  }

  @NonNull
  private String getText() {
    Editable text = textField.getInput().getText();
    return text == null ? "" : text.toString();
  }
}
