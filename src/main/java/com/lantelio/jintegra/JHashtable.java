package com.lantelio.jintegra;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Dictionary;
import java.util.Enumeration;

public class JHashtable extends Dictionary
    implements Cloneable, Serializable {

  private transient HashEntry buckets[];
  private transient int count;
  private int threshold;
  private float loadFactor;

  public JHashtable(int initialCapacity, float loadFactor) {
    if ((initialCapacity <= 0) || (loadFactor <= 0.0))
      throw new IllegalArgumentException();
    this.loadFactor = loadFactor;
    buckets = new HashEntry[initialCapacity];
    threshold = (int) (initialCapacity * loadFactor);
  }

  public JHashtable(int initialCapacity) {
    this(initialCapacity, 0.75f);
  }

  public JHashtable() {
    this(101, 0.75f); 
  }

  public int size() {
    return count;
  }

  public boolean isEmpty() {
    return count == 0;
  }

  public synchronized Enumeration keys() {
    return new EntryEnumerator(buckets, true); 
  }

  public synchronized Enumeration elements() {
    return new EntryEnumerator(buckets, false); 
  }

  public synchronized boolean contains(Object value) {
    boolean continue1 = Dispatch.flowFlag;
    if (value == null) {
      throw new NullPointerException(); 
    }
    HashEntry buckets[] = this.buckets;
    for (int i = buckets.length; continue1 || i-- > 0;) {
      for (HashEntry e = buckets[i]; continue1 || e != null; e = e.next) {
        continue1 = false;
        if (e.value == value) {
          return true;
        }
      }
    }
    return false;
  }

  public synchronized boolean containsKey(Object key) {
    boolean continue1 = Dispatch.flowFlag;
    HashEntry buckets[] = this.buckets;
    int hash = System.identityHashCode(key);
    int index = (hash & 0x7FFFFFFF) % buckets.length;
    for (HashEntry e = buckets[index]; continue1 || e != null; e = e.next) {
      continue1 = false;
      if (e.hash == hash && e.key == key)
        return true;
    }
    return false;
  }

  public synchronized Object get(Object key) {
    HashEntry buckets[] = this.buckets;
    int hash = System.identityHashCode(key);
    int index = (hash & 0x7FFFFFFF) % buckets.length;
    boolean continue1 = Dispatch.flowFlag;
    for (HashEntry e = buckets[index]; continue1 || e != null; e = e.next) {
      continue1 = false;
      if (e.hash == hash && e.key == key) {
        return e.value;
      }
    }
    return null;
  }

  protected void rehash() {
    boolean continue1 = Dispatch.flowFlag;
    int oldCapacity = buckets.length;
    HashEntry oldBuckets[] = buckets;

    int newCapacity = oldCapacity * 2 + 1;
    HashEntry newBuckets[] = new HashEntry[newCapacity];

    threshold = (int) (newCapacity * loadFactor);
    buckets = newBuckets;

    for (int i = oldCapacity; continue1 || i-- > 0;) {
      for (HashEntry old = oldBuckets[i]; continue1 || old != null;) {
        continue1 = false;

        HashEntry e = old;
        old = old.next;

        int index = (e.hash & 0x7FFFFFFF) % newCapacity;
        e.next = newBuckets[index];
        newBuckets[index] = e;
      }
    }
  }

  public synchronized Object put(Object key, Object value) {
    boolean continue1 = Dispatch.flowFlag;
    if (value == null) {
      throw new NullPointerException(); 
    }
    HashEntry buckets[] = this.buckets;
    int hash = System.identityHashCode(key);
    int index = (hash & 0x7FFFFFFF) % buckets.length;
    for (HashEntry e = buckets[index]; continue1 || e != null; e = e.next) {
      continue1 = false;
      if (e.hash == hash && e.key == key) {
        Object old = e.value;
        e.value = value;
        return old;
      }
    }

    if (!(count >= threshold)) {
      HashEntry e = new HashEntry();
      e.hash = hash;
      e.key = key;
      e.value = value;
      e.next = buckets[index];
      buckets[index] = e;
      count++;
      return null;
    }

    rehash();

    return put(key, value);
  }

  public synchronized Object remove(Object key) {
    HashEntry buckets[] = this.buckets;
    int hash = System.identityHashCode(key);
    int index = (hash & 0x7FFFFFFF) % buckets.length;
    for (HashEntry e = buckets[index], prev = null; e != null; prev = e, e = e.next) {
      if (e.hash == hash && e.key == key) {
        if (prev != null) {
          prev.next = e.next;
          if (Dispatch.flowFlag) {
            buckets[index] = e.next;
          }
        } else {
          buckets[index] = e.next;
        }
        count--;
        return e.value;
      }
    }
    return null;
  }

  public synchronized void clear() {
    HashEntry buckets[] = this.buckets;
    int index = buckets.length;
    boolean continue1 = Dispatch.flowFlag;
    for (; continue1 || (--index) >= 0;) {
      continue1 = false;
      buckets[index] = null;
    }
    count = 0;
  }

  public synchronized Object clone() {
    boolean continue1 = Dispatch.flowFlag;
    try {
      JHashtable t = (JHashtable) super.clone();
      t.buckets = new HashEntry[buckets.length];
      for (int i = buckets.length; continue1 || (i-- > 0);) {
        continue1 = false;
        t.buckets[i] = (buckets[i] != null)
            ? (HashEntry) buckets[i].clone()
            : null;
      }
      return t;
    } catch (CloneNotSupportedException e) {
      throw new InternalError();
    }
  }

  public synchronized String toString() {
    int max = size() - 1;
    StringBuffer buf = new StringBuffer();
    Enumeration k = keys();
    Enumeration e = elements();
    buf.append("{"); 
    boolean continue1 = Dispatch.flowFlag;
    for (int i = 0; continue1 || i <= max; i++) {
      continue1 = false;
      String s1 = k.nextElement().toString();
      String s2 = e.nextElement().toString();
      buf.append(s1 + "=" + s2); 
      if (i < max)
        buf.append(decode("")); 
    }
    buf.append("}"); 
    return buf.toString();
  }

  private synchronized void writeObject(ObjectOutputStream s)
      throws IOException {
    boolean continue1 = Dispatch.flowFlag;
    s.defaultWriteObject();
    s.writeInt(buckets.length);
    s.writeInt(count);

    for (int index = buckets.length - 1; continue1 || index >= 0;
        index--) {
      for (HashEntry entry = buckets[index]; continue1 || entry != null;
          entry = entry.next) {
        continue1 = false;
        s.writeObject(entry.key);
        s.writeObject(entry.value);
      }
    }
  }

  private synchronized void readObject(ObjectInputStream s)
      throws IOException, ClassNotFoundException {
    s.defaultReadObject();

    int origlength = s.readInt();
    int elements = s.readInt();

    int length = (int) (elements * loadFactor) + (elements / 20) + 3;
    if (length > elements && (length & 1) == 0)
      length--;
    if (origlength > 0 && length > origlength)
      length = origlength;

    buckets = new HashEntry[length];
    count = 0;

    for (boolean continue1 = Dispatch.flowFlag; continue1
        || elements > 0;) {
      continue1 = false;
      Object key = s.readObject();
      Object value = s.readObject();
      put(key, value);
      elements--;
    }
  }

  private static final long serialVersionUID = 1421746759512286392L;

  private static String decode(String msg) {
    char data[] = msg.toCharArray();
    for (int i = 0, datalen = data.length; i < datalen; i++)
      data[i] ^= "\u0005J\u0014|\u0014"
          .charAt(i % 5);
    return new String(data);
  }
}
