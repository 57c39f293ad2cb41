package com.garbeto.sopcastsdk;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int aspect_ratio = 2130968628;
  }

  public static final class drawable {
    private drawable() {}

    public static final int camera_focus_ring_fail = 2131230869;
    public static final int camera_focus_ring_success = 2131230870;
  }

  public static final class id {
    private id() {}

    public static final int focus_view = 2131296593;
    public static final int render_surface_view = 2131297116;
  }

  public static final class layout {
    private layout() {}

    public static final int layout_camera_view = 2131493300;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820634;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CameraLivingView = { 2130968628 };
    public static final int CameraLivingView_aspect_ratio = 0;
  }
}
