package com.renbetor.yysh.bean.work;

/**
 * 签到次数
 */
public class RegisterNumBean {
}
