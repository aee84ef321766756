/*
 * Keeps one shared map from attribute id to Attribute. Attributes register themselves when built,
 * and getAttribute returns the one stored under an id, or null.
 */
package weblogic.management.console.info;

import java.util.HashMap;
import java.util.Map;

public class AttributeRegistry
{

  private Map mId2Attribute;

  private AttributeRegistry()
  {
    mId2Attribute = new HashMap();
  }

  public static AttributeRegistry getInstance()
  {
    return INSTANCE;
  }

  public void register(Attribute attribute)
  {
    // A later attribute with the same id replaces the earlier entry.
    mId2Attribute.put(attribute.getId(), attribute);
  }

  public Attribute getAttribute(String id)
  {
    return (Attribute)mId2Attribute.get(id);
  }

  private static final AttributeRegistry INSTANCE = new AttributeRegistry();
  private static final boolean DEBUG = false;

}
