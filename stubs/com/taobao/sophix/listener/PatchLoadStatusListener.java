// Stand-in for Alibaba Sophix's patch-load callback (com.taobao.sophix.listener), the type of what
// com.quasarex.ui.BonApplication hands to SophixManager.setPatchLoadStatusStub.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
