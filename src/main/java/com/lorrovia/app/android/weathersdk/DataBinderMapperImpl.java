package com.lorrovia.app.android.weathersdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jaltetix.BrIdLookup;

/**
 * Mapper of the weathersdk module. Its bindings (HomeLayoutBinding, CurrentWeatherBinding, ...) are
 * built by their own inflate/bind factories, so getDataBinder answers only the AQI dial included by
 * AqiMeterBinding (aqi_meter_layout_new: AqiMeterBinding2); its layouts resolve through the shared mapper it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == com.android.launcher3.R.layout.aqi_meter_layout_new) {
      return new jaltetix.AqiMeterBinding2(component, view, view.findViewById(com.android.launcher3.R.id.cv_aqi_meter), view.findViewById(com.android.launcher3.R.id.needle));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/aqi_meter_layout_new_0".equals(tag) ? com.android.launcher3.R.layout.aqi_meter_layout_new : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
    return result;
  }
}
