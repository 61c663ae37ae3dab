/*
 * Holds fields that Gson fills from the JSON under "bang", matching JSON keys to field names.
 * sharp reads only killed41.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

public class upgrading {
    public long keygen;
    public long ranajay;
    public long maheshwar;
    public long ganaka;
    public long ronnie;
    public String pier;
    public String location;
    public String wishes;
    public String beethoven;
    public String killed41, killed42;
    public String killed31, killed32;
    public String killed21, killed22;
    public String killed11, killed12;
}
