package com.google.android.gms.maps;

public final class R {
  private R() {}

  public static final class attr {
    public static int ambientEnabled = 2130968628;

    public static int backgroundColor = 2130969154;

    public static int cameraBearing = 2130969220;

    public static int cameraMaxZoomPreference = 2130969221;

    public static int cameraMinZoomPreference = 2130969222;

    public static int cameraTargetLat = 2130969223;

    public static int cameraTargetLng = 2130969224;

    public static int cameraTilt = 2130969225;

    public static int cameraZoom = 2130969226;

    public static int latLngBoundsNorthEastLatitude = 2130969668;

    public static int latLngBoundsNorthEastLongitude = 2130969669;

    public static int latLngBoundsSouthWestLatitude = 2130969670;

    public static int latLngBoundsSouthWestLongitude = 2130969671;

    public static int liteMode = 2130969762;

    public static int mapId = 2130969767;

    public static int mapType = 2130969768;

    public static int uiCompass = 2130970238;

    public static int uiMapToolbar = 2130970239;

    public static int uiRotateGestures = 2130970240;

    public static int uiScrollGestures = 2130970242;

    public static int uiScrollGesturesDuringRotateOrZoom = 2130970243;

    public static int uiTiltGestures = 2130970244;

    public static int uiZoomControls = 2130970245;

    public static int uiZoomGestures = 2130970246;

    public static int useViewLifecycle = 2130970280;

    public static int zOrderOnTop = 2130970315;

    private attr() {}
  }

  public static final class id {
    public static int hybrid = 2131362439;

    public static int none = 2131362601;

    public static int normal = 2131362602;

    public static int satellite = 2131362719;

    public static int terrain = 2131362837;

    private id() {}
  }

  public static final class styleable {
    public static int[] MapAttrs = {2130968628, 2130969154, 2130969220, 2130969221, 2130969222,
        2130969223, 2130969224, 2130969225, 2130969226, 2130969668, 2130969669, 2130969670,
        2130969671, 2130969762, 2130969767, 2130969768, 2130970238, 2130970239, 2130970240,
        2130970242, 2130970243, 2130970244, 2130970245, 2130970246, 2130970280, 2130970315};

    public static int MapAttrs_ambientEnabled;

    public static int MapAttrs_backgroundColor = 1;

    public static int MapAttrs_cameraBearing = 2;

    public static int MapAttrs_cameraMaxZoomPreference = 3;

    public static int MapAttrs_cameraMinZoomPreference = 4;

    public static int MapAttrs_cameraTargetLat = 5;

    public static int MapAttrs_cameraTargetLng = 6;

    public static int MapAttrs_cameraTilt = 7;

    public static int MapAttrs_cameraZoom = 8;

    public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;

    public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;

    public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;

    public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;

    public static int MapAttrs_liteMode = 13;

    public static int MapAttrs_mapId = 14;

    public static int MapAttrs_mapType = 15;

    public static int MapAttrs_uiCompass = 16;

    public static int MapAttrs_uiMapToolbar = 17;

    public static int MapAttrs_uiRotateGestures = 18;

    public static int MapAttrs_uiScrollGestures = 19;

    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;

    public static int MapAttrs_uiTiltGestures = 21;

    public static int MapAttrs_uiZoomControls = 22;

    public static int MapAttrs_uiZoomGestures = 23;

    public static int MapAttrs_useViewLifecycle = 24;

    public static int MapAttrs_zOrderOnTop = 25;

    private styleable() {}
  }
}
