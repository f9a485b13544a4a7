package com.quasarex.core.bean.vo.message;

/**
 *  - 跳转我的积分页
 *  - 跳转抵用券页
 *  - 跳转早定优惠页
 *  - 跳转开订餐厅red点页
 *  - 跳转闪电答案
 *  - 跳转Tell Me页
 *
 */
public class DinerGotSomeMessage {

    /**
     * The class holds only this id, which is null until set.
     */
    private Integer pkId; // 跳转页面ID

    public Integer getPkId() {
        return pkId;
    }
    public void setPkId(Integer pkId) {
        this.pkId = pkId;
    }

}
