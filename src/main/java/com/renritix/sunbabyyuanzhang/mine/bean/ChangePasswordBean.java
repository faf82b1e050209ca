package com.renritix.sunbabyyuanzhang.mine.bean;

import com.renritix.sunbabyyuanzhang.message.bean.CommonResultBean;

/**
 * 设置密码结果(activation/updateState.do)
 */
public class ChangePasswordBean extends CommonResultBean {
}
