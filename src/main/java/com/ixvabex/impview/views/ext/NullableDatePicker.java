/*
 * A form field that holds an optional date as epoch milliseconds, where 0 stands for no date. With
 * no date it shows the label dimmed and hides the calendar icon. With a date it shows the date,
 * formatted through a shared Helper instance, and shows the icon. XML attributes seed the label, a
 * starting date, the error text and the icon, and the value is saved to and restored from a Bundle
 * across instance-state changes.
 */
package com.ixvabex.impview.views.ext;

import units.DensityUtils;

import app.layout.ImageLayoutView;

import theme.ThemeUtils;

import attrs.AttributeReader;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixvabex.impview.R;

import fields.FieldView;
import fields.FieldClickListener;
import fields.DateChangedListener;

import helpers.Helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NullableDatePicker extends FieldView {

  /**
   * Marks the no-date state; a date of exactly epoch 0 can't be told apart from it and shows the
   * label instead.
   */
  public static final int DEFAULT_VALUE=0;

  /**
   * Field initializers run after the superclass constructor, so getContext() is already usable
   * here.
   */
  public final ImageLayoutView iconView=new ImageLayoutView(getContext());
  public long dateValue=DEFAULT_VALUE;
  public String label;

  public NullableDatePicker(Context context, AttributeSet attributeSet){
    super(context,attributeSet);
    label=getContext().getString(R.string.new_empty);
    setOnClickListener(new FieldClickListener(this, 0));
    iconView.setLinearLayoutGravity(Gravity.CENTER_VERTICAL);
    iconView.setImageResource(R.drawable.calendar);
    iconView.setImageTintColor(ThemeUtils.resolveColor(getContext(),com.google.android.material.R.attr.colorPrimary));
    iconView.setAlpha(0.6f);
    iconView.setLayoutSize(DensityUtils.dp(28));
    iconView.setClickable(true);
    iconView.setFocusable(true);
    iconView.setBackground(ThemeUtils.resolveDrawable(getContext(), R.attr.actionBarItemBackground));
    // The field and the icon each get their own FieldClickListener, built with different second
    // arguments.
    iconView.setOnClickListener(new FieldClickListener(this, 1));
    container.addView(iconView);

    // Puts the view into the no-date look before the attributes are read, so the label text and
    // the hidden icon are in place even when no date is given.
    setDateValue(DEFAULT_VALUE);

    int[] att_values=R.styleable.NullableDatePicker;

    setLabel(AttributeReader.getString(context, attributeSet, att_values, 4, label));
    // A missing attribute falls back to the text "null", which leaves the field with no date.
    String selectedDateString=AttributeReader.getString(context, attributeSet, att_values, 0, "null");


    long date=DEFAULT_VALUE;
    if(selectedDateString!=null) {
      // Matching ignores case, so "NULL", "Today" and "NOW" also match; today and now both take
      // the current instant, time of day included.
      if (!selectedDateString.toLowerCase().equals("null")) {
        if (selectedDateString.toLowerCase().equals("today") || selectedDateString.toLowerCase().equals("now")) {
          date=System.currentTimeMillis();
        }else{
          // accepts yyyy-MM-dd or epoch milliseconds

          try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date d = null;
            // The pattern is read in the default time zone, so a day gives its local midnight;
            // parse ignores any text after a matching date.
            d = sdf.parse(selectedDateString);
            date=d.getTime();
          } catch (Throwable t) {
            try{
              // Text that fails the pattern is tried here as a number: "12345" fails at the
              // missing dash and becomes 12345 ms.
              date=Long.parseLong(selectedDateString);
            }catch(Throwable _t){
              // not a date either way, keep no date
            }
          }
        }
      }
    }


    setDateValue(date);

    setError(AttributeReader.getString(context, attributeSet, att_values, 1,""));
    setIcon(AttributeReader.getDrawable(context, attributeSet, att_values, 2));
    int iconTint=AttributeReader.getInt(context, attributeSet, att_values, 3);
    // A tint of 0 means the attribute was absent or zero, and setIconTint is skipped.
    if(iconTint!=0)
    setIconTint(iconTint);

  }

  public void setDateValue(long i){

    dateValue=i;
    if(i==DEFAULT_VALUE){
      iconView.setVisibility(GONE);
      labelView.setText(label);
      labelView.setAlpha(0.6f);
    }
    else{
      iconView.setVisibility(VISIBLE);
      labelView.setAlpha(1f);
      Helper helper;
      // The shared Helper is created at most once under a lock on its class, so concurrent first
      // calls still end up with one instance and one date format.
      synchronized (Helper.class) {
        if (Helper.instance == null) {
          Helper created = new Helper(0, false);
          new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
          created.dateFormat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.getDefault());
          Helper.instance = created;
        }
        helper = Helper.instance;
      }
      // Formats with abbreviated weekday and month, day of month and year in the device locale.
      labelView.setText(((SimpleDateFormat) helper.dateFormat).format(Long.valueOf(i)));
    }
  }

  public long getDateValue(){
    return dateValue;
  }

  public void setOnDateChanged(DateChangedListener listener){

  }

  @Override
  public final Parcelable onSaveInstanceState(){
    final Bundle bundle = new Bundle();

    // Preserving the super state on top level.
    bundle.putParcelable("superState", super.onSaveInstanceState());

    // Saving all sub components state separately.
    bundle.putLong("currentValue", dateValue);

    return bundle;
  }
  @Override
  public final void onRestoreInstanceState(final Parcelable state) {
    // Only states made by onSaveInstanceState are Bundles; anything else goes straight to the
    // superclass. A missing key reads as 0, which restores no date.
    if (state instanceof Bundle) {
      final Bundle bundle = (Bundle) state;

      // Restoring all sub components separately.
      setDateValue(bundle.getLong("currentValue"));

      // Restoring super state from top level.
      super.onRestoreInstanceState(bundle.getParcelable("superState"));

      return;
    }
    super.onRestoreInstanceState(state);
  }

  @Override
  public void setLabel(String l){
    super.setLabel(l);
    label=l;
    // A date already on screen is kept; the new label only appears once the value returns to no
    // date.
    if(dateValue==DEFAULT_VALUE)
      labelView.setText(label);
  }

}
