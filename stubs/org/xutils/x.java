// Stand-in for xUtils 3's entry point org.xutils.x: x.http() gives the HTTP manager that
// core.util.HttpUtil and others send their requests through.
package org.xutils;

public final class x {

    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }
}
