package com.renritix.sunbabyyuanzhang.mine.bean;

import com.renritix.sunbabyyuanzhang.message.bean.CommonResultBean;

/**
 * 修改个人资料结果(user/update.do)
 */
public class ChangeUserInfoBean extends CommonResultBean {
}
