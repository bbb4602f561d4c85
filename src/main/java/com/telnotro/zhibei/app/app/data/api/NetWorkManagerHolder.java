/*
 * Holds the single NetWorkManager, created when this class is first initialised.
 */
package com.telnotro.zhibei.app.app.data.api;

class NetWorkManagerHolder {
    final static NetWorkManager INSTANCE = new NetWorkManager();

    private NetWorkManagerHolder() {
    }
}
