/*
 * Part of the Firebase Realtime Database stand-in (not served by any registry): the keys that
 * DatabaseReference.push() makes. As in Firebase, 8 characters of time in milliseconds and 12
 * random ones, from an alphabet in ASCII order, so that keys sort in the order they were made
 * (within one millisecond the random part is counted up).
 */
package com.google.firebase.database;

import java.security.SecureRandom;

final class PushIdGenerator {

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    private PushIdGenerator() {
    }

    static synchronized String next() {
        long now = System.currentTimeMillis();
        // A clock that went back keeps counting from the last time, so keys stay in order.
        boolean sameTime = now <= lastPushTime;
        if (sameTime) {
            now = lastPushTime;
        }
        lastPushTime = now;

        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now = now / 64;
        }
        StringBuilder id = new StringBuilder(20).append(timeChars);
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return id.toString();
    }
}
