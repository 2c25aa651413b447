/*
 * Picks each character uniformly from the 62 letters and digits with SecureRandom, so the default
 * length of 21 gives about 125 bits of randomness.
 */
package biz.i20.fire_android.base.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes random strings of a fixed length from latin letters and digits.
 */
public class RandomString {

    private static final String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Random random = new SecureRandom();
    private final char[] buf;

    public RandomString(int length) {
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        this.buf = new char[length];
    }

    public RandomString() {
        this(21);
    }

    public String nextString() {
        for (int i = 0; i < buf.length; ++i) {
            buf[i] = SYMBOLS.charAt(random.nextInt(SYMBOLS.length()));
        }
        // new String copies buf, so the returned value stays unchanged when the next call
        // overwrites the shared buffer.
        return new String(buf);
    }
}
