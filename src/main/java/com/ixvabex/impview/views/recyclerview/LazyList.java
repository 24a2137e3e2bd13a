/*
 * A RecyclerView with a vertical LinearLayoutManager, a LazyAdapter and a LazyItemAnimator that
 * are set up in the constructor. submitList wraps each element in a LazyItem carrying a view
 * builder, a data binder and two diff callbacks taken from lazyListConfig, then hands the list to
 * the adapter's differ. The default-setting methods change lazyListConfig, so they only affect
 * later submissions. The remaining methods give the list layout, margin, padding and background
 * helpers; they first convert the layout params to the type they need.
 */
package com.ixvabex.impview.views.recyclerview;

import theme.ThemeUtils;

import androidx.core.content.ContextCompat;

import binders.DefaultDataBinder;

import common.DiffCallback;
import callbacks.OnDisplayedCallback;

import app.layout.ItemView;
import app.layout.ViewFactory;
import app.layout.ViewBuilder;
import app.layout.ViewDataBinder;
import app.layout.LayoutListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lazylist.LazyItemAnimator;
import lazylist.LazyAdapter;
import lazylist.ItemConfig;
import lazylist.DragAndDropCallback;
import lazylist.LazyListConfig;
import lazylist.LazyItem;
import app.list.ItemMoveListener;

import java.util.ArrayList;
import java.util.List;

import builders.FactoryViewBuilder;

public class LazyList extends RecyclerView {


  /**
   * Set only through setAdapter(LazyAdapter); submitList writes its items into whichever adapter
   * this field holds.
   */
  public LazyAdapter adapter;
  /**
   * Read on every submitList, so any change to it applies from the next submission on.
   */
  public LazyListConfig lazyListConfig;

  public LazyList(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    setLayoutManager(new LinearLayoutManager(getContext()));
    lazyListConfig = new LazyListConfig();

    // Resolves to the LazyAdapter overload below, so the adapter field is filled as well.
    setAdapter(new LazyAdapter());
    LazyItemAnimator itemAnimator = new LazyItemAnimator(0);
    // Each pending and running list of the animator is given its own empty list before the
    // animator is installed.
    itemAnimator.pendingRemovals = new ArrayList<>();
    itemAnimator.pendingAdditions = new ArrayList<>();
    itemAnimator.pendingMoves = new ArrayList<>();
    itemAnimator.pendingChanges = new ArrayList<>();
    itemAnimator.additionsList = new ArrayList<>();
    itemAnimator.movesList = new ArrayList<>();
    itemAnimator.changesList = new ArrayList<>();
    itemAnimator.addAnimations = new ArrayList<>();
    itemAnimator.moveAnimations = new ArrayList<>();
    itemAnimator.removeAnimations = new ArrayList<>();
    itemAnimator.changeAnimations = new ArrayList<>();
    setItemAnimator(itemAnimator);
  }
  public LazyListConfig getLazyListConfig(){
    return lazyListConfig;
  }

  public final void submitList(final List list){
    LazyAdapter lazyAdapter = adapter;
    LazyListConfig config = lazyListConfig;
    // One LazyItem per element: a null list throws at size(), and an empty list submits an empty
    // item list.
    ArrayList items = new ArrayList<>(list.size());
    for (int i = 0; i < list.size(); i++) {
      ArrayList itemConfigs = config.itemConfigs;
      ItemConfig defaultConfig = config.defaultConfig;
      ItemConfig itemConfig;
      // the first item config wins when there is one, else the default config is used
      if (itemConfigs.size() > 0) {
        itemConfig = (ItemConfig) itemConfigs.get(0);
      } else {
        itemConfig = defaultConfig;
      }
      DiffCallback areItemsTheSame = itemConfig.areItemsTheSame;
      DiffCallback areContentsTheSame = itemConfig.areContentsTheSame;
      LazyItem item = new LazyItem(list.get(i), itemConfig.viewBuilder, itemConfig.viewDataBinder, areItemsTheSame, areContentsTheSame);
      // missing diff callbacks fall back to the default config
      if (areItemsTheSame == null) {
        item.areItemsTheSame = defaultConfig.areItemsTheSame;
      }
      if (areContentsTheSame == null) {
        item.areContentsTheSame = defaultConfig.areContentsTheSame;
      }
      items.add(item);
    }
    // The adapter's items are replaced before the differ gets the same list, so both refer to the
    // new list.
    lazyAdapter.items = items;
    lazyAdapter.differ.submitList(items);
  }

  /**
   * With no params, this uses MATCH_PARENT width and WRAP_CONTENT height. Params of another type
   * keep width, height and any margins. The result is always set back on the view.
   */
  public final LinearLayout.LayoutParams ensureLinearLayoutParams(){
    LinearLayout.LayoutParams p;
    if(getLayoutParams()==null)
      p = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    else if (getLayoutParams() instanceof LinearLayout.LayoutParams)
      p = (LinearLayout.LayoutParams) getLayoutParams();
    else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
      p = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
    else
      p = new LinearLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
    setLayoutParams(p);
    return p;
  }

  /**
   * Existing margin params are reused as they are, keeping their margins; other params keep only
   * their width and height; null params get MATCH_PARENT width and WRAP_CONTENT height.
   */
  public final void ensureMarginLayoutParams(){
    ViewGroup.MarginLayoutParams p;
    if(getLayoutParams()==null)
      p = new ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
      p = (ViewGroup.MarginLayoutParams) getLayoutParams();
    else
      p = new ViewGroup.MarginLayoutParams(getLayoutParams().width, getLayoutParams().height);
    setLayoutParams(p);
  }

