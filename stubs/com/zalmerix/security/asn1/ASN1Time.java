/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

/** Common part of UTCTime and GeneralizedTime: the value as a UTC Calendar. */
public abstract class ASN1Time extends ASN1Type {
    private Calendar time;

    protected abstract int yearDigits();

    public Calendar getTime() {
        return time;
    }

    public void setTime(Calendar time) {
        this.time = time;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        String s = new String(in.readBytes(in.available()), StandardCharsets.US_ASCII);
        try {
            int p = yearDigits();
            int year = Integer.parseInt(s.substring(0, p));
            if (p == 2)
                year += year < 50 ? 2000 : 1900;
            int month = Integer.parseInt(s.substring(p, p + 2));
            int day = Integer.parseInt(s.substring(p + 2, p + 4));
            int hour = Integer.parseInt(s.substring(p + 4, p + 6));
            int min = Integer.parseInt(s.substring(p + 6, p + 8));
            p += 8;
            int sec = 0;
            if (p < s.length() && Character.isDigit(s.charAt(p))) {
                sec = Integer.parseInt(s.substring(p, p + 2));
                p += 2;
            }
            int millis = 0;
            if (p < s.length() && (s.charAt(p) == '.' || s.charAt(p) == ',')) {
                int q = p + 1;
                while (q < s.length() && Character.isDigit(s.charAt(q)))
                    q++;
                millis = (int) (Double.parseDouble("0." + s.substring(p + 1, q)) * 1000);
                p = q;
            }
            int offsetMinutes = 0;
            char z = s.charAt(p);
            if (z == '+' || z == '-') {
                offsetMinutes = Integer.parseInt(s.substring(p + 1, p + 3)) * 60
                    + Integer.parseInt(s.substring(p + 3, p + 5));
                if (z == '-')
                    offsetMinutes = -offsetMinutes;
            } else if (z != 'Z') {
                throw new ASN1ParsingException("Bad time: " + s);
            }
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.clear();
            c.set(year, month - 1, day, hour, min, sec);
            c.set(Calendar.MILLISECOND, millis);
            c.add(Calendar.MINUTE, -offsetMinutes);
            time = c;
        } catch (RuntimeException e) {
            throw new ASN1ParsingException("Bad time: " + s);
        }
    }

    protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException {
        if (time == null)
            throw new ASN1EncodingException("No time value");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(time.getTimeInMillis());
        int year = c.get(Calendar.YEAR);
        String s = yearDigits() == 2 ? two(year % 100) : String.valueOf(year);
        s += two(c.get(Calendar.MONTH) + 1) + two(c.get(Calendar.DAY_OF_MONTH))
            + two(c.get(Calendar.HOUR_OF_DAY)) + two(c.get(Calendar.MINUTE))
            + two(c.get(Calendar.SECOND)) + "Z";
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static String two(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
