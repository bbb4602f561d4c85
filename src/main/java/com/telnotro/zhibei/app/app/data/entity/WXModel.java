/*
 * Plain string key and value pair, both set together by the constructor.
 */
package com.telnotro.zhibei.app.app.data.entity;

public class WXModel {
    public String key ;
    public String value;
    public WXModel(String key ,String value){
        this.key=key;
        this.value=value;
    }
}
