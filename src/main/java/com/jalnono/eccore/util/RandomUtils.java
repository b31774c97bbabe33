/*
 * Returns an int from min to max inclusive by rounding a scaled random float, so both end values
 * come up about half as often as the middle ones.
 */
package com.jalnono.eccore.util;

import java.util.Random;

public class RandomUtils {
  public static final int getRandomInt(int min, int max, Random random) {
    return min + Math.round(random.nextFloat()*(max - min));
  }

}
