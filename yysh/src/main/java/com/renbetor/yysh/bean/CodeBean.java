package com.renbetor.yysh.bean;

/**
 * 版本信息
 */
public class CodeBean {
}
