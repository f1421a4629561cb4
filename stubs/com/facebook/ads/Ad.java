// Stand-in for the Facebook Audience Network library's Ad type: the common type handed to the
// listener callbacks. The app only compares ads by identity, so it declares no methods.
package com.facebook.ads;

public interface Ad {
}
