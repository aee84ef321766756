package weblogic.management.mbeans.custom;

/**
 * The implementation of a WebServiceComponent MBean: a web application component.
 */
public class WebServiceComponent extends WebAppComponent {

  private static final long serialVersionUID = 1L;

  public WebServiceComponent(String name) {
    super(name);
  }
}
