package weblogic.management.deploy.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The upload servlet finds the file of a multipart form as the deploy tool writes it, its bytes
 * whole even when they hold line ends and dashes.
 */
public class UploadServletTest {

  @Test
  public void findsTheFileOfAMultipartForm() throws Exception {
    String boundary = "---------------------------7d01b33320494";
    byte[] data = { 'P', 'K', 3, 4, '\r', '\n', '-', '-', 0 };
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; "
                + "filename=\"shop.war\"\r\nContent-Type: application/x-zip-compressed\r\n\r\n")
               .getBytes(StandardCharsets.ISO_8859_1));
    body.write(data);
    body.write(("\r\n--" + boundary + "--").getBytes(StandardCharsets.ISO_8859_1));
    byte[] b = body.toByteArray();
    UploadServlet.Part part = UploadServlet.firstPart(b, boundary);
    assertEquals("shop.war", part.fileName);
    byte[] got = new byte[part.end - part.start];
    System.arraycopy(b, part.start, got, 0, got.length);
    assertArrayEquals(data, got);
  }
}
