package com.quanerex.android.secureinputs.presentation.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.secureinputs.core.interfaces.SecureInput;
import com.quanerex.android.secureinputs.databinding.SecureInputsTextFieldAndesBinding;
import com.quanerex.android.secureinputs.model.SecureInputModel;
import com.quanerex.android.secureinputs.model.securitycode.SecurityCode;

/**
 * Base of the Andes secure inputs: an AndesTextfield with a label, a helper and an error message.
 * configure applies the model's mask, or a security code's length cap, and from then on every
 * text change runs validateInput.
 */
public abstract class SecureInputsTextField<Model extends SecureInputModel, Event>
    extends FrameLayout implements SecureInput<Model, Event>, ErrorDisplay {

  @NonNull
  public final SecureInputsTextFieldAndesBinding binding;

  @Nullable
  private String label;

  @Nullable
  private String helper;

  @Nullable
  private String messageError;

  @Nullable
  private Event inputEvent;

  public SecureInputsTextField(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = SecureInputsTextFieldAndesBinding.inflate(LayoutInflater.from(context), this);
  }

  @Override
  public void configure(@NonNull Model model) {
    String mask = model.getMask();
    if (mask != null) {
      setMask(mask);
      return;
    }
    if (model instanceof SecurityCode && ((SecurityCode) model).getLength() != null) {
      binding.input.setTextFilters(new InputFilter[] {
          new InputFilter.LengthFilter(((SecurityCode) model).getLength())});
    }
    binding.input.setTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        validateInput();
      }
    });
  }

  /** Formats the text with mask ('#' a digit) and validates each change. */
  protected void setMask(@NonNull String mask) {
    binding.input.setTextFieldMask(mask, text -> validateInput());
  }

  protected abstract void validateInput();

  protected abstract void setUpAttrs(@Nullable AttributeSet attrs);

  @Override
  public void setEventListener(Event event) {
    inputEvent = event;
  }

  @Nullable
  public Event getInputEvent() {
    return inputEvent;
  }

  /** The characters typed, without the mask's spaces. */
  public int getLength() {
    return binding.input.getText().replace(" ", "").length();
  }

  /** Shows message as the field's error, or the error message set earlier when it is empty. */
  @Override
  public void showError(@NonNull String message) {
    binding.input.setError(message.isEmpty() && messageError != null ? messageError : message);
  }

  /** Takes the error away and shows the helper again. */
  public void resetInput() {
    binding.input.setError(null);
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(@Nullable String label) {
    this.label = label;
    binding.input.setLabel(label);
  }

  @Nullable
  public String getHelper() {
    return helper;
  }

  public void setHelper(@Nullable String helper) {
    this.helper = helper;
    binding.input.setHelper(helper);
  }

  @Nullable
  public String getMessageError() {
    return messageError;
  }

  public void setMessageError(@Nullable String messageError) {
    this.messageError = messageError;
  }

  public void setPlaceholder(@Nullable String placeholder) {
    binding.input.setPlaceholder(placeholder);
  }
}
