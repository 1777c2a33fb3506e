// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, whose map
// renderer needs Google Play services): a Fragment whose view draws its GoogleMap, and which hands
// that GoogleMap to onMapReady on the main looper once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap(this);
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());

  public SupportMapFragment() {
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return new MapView(inflater.getContext());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    deliverMap();
  }

  /**
   * Unlike the real fragment, which rejects a call off the main thread or a null callback, this
   * stub queues any callback from any thread; a null one fails only when the posted delivery calls
   * it.
   */
  public void getMapAsync(OnMapReadyCallback callback) {
    pending.add(callback);
    if (getView() != null) {
      deliverMap();
    }
  }

  private void deliverMap() {
    handler.post(() -> {
      while (getView() != null && !pending.isEmpty()) {
        pending.remove(0).onMapReady(map);
      }
    });
  }

  private class MapView extends FrameLayout {
    MapView(Context context) {
      super(context);
      setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      map.draw(canvas, getWidth(), getHeight());
    }
  }
}
