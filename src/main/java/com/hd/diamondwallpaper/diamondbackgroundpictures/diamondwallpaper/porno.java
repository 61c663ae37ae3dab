/*
 * One ad slot of upgrading, read from "network,unitId,showCap,clickCap,callsBeforeFirstAd,
 * callsBetweenAds,skipLimit,countdownSeconds"; the caps count a day's shows and clicks. An empty or
 * malformed slot leaves "" and zeros.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

public class porno {
    public String network = "", unitId = "";
    public long showCap, clickCap, callsBeforeFirstAd, callsBetweenAds, skipLimit, countdownSeconds;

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
        network = parts[0].trim();
        unitId = parts[1].trim();
        showCap = numbers[0];
        clickCap = numbers[1];
        callsBeforeFirstAd = numbers[2];
        callsBetweenAds = numbers[3];
        skipLimit = numbers[4];
        countdownSeconds = numbers[5];
    }
}
