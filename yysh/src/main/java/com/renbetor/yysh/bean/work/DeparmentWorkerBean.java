package com.renbetor.yysh.bean.work;

/**
 * 部门员工
 */
public class DeparmentWorkerBean {
}
