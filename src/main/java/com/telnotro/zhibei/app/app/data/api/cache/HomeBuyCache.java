/*
 * An empty interface with no members, declared in the cache package.
 */
package com.telnotro.zhibei.app.app.data.api.cache;

public interface HomeBuyCache {

}
