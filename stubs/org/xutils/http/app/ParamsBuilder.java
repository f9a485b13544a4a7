// Stand-in for xUtils 3's org.xutils.http.app.ParamsBuilder, which core.util.BonRPs passes on to
// RequestParams; no caller builds one, so it has no members.
package org.xutils.http.app;

public interface ParamsBuilder {
}
