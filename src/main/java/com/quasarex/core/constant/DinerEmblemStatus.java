/*
 * Two emblem claim states, coded 0 and 1 and read through getStatus.
 */
package com.quasarex.core.constant;

public enum DinerEmblemStatus {
	//徽章领取状态
   GETTING(0),
   GOT(1);
   
    private int status;

    private DinerEmblemStatus(int status) {
        this.status = status;
    }

    public  int getStatus() {
        return status;
    }
}
