/*
 * Compresses and expands byte arrays with LZSS over a circular window whose size and match-length
 * width come from the constructor's bit counts. compress writes a bit stream of 1-flagged literal
 * bytes and 0-flagged (window position, length) pairs, and ends it with a 0 flag and position 0.
 * expand replays that stream into its own window. Both methods start from a zeroed window at
 * position 1, so the encoder and decoder windows stay identical. compress finds matches through a
 * binary tree of window positions: it deletes each position before that slot's byte is overwritten
 * and adds each new position.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.ByteArrayOutputStream;

public class LzssCompressor extends Compressor
{
  public LzssCompressor() {
    this(kLzssTextIndexBitCount, kLzssTextLengthBitCount);
  }

  /**
   * With the default 12 and 4 bits the window is 4096 and the raw look-ahead is 16. Break-even is
   * (1+12+4)/9 = 1 and the look-ahead is 17. A match is coded only when it is longer than 1 byte,
   * so lengths 2..17 fit the 4-bit field as 0..15.
   */
  public LzssCompressor(int indexbits, int lengthbits) {
    lzssIndexBitCount = indexbits;
    lzssLengthBitCount = lengthbits;
    lzssWindowSize = 1 << lzssIndexBitCount;
    lzssRawLookAheadSize = 1 << lzssLengthBitCount;
    lzssBreakEven = (1 + lzssIndexBitCount + lzssLengthBitCount) / 9;
    lzssLookAheadSize = lzssRawLookAheadSize + lzssBreakEven;
    // The root is an extra node one past the last window position, which is why the tree holds
    // windowSize + 1 nodes.
    lzssTreeRoot = lzssWindowSize;
  }

  private byte[] lzssWindow = null;
  private LzssNode[] lzssTree = null;
  private int lzssIndexBitCount;
  private int lzssLengthBitCount;
  /**
   * modWindow wraps positions with a bit mask, which only works for a power-of-two size.
   */
  private int lzssWindowSize;        // must be power of 2
  private int lzssRawLookAheadSize;
  private int lzssBreakEven;
  private int lzssLookAheadSize;
  private int lzssTreeRoot;

  final static int kLzssTextIndexBitCount = 12;
  final static int kLzssTextLengthBitCount = 4;
  final static int kLzssTdsIndexBitCount = 8;
  final static int kLzssTdsLengthBitCount = 4;
  final static int kLzssEOF = 0;
  final static int kLzssUnused = 0;

  /**
   * Synchronized because the window and tree are instance state that every call reuses.
   */
  public synchronized byte[] compress(byte[] instring, int istart, int ilen) {
    initializeWindow();
    // Position 0 never serves as a match source, because position 0 marks the end of the stream
    // and addString refuses it.
    int r = 1;
    int len;
    int i, which_end;
    int last_match_length = 0;
    int[] match_position = new int[1];

    int inpos = istart;
    int endpos = ilen + istart;
    len = Math.min(lzssLookAheadSize, ilen);
    for (i = 0; i < len; i++) {
      lzssWindow[r + i] = instring[inpos++];
    }
    initializeTree(r);
    BitsArray bitsarray = new BitsArray();

    while (len > 0) {
      // Near the end of input, a match may not run past the bytes still left in the look-ahead.
      if (last_match_length > len) {
        last_match_length = len;
      }
      if (last_match_length <= lzssBreakEven) {
        bitsarray.write(1, 1);
        bitsarray.write(8, lzssWindow[r]);
        i = 1;
      }
      else {
        bitsarray.write(1, 0);
        bitsarray.write(lzssIndexBitCount, match_position[0]);
        // The length is stored as length - 1 - breakEven; expand adds breakEven back and copies
        // one extra byte, which restores the full length.
        bitsarray.write(lzssLengthBitCount, last_match_length - 1 - lzssBreakEven);
        i = last_match_length;
      }
      for (which_end = 0; which_end < i; which_end++) {
        // The slot about to receive the next input byte holds the oldest string in the window, so
        // that string leaves the tree before its byte is replaced.
        deleteString(modWindow(r + lzssLookAheadSize));
        if (inpos < endpos) {
          lzssWindow[modWindow(r + lzssLookAheadSize)] = instring[inpos++];
        }
        else {
          // Once input is exhausted, the look-ahead shrinks by one per step until nothing remains.
          len--;
        }
        r = modWindow(r + 1);
        if (len > 0) {
          last_match_length = addString(r, match_position);    /* NOTICE r got incremented above.. */
        }
      }
    }
    // End marker: a match flag followed by position 0, which expand treats as the end of the
    // stream.
    bitsarray.write(1, 0);
    bitsarray.write(lzssIndexBitCount, kLzssEOF);
    return bitsarray.toByteArray();
  }

  public synchronized byte[] expand(byte[] instring, int offset, int len) {
    initializeWindow();
    int which_char;
    int recpos = 1;
    int rblen;
    int curlen;
    ByteArrayOutputStream bas = new ByteArrayOutputStream();
    BitsArray bitsarray = new BitsArray(instring, offset, len);
    for (; ; ) {
      int flag = bitsarray.read(1);
      if (flag != 0) {
        which_char = bitsarray.read(8);
        lzssWindow[recpos] = (byte) which_char;
        bas.write(which_char);
        recpos = modWindow(recpos + 1);
        continue;
      }
      else {
        rblen = bitsarray.read(lzssIndexBitCount);
        if (rblen == kLzssEOF) {
          break;
        }
        curlen = bitsarray.read(lzssLengthBitCount);
        curlen += lzssBreakEven;
        // Copies curlen + 1 bytes. Source and destination may overlap, so a short run repeats
        // itself to fill a longer match.
        for (int i = 0; i <= curlen; i++) {
          lzssWindow[recpos] = lzssWindow[modWindow(rblen + i)];
          which_char = lzssWindow[recpos];
          bas.write(which_char);
          recpos = modWindow(recpos + 1);
        }
      }
    }
    return bas.toByteArray();
  }

  final private int modWindow(int x) {
    // For example, with a window of 4096, 4097 & 4095 = 1.
    return (x) & (lzssWindowSize - 1);
  }

  final private void initializeWindow() {
    if (lzssWindow == null) {
      lzssWindow = new byte[lzssWindowSize];
    }
    for (int i = 0; i < lzssWindow.length; i++) {
      lzssWindow[i] = 0;
    }
  }

  final private void initializeTree(int r) {
    if (lzssTree == null) {
      lzssTree = new LzssNode[lzssWindowSize + 1];
      for (int i = 0; i < lzssTree.length; i++) {
        lzssTree[i] = new LzssNode();
      }
    }
    else {
      for (int i = 0; i < lzssTree.length; i++) {
        LzssNode node = lzssTree[i];
        node.largerKid = 0;
        node.smallerKid = 0;
        node.parent = 0;
      }
    }
    lzssTree[lzssTreeRoot].largerKid = r;
    lzssTree[r].parent = lzssTreeRoot;
  }

  final private void contractNode(int old_node, int new_node) {
    LzssNode old = lzssTree[old_node];
    lzssTree[new_node].parent = old.parent;
    if (lzssTree[old.parent].largerKid == old_node) {
      lzssTree[old.parent].largerKid = new_node;
    }
    else {
      lzssTree[old.parent].smallerKid = new_node;
    }
    old.parent = 0;
  }

  final private void replaceNode(int old_node, int new_node) {
    LzssNode old = lzssTree[old_node];
    LzssNode niu = lzssTree[new_node];
    int parent = old.parent;

    if (lzssTree[parent].smallerKid == old_node) {
      lzssTree[parent].smallerKid = new_node;
    }
    else {
      lzssTree[parent].largerKid = new_node;
    }
    niu.parent = old.parent;

    niu.smallerKid = old.smallerKid;
    niu.largerKid = old.largerKid;

    lzssTree[niu.smallerKid].parent = new_node;
    lzssTree[niu.largerKid].parent = new_node;

    old.parent = 0;
  }

  /**
   * Returns the largest node in the smaller subtree, which is the in-order predecessor.
   */
  final private int findNextNode(int node) {
    int next = lzssTree[node].smallerKid;
    while (lzssTree[next].largerKid != 0) {
      next = lzssTree[next].largerKid;
    }
    return (next);
  }

  final private void deleteString(int p) {
    int replacement;
    if (lzssTree[p].parent == 0) {
      return;                    /* not in tree */
    }
    // A node with two children is replaced by its predecessor, and that predecessor is unlinked
    // first.
    if (lzssTree[p].largerKid == 0) {
      contractNode(p, lzssTree[p].smallerKid);
    }
    else if (lzssTree[p].smallerKid == 0) {
      contractNode(p, lzssTree[p].largerKid);
    }
    else {
      replacement = findNextNode(p);
      deleteString(replacement);
      replaceNode(p, replacement);
    }
  }

  final private int addString(int new_node, int[] match_position) {
    if (new_node == 0) {
      return (0);
    }
    // Walks down from the root's only child, comparing up to lookAheadSize bytes as signed Java
    // bytes to pick each branch.
    int node = lzssTree[lzssTreeRoot].largerKid;
    int match_length = 0;
    int delta = 0;
    for (; ; ) {
      delta = 0;
      int i = 0;
      for (; i < lzssLookAheadSize; i++) {
        delta = lzssWindow[modWindow(new_node + i)] - lzssWindow[modWindow(node + i)];
        if (delta != 0) {
          break;
        }
      }
      // The >= test lets a deeper node with an equal match length replace the earlier match
      // position.
      if (i >= match_length) {
        match_length = i;
        match_position[0] = node;
        if (match_length >= lzssLookAheadSize) {
          // A full-length match means the strings are identical, so the newer position takes the
          // old node's place instead of adding a duplicate.
          replaceNode(node, new_node);
          return (match_length);
        }
      }
      int niu;
      if (delta >= 0) {
        niu = lzssTree[node].largerKid;
        if (niu == 0) {
          lzssTree[node].largerKid = new_node;
        }
      }
      else {
        niu = lzssTree[node].smallerKid;
        if (niu == 0) {
          lzssTree[node].smallerKid = new_node;
        }
      }
      if (niu == 0) {
        break;
      }
      node = niu;
    }
    lzssTree[new_node].parent = node;
    lzssTree[new_node].largerKid = 0;
    lzssTree[new_node].smallerKid = 0;
    return (match_length);
  }

}
