package com.renbetor.yysh.bean.mine;

/**
 * 头像修改结果
 */
public class UpImageBean {
}
