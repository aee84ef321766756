package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Streamable;
import weblogic.security.Utils;


/**
 * The ChangeCipherSpec message is sent by both the client and the
 * server to notify the receiving party that subsequent records will be
 * protected under the newly negotiated CipherSpec and keys.
 */

/*
 *    struct {
 *       enum { change_cipher_spec(1), (255) } type;
 *    } ChangeCipherSpec;
 */

final class ChangeCipherSpec implements Streamable {

    ChangeCipherSpec() {};

    public void output(OutputStream os)
    throws IOException {
      os.write(1);
    }


  public void input(InputStream is)
  throws IOException {
      Utils.inputByte(is);
    }


    public int length() {
        return 1;
    }

/* end class */
}
