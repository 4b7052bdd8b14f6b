package com.quanerex.android.andesui.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent;
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher;

/**
 * A text field: a label, an EditText with an icon at its right, a helper (or an error in its
 * place) and an optional counter, one under the other.
 */
public class AndesTextfield extends LinearLayout implements AndesTextfieldMaskable {

  /** Told when the CLEAR right content has emptied the field. */
  public interface OnTextClearedListener {
    void onTextCleared();
  }

  private final TextView label;
  private final EditText input;
  private final ImageView rightIcon;
  private final TextView helperView;
  private final TextView counterView;
  private final ColorStateList helperColors;

  @Nullable
  private String helper;

  @Nullable
  private TextFieldMaskWatcher maskWatcher;

  @Nullable
  private TextWatcher textWatcher;

  @Nullable
  private OnTextClearedListener onTextClearedListener;

  private int counter;

  public AndesTextfield(@NonNull Context context) {
    this(context, null);
  }

  public AndesTextfield(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    label = new TextView(context);
    input = new EditText(context);
    rightIcon = new ImageView(context);
    helperView = new TextView(context);
    counterView = new TextView(context);
    counterView.setVisibility(GONE);
    helperColors = helperView.getTextColors();
    LinearLayout row = new LinearLayout(context);
    row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    row.addView(rightIcon);
    addView(label);
    addView(row);
    addView(helperView);
    addView(counterView);
  }

  /** The text as it shows, never null. */
  @NonNull
  public String getText() {
    return input.getText().toString();
  }

  public void setText(@Nullable String text) {
    input.setText(text);
  }

  /** Replaces the input filters; null leaves none. */
  public void setTextFilters(@Nullable InputFilter[] filters) {
    input.setFilters(filters == null ? new InputFilter[0] : filters);
  }

  /** Formats the text with mask from now on, replacing an earlier mask. */
  @Override
  public void setTextFieldMask(@NonNull String mask,
      @NonNull TextFieldMaskWatcher.OnTextChange onTextChange) {
    clearMask();
    maskWatcher = new TextFieldMaskWatcher(mask, onTextChange);
    input.addTextChangedListener(maskWatcher);
  }

  public void clearMask() {
    input.removeTextChangedListener(maskWatcher);
    maskWatcher = null;
  }

  /** Replaces the watcher set earlier through this method; null removes it. */
  public void setTextWatcher(@Nullable TextWatcher watcher) {
    input.removeTextChangedListener(textWatcher);
    textWatcher = watcher;
    if (watcher != null) {
      input.addTextChangedListener(watcher);
    }
  }

  /** Sets the keyboard's type only, so that no key listener drops the mask's characters. */
  public void setInputType(int type) {
    input.setRawInputType(type);
  }

  public void setSelection(int index) {
    input.setSelection(index);
  }

  @Override
  public void setOnFocusChangeListener(@Nullable OnFocusChangeListener listener) {
    input.setOnFocusChangeListener(listener);
  }

  public void setLabel(@Nullable String text) {
    label.setText(text);
  }

  public void setPlaceholder(@Nullable String placeholder) {
    input.setHint(placeholder);
  }

  public void setHelper(@Nullable String text) {
    helper = text;
    helperView.setText(text);
  }

  /** Shows error in the helper's place in the error colour; null brings the helper back. */
  public void setError(@Nullable String error) {
    helperView.setText(error == null ? helper : error);
    helperView.setTextColor(error == null ? helperColors : ColorStateList.valueOf(Color.RED));
  }

  public void setShowCounter(boolean show) {
    counterView.setVisibility(show ? VISIBLE : GONE);
  }

  /** Sets the expected length, shown by the counter after the length typed. */
  public void setCounter(int counter) {
    this.counter = counter;
    counterView.setText(getText().length() + " / " + counter);
  }

  public int getCounter() {
    return counter;
  }

  public void setOnTextClearedListener(@Nullable OnTextClearedListener listener) {
    onTextClearedListener = listener;
  }

  /** Shows content at the right; CLEAR, the only one, empties the field and tells the listener. */
  public void setRightContent(@NonNull AndesTextfieldRightContent content) {
    rightIcon.setImageResource(R.drawable.andes_ui_close_16);
    rightIcon.setOnClickListener(view -> {
      setText("");
      if (onTextClearedListener != null) {
        onTextClearedListener.onTextCleared();
      }
    });
  }

  /** Shows icon at the right in place of any right content. */
  public void setRightIcon(@Nullable Drawable icon, @Nullable OnClickListener onClick,
      @Nullable ColorStateList tint, @Nullable CharSequence contentDescription,
      boolean clickable) {
    rightIcon.setImageDrawable(icon);
    rightIcon.setOnClickListener(onClick);
    rightIcon.setImageTintList(tint);
    rightIcon.setContentDescription(contentDescription);
    rightIcon.setClickable(clickable);
  }
}
