package weblogic.management.console.helpers;

/**
 * Whether the console measures the time its pages take (a switch of the preferences page).
 */
public final class MetricsHelper {

  private static final MetricsHelper INSTANCE = new MetricsHelper();

  private static boolean enabled = false;

  private MetricsHelper() {
  }

  public static MetricsHelper getInstance() {
    return INSTANCE;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean b) {
    enabled = b;
  }
}
