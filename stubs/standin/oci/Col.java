/*
 * Stand-in for the database's native client library (the Java half of the library built from
 * stubs/native/oci): the buffer of one column, a described select-list item, a defined fetch
 * column with one slot per row of the array fetch, or a bind variable with its value.
 */
package standin.oci;

final class Col {

  static final int NONE = 0, INT = 1, FLOAT = 2, DOUBLE = 3, STRING = 4, RAW = 5, DATE = 6, STREAM = 7, LOB = 8;

  final int vectsize;
  final int minBindSize;

  // description
  String name = "";
  int position, precision, scale, length, dbtype, nullok = 1, iomode, overloading, level, radix = 10, hasDefault;
  /** the external type the column is defined or returned as; 0 for none */
  int extType;

  // the bind value
  int kind = NONE;
  Object value;
  boolean inout;

  /** fetched values, or the value of a bind after execution at index 0 */
  Object[] rows;
  /** the LOB locator allocated for an output LOB */
  Lob lob;

  Col(int vectsize, int minBindSize) {
    this.vectsize = Math.max(vectsize, 1);
    this.minBindSize = minBindSize;
    this.rows = new Object[this.vectsize];
  }

  void setInt(int which, int v) {
    switch (which) {
      case 1: position = v; break;
      case 2: precision = v; break;
      case 3: scale = v; break;
      case 4: length = v; break;
      case 5: dbtype = v; extType = v; break;
      case 6: nullok = v; break;
    }
  }

  int getInt(int which) {
    switch (which) {
      case 1: return position;
      case 2: return precision;
      case 3: return scale;
      case 4: return length;
      case 5: return dbtype;
      case 6: return nullok;
      case 7: return iomode;
      case 8: return overloading;
      case 9: case 10: return extType != 0 ? extType : dbtype;
      case 11: return level;
      case 12: return radix;
      case 13: return hasDefault;
    }
    return 0;
  }

  void bind(int kind, Object value, boolean inout) {
    this.kind = kind;
    this.value = value;
    this.inout = inout;
  }
}
