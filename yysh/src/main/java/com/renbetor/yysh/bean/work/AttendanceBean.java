package com.renbetor.yysh.bean.work;

/**
 * 打卡结果
 */
public class AttendanceBean {
}
