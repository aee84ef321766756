package weblogic.management.console.tags.deprecated;

import java.util.Collection;
import java.util.Iterator;

/**
 * A tag that gives the tags inside it a set of beans (a collection, or an iterator over them).
 */
public abstract class BeanSetContextTag extends ContextTag {

  public abstract Collection getBeans();

  public Iterator getIterator() {
    Collection beans = getBeans();
    return beans == null ? null : beans.iterator();
  }
}
