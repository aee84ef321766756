/*
 * Defines a value paired with a display label, plus a factory that turns arrays, maps,
 * collections, comma lists and MBean collections into Valid arrays. Each factory method wraps
 * every input as a SimpleValid or CatalogValid and sorts the result with one shared comparator.
 * That comparator orders by label without regard to case and with a null catalog, so entries are
 * ordered as text, not by their underlying values.
 */
package weblogic.management.console.info;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.DynamicMBean;

import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.utils.MBeans;

/**
 * Valid values for attributes on some object
 *
 *
 */
public interface Valid
{
	/** Return the raw value of the Valid
	 *
   * @return raw value
   */
	public Object getValue();
    
	/** Return a String that represents the Valid
	 *
   * @return String that represents the Valid
   */
	public String getLabel(Catalog catalog);

  static class Factory {
    private static final boolean VERBOSE = false;
    
    /**
     * Labels are fetched with a null catalog; a NullPointerException from getLabel counts as a
     * null label, and null labels sort after all others. For labels beta, Alpha and null the order
     * is Alpha, beta, null.
     */
    private static final Comparator validComparator = new Comparator() 
    {
      public int compare(Object a, Object b) 
      {
        String aLabel, bLabel;

        try {
          aLabel = ((Valid)a).getLabel(null);
        } catch (NullPointerException npe) {
          aLabel = null;
        }
        try { 
          bLabel = ((Valid)b).getLabel(null);
        } catch (NullPointerException npe) {
          bLabel = null;
        }
        if (aLabel == null) {
          if (bLabel == null) {
            return(0);
          }
          return(1);
        } else if (bLabel == null) {
          return(-1);
        }
        return(aLabel.compareToIgnoreCase(bLabel));
      }

      public boolean equals(Object object) 
      {
        // Equality is identity, so this comparator equals only itself.
        return(object == this);
      }

    };

    public static Valid[] getValids(long[] values) 
    {
      Valid[] valids = new Valid[values.length];
      for (int i=0; i<values.length; i++)
        valids[i] = new SimpleValid(new Long(values[i]), 
                                    String.valueOf(values[i]));
      // Sorting is by the decimal text, so 10 precedes 9 because the character 1 sorts before 9.
      Arrays.sort(valids, validComparator);
      return(valids);
    }

    public static Valid[] getValids(Map map)
    {
      Valid[] valids = new Valid[map.size()];
      int i = 0;

      Iterator iterator = map.keySet().iterator();
      while(iterator.hasNext())
      {
        Object key = iterator.next();
        // The map key becomes the value and the mapped entry, through String.valueOf, becomes the
        // label, so a null entry gets the label null.
        valids[i] = new SimpleValid(key, String.valueOf(map.get(key)));
        i++;
      }
      Arrays.sort(valids, validComparator);
      return(valids);
    }

    public static Valid[] getValids(int[] values) 
    {
      Valid[] valids = new Valid[values.length];
      for (int i=0; i<values.length; i++)
        valids[i] = new SimpleValid(new Integer(values[i]),
                                    String.valueOf(values[i]));
      Arrays.sort(valids, validComparator);
      return(valids);
    }

    public static Valid[] getValids(Object[] values) 
    {
      Valid[] valids = new Valid[values.length];
      for (int i=0; i<values.length; i++)
        valids[i] = new SimpleValid(values[i], String.valueOf(values[i]));
      Arrays.sort(valids, validComparator);
      return(valids);
    }
    
    /**
     * Returns an array of Valid objects from a given Collection.
     *
     * @param values A collection of objects.
     * @return An array of Valid objects.
     */
    public static Valid[] getValids(Collection values) 
    {
      Valid[] valids = new Valid[values.size()];
      int i = 0;
      for (Iterator iter = values.iterator(); iter.hasNext();)
      {
        Object value = iter.next();
        // A null element throws here, since toString is called on it.
        valids[i++] = new SimpleValid(value, value.toString());
      }
      Arrays.sort(valids, validComparator);
      return(valids);
    }

    /**
     * Returns an array of CatalogValid objects from a given comma separated
     * list of String objects.
     *
     * @param list A comma separated list of String objects.
     * @param baseKey The base key to use when finding the values in a catalog.
     * @return An array of CatalogValid objects.
     */
    public static Valid[] getValids(String list, String baseKey) 
    {
      StringTokenizer st = new StringTokenizer(list, ",");
      // StringTokenizer skips empty tokens, so a,,b gives two valids, a and b, keyed baseKey.a and
      // baseKey.b.
      Valid[] valids = new Valid[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens())
      {
        String value = st.nextToken();
        valids[i++] = new CatalogValid(value, baseKey + "." + value);
      }
      Arrays.sort(valids, validComparator);
      return(valids);
    }

    public static Valid[] getValids(Object[] values, String baseKey) 
    {
      Valid[] valids = new Valid[values.length];
      for (int i=0; i<values.length; i++)
        valids[i] = new CatalogValid(values[i], baseKey + "." + values[i]);
      Arrays.sort(valids, validComparator);
      return(valids);
    }

    public static Valid[] getMBeanValids(Collection beans) 
    {
      DynamicMBean bean;
      Valid[] valids = new Valid[beans.size()];
      int i = 0;

      for (Iterator iter = beans.iterator(); iter.hasNext();)
      {
        bean = (DynamicMBean)iter.next();
        valids[i] = new SimpleValid(bean, MBeans.getDisplayNameFor(bean));
        // A web-app component of an internal application is dropped: its slot is cleared and i is
        // not advanced, so the next bean overwrites that slot.
        if (bean instanceof WebAppComponentMBean &&
            ((ComponentMBean)bean).getApplication().isInternalApp()) { 
          valids[i] = null;
        } else {
          i++;
        }
      }
      // Only the first i slots hold kept beans, so copying them gives an array with no null gaps;
      // with three beans and one dropped, i is 2.
      Valid[] aValids = new Valid[i];
      System.arraycopy(valids,0,aValids,0,i);
      Arrays.sort(aValids, validComparator);
      return(aValids);
    }
  }
    
}
