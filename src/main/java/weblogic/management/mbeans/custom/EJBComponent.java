package weblogic.management.mbeans.custom;

/**
 * The implementation of a EJBComponent MBean.
 */
public class EJBComponent extends Component {

  private static final long serialVersionUID = 1L;

  public EJBComponent(String name) {
    super(name);
  }
}
