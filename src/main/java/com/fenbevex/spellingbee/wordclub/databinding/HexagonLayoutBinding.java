/*
 * Declares the binding type for the hexagon menu layout: one final field per named view, each set
 * once in the constructor, plus the bindable secHexa model that subclasses store and bind. Callers
 * get an instance either by inflating R.layout.hexagon_layout or by binding a view that is already
 * inflated. Both routes go through ViewDataBinding, which returns the concrete binding for that
 * layout id. The overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.PolygonView;
import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.models.HexagonButton;

public abstract class HexagonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button bookmarksButton;

  @NonNull
  public final PolygonView hexBottomCenter;

  @NonNull
  public final PolygonView hexBottomLeft;

  @NonNull
  public final PolygonView hexBottomRight;

  @NonNull
  public final PolygonView hexCentre;

  @NonNull
  public final Button hexCentreButton;

  @NonNull
  public final Button hexHistoryButton;

  @NonNull
  public final Button hexNews;

  @NonNull
  public final Button hexSecondLevelGame;

  @NonNull
  public final Button hexSettingsButton;

  @NonNull
  public final Button hexShopButton;

  @NonNull
  public final PolygonView hexTopCenter;

  @NonNull
  public final PolygonView hexTopLeft;

  @NonNull
  public final PolygonView hexTopRight;

  @Bindable
  protected HexagonButton mSecHexa;

  /**
   * Subclasses pass the views positionally, so this parameter order is a contract;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected HexagonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookmarksButton, PolygonView hexBottomCenter, PolygonView hexBottomLeft,
      PolygonView hexBottomRight, PolygonView hexCentre, Button hexCentreButton,
      Button hexHistoryButton, Button hexNews, Button hexSecondLevelGame, Button hexSettingsButton,
      Button hexShopButton, PolygonView hexTopCenter, PolygonView hexTopLeft,
      PolygonView hexTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksButton = bookmarksButton;
    this.hexBottomCenter = hexBottomCenter;
    this.hexBottomLeft = hexBottomLeft;
    this.hexBottomRight = hexBottomRight;
    this.hexCentre = hexCentre;
    this.hexCentreButton = hexCentreButton;
    this.hexHistoryButton = hexHistoryButton;
    this.hexNews = hexNews;
    this.hexSecondLevelGame = hexSecondLevelGame;
    this.hexSettingsButton = hexSettingsButton;
    this.hexShopButton = hexShopButton;
    this.hexTopCenter = hexTopCenter;
    this.hexTopLeft = hexTopLeft;
    this.hexTopRight = hexTopRight;
  }

  /**
   * In HexagonLayoutBindingImpl this stores the model and schedules a rebind; getSecHexa below
   * only reads the stored field.
   */
  public abstract void setSecHexa(@Nullable HexagonButton secHexa);

  @Nullable
  public HexagonButton getSecHexa() {
    return mSecHexa;
  }

  @NonNull
  public static HexagonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HexagonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hexagon_layout and returns the binding for that layout id,
    // typed as this class.
    return ViewDataBinding.<HexagonLayoutBinding>inflateInternal(inflater, R.layout.hexagon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HexagonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HexagonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<HexagonLayoutBinding>inflateInternal(inflater, R.layout.hexagon_layout, null, false, component);
  }

  public static HexagonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HexagonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by layout id; the cast holds only if the view was
    // inflated from hexagon_layout.
    return (HexagonLayoutBinding)bind(component, view, R.layout.hexagon_layout);
  }
}
