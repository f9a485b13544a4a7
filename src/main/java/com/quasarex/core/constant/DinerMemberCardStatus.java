/*
 * Member card states with codes from -2 to 2, one per constant in ascending order. There is no
 * reverse lookup here, so a stored code is matched by comparing it with getStatus.
 */
package com.quasarex.core.constant;

public enum DinerMemberCardStatus {

	END(-2),
    //ok 未生效
	NOT_BEIGIN(-1),
	INVALID(0),
    ///ok 成功购买并且可用
    VALID(1),
    //ok 已用过的
    USED(2);

    private int status;

    private DinerMemberCardStatus(int status) {
        this.status = status;
    }


    public int getStatus() {
        return status;
    }

}
