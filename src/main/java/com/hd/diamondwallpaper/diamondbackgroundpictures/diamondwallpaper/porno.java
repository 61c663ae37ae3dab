/*
 * One ad slot of upgrading, read from "thornton,ante,canada,asserts,elizabeth,gajanand,oojam,ideal":
 * network name, unit id, daily show cap, daily click cap, calls before the first ad, calls between
 * ads, skip limit and countdown seconds. An empty or malformed slot leaves "" and zeros.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

public class porno {
    public String thornton = "", ante = "";
    public long canada, asserts, elizabeth, gajanand, oojam, ideal;

    public porno(String slot) {
        String[] parts = slot.split(",", -1);
        if (parts.length != 8) {
            return;
        }
        long[] numbers = new long[6];
        try {
            for (int i = 0; i < numbers.length; i++) {
                numbers[i] = Long.parseLong(parts[i + 2].trim());
            }
        } catch (NumberFormatException e) {
            return;
        }
        thornton = parts[0].trim();
        ante = parts[1].trim();
        canada = numbers[0];
        asserts = numbers[1];
        elizabeth = numbers[2];
        gajanand = numbers[3];
        oojam = numbers[4];
        ideal = numbers[5];
    }
}