  /**
   * Only this overload updates the adapter field; an adapter passed as a plain
   * RecyclerView.Adapter goes to the base method and leaves the field as it was.
   */
  public void setAdapter(LazyAdapter adapter) {
    super.setAdapter(adapter);
    this.adapter = adapter;
  }

  /**
   * Each call builds and attaches a new ItemTouchHelper; this method detaches none that were
   * attached before.
   */
  public void setOnDragAndDrop(ItemMoveListener dragAndDropListener){
    DragAndDropCallback itemTouchCallback = new DragAndDropCallback
            (dragAndDropListener);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
    itemTouchHelper.attachToRecyclerView(this);
  }

  /**
   * Both default diff setters change only the current config's default; items whose first item
   * config has its own callback keep that callback.
   */
  public <T> void setDefaultAreContentTheSame(DiffCallback areContentsTheSame){
    lazyListConfig.defaultConfig.areContentsTheSame=areContentsTheSame;
  }
  public <T>  void setDefaultAreItemsTheSame(DiffCallback areItemsTheSame){
    lazyListConfig.defaultConfig.areItemsTheSame=areItemsTheSame;
  }

  // if this is set, we reset the data binder too
  public <V extends ItemView> void setDefaultDataView(ViewFactory viewFactory){
    ItemConfig defaultConfig = lazyListConfig.defaultConfig;
    defaultConfig.viewBuilder = new FactoryViewBuilder(viewFactory, 6);
    defaultConfig.viewDataBinder = new DefaultDataBinder(1);
  }

  public <V extends View> void setDefaultViewBuilder(ViewBuilder<V> viewBuilder){
    lazyListConfig.defaultConfig.viewBuilder=viewBuilder;
  }

  public <V extends View, T> void setDefaultViewDataBinder(ViewDataBinder<V, T> viewDataBinder){
    lazyListConfig.defaultConfig.viewDataBinder=viewDataBinder;
  }

  /**
   * Replacing the config leaves items already submitted as they are; the new config takes effect
   * at the next submitList.
   */
  public void setLazyListConfig(LazyListConfig lazyListConfig) {
    if(lazyListConfig==null){
      throw new IllegalArgumentException("lazy config cannot be null");
    }
    this.lazyListConfig = lazyListConfig;
  }

  public void setOnViewDisplayed(OnDisplayedCallback onDisplayedListener){
    ViewTreeObserver vto = getViewTreeObserver();

    // Each call adds another global layout listener, which is handed this list and the callback.
    vto.addOnGlobalLayoutListener(new LayoutListener(this, 14, onDisplayedListener));
  }

  /**
   * Start and end margins follow the layout direction, so in right-to-left layouts the start
   * margin is on the right.
   */
  public void setMargin(int margin) {
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.setMarginStart(margin);
    lp.setMarginEnd(margin);
    lp.topMargin=margin;
    lp.bottomMargin=margin;
  }
  public void setMarginHorizontal(int margin){
    setMarginStart(margin);
    setMarginEnd(margin);
  }
  public void setMarginVertical(int margin){
    setMarginTop(margin);
    setMarginBottom(margin);
  }
  public void setMarginStart(int margin){
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.setMarginStart(margin);
  }
  public void setMarginEnd(int margin){
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.setMarginEnd(margin);
  }
  public void setMarginTop(int margin){
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.topMargin=margin;
  }
  public void setMarginBottom(int margin){
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.bottomMargin=margin;
  }
  /**
   * LinearLayout.LayoutParams extends MarginLayoutParams, so later margin setters reuse this same
   * object and the weight is kept.
   */
  public void setLinearLayoutWeight(int weight) {
    ensureLinearLayoutParams().weight=weight;
  }
  /**
   * Sets width and height to the same pixel value: 48 gives a 48 by 48 square.
   */
  public void setLayoutSize(int size){
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.width=size;
    lp.height=size;
  }
  public void setBackgroundColorRes(int color){
    setBackgroundColor(ContextCompat.getColor(getContext(), color));
  }
  public void setLayoutWidth(int width) {
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.width=width;
  }
  public void setLayoutHeight(int height) {
    ensureMarginLayoutParams();
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)getLayoutParams();
    lp.height=height;
  }
  public void setBackgroundTintColor(int backgroundTintColor) {
    setBackgroundTintList(ColorStateList.valueOf(backgroundTintColor));
  }
  public void setLinearLayoutGravity(int gravity) {
    ensureLinearLayoutParams().gravity=gravity;
  }
  /**
   * Resolves a theme attribute, while setBackgroundColorRes looks up a color resource; both end in
   * a plain background color.
   */
  public void setBackgroundColorAttr(@AttrRes int attr){
    setBackgroundColor(ThemeUtils.resolveColor(getContext(),attr));
  }
  public void setBackgroundTintColorAttr(@AttrRes int attr){
    setBackgroundTintColor(ThemeUtils.resolveColor(getContext(),attr));
  }
  public void setBackgroundTintColorRes(int color){
    setBackgroundTintColor(ContextCompat.getColor(getContext(), color));
  }
  /**
   * Keeps the current left and right padding: setPaddingVertical(8) on padding 4,2,4,2 gives
   * 4,8,4,8.
   */
  public void setPaddingVertical(int padding){
    setPadding(getPaddingLeft(),padding,getPaddingRight(),padding);
  }
  public void setPaddingHorizontal(int padding){
    setPadding(padding,getPaddingTop(),padding,getPaddingBottom());
  }
  public void setPadding(int padding){
    setPadding(padding,padding,padding,padding);
  }

}
