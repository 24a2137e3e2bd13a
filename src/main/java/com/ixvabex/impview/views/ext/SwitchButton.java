/*
 * A settings row with an optional icon, a title and a switch, followed by an error line that is
 * shown only when it has text. A tap anywhere on the row flips the switch through setValue, which
 * mutes the switch's own listener while changing it and then reports the new state to
 * switchHandler once. Changes made on the switch itself reach onCheckedChanged, which reports the
 * state in the same way. XML attributes set the title, the starting state (on unless told
 * otherwise), the error text, the icon and the icon tint.
 */
package com.ixvabex.impview.views.ext;

import androidx.core.content.ContextCompat;

import units.DensityUtils;

import theme.ThemeUtils;

import app.util.PasswordSubmitListener;

import app.layout.LinearLayoutView;
import app.layout.ImageLayoutView;
import app.layout.HorizontalLinearView;
import app.layout.StyledSwitchView;

import attrs.AttributeReader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;

import com.google.android.gms.internal.play_billing.C_2;
import com.ixvabex.impview.R;
import com.ixvabex.impview.views.Text;

public class SwitchButton extends LinearLayoutView implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  public final StyledSwitchView switchControl;
  public final ImageLayoutView iconView=new ImageLayoutView(getContext());
  /**
   * Receives the checked state after each change; while it is null, changes are not reported.
   */
  public PasswordSubmitListener switchHandler;
  public final Text errorText;
  public final Text titleText= new Text(getContext(), null, 0);

  public SwitchButton(Context context,AttributeSet attributeSet) {
    super(context, attributeSet);

    switchControl = new StyledSwitchView(getContext(), null);
    switchControl.setTrackTintList(ColorStateList.valueOf(ThemeUtils.resolveColor(getContext(),com.google.android.material.R.attr.colorPrimary)));
    // Track drawable alpha runs from 0 to 255, so 60 leaves the track mostly see-through.
    switchControl.getTrackDrawable().setAlpha(60);

    errorText=new Text(getContext(), null, 0);

    setClickable(true);
    setFocusable(true);
    setOnClickListener(this);
    setMinimumHeight(DensityUtils.dp(64));
    setPadding(DensityUtils.dp(16),DensityUtils.dp(8),DensityUtils.dp(16),DensityUtils.dp(8));
    setLayoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackground(ThemeUtils.resolveDrawable(context,R.attr.selectableItemBackground));

    iconView.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);
    iconView.setLayoutSize(DensityUtils.dp(28));

    titleText.setPaddingHorizontal(DensityUtils.dp(16));
    // Zero width with weight 1 lets the title take all the width left over after the icon and the
    // switch.
    titleText.setLayoutWidth(0);
    titleText.setLinearLayoutWeight(1);
    titleText.setTextAppearance(R.style.TextBody1);
    titleText.setAlpha(1f);
    titleText.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);

    switchControl.setLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    switchControl.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    switchControl.setTextAppearance(R.style.TextBody1);
    switchControl.setAlpha(0.6f);
    switchControl.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);
    switchControl.setOnCheckedChangeListener(this);
    switchControl.setTrackTintList(ColorStateList.valueOf(ThemeUtils.resolveColor(context,com.google.android.material.R.attr.colorPrimary)));
    switchControl.getTrackDrawable().setAlpha(60);

    errorText.setLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    errorText.setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    errorText.setPadding(0,DensityUtils.dp(4),0,0);
    errorText.setTextAppearance(R.style.TextCaption);
    errorText.setTextColorAttr(com.google.android.material.R.attr.colorError);

    Drawable icon= ContextCompat.getDrawable(context,android.R.drawable.stat_notify_error);
    C_2.L(icon, ThemeUtils.resolveColor(context,com.google.android.material.R.attr.colorError));
    errorText.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
    errorText.setCompoundDrawablePadding(DensityUtils.dp(16));

    HorizontalLinearView linearLayout = new HorizontalLinearView(context);
    // Icon, title and switch go into one row in that order; the error text is added after the row,
    // outside it.
    for(View v: new View[]{iconView,titleText,switchControl})
      linearLayout.addView(v);

    addView(linearLayout);
    addView(errorText);
    setGravity(Gravity.CENTER_VERTICAL);

    int[] att_values= R.styleable.SwitchButton;
    // Attribute index 4 is the title; the fallback text shows when it is missing.
    setLabel(AttributeReader.getString(context, attributeSet, att_values, 4, "Switch something"));

    boolean isDefaultOn=true;
    TypedArray a=null;
    try {
      a = context.obtainStyledAttributes(attributeSet, att_values);
      // Index 0 holds the starting state; if reading it fails, the switch starts on.
      isDefaultOn = a.getBoolean(0, isDefaultOn);
    } catch (Throwable t) {
      // keep the default
    }finally {
      // release the TypedArray so that it can be reused.
      if(a!=null)
        a.recycle();
    }

    // switchHandler is still null at this point, so setting the starting state reports nothing.
    setBooleanValue(isDefaultOn);

    setError(AttributeReader.getString(context, attributeSet, att_values, 1,""));
    setIcon(AttributeReader.getDrawable(context, attributeSet, att_values, 2));
    int iconTint=AttributeReader.getInt(context, attributeSet, att_values, 3);
    if(iconTint!=0)
      setIconTint(iconTint);


  }

  public void setLabel(int l){
    titleText.setText(l);
  }

  public void setLabel(String title){
    titleText.setText(title);
  }



  public void setBooleanValue(boolean b){
    // Leaves the listener attached, so a real change reaches onCheckedChanged and the handler;
    // setting the same state again reports nothing, because CompoundButton only notifies on a
    // change.
    switchControl.setChecked(b);
  }


  public void setOnSwitchHandler(PasswordSubmitListener switchHandler) {
    this.switchHandler = switchHandler;
  }

  @Override
  public final void onClick(View view){
    // Row clicks invert the current state: an on switch goes off and the handler gets false.
    setValue(!switchControl.isChecked());
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if(switchHandler!=null)
      switchHandler.accept(switchControl.isChecked());

    System.out.println(getHeight());
  }
  private void setValue(boolean b){
    // Detaching the listener keeps onCheckedChanged from firing as well, so the handler is told
    // only once, by the lines below.
    switchControl.setOnCheckedChangeListener(null);
    switchControl.setChecked(b);
    switchControl.setOnCheckedChangeListener(this);
    if(switchHandler!=null)
      switchHandler.accept(switchControl.isChecked());
  }


  public final void updateErrorVisibility(){
    // Null and empty text both hide the error line, so setError("") clears it.
    if(errorText.getText()==null || errorText.getText().length()==0){
      errorText.setVisibility(GONE);
    }else{
      errorText.setVisibility(VISIBLE);
    }
  }
  public void setIcon(Drawable icon){
    iconView.setImageDrawable(icon);
    // Without an icon the title's horizontal padding drops to 0, so its text lines up with the
    // row's own padding.
    if(icon==null){
      iconView.setVisibility(GONE);
      titleText.setPaddingHorizontal(DensityUtils.dp(0));
    }
    else {
      iconView.setVisibility(VISIBLE);
      titleText.setPaddingHorizontal(DensityUtils.dp(16));
    }
  }
  public void setIcon(int icon){
    // Resource id 0 stands for no icon and clears any drawable already shown.
    if(icon==0){
      iconView.setImageDrawable(null);
      iconView.setVisibility(GONE);
      titleText.setPaddingHorizontal(DensityUtils.dp(0));
    }
    else {
      iconView.setImageResource(icon);
      iconView.setVisibility(VISIBLE);
      titleText.setPaddingHorizontal(DensityUtils.dp(16));
    }
  }
  public void setIconTint(int tint){
    iconView.setImageTintColor(tint);
  }

  public void setError(String s){
    errorText.setText(s);
    updateErrorVisibility();
  }
  public void setError(@StringRes int s){
    // Id 0 clears the error; any other id is looked up as a string resource.
    if(s==0 ){
      errorText.setText("");
      updateErrorVisibility();
    }else{
      errorText.setText(s);
    }
    updateErrorVisibility();
  }

}
