// Stand-in for the Audience Network Ad interface.
package com.facebook.ads;

public interface Ad {
}
