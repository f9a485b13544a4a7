package com.quasarex.model;

import com.quasarex.core.bean.vo.GiftVo;

import java.io.Serializable;

/**
 * 序列化礼品实体
 */
public class SeriaGiftVo extends GiftVo implements Serializable{

}
