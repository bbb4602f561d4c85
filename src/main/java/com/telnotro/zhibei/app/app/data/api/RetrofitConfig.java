/*
 * Default network settings in milliseconds; the timeouts apply when OkhttpClientFactory receives a
 * timeout of zero or less.
 */
package com.telnotro.zhibei.app.app.data.api;

public class RetrofitConfig {
    public static final long CONNECT_TIME_OUT = 100000;//连接时长
    public static final long READ_TIME_OUT = 10000;//读时长
    public static final long WRITE_TIME_OUT = 10000;//写时长
    public static final int RETRY_COUNT = 3;//重试次数
    public static final long RETRY_DELAY_MILLS = 3000;//重试间隔
}
