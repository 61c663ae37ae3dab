/*
 * Stand-in for Facebook Audience Network (not served here): an ad, as its listener sees it.
 */
package com.facebook.ads;

public interface Ad {
}
