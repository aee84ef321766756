package weblogic.utils;

/**
 * A named switch for debugging output. A category is on when the system property of its name is
 * "true" (for example -Dweblogic.appPoller=true).
 */
public final class DebugCategory {

  private final boolean enabled;

  DebugCategory(String name) {
    this.enabled = Boolean.getBoolean(name);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
