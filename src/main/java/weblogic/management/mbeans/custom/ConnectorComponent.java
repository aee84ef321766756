package weblogic.management.mbeans.custom;

/**
 * The implementation of a ConnectorComponent MBean.
 */
public class ConnectorComponent extends Component {

  private static final long serialVersionUID = 1L;

  public ConnectorComponent(String name) {
    super(name);
  }
}
