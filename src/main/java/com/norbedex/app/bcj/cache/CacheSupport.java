/*
 * An empty package-private class with no members.
 */
package com.norbedex.app.bcj.cache;

class CacheSupport {
}
