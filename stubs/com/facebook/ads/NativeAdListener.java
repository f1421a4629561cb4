// Stand-in for the Facebook Audience Network library's NativeAdListener. Adds the media
// callback the app implements; the stand-in native ads never download media, so it is never
// called.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
