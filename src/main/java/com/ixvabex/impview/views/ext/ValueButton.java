/*
 * A form field that adds a dimmed value text to the FieldView container. The plain constructor
 * builds only that text. The XML constructor also reads the label, value, error, icon and icon
 * tint from the ValueButton styleable, leaving the tint unchanged when it reads as 0.
 */
package com.ixvabex.impview.views.ext;

import attrs.AttributeReader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import fields.FieldView;

import com.ixvabex.impview.R;
import com.ixvabex.impview.views.Text;

public class ValueButton extends FieldView{

  public final Text valueText;

  public ValueButton(Context context) {
    super(context);
    valueText=new Text(getContext(), null, 0);
    valueText.setLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    valueText.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    valueText.setTextAppearance(R.style.TextBody1);
    valueText.setAlpha(0.6f);
    valueText.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);
    container.addView(valueText);
  }

  public ValueButton(Context context, AttributeSet attributeSet){
    super(context,attributeSet);
    valueText=new Text(getContext(), null, 0);
    valueText.setLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    valueText.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    valueText.setTextAppearance(R.style.TextBody1);
    valueText.setAlpha(0.6f);
    valueText.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);
    container.addView(valueText);

    int[] att_values= R.styleable.ValueButton;
    setLabel(AttributeReader.getString(context, attributeSet, att_values, 3, ""));
    // Missing attributes fall back to empty strings, so the label, the value and the error start
    // blank.
    setValue(AttributeReader.getString(context, attributeSet, att_values, 4, ""));
    setError(AttributeReader.getString(context, attributeSet, att_values, 0,""));
    setIcon(AttributeReader.getDrawable(context, attributeSet, att_values, 1));
    int iconTint=AttributeReader.getInt(context, attributeSet, att_values, 2);
    if(iconTint!=0)
      setIconTint(iconTint);

  }

  public void setValue(String value) {
    valueText.setText(value);
  }

}
