/*
 * Wraps a Vector so that each operation needs a caller argument implementing Checkable. checkType
 * throws RuntimeException before the Vector is touched when that argument fails. The constructors
 * pass their numbers straight to Vector as initial capacity and capacity increment.
 */
package com.dorrotor.license;

import java.util.Enumeration;
import java.util.Vector;

class SecureVector
{
  private Vector entries = null;

  protected SecureVector()
  {
    this.entries = new Vector();
  }

  protected SecureVector(int paramInt) {
    this.entries = new Vector(paramInt);
  }

  protected SecureVector(int paramInt1, int paramInt2) {
    this.entries = new Vector(paramInt1, paramInt2);
  }

  /**
   * The first argument only gates access; the count covers the whole vector.
   */
  protected int size(Object paramObject) {
    checkType(paramObject);
    return this.entries.size();
  }

  protected boolean isEmpty(Object paramObject) {
    checkType(paramObject);
    return this.entries.isEmpty();
  }

  protected Enumeration elements(Object paramObject) {
    checkType(paramObject);
    return this.entries.elements();
  }

  protected Object elementAt(Object paramObject, int paramInt) {
    checkType(paramObject);
    // An index outside 0 to size minus 1 raises ArrayIndexOutOfBoundsException from Vector.
    return this.entries.elementAt(paramInt);
  }

  protected void addElement(Object paramObject, Object paramObject2) {
    checkType(paramObject);
    // Duplicates and nulls are stored as given, since Vector accepts both.
    this.entries.addElement(paramObject2);
  }

  private void checkType(Object paramObject) {
    if (!(paramObject instanceof Checkable))
    {
      // A null caller also fails here, because instanceof is false for null.
      throw new RuntimeException(decode(""));
    }
  }

  // Reverses the XOR masking applied to embedded strings
  private static String decode(String s)
  {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      switch (i % 5)
      {
      case 0: mask = 43; break;
      case 1: mask = 105; break;
      case 2: mask = 127; break;
      case 3: mask = 12; break;
      default: mask = 49; break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    return new String(chars);
  }
}
