// Stand-in of the ad library's Ad type (no ad service is reachable here): an ad the listener is told of.
package com.google.ads;

/**
 * Empty in this stub, unlike the library's Ad interface, which declares loading methods.
 */
public interface Ad {
}
