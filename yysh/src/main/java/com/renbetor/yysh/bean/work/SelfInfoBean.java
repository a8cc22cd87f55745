package com.renbetor.yysh.bean.work;

/**
 * 个人考勤信息
 */
public class SelfInfoBean {
}
