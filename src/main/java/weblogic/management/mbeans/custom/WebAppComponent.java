package weblogic.management.mbeans.custom;

/**
 * The implementation of a WebAppComponent MBean.
 */
public class WebAppComponent extends Component {

  private static final long serialVersionUID = 1L;

  public WebAppComponent(String name) {
    super(name);
  }
}
