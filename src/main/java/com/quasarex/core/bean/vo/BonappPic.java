package com.quasarex.core.bean.vo;

public class BonappPic {
}
