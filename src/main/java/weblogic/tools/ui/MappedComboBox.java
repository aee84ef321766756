package weblogic.tools.ui;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo box over a map of entries, each a key shown in the box and a value it stands for.
 */
public class MappedComboBox extends JComboBox implements Cleanable {

  /** One choice: a key, shown, and the value it stands for (the key itself when none). */
  public static class MapEntry implements Cleanable {

    private String key;
    private Object value;

    public MapEntry(String key) {
      this(key, key);
    }

    public MapEntry(String key, Object value) {
      this.key = key;
      this.value = value;
    }

    public String getKey() {
      return key;
    }

    public Object getValue() {
      return value;
    }

    public String toString() {
      return key;
    }

    public void cleanup() {
      value = null;
    }
  }

  /** The entries of a MappedComboBox, in the order shown. */
  public static class Map {

    private final MapEntry[] entries;

    public Map(MapEntry[] entries) {
      this.entries = entries == null ? new MapEntry[0] : entries;
    }

    public MapEntry[] getEntries() {
      return entries;
    }

    /** The entry of the given key, or null. */
    public MapEntry get(String key) {
      for (int i = 0; i < entries.length; i++) {
        if (entries[i].getKey().equals(key)) {
          return entries[i];
        }
      }
      return null;
    }
  }

  private Map map = new Map(null);

  public MappedComboBox() {
  }

  public MappedComboBox(Map map) {
    setMap(map);
  }

  public Map getMap() {
    return map;
  }

  public void setMap(Map map) {
    this.map = map == null ? new Map(null) : map;
    setModel(new DefaultComboBoxModel(this.map.getEntries()));
  }

  /** Selects the entry of the given key; nothing is selected when there is none. */
  public void selectKeyedEntry(String key) {
    setSelectedItem(map.get(key));
  }

  public MapEntry getSelectedEntry() {
    return (MapEntry) getSelectedItem();
  }

  public void cleanup() {
    MapEntry[] e = map.getEntries();
    for (int i = 0; i < e.length; i++) {
      e[i].cleanup();
    }
    setModel(new DefaultComboBoxModel());
  }
}
