package weblogic.utils;

import java.util.Hashtable;

/** A hash table for data that one thread owns (the keys(), elements() and clone() of a table). */
public class UnsyncHashtable extends Hashtable {
}
